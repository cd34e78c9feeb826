package expense.graphql;

import F3.m_2;
import F3.n_2;
import F3.v_2;

import app.schema.ExpenseMutationSchema;
import app.schema.ExpenseProofImportSchema;
import app.schema.JsonScalarType;
import app.schema.UrlScalarType;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection tree for the importExpenseProof mutation, built once at class load and shared through
 * INSTANCE.
 */
public final class ImportExpenseProofOperation {
   public static final ImportExpenseProofOperation INSTANCE = new ImportExpenseProofOperation();
   private static final List proofFields;
   private static final List rootFields;
   private static final List selections;

   private ImportExpenseProofOperation() {
   }

   public final List getSelections() {
      return selections;
   }

   static {
      // Requests the new proof's id, its url and uploadFields as raw JSON.
      proofFields = CollectionsKt.listOf(new n_2[]{new n_2.a_2("id", UuidScalarType.Companion.getType()).c(), new n_2.a_2("url", UrlScalarType.Companion.getType()).c(), new n_2.a_2("uploadFields", JsonScalarType.Companion.getType()).c()});
      // Takes employeeId, expenseId and input variables, each named exactly as its argument.
      rootFields = CollectionsKt.listOf(new n_2.a_2("importExpenseProof", ExpenseProofImportSchema.companion.getSchema()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("employeeId", new v_2("employeeId")).a(), new m_2.a_2("expenseId", new v_2("expenseId")).a(), new m_2.a_2("input", new v_2("input")).a()})).e(proofFields).c());
      // Must follow the rootFields assignment it nests.
      selections = CollectionsKt.listOf(new n_2.a_2("Expense", ExpenseMutationSchema.companion.getSchema()).a("expense").e(rootFields).c());
   }
}
