// Stand-in for the step counter library com.leng.jbq: the step service's interface, bound in this process.
package com.leng.jbq;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISportStepInterface extends IInterface {

    /** Steps taken today. */
    int getCurrentTimeSportStep() throws RemoteException;

    abstract class Stub extends Binder implements ISportStepInterface {

        private static final String DESCRIPTOR = "com.leng.jbq.ISportStepInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service's interface when it runs in this process, else null. */
        public static ISportStepInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A remote binder gives null here; AIDL would give a proxy.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISportStepInterface ? (ISportStepInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
