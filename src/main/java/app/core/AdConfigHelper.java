/*
 * Static pass-throughs for an AdView load-config builder: one builds the load config, the other
 * hands back whatever the builder's withBid returns. Each carries Benchmark time limits.
 */
package app.core;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.bench.Benchmark;

public final class AdConfigHelper {

    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadAdConfig buildLoadConfig(AdView.AdViewLoadConfigBuilder builder) {
        return builder.build();
    }

    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadConfigBuilder withBid(AdView.AdViewLoadConfigBuilder builder, String bid) {
        return builder.withBid(bid);
    }

}
