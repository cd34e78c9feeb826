/*
 * Holds the compiled field list for the Money fragment in one shared instance. The list is built
 * once when the class loads, and getFields returns that same list on every call.
 */
package data.money;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.model.FloatDescriptor;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MoneyTypeFields {
  public static final MoneyTypeFields INSTANCE = new MoneyTypeFields();
  /**
   * The Money fragment: a non-null amount and its currency code, as MoneyAdapter reads them.
   */
  private static final List<CompiledField> fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("amount", new CompiledNotNullType(FloatDescriptor.Companion.getDescriptor())).build(), new CompiledField.Builder("currencyCode", StringDescriptor.Companion.getDescriptor()).build()});

  /**
   * Private, so INSTANCE stays the only object.
   */
  private MoneyTypeFields() {
  }

  public final List<CompiledField> getFields() {
    return fields;
  }
}
