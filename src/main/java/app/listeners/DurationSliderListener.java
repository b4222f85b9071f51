package app.listeners;

import com.google.android.material.slider.Slider;
import com.evronix.mojidisplay.MainActivity;

public final class DurationSliderListener {
    public final MainActivity activity;

    public DurationSliderListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public final void onSliderChanged(g2.d slider, float value) {
        Slider sliderView = (Slider) slider;
        int defaultValue = MainActivity.DEFAULT_VALUE;
        MainActivity mainActivity = activity;
        B2.e_2.e(mainActivity, "this$0");
        // Map the slider value to a display duration in milliseconds
        mainActivity.durationMillis = (long) (5000 - (((int)value -1) * 2901 /9 + 100));
    }
}
