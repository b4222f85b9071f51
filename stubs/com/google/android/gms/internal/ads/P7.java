// Stand-in: the Google Mobile Ads SDK's custom-tab callback (an ad service, not rebuilt here);
// the SDK hands an implementation in.
package com.google.android.gms.internal.ads;

public interface P7 {
    void a();

    void c();

    void f(int relation, boolean flag);
}
