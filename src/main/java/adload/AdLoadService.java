package adload;

import android.os.RemoteException;

import settings.AdLoadParams;

/** The remote service that loads ads. */
public interface AdLoadService {
    void load(AdLoadParams params) throws RemoteException;
}
