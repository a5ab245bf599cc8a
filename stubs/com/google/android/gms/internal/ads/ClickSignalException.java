/* Stand-in for a class of the ad service's own code, which is not rebuilt: a click signal that could not be added. */
package com.google.android.gms.internal.ads;

public final class ClickSignalException extends Exception {
    public ClickSignalException(String message) {
        super(message);
    }
}
