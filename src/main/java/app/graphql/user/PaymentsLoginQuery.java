/*
 * Holds Apollo compiled selections for a payments login field that exchanges an access token for
 * the same response shape the login mutation selects: a non-null __typename plus a LoginResponse
 * fragment. Static initialization builds the shared selections before the field that embeds them.
 */
package app.graphql.user;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.model.LoginResponseHolder;
import app.model.StringDescriptor;

import graphql.selections.LoginSelections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PaymentsLoginQuery {
   public static final PaymentsLoginQuery INSTANCE = new PaymentsLoginQuery();
   private static final List commonFields;
   public static final List<CompiledSelection> operations;

   private PaymentsLoginQuery() {
   }

   public final List getOperations() {
      return operations;
   }

   static {
      List list = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(), new CompiledFragment.Builder("LoginResponse", CollectionsKt.listOf("LoginResponse")).selections(LoginSelections.instance.getFields()).build()});
      commonFields = list;
      // The only argument is accessToken, read from the variable of the same name; no username or
      // password is sent.
      list = CollectionsKt.listOf(new CompiledField.Builder("loginDaldevelPayments", LoginResponseHolder.Companion.getLoginResponse()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("accessToken", new CompiledVariable("accessToken")).build())).selections(commonFields).build());
      operations = list;
   }
}
