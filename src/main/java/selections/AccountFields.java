/*
 * Holds the compiled GraphQL selection for an account as a shared singleton, built once when the
 * class initializes. The top-level list asks for name, email, phone, phoneVerified,
 * enabledFeatures and a nested flags object. The flags selection reads a non-null __typename and
 * then, through a fragment on AccountFlags, reuses the list from VerificationFields.
 * EmployeeActivationFields embeds this list in turn, so editing it changes what that selection
 * requests too.
 */
package selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.AccountFlagsType;
import app.schema.BooleanSchema;
import app.schema.Feature2;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AccountFields {
    public static final AccountFields instance = new AccountFields();
    private static final List accountFlagsFields;
    private static final List accountFields;

    private AccountFields() {
    }

    static {
        // Must stay ahead of the accountFields assignment below, because the flags field takes
        // this list as its subselection.
        accountFlagsFields = CollectionsKt.listOf(new CompiledSelection[]{
                (new CompiledField.Builder("__typename",
                        new CompiledNotNullType(StringScalarType.Companion.getType()))).build(),
                (new CompiledFragment.Builder("AccountFlags",
                        CollectionsKt.listOf("AccountFlags"))).selections(VerificationFields.instance.getFields()).build()
        });
        accountFields = CollectionsKt.listOf(new CompiledField[]{
                (new CompiledField.Builder("firstName",
                        StringScalarType.Companion.getType())).build(),
                (new CompiledField.Builder("lastName",
                        StringScalarType.Companion.getType())).build(),
                (new CompiledField.Builder("email",
                        StringScalarType.Companion.getType())).build(),
                (new CompiledField.Builder("phoneNumber",
                        StringScalarType.Companion.getType())).build(),
                (new CompiledField.Builder("phoneVerified",
                        BooleanSchema.companion.getSchema())).build(),
                (new CompiledField.Builder("enabledFeatures",
                        new CompiledListType(Feature2.Companion.getType()))).build(),
                (new CompiledField.Builder("flags",
                        AccountFlagsType.companion.getAccountFlagsType()))
                        .selections(accountFlagsFields).build()
        });
    }

    /**
     * Returns the same shared list on every call; EmployeeActivationFields uses it as a fragment's
     * selections.
     */
    public final List getAccountFields() {
        return accountFields;
    }
}
