package launch;

import android.content.Context;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps which launches, by uid and variant, are handled off the calling thread, and those made. */
public final class LaunchRegistry {
    public final Set<String> handled = ConcurrentHashMap.newKeySet();
    public final List<String> launched = new CopyOnWriteArrayList<>();

    public boolean isHandled(Context context, String uid, String variant) {
        return handled.contains(uid + "/" + variant);
    }

    public void launch(Context context, String uid, String variant) {
        launched.add(uid + "/" + variant);
    }
}
