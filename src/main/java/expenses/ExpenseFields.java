/*
 * Builds the GraphQL selection for an expense as Apollo compiled fields once, at class load, and
 * exposes it through the singleton's getter. The two money sub-selections are built first because
 * the expense list refers to them. Each of them requests the non-null __typename plus the Money
 * fragment with the fields that MoneyFields supplies.
 */
package expenses;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import app.money.MoneyFields;


import app.schema.ExpensePresetTypeEnum;
import app.schema.IntScalarType;
import app.schema.MoneyType;
import app.schema.StringScalarType;
import app.schema.SubscriptionSource2;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExpenseFields {
   /**
    * Shared singleton whose lists are static, so every caller receives the same list objects.
    */
   public static final ExpenseFields INSTANCE = new ExpenseFields();
   private static final List amountFields;
   private static final List totalAmountFields;
   private static final List expenseFields;

   private ExpenseFields() {
   }

   public final List getExpenseFields() {
      return expenseFields;
   }

   static {
      StringScalarType.Companion stringType = StringScalarType.Companion;
      MoneyFields moneyFields = MoneyFields.INSTANCE;
      // amountFields and totalAmountFields have identical content but are separate lists, one
      // attached to each money field below.
      amountFields = CollectionsKt.listOf(new CompiledSelection[]{
         new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
         new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money")).selections(moneyFields.getMoneyFields()).build()});
      totalAmountFields = CollectionsKt.listOf(new CompiledSelection[]{
         new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
         new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money")).selections(moneyFields.getMoneyFields()).build()});
      UuidScalarType.Companion uuidType = UuidScalarType.Companion;
      MoneyType.Companion moneyType = MoneyType.Companion;
      // Only these fields are requested by queries using this selection. Of all the fields here,
      // only __typename in the money sub-selections is marked non-null. applicableBalances is
      // requested as a list of UUIDs.
      expenseFields = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField.Builder("id", uuidType.getType()).build(),
         new CompiledField.Builder("name", stringType.getType()).build(),
         new CompiledField.Builder("description", stringType.getType()).build(),
         new CompiledField.Builder("amount", moneyType.getType()).selections(amountFields).build(),
         new CompiledField.Builder("expenseType", ExpensePresetTypeEnum.Companion.getType()).build(),
         new CompiledField.Builder("totalAmount", moneyType.getType()).selections(totalAmountFields).build(),
         new CompiledField.Builder("nbMonths", IntScalarType.Companion.getType()).build(),
         new CompiledField.Builder("subscriptionSource", SubscriptionSource2.Companion.getType()).build(),
         new CompiledField.Builder("applicableBalances", new CompiledListType(uuidType.getType())).build()});
   }
}
