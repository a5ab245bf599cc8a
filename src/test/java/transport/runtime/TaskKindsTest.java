/*
 * Checks the task-plumbing kinds of MultiTask: continuation (2), listener registration and result
 * consumption (3 and 4), callable completion (5), one-shot providers (6), receivers (17),
 * completion wrappers (19) and progress callbacks (0). TaskCallback serves as both source and
 * target; a finished source is built by setting its result first, and failures are read back
 * through the TaskException that getResult throws. The progress tests share one received list, so
 * later assertions index into what earlier runs in the same test appended.
 */
package transport.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;

import foreground.CompletionTaskWrapper;
import provider.PendingProvider;
import provider.ProviderHolder;
import results.ProviderResult;
import tasks.TaskCallback;
import tasks.TaskCompletion;
import tasks.TaskException;
import tasks.TaskHolder;

public class TaskKindsTest {
    private final List<Object> received = new ArrayList<>();

    /**
     * Builds an already finished TaskCallback, so a continuation can read its result immediately.
     */
    private static TaskCallback done(Object result) {
        TaskCallback task = new TaskCallback();
        task.setResult(result);
        return task;
    }

    /** Runs kind 2 from a finished source and returns the failure the target got, or its result. */
    private static Object continueWith(TaskCallback source, tasks.TaskExecutor executor) {
        // Kind 2 runs the executor on the finished source and completes this target with its
        // outcome; a failed target is reported through the cause of the thrown TaskException.
        TaskCallback target = new TaskCallback();
        new MultiTask(2, source, new TaskHolder(executor, target)).run();
        try {
            return target.getResult();
        } catch (TaskException failed) {
            return failed.getCause();
        }
    }

    @Test
    public void continuationPassesResultUnwrapsFailuresAndCancels() {
        // The executor's return value becomes the target's result: source result 2 doubled gives
        // 4.
        assertEquals(4, continueWith(done(2), source -> (Integer) source.getResult() * 2));
        Exception cause = new Exception("cause");
        // A TaskException from the executor is unwrapped, so the target fails with its cause.
        assertSame(cause, continueWith(done(2), source -> {
            throw new TaskException(cause);
        }));
        TaskException wrapsError = new TaskException(new Error());
        // A TaskException wrapping an Error is not unwrapped; the target fails with that
        // TaskException itself.
        assertSame(wrapsError, continueWith(done(2), source -> {
            throw wrapsError;
        }));
        IllegalStateException plain = new IllegalStateException();
        // Any other runtime exception becomes the target's failure unchanged.
        assertSame(plain, continueWith(done(2), source -> {
            throw plain;
        }));
        TaskCallback cancelled = new TaskCallback();
        cancelled.cancel();
        TaskCallback target = new TaskCallback();
        // A cancelled source cancels the target.
        new MultiTask(2, cancelled, new TaskHolder((tasks.TaskExecutor) s -> 1, target)).run();
        assertTrue(target.cancelled);
    }

    @Test
    public void registryGetsTheTaskAndConsumerItsResult() {
        TaskCallback task = done("r");
        // Kind 3 gives the registry the task itself; kind 4 gives the consumer the task's result
        // "r".
        new MultiTask(3, task, new TaskHolder(new Object(), (tasks.ResultListenerRegistry) received::add)).run();
        new MultiTask(4, task, new TaskHolder(new Object(), (tasks.ResultConsumer) received::add)).run();
        // A null consumer is tolerated and adds nothing, leaving exactly the two entries asserted
        // next.
        new MultiTask(4, task, new TaskHolder(new Object(), null)).run();
        assertEquals(List.of(task, "r"), received);
    }

