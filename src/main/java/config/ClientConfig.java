package config;

/** Settings a service client is built with. */
public final class ClientConfig {
}
