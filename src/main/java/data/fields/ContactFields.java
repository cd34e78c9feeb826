package data.fields;

import graphql.ResponseField;
import graphql.TypeWrapper;

import app.model.SocialSupportPhoneNumberType2;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactFields {
  public static final ContactFields INSTANCE = new ContactFields();
  /**
   * Both fields are non-null. type is read through the SocialSupportPhoneNumberType2 companion
   * descriptor, and phoneNumber is a plain string.
   */
  private static final List<ResponseField> fields = CollectionsKt.listOf(new ResponseField[]{new ResponseField.ResponseFieldBuilder("type", TypeWrapper.nonNull(SocialSupportPhoneNumberType2.Companion.getDescriptor())).build(), new ResponseField.ResponseFieldBuilder("phoneNumber", TypeWrapper.nonNull(StringDescriptor.INSTANCE.getDescriptor())).build()});

  private ContactFields() {
  }

  public final List<ResponseField> getFields() {
    return fields;
  }
}
