package tagging;

import com.google.android.gms.internal.ads.mr;

public final class ClickSignalHolder {
    public final mr signals = new mr();
}
