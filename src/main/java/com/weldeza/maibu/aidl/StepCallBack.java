/*
 * Defines the Binder contract used to push step-count and switch-state updates across processes.
 * The receiving side extends Stub, whose onTransact decodes each incoming transaction and calls
 * onStepChanged or onSwitchChanged. The sending side uses Proxy, which wraps a remote IBinder and
 * turns each call into a one-way transaction. asInterface chooses between the two: a binder that
 * lives in this process is returned as itself, and any other binder is wrapped in a Proxy. Both
 * ends must share the same descriptor and transaction codes, and the boolean travels as an int, 1
 * or 0.
 */
package com.weldeza.maibu.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 步数监听aidl;
 */

public interface StepCallBack extends IInterface {

    public abstract static class Stub extends Binder implements StepCallBack {
        /**
         * Interface token that the proxy writes and enforceInterface checks; if the two sides hold
         * different strings, the transaction is rejected.
         */
        private static final java.lang.String DESCRIPTOR = "com.weldeza.maibu.aidl.IStepCallBack";

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, and Proxy and onTransact must agree on
         * them; renumbering either one breaks the match.
         */
        static final int TRANSACTION_onStepChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onSwitchChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        /**
         * attachInterface registers this object under DESCRIPTOR, so that queryLocalInterface in
         * asInterface can return it directly within the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static StepCallBack asInterface(IBinder obj) {
            // A null binder yields a null callback rather than a Proxy.
            if ((obj == null))
                return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof StepCallBack))) {
                return ((StepCallBack) iin);
            }
            return new Proxy(obj);
        }

        /**
         * Fallback the proxy calls when transact returns false; it stays null unless
         * Proxy.sDefaultImpl is assigned.
         */
        public static StepCallBack getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case TRANSACTION_onStepChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onStepChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onSwitchChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    // Any nonzero int reads as true, which matches the 1 or 0 the proxy writes.
                    _arg0 = (0 != data.readInt());
                    this.onSwitchChanged(_arg0);
                    return true;
                }
                // Answers the framework's query for this binder's descriptor without checking a
                // token.
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        private static class Proxy implements StepCallBack {
            public static StepCallBack sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * 步数变化回调
             */
            @Override
            public void onStepChanged(int step) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(step);
                    // FLAG_ONEWAY returns without waiting for the receiver, so no reply parcel is
                    // passed and nothing the receiver throws comes back here.
                    boolean _status = remote.transact(TRANSACTION_onStepChanged, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    // When transact reports the code was not handled, the same call is repeated on
                    // the default implementation, if one is set.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onStepChanged(step);
                        return;
                    }
                } finally {
                    // Recycled in finally, so the parcel goes back to the pool even when transact
                    // throws.
                    _data.recycle();
                }
            }

            @Override
            public void onSwitchChanged(boolean close) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(close ? 1 : 0);
                    boolean _status = remote.transact(TRANSACTION_onSwitchChanged, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onSwitchChanged(close);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * 步数变化回调
     *
     * @param step
     * @throws RemoteException
     */
    void onStepChanged(int step) throws RemoteException;

    void onSwitchChanged(boolean close) throws RemoteException;

}
