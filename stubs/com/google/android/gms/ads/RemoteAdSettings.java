/*
 * Stand-in for the remote ads settings service, which runs outside this library: keeps what it is
 * given and, asked to initialize, answers its listener on the main thread, READY once it has an
 * adapter source.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.AdapterSource;

import settings.AdSettingsService;
import settings.InitListener;
import settings.SettingsParcel;

public final class RemoteAdSettings implements AdSettingsService {
    private InitListener listener;
    private AdapterSource adapterSource;
    public SettingsParcel requestSettings;

    @Override
    public void setListener(InitListener listener) {
        this.listener = listener;
    }

    @Override
    public void setAdapterSource(AdapterSource source) {
        this.adapterSource = source;
    }

    @Override
    public void setRequestSettings(SettingsParcel settings) {
        this.requestSettings = settings;
    }

    @Override
    public void initialize() {
        InitListener target = listener;
        String status = adapterSource != null ? "READY" : "NO_ADAPTERS";
        new Handler(Looper.getMainLooper()).post(() -> target.onInitialized(status));
    }
}
