package calls;

import common.CallHandler;
import common.ServiceFeature;

/** A call that ServiceApi.execute runs: the features it needs and the handler that makes it. */
public final class CallRequest {
    public final ServiceFeature[] features;
    public final boolean autoResolve;
    public final int methodKey;
    public final CallHandler handler;

    public CallRequest(ServiceFeature[] features, boolean autoResolve, int methodKey, CallHandler handler) {
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
        this.handler = handler;
    }
}
