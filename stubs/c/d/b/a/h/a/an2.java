// Stand-in for the ad SDK's service (shrunk name): M6 starts it, and it tells the status callback
// at once that it is ready. As a remote service, each call may throw RemoteException.
package c.d.b.a.h.a;

import android.os.RemoteException;

import c.d.b.a.f.b_2;

public class an2 {
    public void u1(ho2.a_2 listener) throws RemoteException {
    }

    public void L2(cb adapterCreator) throws RemoteException {
    }

    public void G0() throws RemoteException {
    }

    public void M6(String appId, b_2<go2> statusCallback) throws RemoteException {
        statusCallback.a.run();
    }
}
