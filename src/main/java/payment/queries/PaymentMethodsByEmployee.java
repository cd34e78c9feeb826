/*
 * Describes a query that lists an employee's payment methods through the root "PaymentMethod"
 * field, aliased to "paymentMethod". Each element selects its type name plus a fragment that
 * applies to four concrete payment-method types. The static block builds the per-element
 * selections, then the list field, then the root, in that order, since each builder reads the list
 * assigned before it.
 */
package payment.queries;

import app.graphql.PaymentMethodUnionSelections;
import app.schema.PaymentMethodQuery;
import app.schema.PaymentMethodType2;
import app.schema.StringScalarType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PaymentMethodsByEmployee {
  public static final PaymentMethodsByEmployee INSTANCE = new PaymentMethodsByEmployee();

  public static final List<CompiledSelection> rootSelections;

  public final List getRootSelections() {
    return rootSelections;
  }

  private static final List resultSelections;

  private static final List operationSelections;

  static {
    // The fragment's possible types are the four listed names, so its shared selections apply only
    // when an element's "__typename" equals one of them. For example, an element typed
    // "PaymentMethodSEPA" gets those fields, while an element of any other type gets only
    // "__typename".
    List selections = CollectionsKt.listOf(
       (new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(),
       (new CompiledFragment.Builder(
             "PaymentMethod",
             CollectionsKt.listOf(
                new String[]{"PaymentMethodCard", "PaymentMethodSEPA", "PaymentMethodBankTransferType", "PaymentMethodExternalBankTransfer"}
             )
          ))
          .selections(PaymentMethodUnionSelections.INSTANCE.getPaymentMethodSelections())
          .build()
    );
    resultSelections = selections;
    // The list type makes "byEmployeeId" return a list, so resultSelections applies to each
    // element; employeeId, its only argument, comes from an operation variable.
    selections = CollectionsKt
       .listOf(
             new CompiledField.Builder(
                   "byEmployeeId", new CompiledListType(PaymentMethodType2.Companion.getPaymentMethodType())
                )
                .arguments(
                   CollectionsKt.listOf((new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId"))).build())
                )
                .selections(resultSelections)
                .build()
          );
    operationSelections = selections;
    // The alias moves the response key to "paymentMethod"; the schema field name stays
    // "PaymentMethod".
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("PaymentMethod", PaymentMethodQuery.INSTANCE.getOperation()))
          .alias("paymentMethod")
          .selections(operationSelections)
          .build()
       );
    rootSelections = selections;
  }

  private PaymentMethodsByEmployee() {}
}
