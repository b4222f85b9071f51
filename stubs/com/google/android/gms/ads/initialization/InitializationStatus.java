// Stand-in: Google Mobile Ads SDK (an ad service, not rebuilt here): the state after start-up.
package com.google.android.gms.ads.initialization;

/**
 * Empty, unlike the SDK's, which maps each adapter to its status.
 */
public interface InitializationStatus {
}
