package app.listeners;

/**
 * Every callback is deliberately empty, so picker events are discarded.
 */
public final class NoOpColorPickerCallback extends com.google.android.gms.ads.AdListener {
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
    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError swatch) {
    }
}
