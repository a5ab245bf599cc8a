/*
 * One shared instance, created when the class loads, holds the UTC clock, the launch registry and
 * the latency reporter.
 */
package services;

import java.time.Clock;

import launch.LaunchRegistry;

/** The services that ads code shares. */
public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final Clock clock = Clock.systemUTC();
    public final LaunchRegistry launches = new LaunchRegistry();
    public final LatencyReporter reporter = new LatencyReporter();
}
