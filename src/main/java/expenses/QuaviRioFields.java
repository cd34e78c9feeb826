package expenses;

import graphql.InlineFragment;
import graphql.ResponseField;
import graphql.Selection;
import graphql.TypeWrapper;

import app.schema.QuaviRioSchema;
import app.schema.StringScalarType;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class QuaviRioFields {
   public static final QuaviRioFields INSTANCE = new QuaviRioFields();
   private static final List presetTypeFields;
   private static final List quaviRioFields;

   private QuaviRioFields() {
   }

   /**
    * Returns the shared list on every call, fully built during class initialisation.
    */
   public final List getQuaviRioFields() {
      return quaviRioFields;
   }

   static {
      StringScalarType.Companion stringType = StringScalarType.Companion;
      // Reading ExpenseFields.INSTANCE forces that class to initialise first, so its list is
      // already assigned here.
      presetTypeFields = CollectionsKt.listOf(new Selection[]{
         new ResponseField.Builder("__typename", TypeWrapper.notNull(stringType.getType())).build(),
         new InlineFragment.Builder("QuaviRio", CollectionsKt.listOf("QuaviRio")).selections(ExpenseFields.INSTANCE.getExpenseFields()).build()});
      // Each expensePresets element is selected through presetTypeFields. Its fields come only
      // from the QuaviRio inline fragment.
      quaviRioFields = CollectionsKt.listOf(new ResponseField[]{
         new ResponseField.Builder("id", UuidScalarType.Companion.getType()).build(),
         new ResponseField.Builder("name", stringType.getType()).build(),
         new ResponseField.Builder("expensePresets", TypeWrapper.list(QuaviRioSchema.Companion.getSchema())).selections(presetTypeFields).build()});
   }
}
