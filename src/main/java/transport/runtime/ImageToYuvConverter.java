/*
 * Converts a plane-backed image or a bitmap into one buffer of full-size luma followed by
 * interleaved V/U samples, one pair per 2x2 block. Planes are bulk-copied when the chroma buffers
 * already overlap as interleaved data, otherwise copied through copyPlane, and bitmaps use integer
 * BT.601 formulas.
 */
package transport.runtime;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Build;

import errors.ConversionException;
import imaging.SourceImage;
import validation.Validate;

import java.nio.ByteBuffer;

public abstract class ImageToYuvConverter {
   public static ByteBuffer convert(SourceImage image) {
      try {
         int format = image.format;
         // A format of -1 means the image holds a bitmap, which is converted further below.
         if (format != -1) {
            if (format == ImageFormat.NV21) {
               Validate.notNull(null);
               throw null;
            }
            if (format != ImageFormat.YUV_420_888) {
               if (format != ImageFormat.YV12) {
                  throw new ConversionException("Unsupported image format", 13);
               }
               Validate.notNull(null);
               throw null;
            }

            Image.Plane[] planes = image.getPlanes();
            Validate.notNull(planes);
            int width = image.width;
            int height = image.height;
            // The output is luma plus half as much chroma, so 640x480 gives 307200 + 76800 + 76800
            // = 460800 bytes.
            int lumaSize = width * height;
            int quarterSize = lumaSize / 4;
            byte[] output = new byte[quarterSize + quarterSize + lumaSize];
            ByteBuffer uBuffer = planes[1].getBuffer();
            ByteBuffer vBuffer = planes[2].getBuffer();
            int vPosition = vBuffer.position();
            int uLimit = uBuffer.limit();
            // The chroma planes already overlap as interleaved V/U data when V shifted by one byte equals U
            vBuffer.position(vPosition + 1);
            uBuffer.limit(uLimit - 1);
            int remaining = vBuffer.remaining();
            int chromaSize = (lumaSize + lumaSize) / 4;
            // For 640x480, chromaSize is 153600, so the shifted V buffer must hold exactly 153598
            // bytes.
            boolean interleaved = remaining == chromaSize - 2 && vBuffer.compareTo(uBuffer) == 0;
            vBuffer.position(vPosition);
            uBuffer.limit(uLimit);
            if (interleaved) {
               // Copies the luma, then the first V byte, then chromaSize-1 bytes from U, which by
               // the overlap already alternate U and V.
               planes[0].getBuffer().get(output, 0, lumaSize);
               ByteBuffer chromaBuffer = planes[1].getBuffer();
               planes[2].getBuffer().get(output, lumaSize, 1);
               chromaBuffer.get(output, lumaSize + 1, chromaSize - 1);
            } else {
               // In the fallback, V fills the even chroma slots from lumaSize and U fills the odd
               // slots from lumaSize+1.
               copyPlane(planes[0], width, height, output, 0, 1);
               copyPlane(planes[1], width, height, output, lumaSize + 1, 2);
               copyPlane(planes[2], width, height, output, lumaSize, 2);
            }

            return ByteBuffer.wrap(output);
         }

         Bitmap source = image.bitmap;
         Validate.notNull(source);
         // getPixels can't read HARDWARE bitmaps, so those are copied to ARGB_8888 first.
         Bitmap bitmap = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && source.getConfig() == Bitmap.Config.HARDWARE
               ? source.copy(Bitmap.Config.ARGB_8888, source.isMutable()) : source;
         int width = bitmap.getWidth();
         int height = bitmap.getHeight();
         int chromaIndex = width * height;
         int[] pixels = new int[chromaIndex];
         bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
         int halfHeight = (int) Math.ceil(height / 2.0);
         // There is one V/U pair per 2x2 block with odd sides rounded up, so a 5x3 bitmap needs 15
         // + 12 = 27 bytes.
         ByteBuffer buffer = ByteBuffer.allocateDirect((halfHeight + halfHeight) * (int) Math.ceil(width / 2.0) + chromaIndex);
         int lumaIndex = 0;
         int pixelIndex = 0;
         // Luma for every pixel, followed by interleaved V/U samples taken from even rows
         for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
               int pixel = pixels[pixelIndex];
               int blue = pixel & 0xff;
               int red = pixel >> 16 & 0xff;
               int green = pixel >> 8 & 0xff;
               // White gives ((220*255+128)>>8)+16 = 235, so this clamp never triggers.
               buffer.put(lumaIndex, (byte) Math.min(255, (blue * 25 + (green * 129 + red * 66) + 128 >> 8) + 16));
               // Even rows start at an even pixelIndex, so this picks even columns and yields
               // ceil(width/2) pairs per even row.
               if (row % 2 == 0 && pixelIndex % 2 == 0) {
                  int uIndex = chromaIndex + 1;
                  // V is written before U; pure red gives V = (28688>>8)+128 = 240.
                  buffer.put(chromaIndex, (byte) Math.min(255, (red * 112 - green * 94 - blue * 18 + 128 >> 8) + 128));
                  chromaIndex += 2;
                  buffer.put(uIndex, (byte) Math.min(255, (red * -38 - green * 74 + blue * 112 + 128 >> 8) + 128));
               }

               pixelIndex++;
               lumaIndex++;
            }
         }

         return buffer;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The row count is limit/rowStride rounded up, and columns scale width by rows/height: limit
    * 153599, rowStride 640, width 640 and height 480 give 240 rows of 320.
    */
   public static final void copyPlane(Image.Plane plane, int width, int height, byte[] output, int offset, int step) {
      ByteBuffer buffer = plane.getBuffer();
      buffer.rewind();
      int limit = buffer.limit();
      int rows = (plane.getRowStride() + limit - 1) / plane.getRowStride();
      // An empty buffer gives zero rows and copies nothing.
      if (rows == 0) {
         return;
      }

      int columns = width / (height / rows);
      int rowStart = 0;
      for (int row = 0; row < rows; row++) {
         int index = rowStart;
         for (int column = 0; column < columns; column++) {
            output[offset] = buffer.get(index);
            offset += step;
            index += plane.getPixelStride();
         }

         rowStart += plane.getRowStride();
      }
   }

   /**
    * The unchecked cast lets checked throwables escape undeclared, and the RuntimeException return
    * type lets callers write throw.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
