package token.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a token reference id and a provider number. Equality, hashing and the parcel layout all
 * use exactly these two fields, so a new field must be added to all three.
 */
public final class TokenReference extends M7.a_2 {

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

            return L7.p_2.a(this.tokenReferenceId, tokenReference.tokenReferenceId) && tokenProvider == tokenReference.tokenProvider;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return L7.p_2.b(tokenReferenceId, tokenProvider);
    }

    @Override
    public final String toString() {
        return L7.p_2.c(this).a("tokenReferenceId", tokenReferenceId).a("tokenProvider", tokenProvider).toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = M7.b_2.a(dest);
        // Field ids 2 and 3 must stay in step with TokenReferenceCreator, which maps the same ids
        // back.
        M7.b_2.v(dest, 2, this.tokenReferenceId, false);
        M7.b_2.n(dest, 3, this.tokenProvider);
        // Takes the position returned on the first line, so these two calls must stay paired
        // around the fields.
        M7.b_2.b(dest, headerPosition);
    }
}
