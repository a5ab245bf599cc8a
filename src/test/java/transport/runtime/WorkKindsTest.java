/*
 * Exercises the WorkManager- and sign-in-related MultiTask kinds: a reference-cleaning loop (11),
 * delayed scheduling (16), foreground promotion (20), constraint-tracking results (21) and the
 * sign-in response handler (18). Asynchronous outcomes are read through futures with a timeout.
 * The sign-in tests route every connect and disconnect from the fake RemoteClient into the
 * received list, where signIn checks that each response caused exactly one disconnect before
 * returning the callbacks for inspection.
 */
package transport.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Binder;
import android.os.IBinder;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import clients.ConnectionClient;
import exec.ReferenceCleaner;
import foreground.ForegroundTask;
import foreground.ForegroundUpdater;
import futures.ListenableFutureHolder;
import internal.AccountAccessor;
import internal.AccountAccessorProxy;
import internal.ResolveResult;
import model.WorkRecord;
import pending.PendingResult;
import remote.RemoteClient;
import scheduler.DelayedScheduler;
import signin.SignInResponse;
import statuses.ConnectionStatus;
import support.SignInCallbacks;
import work.ForegroundDetails;
import work.RetryResult;

@RunWith(RobolectricTestRunner.class)
public class WorkKindsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> received = new ArrayList<>();

    @Test
    public void cleanerLoopClearsEachEnqueuedCleanerUntilNoneIsLive() {
        ReferenceQueue<Object> queue = new ReferenceQueue<>();
        Set<ReferenceCleaner> live = ConcurrentHashMap.newKeySet();
        Object first = new Object();
        Object second = new Object();
        ReferenceCleaner one = new ReferenceCleaner(first, queue, live, () -> { });
        ReferenceCleaner two = new ReferenceCleaner(second, queue, live, () -> { });
        // Enqueued by hand so the loop has work without waiting for garbage collection.
        one.enqueue();
        two.enqueue();
        // Kind 11 takes cleaners off the queue and drops them from the live set; run() returns
        // only once the set is empty, so a cleaner left live would keep the test waiting.
        new MultiTask(11, queue, live).run();
        assertTrue(live.isEmpty());
        assertTrue(one.refersTo(null) && two.refersTo(null));
    }

    @Test
    public void scheduledWorkIsLoggedAndHandedToTheDelegate() {
        WorkRecord work = new WorkRecord("id1", "Worker");
        // Kind 16 logs the work id under the scheduler's tag and passes the record to the
        // delegate.
        new MultiTask(16, work, new DelayedScheduler(received::add)).run();
        assertSame(work, received.get(0));
        assertEquals("Scheduling work id1", ShadowLog.getLogsForTag(DelayedScheduler.TAG).get(0).msg);
    }

    /**
     * Completes a future with the details before kind 20 runs, so the task can promote the worker
     * at once; the updater's own executor runs the promotion.
     */
    private ForegroundTask moveToForeground(ForegroundDetails details) {
        ListenableFutureHolder given = new ListenableFutureHolder();
        given.complete(details);
        ForegroundTask task = new ForegroundTask(new WorkRecord("id", "Uploader"), new ListenableWorker(UUID.randomUUID()),
            new ForegroundUpdater(Executors.newSingleThreadExecutor()), app);
        new MultiTask(20, given, task).run();
        return task;
    }

    @Test
    public void foregroundDetailsShowTheNotification() throws Exception {
        Notification notification = new Notification();
        ForegroundTask task = moveToForeground(new ForegroundDetails(7, notification));
        // The task's future resolves to null once the notification is posted under the worker id
        // as tag and id 7.
        assertNull(task.future.get(5, TimeUnit.SECONDS));
        assertTrue(task.worker.runInForeground);
        assertSame(notification, shadowOf(app.getSystemService(NotificationManager.class))
            .getNotification(task.worker.getId().toString(), 7));
        try {
            // Null details fail the future, and the message names the worker class from the work
            // record.
            moveToForeground(null).future.get(5, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException expected) {
            assertEquals("Worker was marked important (Uploader) but did not provide ForegroundInfo",
                expected.getCause().getMessage());
        }
    }

    @Test
    public void unmetConstraintsRetryElseTheResultFollows() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker(UUID.randomUUID());
        worker.areConstraintsUnmet = true;
        // With constraints unmet, kind 21 completes the worker's future with a RetryResult
        // straight away.
        new MultiTask(21, new PendingResult(), worker).run();
        assertTrue(worker.future.get() instanceof RetryResult);
        ConstraintTrackingWorker met = new ConstraintTrackingWorker(UUID.randomUUID());
        PendingResult pending = new PendingResult();
        // With constraints met, the worker's future follows the pending result, so it resolves
        // only when pending is completed afterward.
        new MultiTask(21, pending, met).run();
        pending.complete("done");
        assertEquals("done", met.future.get());
    }

    /**
     * Fake client that records each connect's accessor and each disconnect as a marker string in
     * received.
     */
    private final RemoteClient remote = new RemoteClient() {
        @Override
        public void connect(AccountAccessor accessor, Set scopes) {
            received.add(accessor);
        }

        @Override
        public void disconnect() {
            received.add("disconnected");
        }
    };

    /**
     * Runs kind 18 on a response with the given status and resolution. Exactly one disconnect must
     * follow each response; the marker is then removed so received holds only accessors.
     */
    private SignInCallbacks signIn(int status, ResolveResult resolution, Set scopes) {
        SignInCallbacks callbacks = new SignInCallbacks(remote);
        callbacks.connected = true;
        new MultiTask(18, new SignInResponse(new ConnectionStatus(status), resolution),
            new ConnectionClient(callbacks, scopes, remote)).run();
        assertEquals(1, received.stream().filter("disconnected"::equals).count());
        received.remove("disconnected");
        return callbacks;
    }

    private static ResolveResult resolved(int status, IBinder binder) {
        return new ResolveResult(new ConnectionStatus(status), binder);
    }

    @Test
    public void signInResultConnectsOrFailsAndAlwaysDisconnects() {
        // A non-zero response status fails with that same code.
        assertEquals(5, signIn(5, null, Set.of()).failure.code);
        // A successful response whose resolution status is 7 fails with the resolution's code.
        assertEquals(7, signIn(0, resolved(7, null), Set.of()).failure.code);
        // A successful resolution without a binder fails with code 4.
        assertEquals(4, signIn(0, resolved(0, null), Set.of()).failure.code);

        Binder local = new Binder();
        AccountAccessor accessor = () -> local;
        // Attaching the accessor under the accessor descriptor makes the binder return the
        // accessor itself as its local interface.
        local.attachInterface(accessor, "com.google.android.gms.common.internal.IAccountAccessor");
        Set<String> scopes = Set.of("email");
        // On success the callbacks keep the accessor and scopes, record no failure, and the remote
        // client is connected with that accessor.
        SignInCallbacks connected = signIn(0, resolved(0, local), scopes);
        assertSame(accessor, connected.accessor);
        assertSame(scopes, connected.scopes);
        assertNull(connected.failure);
        assertEquals(List.of(accessor), received);

        Binder remoteBinder = new Binder();
        // A binder with no local interface is wrapped in an AccountAccessorProxy that keeps the
        // binder.
        AccountAccessor proxy = signIn(0, resolved(0, remoteBinder), scopes).accessor;
        assertTrue(proxy instanceof AccountAccessorProxy);
        assertSame(remoteBinder, proxy.asBinder());
        // Null scopes fail with code 4 even when the binder is valid.
        assertEquals(4, signIn(0, resolved(0, remoteBinder), null).failure.code);
    }
}
