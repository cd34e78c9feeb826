package expense.graphql;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import F3.v_2;

import app.expense.graphql.ExpenseSelections;
import app.schema.ExpenseMutationSchema;
import schema.ExpenseType;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Fixed selection tree for the cancelExpense mutation, built once at class load and shared through
 * INSTANCE.
 */
public final class CancelExpenseOperation {
   public static final CancelExpenseOperation INSTANCE = new CancelExpenseOperation();
   /**
    * Same field set as the other Expense mutations: __typename plus the shared Expense fields.
    */
   private static final List expenseFields = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Expense", CollectionsKt.listOf("Expense")).b(ExpenseSelections.instance.getExpenseFields()).a()});
   private static final List rootFields;
   private static final List selections;

   private CancelExpenseOperation() {
   }

   public final List getSelections() {
      return selections;
   }

   static {
      // Needs both employeeId and expenseId variables, named exactly as the arguments.
      rootFields = CollectionsKt.listOf(new n_2.a_2("cancelExpense", ExpenseType.Companion.getType()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("employeeId", new v_2("employeeId")).a(), new m_2.a_2("expenseId", new v_2("expenseId")).a()})).e(expenseFields).c());
      // Must follow the rootFields assignment it nests.
      selections = CollectionsKt.listOf(new n_2.a_2("Expense", ExpenseMutationSchema.companion.getSchema()).a("expense").e(rootFields).c());
   }
}
