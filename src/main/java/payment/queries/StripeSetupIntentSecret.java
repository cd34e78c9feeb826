/*
 * Describes a mutation that creates a setup intent secret through the root "PaymentMethod" field,
 * aliased to "paymentMethod". The operation field selects the result's type name plus a fragment
 * whose fields come from ClientSecretSelections. The static block builds the tree innermost first,
 * each step reading the list assigned before it, and callers read the result through
 * rootSelections or getRootSelections.
 */
package payment.queries;

import app.graphql.ClientSecretSelections;
import app.schema.PaymentMethodMutation;
import app.schema.StringScalarType;
import app.schema.StripeSetupIntentSchema;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StripeSetupIntentSecret {
  public static final StripeSetupIntentSecret INSTANCE = new StripeSetupIntentSecret();

  public static final List<CompiledSelection> rootSelections;

  public final List getRootSelections() {
    return rootSelections;
  }

  private static final List resultSelections;

  private static final List operationSelections;

  static {
    // The fragment's type condition lists only StripeSetupIntent, and "__typename" lets a response
    // object be matched against it.
    List selections = CollectionsKt.listOf(
       (new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(),
       (new CompiledFragment.Builder("StripeSetupIntent", CollectionsKt.listOf("StripeSetupIntent")))
          .selections(ClientSecretSelections.INSTANCE.getSelections())
          .build()
    );
    resultSelections = selections;
    // employeeId, iban and paymentMethodType all come from operation variables; paymentMethodType
    // is chosen per request here, not fixed as a literal.
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("createStripeSetupIntentSecret", StripeSetupIntentSchema.Companion.getSchema()))
          .arguments(
             CollectionsKt.listOf(
                new CompiledArgument[]{
                   (new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId"))).build(),
                   (new CompiledArgument.Builder("iban", new CompiledVariable("iban"))).build(),
                   (new CompiledArgument.Builder("paymentMethodType", new CompiledVariable("paymentMethodType"))).build()
                }
             )
          )
          .selections(resultSelections)
          .build()
       );
    operationSelections = selections;
    // The alias makes the response key "paymentMethod" while the schema field stays
    // "PaymentMethod".
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("PaymentMethod", PaymentMethodMutation.INSTANCE.getOperation()))
          .alias("paymentMethod")
          .selections(operationSelections)
          .build()
       );
    rootSelections = selections;
  }

  private StripeSetupIntentSecret() {}
}
