/*
 * Receives the failure code when a service client cannot connect.
 */
package service;

public interface ConnectionFailureListener {
    void onConnectionFailed(int code);
}
