/*
 * Describes, as a nested Apollo selection tree, a check that an email and phone pair may be used
 * for activation: an Activation root field, its checkContactForActivation child, and a single
 * boolean success result. The static block builds the lists innermost first, since each level's
 * builder takes the level below as its selections.
 */
package auth.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.ActivationQueryType;
import app.schema.APISuccessType;
import app.schema.BooleanSchema;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class CheckContactForActivationOperation {
   public static final CheckContactForActivationOperation instance = new CheckContactForActivationOperation();
   private static final List resultFields;
   private static final List operationFields;
   public static final List<CompiledSelection> rootFields;

   private CheckContactForActivationOperation() {
   }

   public final List getRootFields() {
      return rootFields;
   }

   static {
      resultFields = CollectionsKt.listOf((new CompiledField.Builder("success", BooleanSchema.Companion.getSchema())).build());
      // The activationToken argument reads the variable $token, not $activationToken. The input
      // argument is an object literal whose email and phoneNumber keys are filled from $email and
      // $phone.
      operationFields = CollectionsKt.listOf((new CompiledField.Builder("checkContactForActivation", APISuccessType.Companion.getApiSuccessType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("activationToken", new CompiledVariable("token"))).build(), (new CompiledArgument.Builder("input", MapsKt.mapOf(new Pair[]{TuplesKt.to("email", new CompiledVariable("email")), TuplesKt.to("phoneNumber", new CompiledVariable("phone"))}))).build()})).selections(resultFields).build());
      // With the alias, the result appears under the response key activation.
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("Activation", ActivationQueryType.Companion.getActivationQueryType())).alias("activation").selections(operationFields).build());
   }
}
