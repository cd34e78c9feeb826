package expense.graphql;

import F3.m_2;
import F3.n_2;
import F3.v_2;

import app.schema.ExpenseProofUrlSchema;
import app.schema.ExpenseQuerySchema;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection tree for fetching a proof's URL under the expense query schema.
 */
public final class ExpenseProofUrlOperation {
   public static final ExpenseProofUrlOperation INSTANCE = new ExpenseProofUrlOperation();
   private static final List proofFields;
   private static final List rootFields;
   private static final List selections;

   private ExpenseProofUrlOperation() {
   }

   public final List getSelections() {
      return selections;
   }

   static {
      // Only the proof's url string is requested.
      proofFields = CollectionsKt.listOf(new n_2.a_2("url", StringScalarType.Companion.getType()).c());
      // The expenseProofId argument is bound to the "proofId" variable.
      rootFields = CollectionsKt.listOf(new n_2.a_2("expenseProofURL", ExpenseProofUrlSchema.companion.getSchema()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("employeeId", new v_2("employeeId")).a(), new m_2.a_2("expenseId", new v_2("expenseId")).a(), new m_2.a_2("expenseProofId", new v_2("proofId")).a()})).e(proofFields).c());
      // Must follow the rootFields assignment it nests; the order of the three assignments
      // matters.
      selections = CollectionsKt.listOf(new n_2.a_2("Expense", ExpenseQuerySchema.companion.getSchema()).a("expense").e(rootFields).c());
   }
}
