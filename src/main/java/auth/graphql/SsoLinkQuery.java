package auth.graphql;

import app.schema.SsoLoginUrlSchema;
import app.schema.SsoQuerySchema;
import app.schema.StringScalarType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Describes, as a nested Apollo selection tree, a request for a single-sign-on link: an SSO root
 * field, its getSSOLink child, and a result holding only the url string. The static block builds
 * the lists innermost first, because each builder takes the level below as its selections.
 */
public final class SsoLinkQuery {
   public static final SsoLinkQuery instance = new SsoLinkQuery();
   private static final List resultFields;
   private static final List operationFields;
   public static final List<CompiledSelection> rootFields;

   private SsoLinkQuery() {
   }

   public final List getRootFields() {
      return rootFields;
   }

   static {
      resultFields = CollectionsKt.listOf((new CompiledField.Builder("url", StringScalarType.Companion.getType())).build());
      // Three arguments map one to one onto the variables $email, $returnUrl and $roles.
      operationFields = CollectionsKt.listOf((new CompiledField.Builder("getSSOLink", SsoLoginUrlSchema.Companion.getSchema())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("email", new CompiledVariable("email"))).build(), (new CompiledArgument.Builder("returnUrl", new CompiledVariable("returnUrl"))).build(), (new CompiledArgument.Builder("roles", new CompiledVariable("roles"))).build()})).selections(resultFields).build());
      // No alias is set, so the response key is SSO as written.
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("SSO", SsoQuerySchema.Companion.getSchema())).selections(operationFields).build());
   }
}
