package app.graphql.employee;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.EmployeeMutationType;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmployeeOperations {
   public static final EmployeeOperations INSTANCE = new EmployeeOperations();
   private static final List employeeFields;
   private static final List operations;

   private EmployeeOperations() {
   }

   public final List getOperations() {
      return operations;
   }

   static {
      // A single createZendeskToken field returning a String, with employeeId and scope each read
      // from a variable of the same name.
      List list = CollectionsKt.e(new CompiledField.Builder("createZendeskToken", StringScalarType.Companion.getType()).arguments(CollectionsKt.o(new CompiledArgument[]{new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), new CompiledArgument.Builder("scope", new CompiledVariable("scope")).build()})).build());
      employeeFields = list;
      // This nests employeeFields, so it must stay after employeeFields is assigned.
      list = CollectionsKt.e(new CompiledField.Builder("Employee", EmployeeMutationType.Companion.getEmployeeMutationType()).alias("employee").selections(employeeFields).build());
      operations = list;
   }
}
