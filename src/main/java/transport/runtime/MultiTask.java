/*
 * Runs one of many small, unrelated jobs chosen by an integer kind, using two untyped arguments.
 * The jobs include finishing task callbacks, loading an ad through a remote service, closing a
 * barcode scanner session, tagging click URLs, scheduling work, handling a sign-in result,
 * resolving an app set ID and starting ads initialization. run() and toString() switch on kind,
 * and each branch casts firstArg and secondArg to the types it needs, so whoever builds an
 * instance must pair the kind with matching arguments or the branch throws ClassCastException. The
 * default branch can queue a new instance of kind 8, which continues initialization on a
 * background thread. All fields are final, so an instance can be handed to any executor.
 */
package transport.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.webkit.WebView;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import adload.RequestSettings;
import appset.AppSetException;
import appset.AppSetIdManager;
import barcode.BarcodeCallback;
import caches.FormatCache;
import caches.ResultCache;
import common.ErrorUtils;
import dispatch.BarcodeTask;
import exec.BackgroundExecutor;
import exec.ReferenceCleaner;
import exec.WorkerRunnable;
import foreground.CompletionTaskWrapper;
import foreground.ForegroundTask;
import futures.ListenableFutureHolder;
import internal.ResolveResult;
import logging.AdExecutors;
import logging.AdLog;
import provider.PendingProvider;
import provider.ProviderHolder;
import provider.ProviderState;
import results.ProviderResult;
import services.AdServices;
import services.LatencyReporter;
import settings.AdLoadParams;
import settings.AdLoadRequest;
import settings.ConfigBuilder;
import settings.FlagStore;
import settings.MobileAdsInitializer;
import tagging.ClickSignalHolder;
import tagging.ClickSignalTask;
import tagging.ClickSignalWrapper;
import tasks.TaskCompletion;
import vision.BarcodeScanner;
import vision.ScannerOptionsMapper;
import work.WorkManagerLogger;

import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.AdapterSource;
import com.google.android.gms.internal.ads.ClickSignal;
import com.google.android.gms.internal.ads.ClickSignalAppender;
import com.google.android.gms.internal.ads.ClickSignalException;
import com.google.android.gms.internal.ads.ClickSignalPool;
import com.google.android.gms.internal.ads.ClickSignalToken;
import com.google.android.gms.internal.ads.ClickSignalTokens;
import com.google.android.gms.internal.ads.InitThreadFlag;
import com.google.android.gms.internal.ads.OutgoingMessage;

import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Runnable whose work is chosen by {@code kind}; both arguments are cast to the types that kind expects.
 */
public final class MultiTask implements Runnable {

    /**
     * Selects the branch in run(). Values 0 through 24 have their own cases, and any other value
     * falls to the default initialization branch.
     */
    public final int kind;

    /**
     * Meaning depends on kind. The same slot may hold a callback, a scanner, a context or a
     * reference queue.
     */
    public final Object firstArg;

    public final Object secondArg;

