/* Stand-in for the remote ad loading service, which runs outside this library: keeps each load it is asked for. */
package com.google.android.gms.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import adload.AdLoadService;
import settings.AdLoadParams;

public final class RemoteAdLoader implements AdLoadService {
    public final List<AdLoadParams> loads = new CopyOnWriteArrayList<>();

    @Override
    public void load(AdLoadParams params) {
        loads.add(params);
    }
}
