/*
 * Covers the value types and small helpers used by the transport runtime: encoding names and
 * prioritized payloads with their equality and null checks, encoders and handlers that register
 * field-tag descriptions when their class is first used, config copies that keep nulls but reject
 * wrongly typed values, the null check over arrays, short reads from a byte-buffer table, and the
 * tint, logging and binder helpers. assertThrows demands the exact exception class, so a subclass
 * of the expected type fails the test.
 */
package transport.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.drawable.ColorDrawable;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.internal.ads.RawAdRequestConfig;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import builders.ConfigValuesBuilder;
import encoding.ObjectHandler;
import encoding.ValueEncoder;
import pool.ObjectPool;
import table.BufferTable;
import transport.EncodingName;
import transport.Priority;
import transport.PrioritizedPayload;

@RunWith(RobolectricTestRunner.class)
public class TransportValuesTest {
    /**
     * Runs the call and requires a throwable of exactly this class; the message is compared only
     * when one is given, since ClassCastException messages come from the runtime.
     */
    private static void assertThrows(Class<? extends Throwable> type, String message, Runnable call) {
        try {
            call.run();
            fail();
        } catch (Throwable thrown) {
            assertSame(type, thrown.getClass());
            if (message != null) {
                assertEquals(message, thrown.getMessage());
            }
        }
    }

    @Test
    public void encodingNameComparesByName() {
        EncodingName proto = new EncodingName("proto");
        assertEquals(new EncodingName("proto"), proto);
        assertNotEquals(new EncodingName("json"), proto);
        // The hash is the name's own hash XORed with a fixed constant, so equal names always give
        // equal hashes.
        assertEquals("proto".hashCode() ^ 0xf4243, proto.hashCode());
        assertEquals("Encoding{name=\"proto\"}", proto.toString());
        assertThrows(NullPointerException.class, "name is null", () -> new EncodingName(null));
    }

    @Test
    public void payloadEqualsSameArrayAndPriority() {
        byte[] bytes = {1, 2};
        // Equality here uses the same array instance and the same priority; only the priority
        // differs in the unequal pair.
        assertEquals(new PrioritizedPayload(bytes, Priority.HIGH), new PrioritizedPayload(bytes, Priority.HIGH));
        assertNotEquals(new PrioritizedPayload(bytes, Priority.LOW), new PrioritizedPayload(bytes, Priority.HIGH));
        assertThrows(NullPointerException.class, "Null payload", () -> new PrioritizedPayload(null, Priority.LOW));
        assertThrows(NullPointerException.class, "Null priority", () -> new PrioritizedPayload(bytes, null));
    }

    /** Loads the class through its instance and returns the descriptions that loading registered. */
    private static List<Object> registeredBy(Supplier<Object> instance) {
        // Only the first access to instance runs the class's static setup, so the size is taken
        // before it and anything appended afterward counts as this class's registrations. If
        // another test touched the class first, nothing new is added.
        int before = StringFormatter.registered.size();
        Object loaded = instance.get();
        List<Object> added = StringFormatter.registered.subList(before, StringFormatter.registered.size());
        // Each loaded object must also refuse an unknown value: encoders with
        // IllegalArgumentException, handlers with IllegalStateException.
        if (loaded instanceof ValueEncoder) {
            assertThrows(IllegalArgumentException.class, "Unsupported value: x", () -> ((ValueEncoder) loaded).encode("x", null));
        } else {
            assertThrows(IllegalStateException.class, "Unexpected value: x", () -> ((ObjectHandler) loaded).handle("x", null));
        }
        // subList is a view of the shared list, so it is copied to keep the result fixed when
        // later classes register more.
        return List.copyOf(added);
    }

    /**
     * Requires one FieldTag description per expected tag, in the given order and all with DEFAULT
     * encoding.
     */
    private static void assertTags(Supplier<Object> instance, int... tags) {
        List<Object> added = registeredBy(instance);
        assertEquals(tags.length, added.size());
        for (int i = 0; i < tags.length; i++) {
            assertEquals("FieldTag(tag=" + tags[i] + ", encoding=DEFAULT)", added.get(i));
        }
    }

