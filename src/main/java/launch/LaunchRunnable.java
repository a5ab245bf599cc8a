/*
 * When run, makes the task's launch in the shared launch registry, which records its uid and
 * variant.
 */
package launch;

import services.AdServices;

/** Kind 3 makes the task's launch. */
public final class LaunchRunnable implements Runnable {
    public final LaunchTask task;
    public final int kind;

    public LaunchRunnable(LaunchTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdServices.instance.launches.launch(task.context, task.uid, task.variant);
    }
}
