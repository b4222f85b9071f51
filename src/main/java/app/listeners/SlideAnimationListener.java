/*
 * Animation listener that acts only when an animation ends, making the held DisplayActivity's
 * action button visible; start and repeat do nothing.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.evronix.mojidisplay.DisplayActivity;

/**
 * Shows the display screen's action button once the first text has slid in.
 */
public final class SlideAnimationListener implements Animation.AnimationListener
{
    public final DisplayActivity activity;

    public SlideAnimationListener(DisplayActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        // Reads activity.binding at call time, so the binding must be assigned before the
        // animation ends.
        activity.binding.actionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }
}
