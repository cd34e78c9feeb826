/*
 * Holds Apollo compiled selections for the login field, which takes password and username
 * arguments and selects __typename plus a LoginResponse fragment that reuses the shared login
 * field set. The static block builds the shared list first because the login field embeds it;
 * getOperations returns the same list as the public field.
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

public final class LoginMutation {
   public static final LoginMutation INSTANCE = new LoginMutation();
   private static final List commonFields;
   public static final List<CompiledSelection> operations;

   private LoginMutation() {
   }

   public final List getOperations() {
      return operations;
   }

   static {
      // The fragment applies only when the returned type is in its possible-types list, here just
      // LoginResponse, and __typename is requested as a non-null string for that match.
      List list = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(), new CompiledFragment.Builder("LoginResponse", CollectionsKt.listOf("LoginResponse")).selections(LoginSelections.instance.getFields()).build()});
      commonFields = list;
      // CompiledArgument and variable names differ here: username reads the variable mail, so callers must
      // supply mail, not username.
      list = CollectionsKt.listOf(new CompiledField.Builder("login", LoginResponseHolder.Companion.getLoginResponse()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("password", new CompiledVariable("password")).build(), new CompiledArgument.Builder("username", new CompiledVariable("mail")).build()})).selections(commonFields).build());
      operations = list;
   }
}
