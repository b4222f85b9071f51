package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.evronix.mojidisplay.MainActivity;

/**
 * The main screen's back-press callback: back closes the screen.
 */
public final class y_2 extends OnBackPressedCallback {
    public final MainActivity activity;

    public y_2(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finish();
    }
}
