package app.core;

public final class ApiUrlsKt {
    /**
     * Always 0.
     */
    public static final int INIT_STATE;

    static {
        INIT_STATE = 0;
        new ApiUrlsKt();
    }

    public static final String getGraphUrl() {
        return FormatUtils.format(new Object[]{ApiConfig.graphDomain()}, 1, "https://graph.%s", "java.lang.String.format(format, *args)");
    }

    /**
     * Unlike getGraphUrl, no scheme is prepended: the result is m.<domain>, built from
     * mobileDomain.
     */
    public static final String getMobileUrl() {
        Object[] objArr = new Object[1];
        ApiConfig apiConfig = ApiConfig.INSTANCE;
        objArr[0] = ApiConfig.mobileDomain;
        return FormatUtils.format(objArr, 1, "m.%s", "java.lang.String.format(format, *args)");
    }

    /**
     * Same m. prefix with no scheme, built from webDomain.
     */
    public static final String getWebUrl() {
        Object[] objArr = new Object[1];
        ApiConfig apiConfig = ApiConfig.INSTANCE;
        objArr[0] = ApiConfig.webDomain;
        return FormatUtils.format(objArr, 1, "m.%s", "java.lang.String.format(format, *args)");
    }
}
