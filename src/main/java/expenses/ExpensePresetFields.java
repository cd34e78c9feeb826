/*
 * Builds the compiled GraphQL selection for an expense preset once, at class load. It requests the
 * preset's id and name plus a list of presets, and each element of that list is selected through
 * the expense selection from ExpenseFields.
 */
package expenses;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.ExpensePresetSchema;
import app.schema.StringScalarType;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExpensePresetFields {
   /**
    * Singleton instance; the static lists below are shared by all callers.
    */
   public static final ExpensePresetFields INSTANCE = new ExpensePresetFields();
   private static final List presetTypeFields;
   private static final List expensePresetFields;

   private ExpensePresetFields() {
   }

   public final List getExpensePresetFields() {
      return expensePresetFields;
   }

   static {
      StringScalarType.Companion stringType = StringScalarType.Companion;
      // Reading ExpenseFields.INSTANCE triggers that class's static initializer first, so its
      // expense list is fully built before it is reused here.
      presetTypeFields = CollectionsKt.listOf(new CompiledSelection[]{
         new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
         new CompiledFragment.Builder("QuaviRio", CollectionsKt.listOf("QuaviRio")).selections(ExpenseFields.INSTANCE.getExpenseFields()).build()});
      // Each expensePresets element is selected through presetTypeFields. Its fields come only
      // from the QuaviRio inline fragment.
      expensePresetFields = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField.Builder("id", UuidScalarType.Companion.getType()).build(),
         new CompiledField.Builder("name", stringType.getType()).build(),
         new CompiledField.Builder("expensePresets", new CompiledListType(ExpensePresetSchema.Companion.getSchema())).selections(presetTypeFields).build()});
   }
}
