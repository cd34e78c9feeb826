/*
 * Builds, once at class load, the compiled selection for a token response: accessToken,
 * refreshToken and tokenType as strings, and expiresIn as an int scalar.
 */
package selections;

import com.apollographql.apollo3.api.CompiledField;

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
        // Fields appear in this order in the selection; only expiresIn uses IntScalarType, and the
        // other three share the string scalar.
        fields = CollectionsKt.listOf(new CompiledField[]{
                (new CompiledField.Builder("accessToken",
                        StringScalarType.Companion.getType())).build(),
                (new CompiledField.Builder("refreshToken",
                        StringScalarType.Companion.getType())).build(),
                (new CompiledField.Builder("expiresIn",
                        IntScalarType.Companion.getType())).build(),
                (new CompiledField.Builder("tokenType",
                        StringScalarType.Companion.getType())).build()
        });
    }

    public final List getFields() {
        return fields;
    }
}