    @Test
    public void encodersAndHandlersRegisterTheirTagsAndRefuseValues() {
        assertTags(() -> ErrorDispatchA.instance, 1, 2);
        assertTags(() -> ErrorDispatchB.instance, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        assertTags(() -> ErrorDispatchC.instance, 1, 2, 3);
        assertTags(() -> ErrorDispatchD.instance, 1, 2);
        assertTags(() -> RegistrationHandlerA.instance, 1, 2, 3, 4, 5);
        assertTags(() -> RegistrationHandlerB.instance, 1, 2, 3);
        assertTags(() -> RegistrationHandlerC.instance, 1);
        assertTags(() -> RegistrationHandlerD.instance, 1, 2);
        assertTags(() -> RegistrationHandlerE.instance, 1);
        assertTags(() -> RegistrationHandlerF.instance, 1);
        // Tag 3 is absent for this handler, so tag numbers need not be contiguous.
        assertTags(() -> RegistrationHandlerG.instance, 1, 2, 4, 5, 6);
        assertTags(() -> RegistrationHandlerH.instance, 1, 2, 3, 4, 5);
        assertTags(() -> RegistrationHandlerI.instance, 1, 2, 3, 4, 5);
        assertTags(() -> RegistrationHandlerJ.instance, 1, 2, 3, 4, 5);
        assertTags(() -> RegistrationHandlerK.instance, 1, 2);
    }

    @Test
    public void configCopiesKeepNullsAndRejectOtherTypes() {
        ConfigValuesBuilder builder = new ConfigValuesBuilder();
        builder.longValue = 5L;
        builder.primaryFlag = true;
        // Set fields are copied with their types, and the unset mode stays null rather than taking
        // a default.
        ConfigValues values = new ConfigValues(builder);
        assertEquals(Long.valueOf(5), values.longValue);
        assertEquals(Boolean.TRUE, values.primaryFlag);
        assertNull(values.mode);
        // The int literal boxes to Integer, which the Long-typed copy refuses with
        // ClassCastException.
        builder.longValue = 5;
        assertThrows(ClassCastException.class, null, () -> new ConfigValues(builder));

        RawAdRequestConfig source = new RawAdRequestConfig();
        source.label = "label";
        source.count = 3;
        AdRequestConfig config = new AdRequestConfig(source);
        assertEquals("label", config.label);
        assertEquals(Integer.valueOf(3), config.count);
        assertNull(config.option);
        // A String where the copy expects another type is refused the same way.
        source.enabled = "yes";
        assertThrows(ClassCastException.class, null, () -> new AdRequestConfig(source));
    }

    @Test
    public void arrayCheckNamesTheFirstNull() {
        // Only the first count elements are checked; with three, the null at index 1 is reported
        // by its index.
        assertThrows(NullPointerException.class, "at index 1",
            () -> ArrayChecks.checkNoNulls(3, new Object[] {"a", null, "c"}));
        // A count of zero checks nothing, so a null in the array passes.
        ArrayChecks.checkNoNulls(0, new Object[] {null});
    }

    @Test
    public void bufferTableReadsShortsInsideItsFields() {
        BufferTable table = new BufferTable() { };
        // A precondition on the shared pool's size, checked before the table is used.
        assertEquals(12, ObjectPool.instance.capacity);
        // Shorts are read big-endian, ByteBuffer's default: offset 0 maps to bytes 2 and 3 (0,7)
        // giving 7, and offset 2 maps to bytes 4 and 5 (0,9) giving 9.
        table.buffer = ByteBuffer.wrap(new byte[] {0, 0, 0, 7, 0, 9});
        table.tableOffset = 2;
        table.fieldCount = 4;
        assertEquals(7, table.getShortField(0));
        assertEquals(9, table.getShortField(2));
        // Offset 4 is not below fieldCount 4, so the read falls outside the fields and yields 0
        // without touching the buffer.
        assertEquals(0, table.getShortField(4));
    }

    @Test
    public void helpersTintLogAndKeepTheBinder() {
        int[] color = new int[1];
        // The override captures the tint list's default colour, showing the int is passed as a
        // ColorStateList.
        DrawableTintHelper.applyTint(new ColorDrawable() {
            @Override
            public void setTintList(android.content.res.ColorStateList tint) {
                color[0] = tint.getDefaultColor();
            }
        }, 0xff00ff00);
        assertEquals(0xff00ff00, color[0]);

        // The tag gains the "TransportRuntime." prefix and the argument fills %s, logged at DEBUG.
        TransportLogger.debug(42, "Uploader", "Sending %s");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("TransportRuntime.Uploader").get(0);
        assertEquals(Log.DEBUG, item.type);
        assertEquals("Sending 42", item.msg);

        Binder binder = new Binder();
        // asBinder returns the binder the session was built with.
        assertSame(binder, new BinderSession(binder, "descriptor", 1).asBinder());
    }
}
