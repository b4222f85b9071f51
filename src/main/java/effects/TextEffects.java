package effects;

import android.animation.ObjectAnimator;
import android.graphics.Paint;
import android.widget.TextView;

/**
 * The text effects of the preview and the display screen: line spacing, letter spacing and an
 * underline, then a slide in from the right (applyEffect) or a fade in (applyEffectAlt).
 */
public final class TextEffects {
    // Line spacing multipliers by lineSpacingIndex; 0 is normal spacing.
    private static final float[] LINE_SPACINGS = {1.0f, 1.3f, 1.6f};
    // Letter spacing in ems by letterSpacingIndex; 0 is none.
    private static final float[] LETTER_SPACINGS = {0.0f, 0.1f, 0.25f};

    private TextEffects() {
    }

    /**
     * Slides from one screen width right to 0, e.g. from 1080 px to 0 on a 1080-pixel-wide
     * display; with animationOn false only spacing and underline change.
     */
    public static void applyEffect(TextView textView, int lineSpacingIndex,
            int letterSpacingIndex, long durationMillis, boolean animationOn, boolean lineOn) {
        applySpacing(textView, lineSpacingIndex, letterSpacingIndex, lineOn);
        if (animationOn) {
            float from = textView.getResources().getDisplayMetrics().widthPixels;
            ObjectAnimator.ofFloat(textView, "translationX", from, 0f)
                    .setDuration(durationMillis).start();
        }
    }

    /**
     * Always fades from 0 to 1 alpha; animationOn is not read here, so calling this method is what
     * picks the fade.
     */
    public static void applyEffectAlt(TextView textView, int lineSpacingIndex,
            int letterSpacingIndex, long durationMillis, boolean animationOn, boolean lineOn) {
        applySpacing(textView, lineSpacingIndex, letterSpacingIndex, lineOn);
        ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f).setDuration(durationMillis).start();
    }

    private static void applySpacing(TextView textView, int lineSpacingIndex,
            int letterSpacingIndex, boolean lineOn) {
        // Both indexes must be 0 to 2; any other value throws before either spacing is set. An
        // extra of 0 leaves only the multiplier.
        textView.setLineSpacing(0f, LINE_SPACINGS[lineSpacingIndex]);
        textView.setLetterSpacing(LETTER_SPACINGS[letterSpacingIndex]);
        if (lineOn) {
            // OR and AND-NOT change only the underline bit and keep the view's other paint flags.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }
}
