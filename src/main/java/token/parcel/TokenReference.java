package token.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Holds a token reference id and a provider number. Equality, hashing and the parcel layout all
 * use exactly these two fields, so a new field must be added to all three.
 */
public final class TokenReference extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TokenReference> CREATOR = new TokenReferenceCreator();
    final String tokenReferenceId;
    final int tokenProvider;

    TokenReference(String tokenReferenceId, int tokenProvider) {
        this.tokenReferenceId = tokenReferenceId;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TokenReference) {
            TokenReference tokenReference = (TokenReference) o;

            return Objects.equal(this.tokenReferenceId, tokenReference.tokenReferenceId) && tokenProvider == tokenReference.tokenProvider;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(tokenReferenceId, tokenProvider);
    }

    @Override
    public final String toString() {
        return Objects.toStringHelper(this).a("tokenReferenceId", tokenReferenceId).a("tokenProvider", tokenProvider).toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = SafeParcelWriter.a(dest);
        // Field ids 2 and 3 must stay in step with TokenReferenceCreator, which maps the same ids
        // back.
        SafeParcelWriter.v(dest, 2, this.tokenReferenceId, false);
        SafeParcelWriter.n(dest, 3, this.tokenProvider);
        // Takes the position returned on the first line, so these two calls must stay paired
        // around the fields.
        SafeParcelWriter.b(dest, headerPosition);
    }
}
