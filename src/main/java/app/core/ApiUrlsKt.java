/*
 * Each call asks FacebookSdk for its current domain and formats it into a string: the graph result
 * carries an https scheme, while the two "m." results, built from the Facebook and Instagram
 * domains, are bare host names without a scheme.
 */
package app.core;

import com.facebook.FacebookSdk;

public final class ApiUrlsKt {
    public static final int INIT_STATE;

    static {
        INIT_STATE = 0;
        new ApiUrlsKt();
    }

    public static final String getGraphUrl() {
        return String.format("https://graph.%s", FacebookSdk.getGraphDomain());
    }

    public static final String getMobileUrl() {
        Object[] objArr = new Object[1];
        objArr[0] = FacebookSdk.getFacebookDomain();
        return String.format("m.%s", objArr);
    }

    public static final String getWebUrl() {
        Object[] objArr = new Object[1];
        objArr[0] = FacebookSdk.getInstagramDomain();
        return String.format("m.%s", objArr);
    }
}