    @Test
    public void callableResultOrFailureGoesToTheTask() {
        TaskCallback ok = new TaskCallback();
        // Kind 5 runs the callable and stores its return value as the task's result.
        new MultiTask(5, ok, (Callable<Object>) () -> "value").run();
        assertEquals("value", ok.getResult());
        Exception checked = new Exception();
        TaskCallback failed = new TaskCallback();
        // A checked exception becomes the task's failure directly, and getResult rethrows it
        // wrapped in TaskException.
        new MultiTask(5, failed, (Callable<Object>) () -> {
            throw checked;
        }).run();
        try {
            failed.getResult();
            fail();
        } catch (TaskException expected) {
            assertSame(checked, expected.getCause());
        }
        Error error = new AssertionError();
        TaskCallback wrapped = new TaskCallback();
        // An Error is wrapped in a RuntimeException first, so the Error sits two causes deep.
        new MultiTask(5, wrapped, (Callable<Object>) () -> {
            throw error;
        }).run();
        try {
            wrapped.getResult();
            fail();
        } catch (TaskException expected) {
            assertTrue(expected.getCause() instanceof RuntimeException);
            assertSame(error, expected.getCause().getCause());
        }
    }

    @Test
    public void providerIsProvidedOnlyOnce() {
        ProviderHolder holder = new ProviderHolder(new PendingProvider() { });
        ProviderResult result = new ProviderResult() { };
        // Kind 6 moves the holder from pending to provided: state takes the result and pending is
        // cleared.
        new MultiTask(6, holder, result).run();
        assertSame(result, holder.state);
        assertNull(holder.pending);
        try {
            // A second provide on the same holder is refused with IllegalStateException.
            new MultiTask(6, holder, result).run();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("provide() can be called only once.", expected.getMessage());
        }
    }

    @Test
    public void receiverAcceptsAndWrapperFinishesEvenWhenTheWorkThrows() {
        // Kind 17 passes the second operand to the receiver's accept.
        new MultiTask(17, (functional.Receiver) received::add, "given").run();
        assertEquals(List.of("given"), received);
        TaskCompletion completion = new TaskCompletion();
        try {
            // Kind 19 runs the work inside the wrapper; the exception still propagates, yet the
            // wrapper completes its task with a null result first.
            new MultiTask(19, new CompletionTaskWrapper(completion), (Runnable) () -> {
                throw new IllegalStateException();
            }).run();
            fail();
        } catch (IllegalStateException expected) {
            assertNull(completion.task.getResult());
        }
    }

    /**
     * Presets the tracker as busy and running, then runs kind 0 on a future holding the given
     * value; the callback reports to received.
     */
    private ProgressCallback progressRun(Object value) {
        ProgressTracker tracker = new ProgressTracker();
        tracker.busy.set(true);
        tracker.running = true;
        ProgressCallback callback = new ProgressCallback(tracker, "request", "session", received::add);
        PendingFuture future = new PendingFuture();
        future.value = value;
        new MultiTask(0, future, callback).run();
        return callback;
    }

    @Test
    public void progressIsReportedOnlyWhenComplete() {
        // A value of 1.0 counts as complete: progress is stored, both flags are cleared and the
        // listener receives 1.0.
        ProgressTracker full = progressRun(1.0f).tracker;
        assertEquals(1.0f, full.progress, 0f);
        assertFalse(full.running);
        assertFalse(full.busy.get());
        assertEquals(List.of(1.0f), received);
        // At 0.5 only busy is cleared; running stays true and the listener is not called, so
        // received still has one entry.
        ProgressTracker half = progressRun(0.5f).tracker;
        assertFalse(half.busy.get());
        assertTrue(half.running);
        assertEquals(1, received.size());
    }

    @Test
    public void failedOrUnfinishedFuturesReachOnFailure() {
        Throwable cause = new Exception();
        // A FailureMarker routes its cause to the failure path, and busy is left set.
        assertTrue(progressRun(new FailureMarker(cause)).tracker.busy.get());
        assertSame(cause, received.get(0));
        // A future with no value also reaches the failure path, as an IllegalStateException
        // appended after the earlier cause.
        progressRun(null);
        assertTrue(received.get(1) instanceof IllegalStateException);
    }

    @Test
    public void onlyKindZeroNamesItsCallback() {
        ProgressCallback callback = new ProgressCallback(new ProgressTracker(), null, null, received::add);
        // Kind 0 formats as MultiTask{callback}, while other kinds fall back to Object's
        // class@hash form.
        assertEquals("MultiTask{" + callback + "}", new MultiTask(0, null, callback).toString());
        assertTrue(new MultiTask(17, null, callback).toString().startsWith("transport.runtime.MultiTask@"));
    }
}
