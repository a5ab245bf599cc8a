/* Stand-in for a class of the ad service's own code, which is not rebuilt: a call whose result a task takes. */
package com.google.android.gms.internal.ads;

public interface dq {
    Object call() throws Exception;
}
