// Stand-in: Google Mobile Ads SDK (an ad service, not rebuilt here). Initialization completes at
// once, since there is no ad server to reach.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener runs before initialize returns; the SDK calls it later, once start-up ends.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
