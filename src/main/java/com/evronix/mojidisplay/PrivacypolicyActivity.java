package com.evronix.mojidisplay;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.NullChecks;

import compat.CompatActivity;

import holders.ViewHolder;

import views.ViewLookup;

/**
 * Shows the bundled privacy policy page in a WebView that fills the layout.
 */
public final class PrivacypolicyActivity extends CompatActivity {
    public ViewHolder binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View viewInflate = getLayoutInflater().inflate(2131492895, null, false);
        WebView webView = (WebView) ViewLookup.findChildViewById(viewInflate, 2131296842);
        // Fails at once with the resource name if the layout has no WebView.
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(2131296842)));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
        ViewHolder holder = new ViewHolder();
        holder.view = webView;
        this.binding = holder;
        // The content view is set before the page loads, so the WebView is already attached when
        // loading starts.
        setContentView(constraintLayout);
        ViewHolder currentHolder = this.binding;
        // The binding was assigned just above. The else branch only guards the field read.
        if (currentHolder != null) {
            ((WebView) currentHolder.view).loadUrl("file:///android_asset/privacypolicy.html");
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }
}
