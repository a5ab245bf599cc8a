/*
 * Tests AppSetIdManager by running it through MultiTask kind 22 and reading the id from a
 * TaskCompletion's task. The tests check the stored id, its creation and last-used times, and when
 * the id is replaced.
 */
package appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import identity.AppSetInfo;
import tasks.TaskCompletion;
import transport.runtime.MultiTask;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private AppSetInfo run() {
        TaskCompletion completion = new TaskCompletion();
        // The run must complete the task before returning; otherwise getResult would throw because
        // the task is not yet complete.
        new MultiTask(22, new AppSetIdManager(app), completion).run();
        return (AppSetInfo) completion.task.getResult();
    }

    @Test
    public void firstRunStoresANewIdThatLaterRunsReuse() {
        long before = System.currentTimeMillis();
        AppSetInfo first = run();
        SharedPreferences stored = AppSetIdManager.preferences(app);
        assertEquals(first.id, stored.getString("app_set_id", null));
        assertEquals(1, first.scope);
        assertTrue(stored.getLong("app_set_id_creation_time", 0) >= before);
        // Backdates the last use to 389 days ago, just under the 390-day limit; the next run must
        // keep the id and move the last-used time up to now.
        stored.edit().putLong("app_set_id_last_used_time", before - 389L * 86400000L).commit();
        assertEquals(first.id, run().id);
        assertTrue(stored.getLong("app_set_id_last_used_time", 0) >= before);
    }

    @Test
    public void idUnusedFor390DaysIsReplaced() {
        String old = run().id;
        // 391 days of non-use (391 × 86400000 ms) exceed the limit, so the next run must create a
        // different id.
        AppSetIdManager.preferences(app).edit()
            .putLong("app_set_id_last_used_time", System.currentTimeMillis() - 391L * 86400000L).commit();
        assertNotEquals(old, run().id);
    }
}
