package app.listeners;

/**
 * Every callback is deliberately empty, so the banner's ad events are discarded.
 */
public final class NoOpAdListener extends com.google.android.gms.ads.AdListener {
    @Override
    public void onAdClosed() {
    }
    @Override
    public void onAdImpression() {
    }
    @Override
    public void onAdOpened() {
    }
    @Override
    public void onAdClicked() {
    }
    /**
     * Load failures are dropped too; no retry or fallback follows a failed banner load.
     */
    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
    }
}
