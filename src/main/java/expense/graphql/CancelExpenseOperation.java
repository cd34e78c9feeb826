/*
 * Builds once, at class load, the compiled selection tree for a cancel-expense mutation. A root
 * field aliased expense sits on the expense mutation schema. Under it, a cancelExpense field is
 * bound to the employeeId and expenseId variables. Below that come the type name and the shared
 * expense fields.
 */
package expense.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.expense.graphql.ExpenseSelections;
import app.schema.ExpenseMutationSchema;
import app.schema.ExpenseType2;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CancelExpenseOperation {
   public static final CancelExpenseOperation INSTANCE = new CancelExpenseOperation();
   /**
    * Pairs a non-null __typename with a fragment on type Expense, so the shared fields apply to
    * results of that type.
    */
   private static final List expenseFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Expense", CollectionsKt.listOf("Expense")).selections(ExpenseSelections.instance.getExpenseFields()).build()});
   private static final List rootFields;
   public static final List<CompiledSelection> selections;

   private CancelExpenseOperation() {
   }

   public final List getSelections() {
      return selections;
   }

   static {
      // Runs after expenseFields is set, because Java initializes statics in textual order. The
      // tree is built bottom-up, and each level is passed into the builder above it.
      rootFields = CollectionsKt.listOf(new CompiledField.Builder("cancelExpense", ExpenseType2.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), new CompiledArgument.Builder("expenseId", new CompiledVariable("expenseId")).build()})).selections(expenseFields).build());
      selections = CollectionsKt.listOf(new CompiledField.Builder("Expense", ExpenseMutationSchema.companion.getSchema()).alias("expense").selections(rootFields).build());
   }
}
