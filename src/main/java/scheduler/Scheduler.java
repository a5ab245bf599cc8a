/*
 * Accepts a work record to be scheduled.
 */
package scheduler;

import model.WorkRecord;

public interface Scheduler {
    void schedule(WorkRecord work);
}
