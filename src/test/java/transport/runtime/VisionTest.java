/*
 * Tests image conversion to NV21 bytes, Parcel round trips of barcode results, scanner shutdown
 * through MultiTask kind 12 and scan-info delivery through kind 24. The expected layout is a
 * full-size luma plane followed by one V,U byte pair per 2x2 block, and the conversion tests check
 * both bitmap and plane-based sources against it. The shutdown test depends on the scanner's
 * active count, static caches and the shared background executor, on which the close event is
 * recorded.
 */
package transport.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.media.Image;
import android.os.Parcel;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import barcode.ScanInfo;
import caches.FormatCache;
import caches.ResultCache;
import dispatch.BarcodeTask;
import errors.ConversionException;
import exec.BackgroundExecutor;
import imaging.SourceImage;
import tasks.TaskCompletion;
import vision.BarcodeEngine;
import vision.BarcodeScanner;

@RunWith(RobolectricTestRunner.class)
public class VisionTest {
    /**
     * Reads one byte as unsigned, so values above 127 compare as 0 to 255.
     */
    private static int at(ByteBuffer buffer, int index) {
        return buffer.get(index) & 0xff;
    }

    @Test
    public void bitmapGivesLumaThenVAndUPerBlock() {
        Bitmap bitmap = Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixel(0, 0, Color.RED);
        ByteBuffer nv21 = ImageToYuvConverter.convert(new SourceImage(bitmap));
        // 5x3 pixels give 15 luma bytes; rounding each side up to whole 2x2 blocks gives 3x2 = 6
        // blocks of two chroma bytes, so 15 + 12 = 27.
        assertEquals(27, nv21.capacity());
        // Red pixel luma 82, white 235.
        assertEquals(82, at(nv21, 0));
        assertEquals(235, at(nv21, 1));
        // Index 15 starts the chroma: V 240 then U 90 for the first block. It holds one red and
        // three white pixels, yet reads red's values, so chroma comes from one pixel rather than
        // an average.
        assertEquals(240, at(nv21, 15));
        assertEquals(90, at(nv21, 16));
        // The next block is all white, giving neutral chroma 128,128.
        assertEquals(128, at(nv21, 17));
        assertEquals(128, at(nv21, 18));
    }

