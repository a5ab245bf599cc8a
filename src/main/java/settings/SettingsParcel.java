package settings;

import adload.RequestSettings;

/** The request settings as sent to the remote settings service. */
public final class SettingsParcel {
    public final int primaryTag;
    public final int secondaryTag;

    public SettingsParcel(RequestSettings settings) {
        this.primaryTag = settings.primaryTag;
        this.secondaryTag = settings.secondaryTag;
    }
}
