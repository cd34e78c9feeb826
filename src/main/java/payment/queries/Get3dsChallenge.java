/*
 * Describes a query that fetches one 3DS challenge under the root "Adyen" query field, selecting
 * the result's type name plus the challenge fragment's fields. The static block builds the
 * fragment level first, then the "get3dsChallenge" field, then the root, each step reading the
 * list assigned before it. Callers use rootSelections or getRootSelections.
 */
package payment.queries;

import app.graphql.AdyenSelections;
import app.schema.Adyen3dsChallenge2;
import app.schema.AdyenQuery;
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

public final class Get3dsChallenge {
  public static final Get3dsChallenge INSTANCE = new Get3dsChallenge();

  public static final List<CompiledSelection> rootSelections;

  public final List getRootSelections() {
    return rootSelections;
  }

  private static final List resultSelections;

  private static final List operationSelections;

  static {
    // "__typename" is selected as non-null so a response object can be matched to the fragment,
    // whose type condition lists only Adyen3dsChallenge; its fields come from AdyenSelections.
    List selections = CollectionsKt.listOf(
       (new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(),
       (new CompiledFragment.Builder("Adyen3dsChallenge", CollectionsKt.listOf("Adyen3dsChallenge")))
          .selections(AdyenSelections.INSTANCE.getSelections())
          .build()
    );
    resultSelections = selections;
    // The field's type is not wrapped in a list type, so it yields a single challenge; cardId,
    // challengeId and employeeId all come from operation variables.
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("get3dsChallenge", Adyen3dsChallenge2.INSTANCE.getOperation()))
          .arguments(
             CollectionsKt.listOf(
                new CompiledArgument[]{
                   (new CompiledArgument.Builder("cardId", new CompiledVariable("cardId"))).build(),
                   (new CompiledArgument.Builder("challengeId", new CompiledVariable("challengeId"))).build(),
                   (new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId"))).build()
                }
             )
          )
          .selections(resultSelections)
          .build()
       );
    operationSelections = selections;
    // Built from AdyenQuery rather than AdyenMutation, so this tree sits under the query root, not
    // the mutation root.
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("Adyen", AdyenQuery.INSTANCE.getOperation()))
          .selections(operationSelections)
          .build()
       );
    rootSelections = selections;
  }

  private Get3dsChallenge() {}
}
