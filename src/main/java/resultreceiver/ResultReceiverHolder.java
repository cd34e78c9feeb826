/*
 * Parcelable wrapper that carries a ResultReceiver binder between processes. When it is first
 * written it creates a ReceiverStub, so results sent back over that binder reach onReceiveResult.
 * When read from a parcel it holds the remote side through asInterface, and writing it again
 * passes the same binder on. ReceiverStub either posts a MainThreadRunnable to handler or calls
 * onReceiveResult directly.
 */
package resultreceiver;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiverHolder implements android.os.Parcelable {
    final boolean oneWay;
    final android.os.Handler handler;
    ResultReceiver receiver;

    public static final Parcelable.Creator<ResultReceiverHolder> CREATOR
        = new Parcelable.Creator<ResultReceiverHolder>() {
            @Override
            public ResultReceiverHolder createFromParcel(Parcel in) {
                return new ResultReceiverHolder(in);
            }

            @Override
            public ResultReceiverHolder[] newArray(int size) {
                return new ResultReceiverHolder[size];
            }
        };

    ResultReceiverHolder(android.os.Parcel parcel) {
        oneWay = false;
        handler = null;
        // If the parcel holds a null binder, asInterface returns null and receiver stays null
        // until writeToParcel creates a local ReceiverStub.
        receiver = ResultReceiver.Stub.asInterface(parcel.readStrongBinder());
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    protected void onReceiveResult(int resultCode, android.os.Bundle resultData) {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        // The lock ensures concurrent writes create at most one ReceiverStub and all write the
        // same binder.
        synchronized (this) {
            if (receiver == null) {
                receiver = new ReceiverStub();
            }
            out.writeStrongBinder(receiver.asBinder());
        }
    }

    class ReceiverStub extends ResultReceiver.Stub {
        @Override
        public void onResult(int resultCode, android.os.Bundle resultData) {
            // With a handler, delivery is deferred to the handler's thread; without one,
            // onReceiveResult runs on the binder thread that received the transaction.
            if (handler != null) {
                handler.post(new MainThreadRunnable(resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
        }
    }

    class MainThreadRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        MainThreadRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            onReceiveResult(resultCode, resultData);
        }
    }
}
