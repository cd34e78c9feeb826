package selections;

import F3.n_2;

import app.schema.IntScalarType;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TokenFields {
    public static final TokenFields instance = new TokenFields();
    private static final List fields;

    private TokenFields() {
    }

    static {
        // Built once in the static block. expiresIn is the only Int field; the other three use the
        // string scalar.
        fields = CollectionsKt.listOf(new n_2[]{
                (new n_2.a_2("accessToken",
                        StringScalarType.Companion.getType())).c(),
                (new n_2.a_2("refreshToken",
                        StringScalarType.Companion.getType())).c(),
                (new n_2.a_2("expiresIn",
                        IntScalarType.Companion.getType())).c(),
                (new n_2.a_2("tokenType",
                        StringScalarType.Companion.getType())).c()
        });
    }

    /**
     * Returns the same shared list on every call.
     */
    public final List getFields() {
        return fields;
    }
}
