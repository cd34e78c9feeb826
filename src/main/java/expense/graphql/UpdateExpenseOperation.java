package expense.graphql;

import F3.m_2;
import F3.n_2;
import F3.v_2;

import app.schema.ExpenseMutationSchema;
import schema.ExpenseType;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection tree for the updateExpense mutation, built once at class load and shared through
 * INSTANCE.
 */
public final class UpdateExpenseOperation {
   public static final UpdateExpenseOperation INSTANCE = new UpdateExpenseOperation();
   private static final List expenseFields;
   private static final List rootFields;
   private static final List selections;

   private UpdateExpenseOperation() {
   }

   public final List getSelections() {
      return selections;
   }

   static {
      // Only the updated expense's id comes back, not the full Expense field set.
      expenseFields = CollectionsKt.listOf(new n_2.a_2("id", UuidScalarType.Companion.getType()).c());
      // Takes employeeId, expenseId and input variables, each named exactly as its argument.
      rootFields = CollectionsKt.listOf(new n_2.a_2("updateExpense", ExpenseType.Companion.getType()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("employeeId", new v_2("employeeId")).a(), new m_2.a_2("expenseId", new v_2("expenseId")).a(), new m_2.a_2("input", new v_2("input")).a()})).e(expenseFields).c());
      // Must follow the rootFields assignment it nests.
      selections = CollectionsKt.listOf(new n_2.a_2("Expense", ExpenseMutationSchema.companion.getSchema()).a("expense").e(rootFields).c());
   }
}
