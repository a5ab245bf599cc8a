/*
 * Runs under Robolectric. It installs a fake services app, routes the app set service's start
 * intent to a local service, then asks for the app set ID and prints it. Binding is delivered only
 * when the main looper runs, so the looper is idled before the result is read.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.gms.appset.internal.AppSetService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appset.AppSetClient;
import common.AvailabilityChecker;
import identity.AppSetInfo;
import tasks.ResultTask;

/** Asks the services app for this app's app set ID and prints it. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        // The host's part: the services app is installed and its app set service can be bound.
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        services.versionCode = 212800000;
        shadowOf(app.getPackageManager()).installPackage(services);
        // From here on, a bind whose intent has this action and package receives this service's
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            new Intent("com.google.android.gms.appset.service.START").setPackage("com.google.android.gms"),
            new ComponentName("com.google.android.gms", "AppSetService"),
            new AppSetService());

        ResultTask task = new AppSetClient(app, new AvailabilityChecker()).getAppSetIdTask();
        // This delivers the bind and the service's reply; reading the result before it would find
        // the task not yet complete.
        shadowOf(Looper.getMainLooper()).idle();
        AppSetInfo info = (AppSetInfo) task.getResult();
        System.out.println("App set ID: " + info.id + " (scope " + info.scope + ")");
    }
}
