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

import kotlin.collections.CollectionsKt;

public final class PaymentsLoginQuery {
   public static final PaymentsLoginQuery INSTANCE = new PaymentsLoginQuery();
   private static final List commonFields;
   private static final List operations;

   private PaymentsLoginQuery() {
   }

   public final List getOperations() {
      return operations;
   }

   static {
      // The shared selection is __typename plus the LoginSelections fields, scoped to the
      // LoginResponse type, as in the other login operations.
      List list = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringDescriptor.Companion.getDescriptor())).c(), new o_2.a_2("LoginResponse", CollectionsKt.listOf("LoginResponse")).b(LoginSelections.instance.getFields()).a()});
      commonFields = list;
      // The accessToken argument reads the variable of the same name, and the result is typed as
      // LoginResponse.
      list = CollectionsKt.listOf(new n_2.a_2("loginDaldevelPayments", LoginResponseHolder.Companion.getLoginResponse()).b(CollectionsKt.listOf(new m_2.a_2("accessToken", new v_2("accessToken")).a())).e(commonFields).c());
      operations = list;
   }
}
