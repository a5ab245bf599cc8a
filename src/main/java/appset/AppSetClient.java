/*
 * Builds a client for the AppSet API and uses it to fetch the app set ID. A static ApiClient named
 * "AppSet.API" is created once when the class loads and is passed to the superclass constructor.
 * getAppSetIdTask first asks the availability checker about version 212800000. Only on status 0
 * does it build a call request for the app-set-id feature and hand it to execute; otherwise it
 * returns an already failed task carrying status 17.
 */
package appset;

import tasks.ResultTask;

import android.content.Context;

import calls.CallRequestBuilder;

import com.google.android.gms.common.api.Status;

import api.ApiClient;
import appsetid.AppSetFeatures;
import appsetid.AppSetIdProvider;
import builders.ClientBuilder;
import common.AvailabilityChecker;
import common.CallHandler;
import common.ServiceFeature;
import keys.ClientKey;
import service.CallSettings;
import service.ClientOptionDefaults;
import service.ServiceApi;
import service.StatusException;
import taskutil.TaskResults;

/**
 * Client for the AppSet API.
 */
public final class AppSetClient extends ServiceApi implements AppSetIdProvider {

  public final Context context;
  public final AvailabilityChecker availability;

  public AppSetClient(Context context, AvailabilityChecker availability) {
    super(
        context,
        API,
        ClientOptionDefaults.none,
        CallSettings.defaults);
    this.context = context;
    this.availability = availability;
  }

  /**
   * Returns a task used to retrieve the app set ID for the client app. Fails with status 17 when
   * the service is not available in the required version.
   */
  @Override
  public final ResultTask getAppSetIdTask() {
    // Any nonzero status takes the failing branch, whatever its value.
    int status = availability.checkAvailability(context, 212800000);
    if (status == 0) {
      CallRequestBuilder builder = new CallRequestBuilder();
      builder.features = new ServiceFeature[] {AppSetFeatures.appSetId};
      builder.autoResolve = false;
      builder.methodKey = 27601;
      builder.handler = new CallHandler(this, 12);
      return execute(0, builder.build());
    } else {
      return TaskResults.failed(new StatusException(new Status(17, null, null, null)));
    }
  }

  /**
   * Assigned in the static block below, so it is set before any constructor passes it to super.
   */
  public static final ApiClient API;

  static {
    ClientKey key = new ClientKey();
    ClientBuilder builder = new ClientBuilder(2);
    API = new ApiClient("AppSet.API", builder, key);
  }
}
