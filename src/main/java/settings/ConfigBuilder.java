/*
 * Carries a fixed code and a settable list of options, which EventConfig copies.
 */
package settings;

import java.util.List;

public final class ConfigBuilder {
    public final int code;
    public List<Integer> options;

    public ConfigBuilder(int code) {
        this.code = code;
    }
}
