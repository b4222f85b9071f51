// Stand-in: Google Mobile Ads SDK (an ad service, not rebuilt here): the banner view. It shows a
// plain grey placeholder, and a loaded request stays loading, since no ad server answers.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
    private AdRequest request;
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }

    public boolean isLoading() {
        return request != null;
    }

    public void setAdListener(AdListener adListener) {
        // Stored but never called, whereas the SDK reports ad events to it.
        listener = adListener;
    }
}
