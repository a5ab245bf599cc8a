package support;

import android.app.Activity;

/** An ad overlay shown in an activity. */
public final class Overlay {
    public final Activity activity;

    public Overlay(Activity activity) {
        this.activity = activity;
    }
}
