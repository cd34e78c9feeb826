package fenvilia;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import F3.v_2;

import app.schema.BenefitShortSchema;
import app.schema.DateScalarType;
import app.schema.DateTimeScalar;
import app.schema.FenviLiaType;
import app.schema.EmployeeWalletOrder2;
import app.schema.IntScalarType;
import app.schema.MoneyType;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.PaletteFields;
import app.moneyfields.MoneyFields;

public final class FenviLia {
   public static final FenviLia INSTANCE;
   private static final List moneyFields;
   private static final List moneyFieldsAlt;
   private static final List benefitFields;
   private static final List orderFields;
   private static final List employeeWalletFields;
   private static final List employeeBenefitFields;

   private FenviLia() {
   }

   public final List getRootFields() {
      return employeeBenefitFields;
   }

   static {
      FenviLia instance = new FenviLia();
      INSTANCE = instance;
      // Static fields are set in textual order, and later lists read earlier ones, so a list used
      // by another must be built first or a null is embedded.
      moneyFields = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Money", CollectionsKt.listOf("Money")).b(MoneyFields.INSTANCE.getSelections()).a()});
      moneyFieldsAlt = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Money", CollectionsKt.listOf("Money")).b(MoneyFields.INSTANCE.getSelections()).a()});
      benefitFields = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("BenefitShort", CollectionsKt.listOf("BenefitShort")).b(PaletteFields.INSTANCE.getPaletteSelections()).a()});
      // Money fields nest moneyFields and moneyFieldsAlt; benefit nests benefitFields.
      orderFields = CollectionsKt.listOf(new n_2[]{new n_2.a_2("creditedAt", DateTimeScalar.companion.getDateTimeScalar()).c(), new n_2.a_2("unitValue", MoneyType.companion.getMoneyType()).e(moneyFields).c(), new n_2.a_2("unitNumber", IntScalarType.Companion.getType()).c(), new n_2.a_2("total", MoneyType.companion.getMoneyType()).e(moneyFieldsAlt).c(), new n_2.a_2("benefit", BenefitShortSchema.companion.getSchema()).e(benefitFields).c(), new n_2.a_2("expirationDate", DateScalarType.Companion.getType()).c()});
      // employeeWalletOrders takes arguments benefitId and employeeId, both bound to variables of
      // the same name, and selects orderFields.
      employeeWalletFields = CollectionsKt.listOf(new n_2.a_2("employeeWalletOrders", p_2.a(EmployeeWalletOrder2.companion.getOperation())).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("benefitId", new v_2("benefitId")).a(), new m_2.a_2("employeeId", new v_2("employeeId")).a()})).e(orderFields).c());
      // The single root entry, passed "employeeBenefit" through a(), nests employeeWalletFields;
      // getRootFields returns this list.
      employeeBenefitFields = CollectionsKt.listOf(new n_2.a_2("EmployeeBenefit", FenviLiaType.companion.getFenviLiaType()).a("employeeBenefit").e(employeeWalletFields).c());
   }
}
