/*
 * Collects form-encoded pairs as key=value strings in call order, URL-encoding only the value, as
 * UTF-8, and leaving the key as given. For example, key q with value "a b" adds "q=a+b". A null
 * value is rejected before encoding.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.GraphRequest;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class FormEncodedBuilder implements GraphRequest.d {

    public final ArrayList pairs;

    public FormEncodedBuilder() {
        pairs = new ArrayList();
    }

    @Override
    public void a(String key, String value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        String pair = String.format(Locale.US, "%s=%s", Arrays.copyOf(new Object[]{key, URLEncoder.encode(value, "UTF-8")}, 2));
        Intrinsics.checkNotNullExpressionValue(pair, "java.lang.String.format(locale, format, *args)");
        pairs.add(pair);
    }

    /**
     * Keeps the given list itself, so later pairs also appear in the caller's list.
     */
    public FormEncodedBuilder(ArrayList pairs) {
        this.pairs = pairs;
    }
}
