/*
 * Describes a query listing 3DS challenges under the root "Adyen" query field, selecting for each
 * challenge its type name and the fields of the challenge fragment. The static block builds the
 * per-element selections first, then the list field, then the root, each step reading the list
 * assigned just before. Callers get the tree from rootSelections or getRootSelections.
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
import com.apollographql.apollo3.api.CompiledListType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class List3dsChallenge {
  public static final List3dsChallenge INSTANCE = new List3dsChallenge();

  public static final List<CompiledSelection> rootSelections;

  public final List getRootSelections() {
    return rootSelections;
  }

  private static final List resultSelections;

  private static final List operationSelections;

  static {
    // The same "__typename" plus fragment pair is applied to every element of the list, matching
    // each element whose type is Adyen3dsChallenge.
    List selections = CollectionsKt.listOf(
       (new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(),
       (new CompiledFragment.Builder("Adyen3dsChallenge", CollectionsKt.listOf("Adyen3dsChallenge")))
          .selections(AdyenSelections.INSTANCE.getSelections())
          .build()
    );
    resultSelections = selections;
    // CompiledListType marks "list3dsChallenge" as returning a list of challenges, so
    // resultSelections describes one element, not the whole list; it takes only cardId and
    // employeeId, with no challengeId.
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("list3dsChallenge", new CompiledListType(Adyen3dsChallenge2.INSTANCE.getOperation())))
          .arguments(
             CollectionsKt.listOf(
                new CompiledArgument[]{
                   (new CompiledArgument.Builder("cardId", new CompiledVariable("cardId"))).build(),
                   (new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId"))).build()
                }
             )
          )
          .selections(resultSelections)
          .build()
       );
    operationSelections = selections;
    // Uses AdyenQuery, placing this tree under the query root.
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("Adyen", AdyenQuery.INSTANCE.getOperation()))
          .selections(operationSelections)
          .build()
       );
    rootSelections = selections;
  }

  private List3dsChallenge() {}
}
