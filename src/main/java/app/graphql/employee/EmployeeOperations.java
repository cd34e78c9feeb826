package app.graphql.employee;

import F3.m_2;
import F3.n_2;
import F3.v_2;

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
      List list = CollectionsKt.listOf(new n_2.a_2("createZendeskToken", StringScalarType.Companion.getType()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("employeeId", new v_2("employeeId")).a(), new m_2.a_2("scope", new v_2("scope")).a()})).c());
      employeeFields = list;
      // This nests employeeFields, so it must stay after employeeFields is assigned.
      list = CollectionsKt.listOf(new n_2.a_2("Employee", EmployeeMutationType.Companion.getEmployeeMutationType()).a("employee").e(employeeFields).c());
      operations = list;
   }
}
