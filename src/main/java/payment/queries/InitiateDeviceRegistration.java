/*
 * Describes the "initiateDeviceRegistration" mutation under the root "Adyen" field as a compiled
 * selection tree. Its result is a string scalar, so the tree has only two levels: the operation
 * field with its arguments, wrapped by the root field.
 */
package payment.queries;

import app.schema.AdyenMutation;
import app.schema.StringScalarType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class InitiateDeviceRegistration {
  public static final InitiateDeviceRegistration INSTANCE = new InitiateDeviceRegistration();

  public static final List<CompiledSelection> rootSelections;

  public final List getRootSelections() {
    return rootSelections;
  }

  private static final List operationSelections;

  static {
    // A scalar field has no sub-selections, so no .selections call is made here and there is no
    // result-level list; cardId, deviceName, employeeId and scaSdkOutput all come from operation
    // variables.
    List selections = CollectionsKt
       .listOf((new CompiledField.Builder("initiateDeviceRegistration", StringScalarType.Companion.getType()))
          .arguments(
             CollectionsKt.listOf(
                new CompiledArgument[]{
                   (new CompiledArgument.Builder("cardId", new CompiledVariable("cardId"))).build(),
                   (new CompiledArgument.Builder("deviceName", new CompiledVariable("deviceName"))).build(),
                   (new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId"))).build(),
                   (new CompiledArgument.Builder("scaSdkOutput", new CompiledVariable("scaSdkOutput"))).build()
                }
             )
          )
          .build()
       );
    operationSelections = selections;
    // Wraps the operation field under "Adyen"; reads operationSelections, so it must stay after
    // that assignment.
    selections = CollectionsKt
       .listOf((new CompiledField.Builder("Adyen", AdyenMutation.INSTANCE.getOperation()))
          .selections(operationSelections)
          .build()
       );
    rootSelections = selections;
  }

  private InitiateDeviceRegistration() {}
}
