/*
 * Static Apollo field description for a contact selection, shared through the INSTANCE singleton
 * and built once when the class loads. It has two non-null fields: type, described by the
 * phone-number-type descriptor, and phoneNumber as a string.
 */
package data.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.model.SocialSupportPhoneNumberType2;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactFields {
  public static final ContactFields INSTANCE = new ContactFields();
  private static final List<CompiledField> fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("type", new CompiledNotNullType(SocialSupportPhoneNumberType2.Companion.getDescriptor())).build(), new CompiledField.Builder("phoneNumber", new CompiledNotNullType(StringDescriptor.INSTANCE.getDescriptor())).build()});

  private ContactFields() {
  }

  public final List<CompiledField> getFields() {
    return fields;
  }
}
