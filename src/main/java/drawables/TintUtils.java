/*
 * Applies a color tint to a drawable through Drawable.setTint.
 */
package drawables;

import android.graphics.drawable.Drawable;

public final class TintUtils {
    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
