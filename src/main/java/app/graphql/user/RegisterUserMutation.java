/*
 * Holds Apollo compiled selections for registerUserRegular, which registers a user and selects the
 * same __typename plus LoginResponse fragment as the login operations. Its arguments are a service
 * variable, a fixed userBaseType literal and one input object assembled from per-field variables,
 * some named differently from the input keys.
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
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class RegisterUserMutation {
   public static final RegisterUserMutation INSTANCE = new RegisterUserMutation();
   private static final List commonFields;
   public static final List<CompiledSelection> operations;

   private RegisterUserMutation() {
   }

   public final List getOperations() {
      return operations;
   }

   static {
      List list = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(), new CompiledFragment.Builder("LoginResponse", CollectionsKt.listOf("LoginResponse")).selections(LoginSelections.instance.getFields()).build()});
      commonFields = list;
      // userBaseType is the literal EMPLOYER rather than a variable, so every registration sends
      // it. The third slot is filled with userRegistrationInput below and must be set before the
      // array becomes a list, or the list would hold a null argument.
      CompiledArgument[] arguments = new CompiledArgument[]{new CompiledArgument.Builder("baseService", new CompiledVariable("service")).build(), new CompiledArgument.Builder("userBaseType", "EMPLOYER").build(), null};
      // Input keys read differently named variables: firstName reads firstname, lastName reads
      // lastname and plainPassword reads pwd, so callers supply the variable names.
      Pair firstName = TuplesKt.to("firstName", new CompiledVariable("firstname"));
      Pair lastName = TuplesKt.to("lastName", new CompiledVariable("lastname"));
      Pair email = TuplesKt.to("email", new CompiledVariable("email"));
      Pair plainPassword = TuplesKt.to("plainPassword", new CompiledVariable("pwd"));
      // phone is a nested object holding phone and phoneFormat, both taken from same-named
      // variables.
      Map phoneInput = MapsKt.mapOf(new Pair[]{TuplesKt.to("phone", new CompiledVariable("phone")), TuplesKt.to("phoneFormat", new CompiledVariable("phoneFormat"))});
      Pair phone = TuplesKt.to("phone", phoneInput);
      Pair address = TuplesKt.to("address", new CompiledVariable("address"));
      Pair company = TuplesKt.to("company", new CompiledVariable("company"));
      Pair locale = TuplesKt.to("locale", new CompiledVariable("locale"));
      // mapOf keeps the keys in the order listed.
      arguments[2] = new CompiledArgument.Builder("userRegistrationInput", MapsKt.mapOf(new Pair[]{firstName, lastName, email, plainPassword, phone, address, company, locale})).build();
      list = CollectionsKt.listOf(arguments);
      // The finished argument list becomes the field's arguments, with the shared selections under
      // it.
      list = CollectionsKt.listOf(new CompiledField.Builder("registerUserRegular", LoginResponseHolder.Companion.getLoginResponse()).arguments(list).selections(commonFields).build());
      operations = list;
   }
}
