/*
 * Builds once, at class load, the compiled selections for an update-expense mutation. A root field
 * aliased expense sits on the expense mutation schema, with an updateExpense field bound to
 * employeeId, expenseId and input.
 */
package expense.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.ExpenseMutationSchema;
import app.schema.ExpenseType2;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UpdateExpenseOperation {
   public static final UpdateExpenseOperation INSTANCE = new UpdateExpenseOperation();
   private static final List expenseFields;
   private static final List rootFields;
   public static final List<CompiledSelection> selections;

   private UpdateExpenseOperation() {
   }

   public final List getSelections() {
      return selections;
   }

   static {
      // Only the expense id comes back, as a UUID. Unlike the other expense mutations, there is no
      // __typename and no shared expense fragment.
      expenseFields = CollectionsKt.listOf(new CompiledField.Builder("id", UuidScalarType.Companion.getType()).build());
      // Consumes expenseFields, which is set one statement earlier. Swapping these two lines would
      // pass null into the selections builder.
      rootFields = CollectionsKt.listOf(new CompiledField.Builder("updateExpense", ExpenseType2.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), new CompiledArgument.Builder("expenseId", new CompiledVariable("expenseId")).build(), new CompiledArgument.Builder("input", new CompiledVariable("input")).build()})).selections(expenseFields).build());
      selections = CollectionsKt.listOf(new CompiledField.Builder("Expense", ExpenseMutationSchema.companion.getSchema()).alias("expense").selections(rootFields).build());
   }
}
