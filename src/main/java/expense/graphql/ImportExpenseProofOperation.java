/*
 * Builds once, at class load, the compiled selections for a mutation that imports an expense
 * proof. A root field aliased expense sits on the expense mutation schema. Under it, an
 * importExpenseProof field is bound to employeeId, expenseId and input. It returns three scalar
 * result fields.
 */
package expense.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.ExpenseMutationSchema;
import app.schema.ExpenseProofImportSchema;
import app.schema.JsonScalarType;
import app.schema.UrlScalarType;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ImportExpenseProofOperation {
   public static final ImportExpenseProofOperation INSTANCE = new ImportExpenseProofOperation();
   private static final List proofFields;
   private static final List rootFields;
   public static final List<CompiledSelection> selections;

   private ImportExpenseProofOperation() {
   }

   public final List getSelections() {
      return selections;
   }

   static {
      // Reads back the proof id as a UUID, its url, and uploadFields as JSON. None of them is
      // wrapped as not-null, and there is no __typename or fragment.
      proofFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", UuidScalarType.Companion.getType()).build(), new CompiledField.Builder("url", UrlScalarType.Companion.getType()).build(), new CompiledField.Builder("uploadFields", JsonScalarType.Companion.getType()).build()});
      // Its result type comes from the proof import schema rather than an expense type, so the
      // expense field lists are not reused here.
      rootFields = CollectionsKt.listOf(new CompiledField.Builder("importExpenseProof", ExpenseProofImportSchema.companion.getSchema()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), new CompiledArgument.Builder("expenseId", new CompiledVariable("expenseId")).build(), new CompiledArgument.Builder("input", new CompiledVariable("input")).build()})).selections(proofFields).build());
      selections = CollectionsKt.listOf(new CompiledField.Builder("Expense", ExpenseMutationSchema.companion.getSchema()).alias("expense").selections(rootFields).build());
   }
}
