// Stand-in for the ads SDK's remote settings interface under its minified name.
package f1;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ga;
import com.google.android.gms.internal.ads.Mm;

public interface a0_2 {
    void O3(Mm callback) throws RemoteException;

    void F2(Ga adapterCreator) throws RemoteException;
}
