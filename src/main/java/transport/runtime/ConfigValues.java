/*
 * Snapshots a builder's long value, mode and three flags into final public fields.
 */
package transport.runtime;

import builders.ConfigValuesBuilder;

public final class ConfigValues {
   public final Long longValue;
   public final ConfigMode mode;
   public final Boolean primaryFlag;
   public final Boolean secondaryFlag;
   public final Boolean tertiaryFlag;

   /**
    * Fields are read once here, so later reassignments of builder fields don't reach this object;
    * null values stay null.
    */
   public ConfigValues(ConfigValuesBuilder builder) {
      this.longValue = (Long) builder.longValue;
      this.mode = (ConfigMode) builder.mode;
      this.primaryFlag = (Boolean) builder.primaryFlag;
      this.secondaryFlag = (Boolean) builder.secondaryFlag;
      this.tertiaryFlag = (Boolean) builder.tertiaryFlag;
   }
}
