/*
 * Builds once, at class load, the compiled selections for a query that lists merchant expense
 * presets. A root Expense field sits on the expense query schema. Under it, a
 * getMerchantExpensePresets field returns a list and is bound to three variables. Each item
 * carries the type name plus the shared preset fields.
 */
package expense.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.ExpenseQuerySchema;
import app.schema.MerchantExpensePresetType;
import app.schema.StringScalarType;

import expenses.ExpensePresetFields;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MerchantExpensePresetsOperation {
   public static final MerchantExpensePresetsOperation INSTANCE = new MerchantExpensePresetsOperation();
   private static final List presetFields;
   private static final List rootFields;
   public static final List<CompiledSelection> selections;

   private MerchantExpensePresetsOperation() {
   }

   /**
    * Returns the shared list assembled in the static block.
    */
   public final List getSelections() {
      return selections;
   }

   static {
      // Asks for __typename plus the shared preset fields, limited to type MerchantQuaviRio.
      presetFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("MerchantQuaviRio", CollectionsKt.listOf("MerchantQuaviRio")).selections(ExpensePresetFields.INSTANCE.getExpensePresetFields()).build()});
      // The field type is a list of preset objects, so presetFields is applied to each element.
      // benefitId, employeeId and expenseType are each bound to a variable of the same name.
      rootFields = CollectionsKt.listOf(new CompiledField.Builder("getMerchantExpensePresets", new CompiledListType(MerchantExpensePresetType.companion.getMerchantExpensePresetType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("benefitId", new CompiledVariable("benefitId")).build(), new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), new CompiledArgument.Builder("expenseType", new CompiledVariable("expenseType")).build()})).selections(presetFields).build());
      // This root field has no alias, unlike the other expense operations here, so responses key
      // it under Expense instead of expense.
      selections = CollectionsKt.listOf(new CompiledField.Builder("Expense", ExpenseQuerySchema.companion.getSchema()).selections(rootFields).build());
   }
}
