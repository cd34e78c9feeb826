/*
 * Builds once, at class load, the compiled selections for reading an expense proof's URL. A root
 * field aliased expense sits on the expense query schema. Under it, an expenseProofURL field is
 * bound to three variables and holds a single url field.
 */
package expense.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.ExpenseProofUrlSchema;
import app.schema.ExpenseQuerySchema;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExpenseProofUrlOperation {
   public static final ExpenseProofUrlOperation INSTANCE = new ExpenseProofUrlOperation();
   private static final List proofFields;
   private static final List rootFields;
   public static final List<CompiledSelection> selections;

   private ExpenseProofUrlOperation() {
   }

   public final List getSelections() {
      return selections;
   }

   static {
      // Only url is selected. It is a nullable string, since its type is not wrapped in a not-null
      // marker.
      proofFields = CollectionsKt.listOf(new CompiledField.Builder("url", StringScalarType.Companion.getType()).build());
      // The expenseProofId argument is bound to the "proofId" variable.
      rootFields = CollectionsKt.listOf(new CompiledField.Builder("expenseProofURL", ExpenseProofUrlSchema.companion.getSchema()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), new CompiledArgument.Builder("expenseId", new CompiledVariable("expenseId")).build(), new CompiledArgument.Builder("expenseProofId", new CompiledVariable("proofId")).build()})).selections(proofFields).build());
      // Unlike the mutation operations, this root field is typed by the query schema.
      selections = CollectionsKt.listOf(new CompiledField.Builder("Expense", ExpenseQuerySchema.companion.getSchema()).alias("expense").selections(rootFields).build());
   }
}
