/*
 * Wraps one ClickSignalTask, fixed at construction and exposed as a final field.
 */
package tagging;

public final class ClickSignalWrapper {
    public final ClickSignalTask task;

    public ClickSignalWrapper(ClickSignalTask task) {
        this.task = task;
    }
}
