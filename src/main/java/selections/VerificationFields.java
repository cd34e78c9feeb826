/*
 * Defines the compiled selection for verification flags: three booleans and allowedEmailDomains as
 * a list of strings. AccountFields uses this list as the body of its AccountFlags fragment, so any
 * field added here is requested wherever account data is selected.
 */
package selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;

import app.schema.BooleanSchema;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VerificationFields {
    public static final VerificationFields instance = new VerificationFields();
    private static final List fields;

    private VerificationFields() {
    }

    static {
        fields = CollectionsKt.listOf(new CompiledField[]{
                (new CompiledField.Builder("mustVerifyPhone",
                        BooleanSchema.companion.getSchema())).build(),
                (new CompiledField.Builder("mustChangePassword",
                        BooleanSchema.companion.getSchema())).build(),
                (new CompiledField.Builder("canUpdateEmail",
                        BooleanSchema.companion.getSchema())).build(),
                (new CompiledField.Builder("allowedEmailDomains",
                        new CompiledListType(StringScalarType.Companion.getType()))).build()
        });
    }

    public final List getFields() {
        return fields;
    }
}
