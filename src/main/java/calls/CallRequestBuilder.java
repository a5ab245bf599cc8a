/*
 * Fields are set one by one, then copied into a CallRequest by build.
 */
package calls;

import common.CallHandler;
import common.ServiceFeature;

public final class CallRequestBuilder {
    public ServiceFeature[] features;
    public boolean autoResolve;
    public int methodKey;
    public CallHandler handler;

    public CallRequest build() {
        return new CallRequest(features, autoResolve, methodKey, handler);
    }
}
