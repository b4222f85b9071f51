/*
 * Back-press callback created enabled through super(true), so each back press it receives runs
 * handleOnBackPressed, which finishes the held MainActivity.
 */
package app.listeners;

import androidx.activity.OnBackPressedCallback;

import com.evronix.mojidisplay.MainActivity;

/**
 * The main screen's back-press callback: back closes the screen.
 */
public final class FinishOnBackCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public FinishOnBackCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finish();
    }
}
