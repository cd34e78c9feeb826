package auth.graphql;

import selections.EphemeralTokenFields;

import app.schema.AuthMutationType;
import app.schema.EphemeralTokenType;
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
 * Describes, as a nested Apollo selection tree, a request for an ephemeral token: an Auth root
 * field aliased auth, its getEphemeralToken child, and a result holding __typename plus an
 * EphemeralToken fragment. The static block builds typeFields, then operationFields, then
 * rootFields, since each builder takes the level below as its selections.
 */
public final class EphemeralTokenQuery {
   public static final EphemeralTokenQuery instance = new EphemeralTokenQuery();
   private static final List typeFields;
   private static final List operationFields;
   public static final List<CompiledSelection> rootFields;

   private EphemeralTokenQuery() {
   }

   public final List getRootFields() {
      return rootFields;
   }

   static {
      // The fragment's fields come from EphemeralTokenFields and apply only when the result's type
      // is EphemeralToken.
      typeFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("EphemeralToken", CollectionsKt.listOf("EphemeralToken"))).selections(EphemeralTokenFields.instance.getFields()).build()});
      // Both arguments are listed: codeLogin reads $codeLogin and passwordLogin reads
      // $passwordLogin, so either login style's data travels in the same field.
      operationFields = CollectionsKt.listOf((new CompiledField.Builder("getEphemeralToken", EphemeralTokenType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("codeLogin", new CompiledVariable("codeLogin"))).build(), (new CompiledArgument.Builder("passwordLogin", new CompiledVariable("passwordLogin"))).build()})).selections(typeFields).build());
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("Auth", AuthMutationType.Companion.getType())).alias("auth").selections(operationFields).build());
   }
}
