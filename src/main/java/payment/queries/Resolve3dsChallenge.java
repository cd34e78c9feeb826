/*
 * Describes the "resolve3dsChallenge" mutation under the root "Adyen" field, selecting only the
 * boolean "success" from its result. The static block builds the success list, then the operation
 * field that selects it, then the root field that wraps it, so the assignments must keep this
 * order. getRootSelections returns the list stored in rootSelections.
 */
package payment.queries;

import app.schema.APISuccessType;
import app.schema.AdyenMutation;
import app.schema.BooleanSchema;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Resolve3dsChallenge {
  public static final Resolve3dsChallenge INSTANCE = new Resolve3dsChallenge();

  public static final List<CompiledSelection> rootSelections;

  public final List getRootSelections() {
    return rootSelections;
  }

  private static final List successSelections;

  private static final List operationSelections;

  static {
    // The innermost level: a single boolean field, and the only data this mutation reads back.
    List selections = CollectionsKt
       .listOf((new CompiledField.Builder("success", BooleanSchema.Companion.getSchema())).build());
    successSelections = selections;
    // accept, cardId, challengeId, employeeId and scaSdkOutput all come from operation variables
    // of the same names, so accepting or declining a challenge is chosen per request through
    // "accept".
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("resolve3dsChallenge", APISuccessType.Companion.getApiSuccessType()))
          .arguments(
             CollectionsKt.listOf(
                new CompiledArgument[]{
                   (new CompiledArgument.Builder("accept", new CompiledVariable("accept"))).build(),
                   (new CompiledArgument.Builder("cardId", new CompiledVariable("cardId"))).build(),
                   (new CompiledArgument.Builder("challengeId", new CompiledVariable("challengeId"))).build(),
                   (new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId"))).build(),
                   (new CompiledArgument.Builder("scaSdkOutput", new CompiledVariable("scaSdkOutput"))).build()
                }
             )
          )
          .selections(successSelections)
          .build()
       );
    operationSelections = selections;
    // Wraps the operation field in the root "Adyen" mutation field.
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("Adyen", AdyenMutation.INSTANCE.getOperation()))
          .selections(operationSelections)
          .build()
       );
    rootSelections = selections;
  }

  private Resolve3dsChallenge() {}
}
