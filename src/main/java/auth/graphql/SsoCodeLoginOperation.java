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
 * Describes, as a nested Apollo selection tree, a single-sign-on code login: an Auth root field
 * aliased auth, its ssoCodeLogin child, and a result holding __typename plus an AccessToken
 * fragment with TokenFields' fields. The static block builds typeFields, then operationFields,
 * then rootFields, since each builder takes the level below as its selections.
 */
public final class SsoCodeLoginOperation {
   public static final SsoCodeLoginOperation instance = new SsoCodeLoginOperation();
   private static final List typeFields;
   private static final List operationFields;
   public static final List<CompiledSelection> rootFields;

   private SsoCodeLoginOperation() {
   }

   public final List getRootFields() {
      return rootFields;
   }

   static {
      // __typename is declared non-null; the fragment's fields apply only when the result's type
      // is AccessToken.
      typeFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("AccessToken", CollectionsKt.listOf("AccessToken"))).selections(TokenFields.instance.getFields()).build()});
      // The single code argument reads the variable $code.
      operationFields = CollectionsKt.listOf((new CompiledField.Builder("ssoCodeLogin", AccessTokenType.Companion.getAccessTokenType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("code", new CompiledVariable("code"))).build())).selections(typeFields).build());
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("Auth", AuthMutationType.Companion.getType())).alias("auth").selections(operationFields).build());
   }
}
