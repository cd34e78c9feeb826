/*
 * Binder interface that carries an int result code and an optional Bundle across processes. Stub
 * is the receiving side; asInterface returns the local object for a binder in the same process and
 * wraps any other binder in Proxy. Proxy.onResult writes the descriptor, the code, a 0/1 presence
 * flag and the bundle into a parcel, then sends transaction 1 one-way. Stub.onTransact checks the
 * descriptor, reads the same fields in the same order through ParcelHelper and calls onResult.
 * Both sides must keep this field order in step.
 */
package resultreceiver;

public interface ResultReceiver extends android.os.IInterface
{
    /**
     * Replacing every '$' with '.' gives the dotted descriptor that Stub registers, Proxy writes
     * as its interface token and onTransact enforces; both processes must agree on it.
     */
    final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    public static abstract class Stub extends android.os.Binder implements ResultReceiver
    {
        public Stub()
        {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // returns it and asInterface can skip the Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 将 binder 对象转为 ResultReceiver 接口对象.
         */
        public static ResultReceiver asInterface(android.os.IBinder binder)
        {
            // A null binder gives null. In the same process the registered local ResultReceiver is
            // returned as it is; otherwise a Proxy forwards calls over the binder.
            ResultReceiver iface = null;
            if (binder != null) {
                android.os.IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                if (((localInterface != null) && (localInterface instanceof ResultReceiver))) {
                    iface = ((ResultReceiver) localInterface);
                } else {
                    iface = new ResultReceiver.Stub.Proxy(binder);
                }
            }
            return iface;
        }

        @Override
        public android.os.IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            // Codes 1 through 16777215 (0xFFFFFF) are the user call transactions; for these the
            // parcel must begin with DESCRIPTOR, or enforceInterface throws.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                // Answers the framework's descriptor query by writing DESCRIPTOR into the reply.
                case android.os.IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case 1: {
                    // Reads the fields in the order Proxy.onResult writes them: the result code
                    // first, then the flagged bundle.
                    int resultCode = data.readInt();
                    android.os.Bundle bundle;
                    bundle = (android.os.Bundle) ParcelHelper.readNullableParcelable(data, android.os.Bundle.CREATOR);
                    this.onResult(resultCode, bundle);
                    return true;
                }
            }
            // Any other code falls through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ResultReceiver
        {
            private android.os.IBinder remote;

            Proxy(
                    android.os.IBinder remote)
            {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder()
            {
                return this.remote;
            }

            @Override
            public void onResult(int resultCode, android.os.Bundle resultData)
            {
                // Taken from the parcel pool; recycle in finally returns it whether transact
                // succeeds or throws.
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    // Writes 1 followed by the bundle, or only 0 for null, to match the flag check
                    // in readNullableParcelable.
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply parcel makes this call return without waiting
                    // for the receiver to run onResult.
                    this.remote.transact(1, data, null, android.os.IBinder.FLAG_ONEWAY);
                } catch (android.os.RemoteException e) {
                    // The receiving process is gone; the result is dropped.
                } finally {
                    data.recycle();
                }
            }
        }
    }

    public abstract class ParcelHelper {
        private static Object readNullableParcelable(android.os.Parcel parcel, android.os.Parcelable.Creator creator) {
            // A non-zero flag means a parcelable follows; 0 means null, and nothing more is read.
            int canBeNotNull = parcel.readInt();
            if (canBeNotNull != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }
    }

    public abstract void onResult(int resultCcode, android.os.Bundle resultData);
}
