package app.graphql.user;

import F3.m_2;
import F3.n_2;
import F3.p_2;
import F3.v_2;

import app.model.AccessTokenDescriptor;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RefreshAccessTokenMutation {
   public static final RefreshAccessTokenMutation INSTANCE = new RefreshAccessTokenMutation();
   private static final List refreshFields;
   private static final List operations;

   private RefreshAccessTokenMutation() {
   }

   public final List getOperations() {
      return operations;
   }

   static {
      StringDescriptor.Companion stringType = StringDescriptor.Companion;
      // Both the new token and the refreshToken are selected, each typed String.
      List list = CollectionsKt.listOf(new n_2[]{new n_2.a_2("token", p_2.b(stringType.getDescriptor())).c(), new n_2.a_2("refreshToken", p_2.b(stringType.getDescriptor())).c()});
      refreshFields = list;
      // The refreshToken argument reads the variable of the same name, and the result uses the
      // access token descriptor.
      list = CollectionsKt.listOf(new n_2.a_2("refreshAccessToken", AccessTokenDescriptor.Companion.getDescriptor()).b(CollectionsKt.listOf(new m_2.a_2("refreshToken", new v_2("refreshToken")).a())).e(refreshFields).c());
      operations = list;
   }
}
