/*
 * Turns slider changes into the activity's durationMillis, which MainClickHandler later sends to
 * DisplayActivity as an intent extra.
 */
package app.listeners;

import com.google.android.material.slider.Slider;
import com.evronix.mojidisplay.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DurationSliderListener implements Slider.OnChangeListener {
    public final MainActivity activity;

    public DurationSliderListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // Slider value 1 gives 5000 - 100 = 4900 ms, and 10 gives 5000 - (2901 + 100) = 1999 ms.
        // Integer division truncates the values in between, so 2 gives 4578.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Map the slider value to a display duration in milliseconds
        activity.durationMillis = (long) (5000 - (((int)value -1) * 2901 /9 + 100));
    }
}
