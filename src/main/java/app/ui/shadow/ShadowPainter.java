/*
 * Holds the paints, path and gradient arrays for a shadow that fades from translucent black to
 * transparent. The constructor gives the shadow paint the start color and the clear paint full
 * transparency. It then builds the corner paint as a dithered fill and copies it into the edge
 * paint.
 */
package app.ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    /**
     * These static arrays are shared by every instance and are created filled with zeros; nothing
     * here sets the colors.
     */
    public static final int[] spotColors = new int[3];
    public static final float[] spotPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] ambientColors = new int[4];
    public static final float[] ambientPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    /**
     * The alpha values fall from 68 to 20 to 0 out of 255, so the start color is about 27% opaque
     * black.
     */
    public final int startColor = ColorUtils.setAlphaComponent(Color.BLACK, 68);
    public final int midColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);
    public final int endColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);
    public final Paint cornerPaint;
    public final Paint edgePaint;

    public ShadowPainter() {
        shadowPaint.setColor(startColor);
        clearPaint.setColor(Color.TRANSPARENT);
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        // The copy takes the corner paint's flag and style as they are now, so later changes to
        // the corner paint do not reach the edge paint.
        edgePaint = new Paint(cornerPaint);
    }
}
