/*
 * Holds the display screen's root and four views found under it; only inflate builds one, because
 * the constructor is private.
 */
package com.evronix.mojidisplay.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evronix.mojidisplay.R;

/**
 * The views of R.layout.activity_display that DisplayActivity and its listeners use.
 */
public final class ActivityDisplayBinding {
    public final FrameLayout root;
    public final ImageView closeButton;
    public final TextView messageText;
    public final Button actionButton;
    public final LinearLayout container;

    /**
     * A view id missing under root leaves its field null, because findViewById returns null rather
     * than throwing.
     */
    private ActivityDisplayBinding(FrameLayout root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.closeButton);
        this.messageText = root.findViewById(R.id.messageText);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.container = root.findViewById(R.id.container);
    }

    /**
     * Inflated with no parent, so the caller attaches root itself; the cast throws unless the
     * layout's root element is a FrameLayout.
     */
    public static ActivityDisplayBinding inflate(LayoutInflater inflater) {
        return new ActivityDisplayBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_display, null, false));
    }
}
