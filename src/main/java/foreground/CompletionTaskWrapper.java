package foreground;

import tasks.TaskCompletion;

/** Completes its task once the wrapped work has finished. */
public final class CompletionTaskWrapper {
    public final TaskCompletion completion;

    public CompletionTaskWrapper(TaskCompletion completion) {
        this.completion = completion;
    }

    public void finish() {
        completion.complete(null);
    }
}
