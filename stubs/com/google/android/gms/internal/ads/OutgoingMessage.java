/* Stand-in for a class of the ad service's own code, which is not rebuilt: an outgoing message's values by key. */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class OutgoingMessage {
    public final Map<String, String> values = new HashMap<>();
}