    /**
     * A plane whose row and pixel strides are supplied, so tests can describe separate or
     * interleaved chroma layouts.
     */
    private static Image.Plane plane(ByteBuffer buffer, int rowStride, int pixelStride) {
        return new Image.Plane() {
            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return pixelStride; }
            @Override public ByteBuffer getBuffer() { return buffer; }
        };
    }

    /** A 4x2 media image of the given format and planes. */
    private static SourceImage image(int format, Image.Plane... planes) {
        return new SourceImage(new Image() {
            @Override public int getFormat() { return format; }
            @Override public int getWidth() { return 4; }
            @Override public int getHeight() { return 2; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Image.Plane[] getPlanes() { return planes; }
            @Override public void close() { }
        });
    }

    private static byte[] convert(SourceImage image) {
        return ImageToYuvConverter.convert(image).array();
    }

    @Test
    public void yuvPlanesBecomeLumaThenInterleavedVAndU() {
        // 4x2 luma with row stride 4 is copied as its 8 bytes; chroma for 2x1 blocks is two
        // samples per plane.
        Image.Plane luma = plane(ByteBuffer.wrap(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}), 4, 1);
        byte[] separate = convert(image(35, luma,
            plane(ByteBuffer.wrap(new byte[] {20, 21}), 2, 1), plane(ByteBuffer.wrap(new byte[] {30, 31}), 2, 1)));
        // With separate U {20,21} and V {30,31} planes of pixel stride 1, the output interleaves V
        // before U: 30,20,31,21.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 30, 20, 31, 21}, separate);

        byte[] vu = {30, 20, 31, 21};
        // Both planes are slices of one V,U-interleaved array with pixel stride 2: U starts at
        // offset 1 and V at 0, giving the same output as separate planes.
        byte[] overlapping = convert(image(35, luma,
            plane(ByteBuffer.wrap(vu, 1, 3).slice(), 4, 2), plane(ByteBuffer.wrap(vu, 0, 3).slice(), 4, 2)));
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 30, 20, 31, 21}, overlapping);

        try {
            // Format 256 with no planes is refused with a ConversionException carrying code 13.
            convert(image(256));
            fail();
        } catch (Exception expected) {
            assertEquals("Unsupported image format", expected.getMessage());
            assertEquals(13, ((ConversionException) expected).code);
        }
    }

    @Test
    public void parcelablesReadBackWhatTheyWrote() {
        VersionedStringPair pair = new VersionedStringPair(3, "first", null);
        ParcelableResult result = new ParcelableResult(7, "text", "shown", new byte[] {1, 2},
            new Point[] {new Point(1, 2), new Point(3, 4)}, 9, new ResultDetails(), null, new ResultMetadata(),
            pair, null, null, null, null, new ResultExtension());
        // Written and then rewound to position 0, since createFromParcel reads from the current
        // position.
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ParcelableResult read = ParcelableResult.CREATOR.createFromParcel(parcel);
        assertEquals(7, read.kind);
        assertEquals("text", read.text);
        assertEquals("shown", read.displayText);
        assertArrayEquals(result.bytes, read.bytes);
        assertArrayEquals(result.points, read.points);
        assertEquals(9, read.variant);
        assertTrue(read.details instanceof ResultDetails);
        // Null fields in the original come back null.
        assertNull(read.extras);
        assertTrue(read.metadata instanceof ResultMetadata);
        assertEquals(3, read.stringPair.version);
        assertEquals("first", read.stringPair.first);
        assertNull(read.stringPair.second);
        assertNull(read.payload);
        assertTrue(read.extension instanceof ResultExtension);
        assertEquals(2, ParcelableResult.CREATOR.newArray(2).length);
        assertEquals(3, VersionedStringPair.CREATOR.newArray(3).length);
    }

    /**
     * Kind 12 closes the scanner; each close completes with null and empties both static caches,
     * which are filled first so the clearing can be seen.
     */
    private static void close(BarcodeScanner scanner) {
        TaskCompletion completion = new TaskCompletion();
        FormatCache.entries.put("format", 1);
        ResultCache.entries.put("result", 1);
        new MultiTask(12, scanner, completion).run();
        assertNull(completion.task.getResult());
        assertTrue(FormatCache.entries.isEmpty());
        assertTrue(ResultCache.entries.isEmpty());
    }

    @Test
    public void lastCloseShutsTheEngineAndRecordsTheEvent() throws Exception {
        EventRecorder recorder = new EventRecorder();
        BarcodeScanner scanner = new BarcodeScanner(new BarcodeEngine(), true, recorder, 0b101);
        // With two active users, the first close only decrements and the engine stays up; the
        // second reaches zero and shuts it down.
        scanner.activeCount.set(2);
        close(scanner);
        assertFalse(scanner.engine.shutDown);
        close(scanner);
        assertTrue(scanner.engine.shutDown);
        assertTrue(BarcodeScanner.released);
        // The close event is recorded on the background executor; this latch task is queued after
        // it, and waiting for it lets the recorder be read.
        CountDownLatch drained = new CountDownLatch(1);
        BackgroundExecutor.INSTANCE.execute(drained::countDown);
        assertTrue(drained.await(5, TimeUnit.SECONDS));
        BarcodeTask event = recorder.recorded.get(0);
        assertEquals(EventType.ON_DEVICE_BARCODE_CLOSE, event.type);
        assertEquals(ScannerMode.TYPE_THICK, event.callback.event.mode);
        // The 0b101 mask comes back as options 1 and 4, the values of its set bits.
        assertEquals(List.of(1, 4), event.callback.event.config.options);
        assertTrue(event.sessionId.length() > 0);
        // A further close past zero throws IllegalStateException and records no second event.
        try {
            new MultiTask(12, scanner, new TaskCompletion()).run();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals(1, recorder.recorded.size());
        }
    }

    @Test
    public void scanInfoGoesToTheConsumer() {
        ScanInfo info = new ScanInfo();
        ScanInfo[] received = new ScanInfo[1];
        // Kind 24 takes the provider's info and hands it to the consumer.
        new MultiTask(24, (barcode.ScanInfoConsumer) given -> received[0] = given, (web.InfoProvider) () -> info).run();
        assertSame(info, received[0]);
    }
}
