/*
 * Static Apollo field list for a phone number, exposed through one shared singleton and read
 * through getFields.
 */
package data.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.model.IntDescriptor;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneNumberFields {
  public static final PhoneNumberFields INSTANCE = new PhoneNumberFields();
  /**
   * This is a second public name for the same singleton, so INSTANCE and instance refer to one
   * object.
   */
  public static final PhoneNumberFields instance = INSTANCE;
  /**
   * CompiledSelection for a phone number. All three fields are wrapped non-null: id and prefix as
   * integers, country as a string.
   */
  private static final List<CompiledField> fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(IntDescriptor.INSTANCE.getDescriptor())).build(), new CompiledField.Builder("country", new CompiledNotNullType(StringDescriptor.INSTANCE.getDescriptor())).build(), new CompiledField.Builder("prefix", new CompiledNotNullType(IntDescriptor.INSTANCE.getDescriptor())).build()});

  private PhoneNumberFields() {
  }

  /**
   * Returns the list built once at class load, so every call gets the same list object.
   */
  public final List<CompiledField> getFields() {
    return fields;
  }
}
