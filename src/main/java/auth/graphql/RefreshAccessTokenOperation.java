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

/**
 * Describes, as a nested Apollo selection tree, an access-token refresh: an Auth root field
 * aliased auth, its refreshAccessToken child, and a result holding __typename plus an AccessToken
 * fragment. The static block builds typeFields, then operationFields, then rootFields, because
 * each builder takes the level below as its selections.
 */
public final class RefreshAccessTokenOperation {
   public static final RefreshAccessTokenOperation instance = new RefreshAccessTokenOperation();
   private static final List typeFields;
   private static final List operationFields;
   public static final List<CompiledSelection> rootFields;

   private RefreshAccessTokenOperation() {
   }

   public final List getRootFields() {
      return rootFields;
   }

   static {
      // The fragment's fields come from TokenFields, the same list the login operations use, so a
      // refreshed token has the same fields as a fresh one.
      typeFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("AccessToken", CollectionsKt.listOf("AccessToken"))).selections(TokenFields.instance.getFields()).build()});
      // Two arguments map one to one onto the variables $clientId and $refreshToken.
      operationFields = CollectionsKt.listOf((new CompiledField.Builder("refreshAccessToken", AccessTokenType.Companion.getAccessTokenType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("clientId", new CompiledVariable("clientId"))).build(), (new CompiledArgument.Builder("refreshToken", new CompiledVariable("refreshToken"))).build()})).selections(typeFields).build());
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("Auth", AuthMutationType.Companion.getType())).alias("auth").selections(operationFields).build());
   }
}
