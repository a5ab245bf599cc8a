package service;

import com.google.android.gms.common.api.Status;

/** A call that failed with a status. */
public final class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(String.valueOf(status.getStatusCode()));
        this.status = status;
    }
}
