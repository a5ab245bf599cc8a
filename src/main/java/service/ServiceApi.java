package service;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import api.ApiClient;
import calls.CallRequest;
import tasks.ResultTask;
import tasks.TaskCompletion;

/** Base of the API clients: runs each call against a newly connected service client of its API. */
public class ServiceApi {
    private final Context context;
    private final ApiClient api;

    public ServiceApi(Context context, ApiClient api, ClientOptionDefaults options, CallSettings settings) {
        this.context = context;
        this.api = api;
        // Neither options nor settings change how a call runs.
    }

    /** Connects the API's service client and, once connected, runs the request's handler on it. */
    public final ResultTask execute(int method, CallRequest request) {
        TaskCompletion completion = new TaskCompletion();
        api.builder.build(
                context,
                client -> request.handler.run(client, completion),
                code -> completion.fail(new StatusException(new Status(code, null, null, null))))
            .connect();
        return completion.task;
    }
}
