package common;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import appset.AppSetClient;
import appset.AppSetServiceProxy;
import client.BaseServiceClient;
import identity.AppSetInfo;
import service.StatusException;
import tasks.TaskCompletion;

/** Makes a call of its kind against a connected service client and completes the call's task. */
public final class CallHandler {
    public final Object owner;
    public final int kind;

    public CallHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void run(BaseServiceClient client, TaskCompletion completion) {
        switch (kind) {
            case 12:
                requestAppSetId(client, completion);
                return;
            default:
                throw new IllegalStateException("No call of kind " + kind);
        }
    }

    /**
     * Asks the app set service for the calling app's ID. The reply holds a status code, then the ID
     * and its scope when the code is 0, else the status message.
     */
    private void requestAppSetId(BaseServiceClient client, TaskCompletion completion) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(client.getServiceDescriptor());
            data.writeString(((AppSetClient) owner).context.getPackageName());
            ((AppSetServiceProxy) client.service).remote.transact(1, data, reply, 0);
            int code = reply.readInt();
            if (code == 0) {
                completion.complete(new AppSetInfo(reply.readString(), reply.readInt()));
            } else {
                completion.fail(new StatusException(new Status(code, reply.readString(), null, null)));
            }
        } catch (RemoteException error) {
            completion.fail(error);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
