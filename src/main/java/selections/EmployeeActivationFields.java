/*
 * Defines the compiled selection for an employee activation result: an activationToken typed by
 * the non-empty string scalar, plus an employeeToActivate object. That object's selection reads
 * __typename and applies a fragment on EmployeeToActivate whose selections are the full account
 * list from AccountFields. Building it therefore initializes AccountFields and, through it,
 * VerificationFields first.
 */
package selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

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
        // Assigned before activationFields because the employeeToActivate field uses it as its
        // subselection.
        employeeTypeFields = CollectionsKt.listOf(new CompiledSelection[]{
                (new CompiledField.Builder("__typename",
                        new CompiledNotNullType(StringScalarType.Companion.getType()))).build(),
                (new CompiledFragment.Builder("EmployeeToActivate",
                        CollectionsKt.listOf("EmployeeToActivate"))).selections(AccountFields.instance
                        .getAccountFields()).build()
        });
        activationFields = CollectionsKt.listOf(new CompiledField[]{
                (new CompiledField.Builder("activationToken",
                        NonEmptyStringScalar.Companion.getNonEmptyStringScalar())).build(),
                (new CompiledField.Builder("employeeToActivate",
                        EmployeeToActivate2.companion.getOperation())).selections(employeeTypeFields).build()
        });
    }

    /**
     * Returns the same list on each call, built once in the static block.
     */
    public final List getActivationFields() {
        return activationFields;
    }
}
