package app.core;

/** The ad SDK's process-wide state: its helpers and the request handler its start makes. */
public final class AdsManager {
    private static final AdsManager INSTANCE = new AdsManager();
    public final AppHelper helper = AppHelper.secondaryInstance;
    public final InitState config = AppHelper.initState;
    public AdsRequestHandler requestHandler;

    private AdsManager() {
    }

    public static AdsManager getInstance() {
        return INSTANCE;
    }
}
