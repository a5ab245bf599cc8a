package model;

/** A unit of work: its id and the worker class that does it. */
public final class WorkRecord {
    public final String id;
    public final String workerName;

    public WorkRecord(String id, String workerName) {
        this.id = id;
        this.workerName = workerName;
    }
}
