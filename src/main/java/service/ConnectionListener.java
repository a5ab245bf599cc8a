/*
 * Receives the connected service client after its service interface is set.
 */
package service;

import client.BaseServiceClient;

public interface ConnectionListener {
    void onConnected(BaseServiceClient client);
}
