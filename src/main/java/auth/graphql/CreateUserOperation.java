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

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Describes, as a nested Apollo selection tree, the mutation that creates a user during
 * activation: an Activate root field aliased activate, its createUser child, and a result holding
 * __typename plus a TokenAndEmployee fragment. The static block builds the lists innermost first,
 * because each builder takes the level below as its selections.
 */
public final class CreateUserOperation {
   public static final CreateUserOperation instance = new CreateUserOperation();
   private static final List typeFields;
   private static final List operationFields;
   public static final List<CompiledSelection> rootFields;

   private CreateUserOperation() {
   }

   public final List getRootFields() {
      return rootFields;
   }

   static {
      // The fragment's fields come from EmployeeActivationFields and apply only when the result's
      // type is TokenAndEmployee.
      typeFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("TokenAndEmployee", CollectionsKt.listOf("TokenAndEmployee"))).selections(EmployeeActivationFields.instance.getActivationFields()).build()});
      // activationToken reads the variable $token. The input argument is an object literal whose
      // email and phoneNumber keys come from $email and $phone, so callers supply three variables:
      // token, email and phone.
      operationFields = CollectionsKt.listOf((new CompiledField.Builder("createUser", TokenAndEmployeeSchema.Companion.getSchema())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("activationToken", new CompiledVariable("token"))).build(), (new CompiledArgument.Builder("input", MapsKt.mapOf(new Pair[]{TuplesKt.to("email", new CompiledVariable("email")), TuplesKt.to("phoneNumber", new CompiledVariable("phone"))}))).build()})).selections(typeFields).build());
      // Response data for this request sits under the key activate.
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("Activate", ActivateMutationType.Companion.getActivateMutationType())).alias("activate").selections(operationFields).build());
   }
}
