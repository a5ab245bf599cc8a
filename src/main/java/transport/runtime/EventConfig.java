package transport.runtime;

import java.util.List;

import settings.ConfigBuilder;

/** The settings that an event reports, taken from its builder. */
public final class EventConfig {
    public final int code;
    public final List<Integer> options;

    public EventConfig(ConfigBuilder builder) {
        this.code = builder.code;
        this.options = builder.options;
    }
}
