/*
 * Shows the bundled privacypolicy.html asset in a WebView. onCreate inflates the layout and throws
 * a NullPointerException naming the resource if the web view is absent. It stores root and web
 * view in a ContentBinding, makes the root the content view, then loads the asset URL through the
 * binding.
 */
package com.evronix.mojidisplay;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import bindings.ContentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacypolicyActivity extends AppCompatActivity {
    public ContentBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View viewInflate = getLayoutInflater().inflate(2131492895, null, false);
        WebView webView = (WebView) ViewBindings.findChildViewById(viewInflate, 2131296842);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(2131296842)));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
        this.binding = new ContentBinding(constraintLayout, webView);
        setContentView(constraintLayout);
        ContentBinding contentBinding = this.binding;
        // binding was assigned just above, so the else branch with its uninitialized-property
        // error is not reached here.
        if (contentBinding != null) {
            ((WebView) contentBinding.content).loadUrl("file:///android_asset/privacypolicy.html");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
