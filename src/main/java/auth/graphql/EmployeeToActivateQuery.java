package auth.graphql;

import selections.AccountFields;

import app.schema.EmployeeQuery;
import app.schema.EmployeeToActivate2;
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
 * Describes, as a nested Apollo selection tree, a lookup of the employee tied to an activation
 * token: an Employee root field aliased employee, its getEmployeeToActivate child, and a result
 * holding __typename plus an EmployeeToActivate fragment. The static block builds the lists
 * innermost first, because each builder takes the level below as its selections.
 */
public final class EmployeeToActivateQuery {
   public static final EmployeeToActivateQuery instance = new EmployeeToActivateQuery();
   private static final List typeFields;
   private static final List operationFields;
   public static final List<CompiledSelection> rootFields;

   private EmployeeToActivateQuery() {
   }

   public final List getRootFields() {
      return rootFields;
   }

   static {
      // The fragment's fields come from AccountFields and apply only when the result's type is
      // EmployeeToActivate.
      typeFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("EmployeeToActivate", CollectionsKt.listOf("EmployeeToActivate"))).selections(AccountFields.instance.getAccountFields()).build()});
      // The field's type is taken from EmployeeToActivate2.instance. The activationToken argument
      // reads the variable $token.
      operationFields = CollectionsKt.listOf((new CompiledField.Builder("getEmployeeToActivate", EmployeeToActivate2.instance.getOperation())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("activationToken", new CompiledVariable("token"))).build())).selections(typeFields).build());
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("Employee", EmployeeQuery.instance.getOperation())).alias("employee").selections(operationFields).build());
   }
}
