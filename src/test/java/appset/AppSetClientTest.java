/*
 * Robolectric tests for AppSetClient's id lookup and for how ServiceFactory wraps errors.
 * installServices fakes the services package at a given version and routes the app set start
 * intent to an in-process AppSetService. askId requests an id and idles the main looper so that
 * the bound service can answer before the result is read. The tests check that the id stays the
 * same with scope 1, that a missing or older package fails with status 17, and that a failed build
 * comes out as an ApiException.
 */
package appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;


import com.google.android.gms.appset.internal.AppSetService;

import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.AvailabilityChecker;
import errors.ApiException;
import errors.ConstructionException;
import factory.ServiceFactory;
import identity.AppSetInfo;
import service.StatusException;
import tasks.TaskException;

@RunWith(RobolectricTestRunner.class)
public class AppSetClientTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void installServices(int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.versionCode = versionCode;
        shadowOf(app.getPackageManager()).installPackage(info);
        // Routes the START intent to an in-process AppSetService, so binding succeeds without a
        // real services package.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            new Intent("com.google.android.gms.appset.service.START").setPackage("com.google.android.gms"),
            new ComponentName("com.google.android.gms", "AppSetService"),
            new AppSetService());
    }

    private AppSetInfo askId() {
        tasks.ResultTask task = new AppSetClient(app, new AvailabilityChecker()).getAppSetIdTask();
        // Idling runs the queued main-thread work, including the service connection, so the task
        // can finish before getResult reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return (AppSetInfo) task.getResult();
    }

    @Test
    public void servicesAppGivesTheSameIdEachTime() {
        installServices(212800000);
        AppSetInfo first = askId();
        assertNotNull(first.id);
        assertEquals(1, first.scope);
        assertEquals(first.id, askId().id);
    }

    @Test
    public void missingOrOldServicesAppFailsWithStatus17() {
        // Version 0 installs nothing, and 212799999 is one below the 212800000 that the id test
        // installs, so this covers both the missing package and the older one.
        for (int version : new int[] {0, 212799999}) {
            if (version != 0) {
                installServices(version);
            }
            try {
                // No looper idling here: the test expects the failure to be set already when
                // getAppSetIdTask returns.
                new AppSetClient(app, new AvailabilityChecker()).getAppSetIdTask().getResult();
                fail();
            } catch (TaskException expected) {
                assertEquals(17, ((StatusException) expected.getCause()).status.getStatusCode());
            }
        }
    }

    @Test
    public void serviceFactoryWrapsWhatCannotBeBuilt() throws Exception {
        Object settings = new Object();
        // A non-null settings object ends up unchanged as the built service's transportSettings.
        assertSame(settings, ServiceFactory.create(app, settings, new LinkedHashSet()).transportSettings);
        try {
            // Null settings make construction fail, which the test expects as an ApiException
            // whose cause is a ConstructionException.
            ServiceFactory.create(app, null, new LinkedHashSet());
            fail();
        } catch (ApiException expected) {
            assertTrue(expected.getCause() instanceof ConstructionException);
        }
    }
}
