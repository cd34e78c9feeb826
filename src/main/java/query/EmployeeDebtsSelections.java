/*
 * Holds the prebuilt Apollo selection tree for an employee-debts request. The tree is built once
 * in the static initializer and shared through INSTANCE. It nests three levels: a PaymentMethod
 * field aliased paymentMethod, under it an employeeDebts list field that takes the employeeId
 * variable, and under that the typename plus a Charge fragment whose fields come from
 * OperationSelections. The getSelections method returns only the outer list; the inner two are
 * reached through it.
 */
package query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.expense.graphql.OperationSelections;
import app.schema.ChargeType;
import app.schema.PaymentMethodQuery;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmployeeDebtsSelections {
    /**
     * INSTANCE is created before the static block runs, which is harmless because the private
     * constructor touches no static state.
     */
    public static final EmployeeDebtsSelections INSTANCE = new EmployeeDebtsSelections();
    private static final List __chargeFields;
    private static final List __employeeDebtsFields;
    private static final List __paymentMethodFields;

    private EmployeeDebtsSelections() {
    }

    static {
        List chargeFields;
        List employeeDebtsFields;
        List paymentMethodFields;
        // Built first because the employeeDebts field below nests it; the __typename entry is what
        // the Charge fragment's type condition is matched against.
        chargeFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), 
            new CompiledFragment.Builder("Charge", CollectionsKt.listOf("Charge")).selections(OperationSelections.INSTANCE.getOperationFields()).build()
        });
        __chargeFields = chargeFields;
        // The employeeId argument is a CompiledVariable, so its value comes from the operation's
        // variables at execution time, not from this class.
        employeeDebtsFields = CollectionsKt.listOf(new CompiledField.Builder("employeeDebts", new CompiledListType(ChargeType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build())).selections(chargeFields).build());
        __employeeDebtsFields = employeeDebtsFields;
        // The alias makes the response carry this result under the key paymentMethod instead of
        // PaymentMethod.
        paymentMethodFields = CollectionsKt.listOf(new CompiledField.Builder("PaymentMethod", PaymentMethodQuery.Companion.getOperation()).alias("paymentMethod").selections(employeeDebtsFields).build());
        __paymentMethodFields = paymentMethodFields;
    }

    public final List<CompiledSelection> getSelections() {
        return __paymentMethodFields;
    }
}
