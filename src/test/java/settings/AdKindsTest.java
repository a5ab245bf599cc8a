/*
 * Exercises MultiTask, a runnable built from an integer kind and two operands, against the ad-side
 * kinds: ad loading, latency stamping, initialization, overlay backgrounds, launches, click
 * signals and script evaluation. Each test builds the operands, calls run() on one MultiTask
 * directly and checks the state or callbacks the operands record. Several kinds read or write
 * process-wide statics (the initializer singleton, FlagStore flags, the thread flag and the cached
 * JavaScript support answer), so resetShared restores them after every test. Main-looper and
 * background work is drained explicitly before callbacks are checked.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.webkit.WebView;

import com.google.android.gms.ads.RemoteAdLoader;
import com.google.android.gms.ads.RemoteAdSettings;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.ClickSignal;
import com.google.android.gms.internal.ads.ClickSignalAppender;
import com.google.android.gms.internal.ads.InitThreadFlag;
import com.google.android.gms.internal.ads.OutgoingMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import adload.AdLoadClient;
import launch.LaunchRunnable;
import launch.LaunchTask;
import listeners.InitializationCallback;
import logging.AdExecutors;
import services.AdServices;
import support.Overlay;
import support.OverlayHost;
import tagging.ClickSignalHolder;
import tagging.ClickSignalTask;
import tagging.ClickSignalWrapper;
import transport.runtime.MultiTask;
import web.AdWebView;
import web.JsSupport;

@RunWith(RobolectricTestRunner.class)
public class AdKindsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared sink for callback values and executor tasks; each test gets a fresh instance, so
     * indexes start at zero per test.
     */
    private final List<Object> received = new ArrayList<>();

    /**
     * Runs after every test because the singleton, the flags and the cached support answer are
     * statics that would otherwise carry one test's setup into the next.
     */
    @After
    public void resetShared() {
        MobileAdsInitializer.instance = null;
        FlagStore.instance.flags.put(AdFlags.CLICK_SIGNAL_STRATEGY, false);
        FlagStore.instance.flags.put(AdFlags.OFF_THREAD_INIT, false);
        InitThreadFlag.BACKGROUND.value = false;
        JsSupport.evaluateSupported = null;
    }

    @Test
    public void loadGoesToTheServiceAndRemoteErrorsAreLogged() {
        RemoteAdLoader loader = new RemoteAdLoader();
        AdLoadRequest request = new AdLoadRequest();
        // Kind 1 with an AdLoadClient forwards the request to the loader along with the
        // application's package name; the loader records both for the assertions below.
        new MultiTask(1, new AdLoadClient(app, loader), request).run();
        assertSame(request, loader.loads.get(0).request);
        assertEquals(app.getPackageName(), loader.loads.get(0).packageName);
        // A loader that throws RemoteException must not propagate; the failure shows up only as a
        // log entry under the "Ads" tag.
        new MultiTask(1, new AdLoadClient(app, params -> {
            throw new RemoteException();
        }), request).run();
        assertEquals("Failed to load ad.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void latencySinceSendGoesIntoTheMessage() {
        OutgoingMessage message = new OutgoingMessage();
        // Kind 1 with an OutgoingMessage stores the elapsed time since the given timestamp under
        // "cld_r"; with the timestamp set 250 ms back, the exact "250" relies on the test clock
        // not moving between the two reads.
        new MultiTask(null, message, SystemClock.elapsedRealtime() - 250).run();
        assertEquals("250", message.values.get("cld_r"));
    }

    /**
     * Kind 99 starts initialization for the given context and registers the callback, which
     * appends each status it receives to received.
     */
    private void init(Object context) {
        new MultiTask(99, context, (InitializationCallback) received::add).run();
    }

    @Test
    public void initializationTellsQueuedCallbacksThenAnswersAtOnce() {
        // Set before the first init so the test can see that the initializer copies its request
        // settings into the service it creates.
        MobileAdsInitializer.getInstance().requestSettings.primaryTag = 5;
        init(app);
        init(app);
        // Both calls only queue their callbacks; nothing is delivered until the main looper runs
        // the posted work.
        assertTrue(received.isEmpty());
        assertEquals(5, ((RemoteAdSettings) MobileAdsInitializer.getInstance().service).requestSettings.primaryTag);
        // Idling the main looper delivers the queued callbacks, one "READY" per earlier init call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("READY", "READY"), received);
        // Once ready, a further init is answered without idling, so the count rises to three
        // straight away.
        init(app);
        assertEquals(3, received.size());

        // Dropping the singleton forces a fresh initializer, whose context check rejects null with
        // IllegalArgumentException.
        MobileAdsInitializer.instance = null;
        try {
            init(null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Context cannot be null.", expected.getMessage());
        }
    }

    @Test
    public void flagsMoveInitializationToTheBackgroundThread() throws Exception {
        // Both the thread flag and the OFF_THREAD_INIT flag are set, moving the initialization
        // work onto AdExecutors.background.
        InitThreadFlag.BACKGROUND.value = true;
        FlagStore.instance.flags.put(AdFlags.OFF_THREAD_INIT, true);
        init(app);
        // The test relies on the background executor running this latch task after the
        // initialization work; once it has run, idling the main looper delivers the single
        // callback.
        CountDownLatch drained = new CountDownLatch(1);
        AdExecutors.background.execute(drained::countDown);
        assertTrue(drained.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("READY"), received);
    }

    @Test
    public void overlayWindowGetsTheBackground() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BitmapDrawable background = new BitmapDrawable(app.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Kind 9 hands the drawable to the overlay host, which sets it as the background of the
        // activity window's decor view.
        new MultiTask(9, new OverlayHost(new Overlay(activity)), background).run();
        assertSame(background, activity.getWindow().getDecorView().getBackground());
    }

    @Test
    public void handledLaunchesGoToTheExecutor() {
        // Records each task it is given and runs it at once, so the test sees both whether the
        // executor was used and the launch's effect.
        Executor executor = task -> {
            received.add(task);
            task.run();
        };
        List<String> launched = AdServices.instance.launches.launched;
        // Marking "uid/handled" as handled is what sends the next launch through the executor as a
        // LaunchRunnable.
        AdServices.instance.launches.handled.add("uid/handled");
        new MultiTask(10, new LaunchTask(app, "uid", "handled"), executor).run();
        assertTrue(received.get(0) instanceof LaunchRunnable);
        // A name not in the handled set launches directly, so the executor sees no new task and
        // received stays at one entry.
        new MultiTask(10, new LaunchTask(app, "uid", "direct"), executor).run();
        assertEquals(1, received.size());
        // Launches are recorded as uid/name in call order, whichever path they took.
        assertEquals(List.of("uid/handled", "uid/direct"), launched);
    }

    @Test
    public void newestClickSignalGoesFirst() {
        // Kind 13 merges an array of click signals into the holder's token deque, newest at the
        // front.
        ClickSignalHolder holder = new ClickSignalHolder();
        ClickSignal older = new ClickSignal();
        ClickSignal newer = new ClickSignal();
        new MultiTask(13, holder, new ClickSignal[] {older}).run();
        // older is already held, so this call adds only newer; the total stays at two.
        new MultiTask(13, holder, new ClickSignal[] {newer, older}).run();
        // A null entry is ignored and adds no token.
        new MultiTask(13, holder, new ClickSignal[] {null}).run();
        assertEquals(2, holder.signals.tokens.size());
        assertSame(newer, holder.signals.tokens.peekFirst().signal);
    }

    /**
     * Runs kind 14 on the URL and returns what the click callback received; the strategy appender
     * may be null, and the source appender always tags with "source".
     */
    private String click(ClickSignalAppender strategy, String url) {
        ClickSignalTask task = new ClickSignalTask(strategy, new ClickSignalAppender("source"), app, new WebView(app),
            (clicked, first, second) -> received.add(clicked));
        new MultiTask(14, task, url).run();
        return (String) received.remove(0);
    }

    @Test
    public void clickUrlGetsTheSignalOfStrategyOrSource() {
        // With CLICK_SIGNAL_STRATEGY off, the source appender tags the URL even though a strategy
        // is supplied.
        assertEquals("https://ad/?ms=source", click(new ClickSignalAppender("strategy"), "https://ad/"));
        FlagStore.instance.flags.put(AdFlags.CLICK_SIGNAL_STRATEGY, true);
        // With the flag on, a non-null strategy takes over and its signal is appended instead.
        assertEquals("https://ad/?ms=strategy", click(new ClickSignalAppender("strategy"), "https://ad/"));
        // A null strategy falls back to the source appender even when the flag is on.
        assertEquals("https://ad/?ms=source", click(null, "https://ad/"));
        // A mailto: URL is passed to the callback unchanged, with no ms parameter added.
        assertEquals("mailto:ad", click(null, "mailto:ad"));
        // At least one of these clicks reports to the shared reporter, whose first entry carries
        // the recordClick prefix.
        assertTrue(AdServices.instance.reporter.recorded.get(0).startsWith("TaggingLibraryJsInterface.recordClick: "));
    }

    @Test
    public void scriptsRunInTheWebView() {
        WebView view = new WebView(app);
        // Kind 15 unwraps the ClickSignalTask and evaluates the script in its WebView.
        new MultiTask(15, new ClickSignalWrapper(new ClickSignalTask(null, null, app, view, null)), "one()").run();
        assertEquals("one()", shadowOf(view).getLastEvaluatedJavascript());

        AdWebView supported = new AdWebView(app);
        // Kind 23 evaluates the script through evaluateJavascript when that call works.
        new MultiTask(23, supported, "two()").run();
        assertEquals("two()", shadowOf(supported).getLastEvaluatedJavascript());
        // Clearing the cached answer makes the next view probe evaluateJavascript again instead of
        // reusing any earlier result.
        JsSupport.evaluateSupported = null;
        // evaluateJavascript throws here, which makes kind 23 load the script as a javascript: URL
        // and cache FALSE in JsSupport.evaluateSupported.
        AdWebView unsupported = new AdWebView(app) {
            @Override
            public void evaluateJavascript(String script, android.webkit.ValueCallback<String> callback) {
                throw new IllegalStateException();
            }
        };
        new MultiTask(23, unsupported, "three()").run();
        assertEquals("javascript:three()", shadowOf(unsupported).getLastLoadedUrl());
        assertEquals(Boolean.FALSE, JsSupport.evaluateSupported);
    }
}
