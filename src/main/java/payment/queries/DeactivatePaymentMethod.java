/*
 * Describes a mutation that deactivates a payment method, reached through the root "PaymentMethod"
 * field and selecting only the boolean "success" from the result. The selection lists are built
 * innermost first in the static block, each feeding the builder after it. Callers read the
 * finished tree from rootSelections or getRootSelections.
 */
package payment.queries;

import app.schema.APISuccessType;
import app.schema.BooleanSchema;
import app.schema.PaymentMethodMutation;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DeactivatePaymentMethod {
  public static final DeactivatePaymentMethod INSTANCE = new DeactivatePaymentMethod();

  public static final List<CompiledSelection> rootSelections;

  public final List getRootSelections() {
    return rootSelections;
  }

  private static final List successSelections;

  private static final List operationSelections;

  static {
    List selections = CollectionsKt
       .listOf((new CompiledField.Builder("success", BooleanSchema.Companion.getSchema())).build());
    successSelections = selections;
    // Both arguments, employeeId and paymentMethodId, come from operation variables of the same
    // names.
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("deactivatePaymentMethod", APISuccessType.Companion.getApiSuccessType()))
          .arguments(
             CollectionsKt.listOf(
                new CompiledArgument[]{
                   (new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId"))).build(),
                   (new CompiledArgument.Builder("paymentMethodId", new CompiledVariable("paymentMethodId"))).build()
                }
             )
          )
          .selections(successSelections)
          .build()
       );
    operationSelections = selections;
    // The alias makes the response key "paymentMethod" while the schema field stays
    // "PaymentMethod", so response data for this tree sits under the lowercase key.
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("PaymentMethod", PaymentMethodMutation.INSTANCE.getOperation()))
          .alias("paymentMethod")
          .selections(operationSelections)
          .build()
       );
    rootSelections = selections;
  }

  private DeactivatePaymentMethod() {}
}
