package query;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import F3.v_2;

import app.expense.graphql.OperationSelections;
import app.schema.ChargeType;
import app.schema.PaymentMethodQuery;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmployeeDebtsSelections {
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
        // __typename plus the selections from OperationSelections, applied only when the type is
        // Charge.
        chargeFields = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), 
            new o_2.a_2("Charge", CollectionsKt.listOf("Charge")).b(OperationSelections.INSTANCE.getOperationFields()).a()
        });
        __chargeFields = chargeFields;
        // employeeDebts takes employeeId, paired with a same-named value, and wraps the charge
        // list above.
        employeeDebtsFields = CollectionsKt.listOf(new n_2.a_2("employeeDebts", p_2.a(ChargeType.Companion.getType())).b(CollectionsKt.listOf(new m_2.a_2("employeeId", new v_2("employeeId")).a())).e(chargeFields).c());
        __employeeDebtsFields = employeeDebtsFields;
        // Outermost level, passing "paymentMethod". getSelections returns this list.
        paymentMethodFields = CollectionsKt.listOf(new n_2.a_2("PaymentMethod", PaymentMethodQuery.Companion.getOperation()).a("paymentMethod").e(employeeDebtsFields).c());
        __paymentMethodFields = paymentMethodFields;
    }

    public final List getSelections() {
        return __paymentMethodFields;
    }
}
