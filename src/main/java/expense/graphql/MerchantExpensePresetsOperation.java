package expense.graphql;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import F3.v_2;

import app.schema.ExpenseQuerySchema;
import app.schema.MerchantQuaviRioType;
import app.schema.StringScalarType;

import expenses.QuaviRioFields;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection tree for getMerchantExpensePresets, built once at class load and shared through
 * INSTANCE.
 */
public final class MerchantExpensePresetsOperation {
   public static final MerchantExpensePresetsOperation INSTANCE = new MerchantExpensePresetsOperation();
   private static final List presetFields;
   private static final List rootFields;
   private static final List selections;

   private MerchantExpensePresetsOperation() {
   }

   public final List getSelections() {
      return selections;
   }

   static {
      // Asks for __typename plus the shared preset fields, limited to type MerchantQuaviRio.
      presetFields = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("MerchantQuaviRio", CollectionsKt.listOf("MerchantQuaviRio")).b(QuaviRioFields.INSTANCE.getQuaviRioFields()).a()});
      // Needs the benefitId, employeeId and expenseType variables, named exactly as the arguments.
      rootFields = CollectionsKt.listOf(new n_2.a_2("getMerchantExpensePresets", p_2.a(MerchantQuaviRioType.companion.getMerchantQuaviRioType())).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("benefitId", new v_2("benefitId")).a(), new m_2.a_2("employeeId", new v_2("employeeId")).a(), new m_2.a_2("expenseType", new v_2("expenseType")).a()})).e(presetFields).c());
      // Unlike the other expense operations, this wrapper gets no "expense" string before the
      // nested fields.
      selections = CollectionsKt.listOf(new n_2.a_2("Expense", ExpenseQuerySchema.companion.getSchema()).e(rootFields).c());
   }
}
