// Stand-in: Google Mobile Ads SDK (an ad service, not rebuilt here): the banner's ad events.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdListener, this stub has no onAdLoaded.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }
}
