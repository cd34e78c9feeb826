/*
 * Builds the compiled selections for a payout once, in the static block: amount, sentAt, status
 * and paymentMethod. amount and paymentMethod each nest a non-null __typename plus a fragment
 * under a type condition, taken from MoneyFields and BankAccountSelections. The nested lists are
 * assigned before selections, which embeds them.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.BankAccountSelections;
import app.money.MoneyFields;
import app.schema.DateTimeScalar;
import app.schema.MoneyType;
import app.schema.PaymentMethodSEPA2;
import app.schema.PayoutStatus2;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Compiled selections of a payout of an expense: amount, date sent, status and the bank account paid. */
public final class Payslip {
    public static final Payslip INSTANCE = new Payslip();
    private static final List amountSelections;
    private static final List paymentMethodSelections;
    private static final List selections;

    private Payslip() {
    }

    public final List getSelections() {
        // Returns the shared list built at class load.
        return selections;
    }

    static {
        // The Money fields are selected only when the amount object's __typename is Money.
        amountSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money")).selections(MoneyFields.INSTANCE.getSelections()).build()});
        // The bank account fields apply only to PaymentMethodSEPA objects. Any other typename
        // yields just __typename.
        paymentMethodSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("PaymentMethodSEPA", CollectionsKt.listOf("PaymentMethodSEPA")).selections(BankAccountSelections.INSTANCE.getSelections()).build()});
        // Assigned last because the amount and paymentMethod builders read the two lists above.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("amount", MoneyType.companion.getMoneyType()).selections(amountSelections).build(), new CompiledField.Builder("sentAt", DateTimeScalar.Companion.getDateTimeScalar()).build(), new CompiledField.Builder("status", PayoutStatus2.Companion.getType()).build(), new CompiledField.Builder("paymentMethod", PaymentMethodSEPA2.Companion.getOperation()).selections(paymentMethodSelections).build()});
    }
}
