// Stand-in for a Firebase Analytics (measurement) internal: the remote measurement service.
package unnamed;

import android.os.RemoteException;

public interface MeasurementService {
    byte[] bundleEvent(String appId, EventParcel event) throws RemoteException;

    void getUploadBatches(AppInfo appInfo, UploadBatchFilter filter, UploadBatchesCallback callback) throws RemoteException;

    void requestTriggerUris(AppInfo appInfo, android.os.Bundle extras, TriggerUrisCallback callback) throws RemoteException;
}
