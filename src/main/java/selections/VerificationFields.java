package selections;

import F3.n_2;
import F3.p_2;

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
        // Three boolean flags plus allowedEmailDomains, whose string scalar type is passed through
        // p_2.a first.
        fields = CollectionsKt.listOf(new n_2[]{
                (new n_2.a_2("mustVerifyPhone",
                        BooleanSchema.companion.getSchema())).c(),
                (new n_2.a_2("mustChangePassword",
                        BooleanSchema.companion.getSchema())).c(),
                (new n_2.a_2("canUpdateEmail",
                        BooleanSchema.companion.getSchema())).c(),
                (new n_2.a_2("allowedEmailDomains",
                        p_2.a(StringScalarType.Companion.getType()))).c()
        });
    }

    /**
     * AccountFields reuses this list as the selection under its AccountFlags entry.
     */
    public final List getFields() {
        return fields;
    }
}
