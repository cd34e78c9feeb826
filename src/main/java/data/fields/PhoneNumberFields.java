package data.fields;

import graphql.ResponseField;
import graphql.TypeWrapper;

import app.model.IntDescriptor;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneNumberFields {
  public static final PhoneNumberFields INSTANCE = new PhoneNumberFields();
  /**
   * Selection for a phone number. All three fields are wrapped non-null: id and prefix as
   * integers, country as a string.
   */
  private static final List<ResponseField> fields = CollectionsKt.listOf(new ResponseField[]{new ResponseField.ResponseFieldBuilder("id", TypeWrapper.nonNull(IntDescriptor.INSTANCE.getDescriptor())).build(), new ResponseField.ResponseFieldBuilder("country", TypeWrapper.nonNull(StringDescriptor.INSTANCE.getDescriptor())).build(), new ResponseField.ResponseFieldBuilder("prefix", TypeWrapper.nonNull(IntDescriptor.INSTANCE.getDescriptor())).build()});

  private PhoneNumberFields() {
  }

  public final List<ResponseField> getFields() {
    return fields;
  }
}
