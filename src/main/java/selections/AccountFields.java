package selections;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;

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
        // Must be assigned before accountFields, because the flags entry reads this list. Swapping
        // the two assignments would pass null.
        accountFlagsFields = CollectionsKt.listOf(new t_2[]{
                (new n_2.a_2("__typename",
                        p_2.b(StringScalarType.Companion.getType()))).c(),
                (new o_2.a_2("AccountFlags",
                        CollectionsKt.listOf("AccountFlags"))).b(VerificationFields.instance.getFields()).a()
        });
        accountFields = CollectionsKt.listOf(new n_2[]{
                (new n_2.a_2("firstName",
                        StringScalarType.Companion.getType())).c(),
                (new n_2.a_2("lastName",
                        StringScalarType.Companion.getType())).c(),
                (new n_2.a_2("email",
                        StringScalarType.Companion.getType())).c(),
                (new n_2.a_2("phoneNumber",
                        StringScalarType.Companion.getType())).c(),
                (new n_2.a_2("phoneVerified",
                        BooleanSchema.companion.getSchema())).c(),
                (new n_2.a_2("enabledFeatures",
                        p_2.a(Feature2.Companion.getType()))).c(),
                (new n_2.a_2("flags",
                        AccountFlagsType.companion.getAccountFlagsType()))
                        .e(accountFlagsFields).c()
        });
    }

    /**
     * EmployeeActivationFields reuses this list under its EmployeeToActivate entry.
     */
    public final List getAccountFields() {
        return accountFields;
    }
}
