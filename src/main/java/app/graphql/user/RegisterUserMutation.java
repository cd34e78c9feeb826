package app.graphql.user;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import F3.v_2;

import app.model.LoginResponseHolder;
import app.model.StringDescriptor;

import graphql.selections.LoginSelections;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class RegisterUserMutation {
   public static final RegisterUserMutation INSTANCE = new RegisterUserMutation();
   private static final List commonFields;
   private static final List operations;

   private RegisterUserMutation() {
   }

   public final List getOperations() {
      return operations;
   }

   static {
      List list = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringDescriptor.Companion.getDescriptor())).c(), new o_2.a_2("LoginResponse", CollectionsKt.listOf("LoginResponse")).b(LoginSelections.instance.getFields()).a()});
      commonFields = list;
      // The third slot stays null until the input object is built below. baseService reads the
      // variable service, and userBaseType is the fixed literal EMPLOYER, not a variable.
      m_2[] arguments = new m_2[]{new m_2.a_2("baseService", new v_2("service")).a(), new m_2.a_2("userBaseType", "EMPLOYER").a(), null};
      // Input keys and variable names differ: firstName reads firstname, lastName reads lastname,
      // and plainPassword reads pwd. Callers must use the variable names.
      Pair firstName = TuplesKt.to("firstName", new v_2("firstname"));
      Pair lastName = TuplesKt.to("lastName", new v_2("lastname"));
      Pair email = TuplesKt.to("email", new v_2("email"));
      Pair plainPassword = TuplesKt.to("plainPassword", new v_2("pwd"));
      // phone is a nested object that holds both the number and its format.
      Map phoneInput = MapsKt.mapOf(new Pair[]{TuplesKt.to("phone", new v_2("phone")), TuplesKt.to("phoneFormat", new v_2("phoneFormat"))});
      Pair phone = TuplesKt.to("phone", phoneInput);
      Pair address = TuplesKt.to("address", new v_2("address"));
      Pair company = TuplesKt.to("company", new v_2("company"));
      Pair locale = TuplesKt.to("locale", new v_2("locale"));
      arguments[2] = new m_2.a_2("userRegistrationInput", MapsKt.mapOf(new Pair[]{firstName, lastName, email, plainPassword, phone, address, company, locale})).a();
      // All three argument slots are filled by this point.
      list = CollectionsKt.listOf(arguments);
      list = CollectionsKt.listOf(new n_2.a_2("registerUserRegular", LoginResponseHolder.Companion.getLoginResponse()).b(list).e(commonFields).c());
      operations = list;
   }
}
