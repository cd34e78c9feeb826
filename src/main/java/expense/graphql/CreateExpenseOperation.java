/*
 * Builds once, at class load, the compiled selection tree for a create-expense mutation, nested
 * three deep. A root field aliased expense sits on the expense mutation schema. Under it, a
 * createExpense field takes the employeeId and input variables. Below that are the expense's type
 * name and the shared fields.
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

public final class CreateExpenseOperation {
   public static final CreateExpenseOperation INSTANCE = new CreateExpenseOperation();
   /**
    * Selects the non-null __typename and, through a fragment on Expense, the shared expense
    * fields.
    */
   private static final List expenseFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Expense", CollectionsKt.listOf("Expense")).selections(ExpenseSelections.instance.getExpenseFields()).build()});
   private static final List rootFields;
   public static final List<CompiledSelection> selections;

   private CreateExpenseOperation() {
   }

   public final List getSelections() {
      return selections;
   }

   static {
      // The input argument is passed whole as one variable. This level wraps expenseFields, which
      // must already be set; textual static order ensures that.
      rootFields = CollectionsKt.listOf(new CompiledField.Builder("createExpense", ExpenseType2.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), new CompiledArgument.Builder("input", new CompiledVariable("input")).build()})).selections(expenseFields).build());
      selections = CollectionsKt.listOf(new CompiledField.Builder("Expense", ExpenseMutationSchema.companion.getSchema()).alias("expense").selections(rootFields).build());
   }
}
