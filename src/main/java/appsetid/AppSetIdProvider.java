package appsetid;

import tasks.ResultTask;

public interface AppSetIdProvider {
    /** A task whose result is the app's identity.AppSetInfo. */
    ResultTask getAppSetIdTask();
}
