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

public final class LoginMutation {
   public static final LoginMutation INSTANCE = new LoginMutation();
   private static final List commonFields;
   private static final List operations;

   private LoginMutation() {
   }

   public final List getOperations() {
      return operations;
   }

   static {
      // This is the same __typename plus LoginResponse selection used by the other login
      // operations.
      List list = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringDescriptor.Companion.getDescriptor())).c(), new o_2.a_2("LoginResponse", CollectionsKt.listOf("LoginResponse")).b(LoginSelections.instance.getFields()).a()});
      commonFields = list;
      // Argument and variable names differ here: username reads the variable mail, so callers must
      // supply mail, not username.
      list = CollectionsKt.listOf(new n_2.a_2("login", LoginResponseHolder.Companion.getLoginResponse()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("password", new v_2("password")).a(), new m_2.a_2("username", new v_2("mail")).a()})).e(commonFields).c());
      operations = list;
   }
}
