package settings;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import adload.RequestSettings;
import listeners.InitializationCallback;
import logging.AdLog;

import com.google.android.gms.ads.RemoteAdSettings;

/** Initializes ads once through the remote settings service and tells every waiting callback. */
public final class MobileAdsInitializer {
    static MobileAdsInitializer instance;

    public final Object stateLock = new Object();
    public final Object initLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<InitializationCallback> listeners = new ArrayList<>();
    public final RequestSettings requestSettings = new RequestSettings();
    public AdSettingsService service;
    private Object status;

    public static synchronized MobileAdsInitializer getInstance() {
        if (instance == null) {
            instance = new MobileAdsInitializer();
        }
        return instance;
    }

    public Object getStatus() {
        synchronized (stateLock) {
            return status;
        }
    }

    /** Connects to the remote settings service. */
    public void attach(Context context) {
        if (service == null) {
            service = new RemoteAdSettings();
        }
    }

    /** Asks the service to initialize; it answers through the InitListener. */
    public void initialize(Context context) {
        try {
            service.initialize();
        } catch (RemoteException error) {
            AdLog.severe("MobileAdsSettingManager initialization failed", error);
        }
    }

    /** Marks initialization done and hands the status to every queued callback. */
    void finish(Object status) {
        List<InitializationCallback> waiting;
        synchronized (stateLock) {
            this.status = status;
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (InitializationCallback callback : waiting) {
            callback.onComplete(status);
        }
    }
}
