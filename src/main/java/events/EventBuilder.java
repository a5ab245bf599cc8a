package events;

import transport.runtime.EventConfig;
import transport.runtime.ScannerMode;

/** Collects what a scanner event reports. */
public final class EventBuilder {
    public ScannerMode mode;
    public EventConfig config;
}
