/*
 * Describes, as a nested Apollo selection tree, the request that trades an activation token for an
 * access token: an Auth root field, its activationLogin child, and a result holding __typename
 * plus an AccessToken fragment. The static block builds the three lists innermost first, because
 * each level's builder takes the level below as its selections.
 */
package auth.graphql;

import selections.TokenFields;

import app.schema.AccessTokenType;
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

public final class ActivationLoginOperation {
   /**
    * Sole instance; the private constructor touches no state, so creating it before the static
    * block runs is harmless.
    */
   public static final ActivationLoginOperation instance = new ActivationLoginOperation();
   private static final List typeFields;
   private static final List operationFields;
   public static final List<CompiledSelection> rootFields;

   private ActivationLoginOperation() {
   }

   public final List getRootFields() {
      return rootFields;
   }

   static {
      // The fragment's fields come from TokenFields and apply only when the result's type is
      // AccessToken.
      typeFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("AccessToken", CollectionsKt.listOf("AccessToken"))).selections(TokenFields.instance.getFields()).build()});
      // The argument binds to the variable $activationToken, so callers must supply a variable of
      // exactly that name.
      operationFields = CollectionsKt.listOf((new CompiledField.Builder("activationLogin", AccessTokenType.Companion.getAccessTokenType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("activationToken", new CompiledVariable("activationToken"))).build())).selections(typeFields).build());
      // No alias is set here, so the response key is Auth, not the lowercase auth used by sibling
      // login operations.
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("Auth", AuthMutationType.Companion.getType())).selections(operationFields).build());
   }
}
