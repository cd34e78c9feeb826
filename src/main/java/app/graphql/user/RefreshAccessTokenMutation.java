/*
 * Holds Apollo compiled selections for refreshAccessToken, which takes a refreshToken variable and
 * selects the new token and refreshToken. Unlike the login operations it selects plain fields,
 * with no __typename or fragment.
 */
package app.graphql.user;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.model.AccessTokenDescriptor;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RefreshAccessTokenMutation {
   public static final RefreshAccessTokenMutation INSTANCE = new RefreshAccessTokenMutation();
   private static final List refreshFields;
   public static final List<CompiledSelection> operations;

   private RefreshAccessTokenMutation() {
   }

   public final List getOperations() {
      return operations;
   }

   static {
      StringDescriptor.Companion stringType = StringDescriptor.Companion;
      // Both selected fields are declared as non-null strings.
      List list = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("token", new CompiledNotNullType(stringType.getDescriptor())).build(), new CompiledField.Builder("refreshToken", new CompiledNotNullType(stringType.getDescriptor())).build()});
      refreshFields = list;
      // The field's type comes from AccessTokenDescriptor, so token and refreshToken are selected
      // on that type.
      list = CollectionsKt.listOf(new CompiledField.Builder("refreshAccessToken", AccessTokenDescriptor.Companion.getDescriptor()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("refreshToken", new CompiledVariable("refreshToken")).build())).selections(refreshFields).build());
      operations = list;
   }
}
