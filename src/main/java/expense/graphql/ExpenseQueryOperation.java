/*
 * Builds once, at class load, the compiled selection tree for fetching one expense. A root field
 * aliased expense sits on the expense query schema. Under it, an expense field is bound to the
 * employeeId and expenseId variables, with the type name and shared expense fields below it.
 */
package expense.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.expense.graphql.ExpenseSelections;
import app.schema.ExpenseQuerySchema;
import app.schema.ExpenseType2;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExpenseQueryOperation {
   public static final ExpenseQueryOperation INSTANCE = new ExpenseQueryOperation();
   /**
    * Uses the same leaf shape as the expense mutations: a non-null __typename plus a fragment on
    * Expense carrying the shared field list.
    */
   private static final List expenseFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Expense", CollectionsKt.listOf("Expense")).selections(ExpenseSelections.instance.getExpenseFields()).build()});
   private static final List rootFields;
   public static final List<CompiledSelection> selections;

   private ExpenseQueryOperation() {
   }

   public final List getSelections() {
      return selections;
   }

   static {
      // The inner field is also named expense, matching the alias of the outer one. It is built
      // after expenseFields because statics initialize in textual order.
      rootFields = CollectionsKt.listOf(new CompiledField.Builder("expense", ExpenseType2.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), new CompiledArgument.Builder("expenseId", new CompiledVariable("expenseId")).build()})).selections(expenseFields).build());
      selections = CollectionsKt.listOf(new CompiledField.Builder("Expense", ExpenseQuerySchema.companion.getSchema()).alias("expense").selections(rootFields).build());
   }
}
