// Stand-in for Play Core's service connection manager: holds the bound service, its connection and death recipient.
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public class ServiceBinder {
    public final BinderLogger logger;
    public final Context context;
    public ServiceConnection connection;
    public boolean bound;
    public IInterface service;
    public IBinder.DeathRecipient deathRecipient;
    public Runnable unboundListener;

    public ServiceBinder(BinderLogger logger, Context context) {
        this.logger = logger;
        this.context = context;
    }

    public void onUnbound() {
        if (unboundListener != null) {
            unboundListener.run();
        }
    }
}