    public MultiTask(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Stores the arguments in swapped order: the first parameter goes into secondArg and the
     * second into firstArg. The boolean only tells this overload apart from the three-argument
     * one. For example, new MultiTask(a, b, 3, false) gives firstArg b and secondArg a.
     */
    public MultiTask(Object firstArg, Object secondArg, int kind, boolean unused) {
        this.kind = kind;
        this.secondArg = firstArg;
        this.firstArg = secondArg;
    }

    /**
     * The sink parameter is not stored. kind is fixed at 7, so run() reports the time elapsed
     * since sendTime for the given message.
     */
    public MultiTask(LatencyReporter sink, OutgoingMessage message, Long sendTime) {
        this.kind = 7;
        this.firstArg = message;
        this.secondArg = sendTime;
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom string, built from secondArg as a ProgressCallback. Every
        // other kind uses Object.toString.
        switch (kind) {
            case 0: {
                ToStringBuilder builder = new ToStringBuilder(MultiTask.class.getSimpleName());
                text.ValueEntry entry = new text.ValueEntry();
                builder.tail.next = entry;
                builder.tail = entry;
                entry.value = (ProgressCallback) secondArg;
                return builder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Kind 3. The registry call runs while holding the lock object stored as the holder's
     * delegate.
     */
    private final void removeListener() {
        synchronized (((tasks.TaskHolder) this.secondArg).delegate) {
            ((tasks.ResultListenerRegistry) ((tasks.TaskHolder) this.secondArg).target).handle(
                (tasks.TaskCallback) this.firstArg);
        }
    }

    /**
     * Kind 4. A null target means there is nothing to deliver. The callback's result is read
     * inside the lock so it is observed together with the target.
     */
    private final void notifyResult() {
        synchronized (((tasks.TaskHolder) this.secondArg).delegate) {
            tasks.ResultConsumer consumer = (tasks.ResultConsumer) ((tasks.TaskHolder) this.secondArg).target;
            if (consumer != null) {
                consumer.consume(
                    ((tasks.TaskCallback) this.firstArg).getResult());
            }
        }
    }

    private final void provideOnce() {
        ProviderHolder holder    = (ProviderHolder) this.firstArg;
        ProviderResult result    = (ProviderResult) this.secondArg;
        // The state is checked before taking the lock, so a second call fails fast with
        // IllegalStateException.
        if (holder.state != ProviderState.UNSET) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        PendingProvider pending;
        // Taking the pending provider, clearing it and setting the new state all happen under the
        // holder's monitor, so other threads never see a half-updated holder.
        synchronized (holder) {
            pending = holder.pending;
            holder.pending = null;
            holder.state   = result;
        }
        // getClass() works as a null check: it throws NullPointerException if no pending provider
        // was stored.
        pending.getClass();
    }

    /**
     * Kind 8. The default branch queues this task while it still holds initLock, so this thread
     * waits until that block exits before it initializes.
     */
    private final void initializeWithContext() {
        MobileAdsInitializer initializer = (MobileAdsInitializer) this.firstArg;
        Context          context  = (Context) this.secondArg;
        synchronized (initializer.initLock) {
            initializer.initialize(context);
        }
    }

    private final void finishBarcodeSession() {
        BarcodeScanner scanner  = (BarcodeScanner) this.firstArg;
        TaskCompletion completion = (TaskCompletion) this.secondArg;
        // Each close decrements the shared active count. checkState rejects more closes than
        // opens, which would push the count below zero.
        int            remaining  = scanner.activeCount.decrementAndGet();
        internal.Checks.checkState(remaining >= 0);
        // Only the close that brings the count to zero shuts the engine down and records a close
        // event. The cache clearing and completion below run on every close.
        if (remaining == 0) {
            synchronized (scanner) {
                scanner.engine.shutdown();
                BarcodeScanner.released = true;
                events.EventBuilder event = new events.EventBuilder();
                // The thick flag chooses between the thick and thin modes reported in the close
                // event.
                ScannerMode mode     = scanner.thick ? ScannerMode.TYPE_THICK : ScannerMode.TYPE_THIN;
                EventRecorder recorder = scanner.recorder;
                event.mode = mode;
                ConfigBuilder configBuilder = new ConfigBuilder(25);
                configBuilder.options = ScannerOptionsMapper.map(scanner.options);
                event.config = new EventConfig(configBuilder);
                BarcodeCallback callback = new BarcodeCallback(event, 0);
                EventType               type     = EventType.ON_DEVICE_BARCODE_CLOSE;
                String                  sessionId = recorder.nextSessionId();
                // The event is sent on the background executor, so this call does not block on
                // recording.
                BackgroundExecutor.INSTANCE.execute(
                    new BarcodeTask(recorder, callback, type, sessionId, 15));
            }
            scanner.closed.set(false);
        }
        // Both format caches are cleared and the completion gets null even when other sessions
        // remain open.
        FormatCache.entries.clear();
        ResultCache.entries.clear();
        completion.complete(null);
    }

    private final void enqueueClickSignal() {
        ClickSignal[] signals = (ClickSignal[]) this.secondArg;
        // Only the first element of the array is used. A null head means nothing is queued.
        ClickSignal head = signals[0];
        if (head != null) {
            ClickSignalHolder holder = (ClickSignalHolder) this.firstArg;
            ClickSignalPool pool = holder.signals;
            ClickSignalToken token = ClickSignalTokens.tokenFor(head);
            // The token goes to the front of the pool's deque under the pool's own monitor, so the
            // newest signal comes first.
            synchronized (pool) {
                pool.tokens.addFirst(token);
            }
        }
    }

    private final void observeConstraints() {
        // The flag is read while holding the lock, so it cannot change before the future is set.
        synchronized (((ConstraintTrackingWorker) this.secondArg).lock) {
            if (((ConstraintTrackingWorker) this.secondArg).areConstraintsUnmet) {
                ((ConstraintTrackingWorker) this.secondArg).future.set(new work.RetryResult());
            } else {
                ((ConstraintTrackingWorker) this.secondArg).future.setFuture((pending.PendingResult) this.firstArg);
            }
        }
    }

    private final void evaluateScript() {
        WebView target = (web.AdWebView) this.firstArg;
        String  script = (String) this.secondArg;
        boolean supported;
        // Probe once whether evaluateJavascript works; otherwise fall back to a javascript: URL.
        synchronized (web.JsSupport.class) {
            if (web.JsSupport.evaluateSupported == null) {
                try {
                    target.evaluateJavascript("(function(){})()", null);
                    web.JsSupport.evaluateSupported = Boolean.TRUE;
                } catch (IllegalStateException unsupported) {
                    web.JsSupport.evaluateSupported = Boolean.FALSE;
                }
            }
            supported = web.JsSupport.evaluateSupported;
        }
        if (supported) {
            target.evaluateJavascript(script, null);
        } else {
            // The fallback builds a javascript: URL by prefixing the script text. No result is
            // returned on this path either.
            target.loadUrl("javascript:".concat(script));
        }
    }

    /**
     * Kind 0. A FailureMarker stored in the future's value short-circuits straight to onFailure.
     * Otherwise the value is read with get(). A future that is not done throws
     * IllegalStateException, which the Throwable handler also routes to onFailure.
     */
    private final void onFutureComplete() {
        PendingFuture future = (PendingFuture) this.firstArg;
        Object result = future.value;
        Throwable errorCause = null;
        if (result instanceof FailureMarker) {
            errorCause = ((FailureMarker) result).cause;
        }
        if (errorCause == null) {
            Object value;
            boolean interrupted = false;
            try {
                if (!future.isDone()) {
                    // This check guarantees that get() below returns without blocking for long,
                    // apart from interrupts.
                    throw new IllegalStateException(Messages.format(
                        "Future was expected to be done: %s", future));
                }
                // Keep waiting through interrupts, then restore the interrupt flag.
                while (true) {
                    try {
                        value = future.get();
                    } catch (InterruptedException ignored) {
                        interrupted = true;
                        continue;
                    } catch (Throwable failure) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw failure;
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    break;
                }
            } catch (ExecutionException wrapper) {
                ((ProgressCallback) this.secondArg).onFailure(wrapper.getCause());
                return;
            } catch (Throwable other) {
                ((ProgressCallback) this.secondArg).onFailure(other);
                return;
            }
            ProgressCallback callback = (ProgressCallback) this.secondArg;
            Float progressValue = (Float) value;
            // Only a value of at least 1 updates the tracker and reports. For example, 0.5 only
            // clears the busy flag, while 1.0 stores the progress, updates under the lock and
            // reports. On failure paths busy is left untouched.
            if (progressValue >= 1) {
                ProgressTracker tracker = callback.tracker;
                synchronized (tracker.lock) {
                    tracker.progress = progressValue;
                    tracker.update(false);
                }
                callback.tracker.report(
                    callback.request, callback.session, progressValue, callback.listener);
            }
            callback.tracker.busy.set(false);
        } else {
            ((ProgressCallback) this.secondArg).onFailure(errorCause);
        }
    }

    @Override
    public final void run() {
        // Declared outside the switch but only assigned and used by case 18.
        internal.AccountAccessor accountAccessor = null;
        switch (kind) {
            case 0: {
                onFutureComplete();
                return;
            }

            // Kind 1. A RemoteException from the service is logged and swallowed, and the load is
            // not retried.
            case 1: {
                adload.AdLoadClient loader = (adload.AdLoadClient) this.firstArg;
                AdLoadRequest request = (AdLoadRequest) this.secondArg;
                try {
                    loader.service.load(
                        AdLoadParams.build(loader.context, request));
                } catch (RemoteException failure) {
                    AdLog.warn("Failed to load ad.", failure);
                }
                return;
            }

            // Kind 2. This is a continuation: a cancelled source cancels the target. Otherwise the
            // executor's output becomes the target's result.
            case 2: {
                if (((tasks.TaskCallback) this.firstArg).cancelled) {
                    ((tasks.TaskCallback) ((tasks.TaskHolder) this.secondArg).target).cancel();
                } else {
                    Object output;
                    try {
                        output =
                                ((tasks.TaskExecutor) ((tasks.TaskHolder) this.secondArg).delegate).apply(
                                        (tasks.TaskCallback) this.firstArg);
                    } catch (tasks.TaskException taskException) {
                        // A TaskException that wraps an Exception is unwrapped so the target
                        // stores the original cause. Any other cause leaves the TaskException
                        // itself stored.
                        if (taskException.getCause() instanceof Exception) {
                            ((tasks.TaskCallback) ((tasks.TaskHolder) this.secondArg).target)
                                    .setException((Exception) taskException.getCause());
                        } else {
                            ((tasks.TaskCallback) ((tasks.TaskHolder) this.secondArg).target)
                                    .setException(taskException);
                        }
                        return;
                    } catch (Exception generic) {
                        ((tasks.TaskCallback) ((tasks.TaskHolder) this.secondArg).target).setException(generic);
                        return;
                    }
                    ((tasks.TaskCallback) ((tasks.TaskHolder) this.secondArg).target).setResult(
                        output);
                }
                return;
            }

            case 3: {
                removeListener();
                return;
            }

            case 4: {
                notifyResult();
                return;
            }

            // Kind 5. Exceptions are stored as they are, while Errors and other Throwables are
            // wrapped in RuntimeException because setException takes an Exception.
            case 5: {
                tasks.TaskCallback callback = (tasks.TaskCallback) this.firstArg;
                try {
                    callback.setResult(
                        ((Callable) this.secondArg).call());
                } catch (Exception exception) {
                    callback.setException(exception);
                } catch (Throwable fatal) {
                    callback.setException(new RuntimeException(fatal));
                }
                return;
            }

            case 6: {
                provideOnce();
                return;
            }

            case 7: {
                // getClass() makes this throw NullPointerException if no clock is set. The clock
                // itself is not read, and the delta uses elapsedRealtime directly.
                AdServices.instance.clock.getClass();
                // sendTime must come from elapsedRealtime too. For example, sent at 1000 and run
                // at 1250 gives a delta of 250 ms.
                long delta = SystemClock.elapsedRealtime() - (Long) this.secondArg;
                LatencyReporter.report((OutgoingMessage) this.firstArg, "cld_r", delta);
                return;
            }

            case 8: {
                initializeWithContext();
                return;
            }

            case 9: {
                ((support.OverlayHost) this.firstArg).overlay.activity.getWindow().setBackgroundDrawable(
                    (BitmapDrawable) this.secondArg);
                return;
            }

            case 10: {
                launch.LaunchRegistry registry = AdServices.instance.launches;
                launch.LaunchTask task = (launch.LaunchTask) this.firstArg;
                // If the registry already handles this context, uid and variant, the launch is
                // handed to the executor in secondArg as a kind-3 LaunchRunnable. Otherwise it
                // launches directly on the current thread.
                if (registry.isHandled(task.context, task.uid, task.variant)) {
                    launch.LaunchRunnable dispatcher = new launch.LaunchRunnable(task, 3);
                    ((Executor) this.secondArg).execute(dispatcher);
                } else {
                    registry.launch(task.context, task.uid, task.variant);
                }
                return;
            }

            // Kind 11. Loops until the tracked set is empty. remove() blocks until a reference is
            // enqueued, and the set is checked again after each one.
            case 11: {
                ReferenceQueue queue = (ReferenceQueue) this.firstArg;
                while (!((Set) this.secondArg).isEmpty()) {
                    try {
                        ReferenceCleaner cleaner = (ReferenceCleaner) queue.remove();
                        // The registry removal returns true only once per cleaner, so each cleaner
                        // is cleared at most once even if seen again. getClass() on its action
                        // only checks it for null.
                        if (cleaner.registry.remove(cleaner)) {
                            cleaner.clear();
                            cleaner.action.getClass();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
            }

            case 12: {
                finishBarcodeSession();
                return;
            }

            case 13: {
                enqueueClickSignal();
                return;
            }

            case 14: {
                ClickSignalTask      signalTask = (ClickSignalTask) this.firstArg;
                String               url       = (String) this.secondArg;
                Uri                  enriched  = Uri.parse(url);
                try {
                    // With the flag on, a non-null strategy rewrites the URL. If the strategy is
                    // null, or the flag is off, signalSource rewrites it.
                    if (((Boolean) FlagStore.instance.flags.get(
                            AdFlags.CLICK_SIGNAL_STRATEGY)).booleanValue()) {
                        ClickSignalAppender strategy = signalTask.strategy;
                        if (strategy != null) {
                            enriched = strategy.append(
                                enriched, signalTask.context, signalTask.webView, null);
                        } else {
                            enriched = signalTask.signalSource.append(
                                enriched, signalTask.context, signalTask.webView, null);
                        }
                    } else {
                        enriched = signalTask.signalSource.append(
                            enriched, signalTask.context, signalTask.webView, null);
                    }
                } catch (ClickSignalException error) {
                    AdLog.error(
                        "Failed to append the click signal to URL: ", error);
                    AdServices.instance.reporter.record(
                        "TaggingLibraryJsInterface.recordClick", error);
                }
                signalTask.clickHandler.handle(
                    enriched.toString(), null, null);
                return;
            }

            case 15: {
                ClickSignalWrapper wrapper      = (ClickSignalWrapper) this.firstArg;
                String             instructions = (String) this.secondArg;
                wrapper.task.webView.evaluateJavascript(
                    instructions, null);
                return;
            }

            case 16: {
                // Kind 16. Logs the work ID, then passes the record to the scheduler's delegate
                // right away.
                WorkManagerLogger logger = WorkManagerLogger.get();
                String            tag    = scheduler.DelayedScheduler.TAG;
                model.WorkRecord  workInfo = (model.WorkRecord) this.firstArg;
                logger.debug(tag, ErrorUtils.concat(
                    "Scheduling work ", workInfo.id));
                ((scheduler.DelayedScheduler) this.secondArg).delegate.schedule(workInfo);
                return;
            }

            case 17: {
                ((functional.Receiver) this.firstArg).accept(this.secondArg);
                return;
            }

            case 18: {
                signin.SignInResponse response = (signin.SignInResponse) this.firstArg;
                statuses.ConnectionStatus status        = response.status;
                // A status code of 0 counts as success. Any other code fails through the client's
                // callbacks.
                boolean signedInSuccessfully = status.code == 0;
                clients.ConnectionClient client        = (clients.ConnectionClient) this.secondArg;
                if (!signedInSuccessfully) {
                    client.callbacks.fail(status);
                } else {
                    ResolveResult resolution = response.resolution;
                    internal.Checks.checkNotNull(resolution);
                    statuses.ConnectionStatus resolveStatus = resolution.status;
                    if (resolveStatus.code == 0) {
                        support.SignInCallbacks callbacks    = client.callbacks;
                        IBinder  accountBinder = resolution.binder;
                        if (accountBinder != null) {
                            android.os.IInterface
                                     local = accountBinder.queryLocalInterface(
                                    "com.google.android.gms.common.internal.IAccountAccessor");
                            if (local instanceof internal.AccountAccessor) {
                                accountAccessor = (internal.AccountAccessor) local;
                            } else {
                                accountAccessor = new internal.AccountAccessorProxy(accountBinder,
                                    "com.google.android.gms.common.internal.IAccountAccessor", 2);
                            }
                        }
                        callbacks.getClass();
                        Set grantedScopes;
                        // A missing accessor or missing scopes is logged and turned into a failure
                        // with status code 4 instead of being passed on.
                        if (accountAccessor == null
                            || (grantedScopes = client.scopes) == null) {
                            android.util.Log.wtf(
                                "GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            callbacks.fail(new statuses.ConnectionStatus(4));
                        } else {
                            callbacks.accessor = accountAccessor;
                            callbacks.scopes = grantedScopes;
                            // The accessor and scopes are always stored. The remote client
                            // connects now only if the callbacks are already marked connected.
                            if (callbacks.connected) {
                                callbacks.client.connect(accountAccessor, grantedScopes);
                            }
                        }
                    } else {
                        android.util.Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: "
                                .concat(String.valueOf(resolveStatus)), new Exception());
                        client.callbacks.fail(resolveStatus);
                        // This early return repeats the disconnect, so every path through case 18
                        // disconnects the session exactly once.
                        client.session.disconnect();
                        return;
                    }
                }
                client.session.disconnect();
                return;
            }

            case 19: {
                CompletionTaskWrapper wrapper  = (CompletionTaskWrapper) this.firstArg;
                Runnable payload  = (Runnable) this.secondArg;
                // Kind 19. finish() runs in finally, so the wrapper is finished even when the
                // payload throws. The exception still propagates to the caller.
                try {
                    payload.run();
                } finally {
                    wrapper.finish();
                }
                return;
            }

            case 20: {
                ForegroundTask task = (ForegroundTask) this.secondArg;
                try {
                    // Kind 20. A null ForegroundInfo becomes an IllegalStateException. That
                    // exception, along with any failure from get() or the updater submission, is
                    // caught below and stored as the task future's failure.
                    work.ForegroundDetails newInfo = (work.ForegroundDetails) ((ListenableFutureHolder) this.firstArg).get();
                    if (newInfo == null) {
                        String message = "Worker was marked important (" + task.spec.workerName
                                + ") but did not provide ForegroundInfo";
                        throw new IllegalStateException(message);
                    }
                    WorkManagerLogger logger = WorkManagerLogger.get();
                    String tag                = ForegroundTask.TAG;
                    model.WorkRecord currentSpec = task.spec;
                    ListenableWorker worker = task.worker;
                    logger.debug(tag, "Updating notification for " + currentSpec.workerName);
                    // The worker is marked as running in the foreground before the updater is
                    // submitted. The task's future then follows the updater's result through
                    // setFrom.
                    worker.setRunInForeground(true);
                    ListenableFutureHolder taskFuture = task.future;
                    foreground.ForegroundUpdater updater = task.updater;
                    Context ctx      = task.context;
                    UUID    targetId = worker.getId();
                    updater.getClass();
                    ListenableFutureHolder result   = new ListenableFutureHolder();
                    WorkerRunnable runner = new WorkerRunnable(
                            updater, result, targetId, newInfo, ctx, 4, false);
                    updater.executor.submit(runner);
                    taskFuture.setFrom(result);
                } catch (Throwable error) {
                    task.future.setFailure(error);
                    return;
                }
                return;
            }

            case 21: {
                observeConstraints();
                return;
            }

            case 22: {
                AppSetIdManager      manager  = (AppSetIdManager) this.firstArg;
                // Kind 22. Reads the stored ID and the time it was last used. A missing time is
                // stored as -1.
                String               existing = AppSetIdManager.preferences(manager.context).getString("app_set_id", null);
                long                 lastUsed = AppSetIdManager.preferences(
                        manager.context).getLong("app_set_id_last_used_time", -1L);
                // A stored ID is reused only if it was last used within 390 days.
                long limit = lastUsed != -1L ? lastUsed + 33696000000L : -1L;
                tasks.TaskCompletion outcome  = (tasks.TaskCompletion) this.secondArg;
                String resolvedId = existing;
                if (resolvedId == null || System.currentTimeMillis() > limit) {
                    resolvedId = UUID.randomUUID().toString();
                    try {
                        // commit() writes the new ID synchronously. A false result is logged and
                        // raised as AppSetException, which fails the outcome instead of returning
                        // an ID that was not saved.
                        if (!manager.context
                                .getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
                                .edit()
                                .putString("app_set_id", resolvedId)
                                .commit()) {
                            String message = String.valueOf(manager.context.getPackageName());
                            android.util.Log.e("AppSet", "Failed to store app set ID generated for App ".concat(message));
                            throw new AppSetException(
                                "Failed to store the app set ID.");
                        }
                        // touch() records the use, and the creation time is written after it.
                        // Either step failing stops before completion.
                        AppSetIdManager.touch(manager.context);
                        SharedPreferences  storage        = manager.context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
                        long now             = System.currentTimeMillis();
                        if (!storage.edit().putLong("app_set_id_creation_time", now).commit()) {
                            String packageName = String.valueOf(manager.context.getPackageName());
                            android.util.Log.e("AppSet", "Failed to store app set ID creation time for App ".concat(packageName));
                            throw new AppSetException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetException error) {
                        outcome.fail(error);
                        return;
                    }
                } else {
                    try {
                        // A reused ID only gets its last-used time refreshed. Failure to do that
                        // still fails the outcome.
                        AppSetIdManager.touch(manager.context);
                    } catch (AppSetException error) {
                        outcome.fail(error);
                        return;
                    }
                }
                // The outcome receives the stored or newly created ID.
                outcome.complete(new identity.AppSetInfo(resolvedId, 1));
                return;
            }

            case 23: {
                // Kind 23 runs the script with the one-time evaluateJavascript probe and the
                // loadUrl fallback.
                evaluateScript();
                return;
            }

            case 24: {
                // Kind 24. Gets the scan info from the provider in secondArg and passes it to the
                // consumer in firstArg on this same thread.
                barcode.ScanInfo info = ((web.InfoProvider) this.secondArg).provide();
                ((barcode.ScanInfoConsumer) this.firstArg).accept(info);
                return;
            }

            default: {
                // Any kind not listed above: starts initialization for the given context and
                // registers the callback.
                Context     context  = (Context) this.firstArg;
                listeners.InitializationCallback consumer = (listeners.InitializationCallback) this.secondArg;
                MobileAdsInitializer initializer = MobileAdsInitializer.getInstance();
                // Under stateLock, a call made while initialization is running only queues the
                // callback. A call made after it finished gets the status right away. Only the
                // first call marks initializing and goes on.
                synchronized (initializer.stateLock) {
                    if (initializer.initializing) {
                        initializer.listeners.add(consumer);
                        return;
                    }
                    if (initializer.initialized) {
                        consumer.onComplete(initializer.getStatus());
                        return;
                    }
                    initializer.initializing = true;
                    initializer.listeners.add(consumer);
                }
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                // initLock is held for the whole setup, so a kind-8 task queued below cannot start
                // initializing until this block exits.
                synchronized (initializer.initLock) {
                    try {
                        initializer.attach(context);
                        initializer.service.setListener(
                            new settings.InitListener(initializer, 0));
                        initializer.service.setAdapterSource(new AdapterSource());
                        RequestSettings configuration = initializer.requestSettings;
                        // A tag value of -1 means unset. The request settings are sent only if at
                        // least one tag is set, and a remote error there is only logged.
                        if (configuration.primaryTag != -1 || configuration.secondaryTag != -1) {
                            try {
                                initializer.service.setRequestSettings(
                                    new settings.SettingsParcel(configuration));
                            } catch (RemoteException error) {
                                AdLog.warn("Unable to set request configuration parcel.", error);
                            }
                        }
                    } catch (RemoteException error) {
                        AdLog.severe("MobileAdsSettingManager initialization failed", error);
                    }
                    AdFlags.load(context);
                    // The two flag pairs pick where initialization runs: the background executor
                    // through a kind-8 task, the shared executor through a BootTask, or the
                    // calling thread.
                    if (!InitThreadFlag.BACKGROUND.get()
                            || !((Boolean) FlagStore.instance.flags.get(AdFlags.OFF_THREAD_INIT))) {
                        if (!InitThreadFlag.SHARED_EXECUTOR.get()
                                || !((Boolean) FlagStore.instance.flags.get(AdFlags.OFF_THREAD_INIT))) {
                            AdLog.info("Initializing on calling thread");
                            initializer.initialize(context);
                        } else {
                            AdExecutors.shared.execute(
                                new boot.BootTask(9, initializer, context));
                        }
                    } else {
                        AdLog.info("Initializing on bg thread");
                        AdExecutors.background.execute(
                            new MultiTask(8, initializer, context));
                    }
                }
                return;
            }
        }
    }
}
