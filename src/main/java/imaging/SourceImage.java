package imaging;

import android.graphics.Bitmap;
import android.media.Image;

/** An image to convert: a bitmap (format -1) or a media image with its planes. */
public final class SourceImage {
    public final int format;
    public final int width;
    public final int height;
    public final Bitmap bitmap;
    private final Image image;

    public SourceImage(Bitmap bitmap) {
        this.format = -1;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
        this.image = null;
    }

    public SourceImage(Image image) {
        this.format = image.getFormat();
        this.width = image.getWidth();
        this.height = image.getHeight();
        this.bitmap = null;
        this.image = image;
    }

    /** The media image's planes; null for a bitmap. */
    public Image.Plane[] getPlanes() {
        return image == null ? null : image.getPlanes();
    }
}
