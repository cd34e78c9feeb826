package auth.graphql;

import app.schema.ActivateMutationType;
import app.schema.APISuccessType;
import app.schema.BooleanSchema;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Describes, as a nested Apollo selection tree, a request to send a new activation token: an
 * Activate root field aliased activate, its sendNewActivationToken child, and a single boolean
 * success result. The static block builds the lists innermost first, since each builder takes the
 * level below as its selections.
 */
public final class SendNewActivationTokenOperation {
   public static final SendNewActivationTokenOperation instance = new SendNewActivationTokenOperation();
   private static final List resultFields;
   private static final List operationFields;
   public static final List<CompiledSelection> rootFields;

   private SendNewActivationTokenOperation() {
   }

   public final List getRootFields() {
      return rootFields;
   }

   static {
      resultFields = CollectionsKt.listOf((new CompiledField.Builder("success", BooleanSchema.Companion.getSchema())).build());
      // The arguments read $activationToken and $email; both variable names match their argument
      // names.
      operationFields = CollectionsKt.listOf((new CompiledField.Builder("sendNewActivationToken", APISuccessType.Companion.getApiSuccessType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("activationToken", new CompiledVariable("activationToken"))).build(), (new CompiledArgument.Builder("email", new CompiledVariable("email"))).build()})).selections(resultFields).build());
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("Activate", ActivateMutationType.Companion.getActivateMutationType())).alias("activate").selections(operationFields).build());
   }
}
