package selections;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;

import app.schema.EmployeeToActivate2;
import app.schema.NonEmptyStringScalar;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmployeeActivationFields {
    public static final EmployeeActivationFields instance = new EmployeeActivationFields();
    private static final List activationFields;
    private static final List employeeTypeFields;

    private EmployeeActivationFields() {
    }

    static {
        // Assigned first because activationFields reads it. Reordering would hand null to
        // employeeToActivate. Reading AccountFields here also triggers its class initialization.
        employeeTypeFields = CollectionsKt.listOf(new t_2[]{
                (new n_2.a_2("__typename",
                        p_2.b(StringScalarType.Companion.getType()))).c(),
                (new o_2.a_2("EmployeeToActivate",
                        CollectionsKt.listOf("EmployeeToActivate"))).b(AccountFields.instance
                        .getAccountFields()).a()
        });
        // activationToken uses the non-empty string scalar, unlike the plain string fields
        // elsewhere.
        activationFields = CollectionsKt.listOf(new n_2[]{
                (new n_2.a_2("activationToken",
                        NonEmptyStringScalar.companion.getNonEmptyStringScalar())).c(),
                (new n_2.a_2("employeeToActivate",
                        EmployeeToActivate2.companion.getOperation())).e(employeeTypeFields).c()
        });
    }

    public final List getActivationFields() {
        return activationFields;
    }
}
