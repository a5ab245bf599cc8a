package work;

/** A worker's result asking for the work to be retried later. */
public final class RetryResult {
}
