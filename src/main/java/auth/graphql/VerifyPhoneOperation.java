package auth.graphql;

import selections.EmployeeActivationFields;

import app.schema.ActivateMutationType;
import app.schema.StringScalarType;
import app.schema.TokenAndEmployeeSchema;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Describes, as a nested Apollo selection tree, a phone verification during activation: an
 * Activate root field aliased activate, its verifyPhone child, and a result holding __typename
 * plus a TokenAndEmployee fragment. The static block builds the lists innermost first, because
 * each builder takes the level below as its selections.
 */
public final class VerifyPhoneOperation {
   public static final VerifyPhoneOperation instance = new VerifyPhoneOperation();
   private static final List typeFields;
   private static final List operationFields;
   public static final List<CompiledSelection> rootFields;

   private VerifyPhoneOperation() {
   }

   public final List getRootFields() {
      return rootFields;
   }

   static {
      // The fragment's fields come from EmployeeActivationFields and apply only when the result's
      // type is TokenAndEmployee.
      typeFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("TokenAndEmployee", CollectionsKt.listOf("TokenAndEmployee"))).selections(EmployeeActivationFields.instance.getActivationFields()).build()});
      // activationToken reads $activationToken. The input argument takes the whole $input
      // variable, not an object literal as in createUser, so the caller builds that object.
      operationFields = CollectionsKt.listOf((new CompiledField.Builder("verifyPhone", TokenAndEmployeeSchema.Companion.getSchema())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("activationToken", new CompiledVariable("activationToken"))).build(), (new CompiledArgument.Builder("input", new CompiledVariable("input"))).build()})).selections(typeFields).build());
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("Activate", ActivateMutationType.Companion.getActivateMutationType())).alias("activate").selections(operationFields).build());
   }
}
