/*
 * Describes the "completeDeviceRegistration" mutation under the root "Adyen" field as a compiled
 * selection tree, selecting only the boolean "success" from its result. The static block builds
 * the innermost list first and then wraps it twice, so its three assignments must keep their
 * order. getRootSelections returns the same list stored in rootSelections.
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

public final class CompleteDeviceRegistration {
  public static final CompleteDeviceRegistration INSTANCE = new CompleteDeviceRegistration();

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
    // cardId, employeeId and scaSdkOutput are each bound to an operation variable of the same
    // name; this field has no literal arguments.
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("completeDeviceRegistration", APISuccessType.Companion.getApiSuccessType()))
          .arguments(
             CollectionsKt.listOf(
                new CompiledArgument[]{
                   (new CompiledArgument.Builder("cardId", new CompiledVariable("cardId"))).build(),
                   (new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId"))).build(),
                   (new CompiledArgument.Builder("scaSdkOutput", new CompiledVariable("scaSdkOutput"))).build()
                }
             )
          )
          .selections(successSelections)
          .build()
       );
    operationSelections = selections;
    // Nests the operation field under "Adyen"; operationSelections must already be assigned when
    // this runs.
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("Adyen", AdyenMutation.INSTANCE.getOperation()))
          .selections(operationSelections)
          .build()
       );
    rootSelections = selections;
  }

  private CompleteDeviceRegistration() {}
}
