package settings;

/** Told by the remote settings service when initialization is done. */
public final class InitListener {
    public final MobileAdsInitializer initializer;
    public final int kind;

    public InitListener(MobileAdsInitializer initializer, int kind) {
        this.initializer = initializer;
        this.kind = kind;
    }

    public void onInitialized(Object status) {
        initializer.finish(status);
    }
}
