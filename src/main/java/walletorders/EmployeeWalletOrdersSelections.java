/*
 * Builds, once when the class is loaded, a fixed tree of Apollo compiled selections that describes
 * one query's response shape, and hands out its root through the INSTANCE singleton. The root
 * field EmployeeBenefit, aliased employeeBenefit, selects employeeWalletOrders, a list fetched
 * with the benefitId and employeeId variables. Each order selects six fields: unitValue and total
 * nest a Money fragment, and benefit nests a BenefitShort fragment. The inner lists are private
 * and can be reached only through the root, and no code here changes them after the static block.
 */
package walletorders;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.BenefitShortSchema;
import app.schema.DateScalarType;
import app.schema.DateTimeScalar;
import app.schema.EmployeeBenefitQueriesType;
import app.schema.EmployeeWalletOrder2;
import app.schema.IntScalarType;
import app.schema.MoneyType;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.PaletteFields;
import app.money.MoneyFields;

public final class EmployeeWalletOrdersSelections {
   public static final EmployeeWalletOrdersSelections INSTANCE;
   private static final List moneyFields;
   private static final List moneyFieldsAlt;
   private static final List benefitFields;
   private static final List orderFields;
   /**
    * Its one entry, employeeWalletOrders, has a list type with no not-null wrapper, so the orders
    * may come back null.
    */
   private static final List employeeWalletFields;
   private static final List employeeBenefitFields;

   /**
    * Private, so INSTANCE, set in the static block, is the only instance.
    */
   private EmployeeWalletOrdersSelections() {
   }

   /**
    * Returns the same list object on each call; callers reach the whole tree through its nested
    * selections.
    */
   public final List<CompiledSelection> getRootFields() {
      return employeeBenefitFields;
   }

   static {
      EmployeeWalletOrdersSelections instance = new EmployeeWalletOrdersSelections();
      INSTANCE = instance;
      // Static fields are set in textual order, and later lists read earlier ones, so a list used
      // by another must be built first or a null is embedded.
      moneyFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money")).selections(MoneyFields.INSTANCE.getSelections()).build()});
      // Holds the same selections as moneyFields, kept as a separate list for total while
      // moneyFields serves unitValue. Each begins with a non-null __typename, so the fragment on
      // type Money can be matched against the type that came back.
      moneyFieldsAlt = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money")).selections(MoneyFields.INSTANCE.getSelections()).build()});
      // Same pattern for benefit: __typename, then a fragment on BenefitShort whose selections
      // come from PaletteFields.
      benefitFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("BenefitShort", CollectionsKt.listOf("BenefitShort")).selections(PaletteFields.INSTANCE.getPaletteSelections()).build()});
      // Money fields nest moneyFields and moneyFieldsAlt; benefit nests benefitFields.
      orderFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("creditedAt", DateTimeScalar.Companion.getDateTimeScalar()).build(), new CompiledField.Builder("unitValue", MoneyType.companion.getMoneyType()).selections(moneyFields).build(), new CompiledField.Builder("unitNumber", IntScalarType.Companion.getType()).build(), new CompiledField.Builder("total", MoneyType.companion.getMoneyType()).selections(moneyFieldsAlt).build(), new CompiledField.Builder("benefit", BenefitShortSchema.companion.getSchema()).selections(benefitFields).build(), new CompiledField.Builder("expirationDate", DateScalarType.Companion.getType()).build()});
      // employeeWalletOrders takes arguments benefitId and employeeId, both bound to variables of
      // the same name, and selects orderFields.
      employeeWalletFields = CollectionsKt.listOf(new CompiledField.Builder("employeeWalletOrders", new CompiledListType(EmployeeWalletOrder2.companion.getOperation())).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("benefitId", new CompiledVariable("benefitId")).build(), new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build()})).selections(orderFields).build());
      // The single root entry, passed "employeeBenefit" through a(), nests employeeWalletFields;
      // getRootFields returns this list.
      employeeBenefitFields = CollectionsKt.listOf(new CompiledField.Builder("EmployeeBenefit", EmployeeBenefitQueriesType.companion.getEmployeeBenefitQueriesType()).alias("employeeBenefit").selections(employeeWalletFields).build());
   }
}
