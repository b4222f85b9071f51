// Stand-in: Google Mobile Ads SDK (an ad service, not rebuilt here): why an ad failed to load.
package com.google.android.gms.ads;

/**
 * Empty, unlike the SDK's class, which gives an error code and message.
 */
public final class LoadAdError {
}
