/*
 * Passes a binder, a descriptor string and an integer code unchanged to its proxy superclass.
 */
package transport.runtime;

import android.os.IBinder;

public final class BinderSession extends com.google.android.gms.internal.ads.BaseBinderProxy {
   public BinderSession(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
