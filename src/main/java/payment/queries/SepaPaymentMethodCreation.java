/*
 * Describes a mutation that creates a SEPA payment method: a root "Adyen" field wraps
 * "createPaymentMethod", which selects the result's type name plus the shared result fragment. The
 * static block builds the tree innermost first, so each list is assigned before the next builder
 * reads it. Callers read the finished tree through rootSelections or getRootSelections.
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

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SepaPaymentMethodCreation {
  public static final SepaPaymentMethodCreation INSTANCE = new SepaPaymentMethodCreation();

  public static final List<CompiledSelection> rootSelections;

  public final List getRootSelections() {
    return rootSelections;
  }

  private static final List resultSelections;

  private static final List operationSelections;

  static {
    // "__typename" is selected as non-null so a response object can be matched to the fragment,
    // whose only possible type is AdyenPaymentMethodCreateResult.
    List selections = CollectionsKt.listOf(
       (new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(),
       (new CompiledFragment.Builder("AdyenPaymentMethodCreateResult", CollectionsKt.listOf("AdyenPaymentMethodCreateResult")))
          .selections(ResultSelections.INSTANCE.getSelections())
          .build()
    );
    resultSelections = selections;
    // employeeId and the payload's sepa, browserInfo and returnUrl entries come from operation
    // variables, while platform is fixed to "ANDROID" and paymentMethodType to "SEPA"; the payload
    // map's keys are the input object's field names, with the method details under "sepa".
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("createPaymentMethod", AdyenPaymentMethodCreateResult2.INSTANCE.getOperation()))
          .arguments(
             CollectionsKt.listOf(
                new CompiledArgument[]{
                   (new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId"))).build(),
                   (new CompiledArgument.Builder(
                         "payload",
                         MapsKt.mapOf(
                            new Pair[]{
                               TuplesKt.to("sepa", new CompiledVariable("sepaAdyenInput")),
                               TuplesKt.to("browserInfo", new CompiledVariable("browserInfo")),
                               TuplesKt.to("returnUrl", new CompiledVariable("returnUrl")),
                               TuplesKt.to("platform", "ANDROID")
                            }
                         )
                      ))
                      .build(),
                   (new CompiledArgument.Builder("paymentMethodType", "SEPA")).build()
                }
             )
          )
          .selections(resultSelections)
          .build()
       );
    operationSelections = selections;
    // Wraps the operation field under "Adyen"; it reads operationSelections, so it must follow
    // that assignment.
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("Adyen", AdyenMutation.INSTANCE.getOperation()))
          .selections(operationSelections)
          .build()
       );
    rootSelections = selections;
  }

  /**
   * Private, so INSTANCE remains the only instance.
   */
  private SepaPaymentMethodCreation() {}
}
