/*
 * Describes, as an Apollo compiled selection tree, a mutation that creates a card payment method:
 * a root "Adyen" field wraps "createPaymentMethod", which selects the result's type name plus a
 * fragment of shared result fields. The static block builds the tree from the innermost level
 * outward, so each list is assigned before the next builder reads it. Callers get the finished
 * tree through rootSelections or getRootSelections, and the class keeps no other state.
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

public final class CardPaymentMethodCreation {
  public static final CardPaymentMethodCreation INSTANCE = new CardPaymentMethodCreation();

  /**
   * Top of the tree: a one-element list holding the "Adyen" field, set once in the static block
   * and returned unchanged by getRootSelections.
   */
  public static final List<CompiledSelection> rootSelections;

  public final List getRootSelections() {
    return rootSelections;
  }

  private static final List resultSelections;

  private static final List operationSelections;

  static {
    // Selecting "__typename" as non-null next to the fragment lets a response object's concrete
    // type be matched against the fragment's type condition, which here names only
    // AdyenPaymentMethodCreateResult.
    List selections = CollectionsKt.listOf(
       (new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(),
       (new CompiledFragment.Builder("AdyenPaymentMethodCreateResult", CollectionsKt.listOf("AdyenPaymentMethodCreateResult")))
          .selections(ResultSelections.INSTANCE.getSelections())
          .build()
    );
    resultSelections = selections;
    // Arguments mix variables and literals: employeeId and the payload's card, browserInfo and
    // returnUrl entries are bound to operation variables, while platform is fixed to "ANDROID" and
    // paymentMethodType to "CARD", so those two never vary per request; the payload map's keys are
    // the input object's field names.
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
                               TuplesKt.to("card", new CompiledVariable("cardAdyenInput")),
                               TuplesKt.to("browserInfo", new CompiledVariable("browserInfo")),
                               TuplesKt.to("returnUrl", new CompiledVariable("returnUrl")),
                               TuplesKt.to("platform", "ANDROID")
                            }
                         )
                      ))
                      .build(),
                   (new CompiledArgument.Builder("paymentMethodType", "CARD")).build()
                }
             )
          )
          .selections(resultSelections)
          .build()
       );
    operationSelections = selections;
    // Reads operationSelections, so it must stay after the assignment above.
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
  private CardPaymentMethodCreation() {}
}
