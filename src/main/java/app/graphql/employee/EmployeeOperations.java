/*
 * Holds Apollo compiled selections for an employee mutation: the root field Employee, aliased
 * employee, whose sub-selection is a token-creation field that returns a String and takes
 * employeeId and scope from same-named variables. The static block builds the inner list first
 * because the outer field embeds it.
 */
package app.graphql.employee;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.EmployeeMutationType;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmployeeOperations {
   public static final EmployeeOperations INSTANCE = new EmployeeOperations();
   private static final List employeeFields;
   public static final List<CompiledSelection> operations;

   private EmployeeOperations() {
   }

   public final List getOperations() {
      return operations;
   }

   static {
      // Argument and variable names match here, so callers supply employeeId and scope.
      List list = CollectionsKt.listOf(new CompiledField.Builder("createZendeskToken", StringScalarType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), new CompiledArgument.Builder("scope", new CompiledVariable("scope")).build()})).build());
      employeeFields = list;
      list = CollectionsKt.listOf(new CompiledField.Builder("Employee", EmployeeMutationType.Companion.getEmployeeMutationType()).alias("employee").selections(employeeFields).build());
      operations = list;
   }
}
