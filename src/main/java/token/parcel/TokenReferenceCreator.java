/*
 * Rebuilds a TokenReference from a safe parcel by reading fields until it reaches the end offset
 * given by the object header.
 */
package token.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenReferenceCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int tokenProvider = 0;
        // Field 2 fills the id and field 3 the provider, and any other id is skipped. A missing
        // field keeps null or 0, and a repeated field keeps its last value; for example, a parcel
        // holding only field 3 gives an instance with a null id.
        while (parcel.dataPosition() < validate) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int header = SafeParcelReader.getFieldId(readHeader);
            if (header != 2) {
                if (header != 3) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    tokenProvider = SafeParcelReader.readInt(parcel, readHeader);
                }
            } else {
                str = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Throws if reading did not stop exactly at the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new TokenReference(str, tokenProvider);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenReference[size];
    }
}
