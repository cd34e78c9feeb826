/*
 * Describes the "provideAdyenPaymentDetails" mutation under the root "Adyen" field, selecting the
 * result's type name and the shared result fragment. Its result type and fragment are the same
 * ones the payment-method creation trees select, so all of them share one result shape. The static
 * block builds the tree innermost first, and callers read it through rootSelections or
 * getRootSelections.
 */
package payment.queries;

import app.graphql.ResultSelections;
import app.schema.AdyenMutation;
import app.schema.AdyenPaymentMethodCreateResult2;
import app.schema.StringScalarType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProvideAdyenPaymentDetails {
  public static final ProvideAdyenPaymentDetails INSTANCE = new ProvideAdyenPaymentDetails();

  public static final List<CompiledSelection> rootSelections;

  public final List getRootSelections() {
    return rootSelections;
  }

  private static final List resultSelections;

  private static final List operationSelections;

  static {
    // "__typename" lets the fragment, limited to AdyenPaymentMethodCreateResult, be matched to the
    // response object; its fields come from ResultSelections.
    List selections = CollectionsKt.listOf(
       (new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(),
       (new CompiledFragment.Builder("AdyenPaymentMethodCreateResult", CollectionsKt.listOf("AdyenPaymentMethodCreateResult")))
          .selections(ResultSelections.INSTANCE.getSelections())
          .build()
    );
    resultSelections = selections;
    // details, employeeId, idempotencyKey and paymentData are each bound to an operation variable
    // of the same name; there are no literal arguments, so every value is supplied per request.
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("provideAdyenPaymentDetails", AdyenPaymentMethodCreateResult2.INSTANCE.getOperation()))
          .arguments(
             CollectionsKt.listOf(
                new CompiledArgument[]{
                   (new CompiledArgument.Builder("details", new CompiledVariable("details"))).build(),
                   (new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId"))).build(),
                   (new CompiledArgument.Builder("idempotencyKey", new CompiledVariable("idempotencyKey"))).build(),
                   (new CompiledArgument.Builder("paymentData", new CompiledVariable("paymentData"))).build()
                }
             )
          )
          .selections(resultSelections)
          .build()
       );
    operationSelections = selections;
    // Nests the operation field under "Adyen"; operationSelections must already be assigned at
    // this point.
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("Adyen", AdyenMutation.INSTANCE.getOperation()))
          .selections(operationSelections)
          .build()
       );
    rootSelections = selections;
  }

  private ProvideAdyenPaymentDetails() {}
}
