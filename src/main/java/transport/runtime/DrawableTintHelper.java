/*
 * Applies a tint color to a drawable by delegating to a shared tint utility.
 */
package transport.runtime;

import android.graphics.drawable.Drawable;

import drawables.TintUtils;

public abstract class DrawableTintHelper {
    public static void applyTint(Drawable drawable, int color) {
        TintUtils.setTint(drawable, color);
    }
}
