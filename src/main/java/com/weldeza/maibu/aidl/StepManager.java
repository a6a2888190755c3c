/*
 * Defines the Binder contract through which a client hands a StepCallBack to the step-counting
 * side. The client calls registerCallback on a Proxy, which writes the callback's binder into a
 * one-way transaction. The receiving Stub reads that binder back, rebuilds it with
 * StepCallBack.Stub.asInterface and passes it to its own registerCallback. From then on the step
 * side can report through the callback's onStepChanged and onSwitchChanged.
 */
package com.weldeza.maibu.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 计步管理接口;
 */

public interface StepManager extends IInterface {
    public abstract static class Stub extends Binder implements StepManager {
        /**
         * Must match the token the proxy writes; a mismatch makes enforceInterface reject the
         * call.
         */
        private static final String DESCRIPTOR = "com.weldeza.maibu.aidl.IStepManager";

        static final int TRANSACTION_registerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when it lives in this process, and a
         * Proxy otherwise.
         */
        public static StepManager asInterface(IBinder obj) {
            if ((obj == null))
                return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof StepManager))) {
                return ((StepManager) iin);
            }
            return new Proxy(obj);
        }

        /**
         * Used by the proxy only when transact returns false; it is null unless Proxy.sDefaultImpl
         * is set.
         */
        public static StepManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    StepCallBack _arg0;
                    // A null listener arrives as a null binder, which asInterface turns into null,
                    // so registerCallback can receive null.
                    _arg0 = StepCallBack.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        private static class Proxy implements StepManager {
            public static StepManager sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * 设置回调
             *
             * @param listener
             * @throws RemoteException
             */
            @Override
            public void registerCallback(StepCallBack listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the listener's binder crosses the process boundary; the receiver builds
                    // its own proxy around it, so callbacks made on it come back into this
                    // process.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    // One-way call with no reply parcel, so registration errors on the receiving
                    // side are not reported here.
                    boolean _status = remote.transact(TRANSACTION_registerCallback, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().registerCallback(listener);
                        return;
                    }
                } finally {
                    // Recycled in finally so the parcel returns to the pool even if transact
                    // throws.
                    _data.recycle();
                }
            }
        }
    }

    /**
     * 设置回调
     *
     * @param listener
     * @throws RemoteException
     */
    void registerCallback(StepCallBack listener) throws RemoteException;

}
