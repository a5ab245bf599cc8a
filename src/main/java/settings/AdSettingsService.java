package settings;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdapterSource;

/** The remote service that initializes ads and takes their settings. */
public interface AdSettingsService {
    void setListener(InitListener listener) throws RemoteException;

    void setAdapterSource(AdapterSource source) throws RemoteException;

    void setRequestSettings(SettingsParcel settings) throws RemoteException;

    /** Starts initialization; the service tells the listener when it is done. */
    void initialize() throws RemoteException;
}
