package auth.graphql;

import app.schema.APISuccessType;
import app.schema.AuthMutationType;
import app.schema.BooleanSchema;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Describes, as a nested Apollo selection tree, a password-reset request: an Auth root field
 * aliased auth, its requestPasswordReset child taking $email, and a single boolean success result.
 * The static block builds the lists innermost first, because each builder takes the level below as
 * its selections.
 */
public final class RequestPasswordResetOperation {
   public static final RequestPasswordResetOperation instance = new RequestPasswordResetOperation();
   private static final List resultFields;
   private static final List operationFields;
   public static final List<CompiledSelection> rootFields;

   private RequestPasswordResetOperation() {
   }

   public final List getRootFields() {
      return rootFields;
   }

   static {
      // Only success is selected, with no __typename or fragment, so the response carries just
      // that flag.
      resultFields = CollectionsKt.listOf((new CompiledField.Builder("success", BooleanSchema.Companion.getSchema())).build());
      operationFields = CollectionsKt.listOf((new CompiledField.Builder("requestPasswordReset", APISuccessType.Companion.getApiSuccessType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("email", new CompiledVariable("email"))).build())).selections(resultFields).build());
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("Auth", AuthMutationType.Companion.getType())).alias("auth").selections(operationFields).build());
   }
}
