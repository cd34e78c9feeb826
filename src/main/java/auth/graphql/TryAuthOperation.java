package auth.graphql;

import selections.MessageFields;

import app.schema.AuthAttemptResponseType;
import app.schema.AuthMutationType;
import app.schema.StringScalarType;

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
 * Describes, as a nested Apollo selection tree, an authentication attempt: an Auth root field
 * aliased auth, its tryAuth child, and a result holding __typename plus an AuthAttemptResponse
 * fragment. The static block builds typeFields, then operationFields, then rootFields, since each
 * builder takes the level below as its selections.
 */
public final class TryAuthOperation {
   public static final TryAuthOperation instance = new TryAuthOperation();
   private static final List typeFields;
   private static final List operationFields;
   public static final List<CompiledSelection> rootFields;

   private TryAuthOperation() {
   }

   public final List getRootFields() {
      return rootFields;
   }

   static {
      // The fragment's fields come from MessageFields, not TokenFields, and apply only when the
      // result's type is AuthAttemptResponse.
      typeFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("AuthAttemptResponse", CollectionsKt.listOf("AuthAttemptResponse"))).selections(MessageFields.instance.getFields()).build()});
      // The arguments read $clientId and $email; no password or code is passed here.
      operationFields = CollectionsKt.listOf((new CompiledField.Builder("tryAuth", AuthAttemptResponseType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("clientId", new CompiledVariable("clientId"))).build(), (new CompiledArgument.Builder("email", new CompiledVariable("email"))).build()})).selections(typeFields).build());
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("Auth", AuthMutationType.Companion.getType())).alias("auth").selections(operationFields).build());
   }
}
