/*
 * The single marker value that a provider holder starts with.
 */
package provider;

public enum ProviderState {
    UNSET
}
