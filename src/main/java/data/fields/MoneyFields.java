package data.fields;

import data.money.MoneyTypeFields;

import graphql.InlineFragment;
import graphql.ResponseField;
import graphql.Selection;
import graphql.TypeWrapper;

import app.model.MoneyScalar;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MoneyFields {
  public static final MoneyFields INSTANCE = new MoneyFields();
  /**
   * Sub-selection for "price": a non-null __typename and, for the Money type only, the fields from
   * MoneyTypeFields.
   */
  private static final List<Selection> typeFields = CollectionsKt.listOf(new Selection[]{new ResponseField.ResponseFieldBuilder("__typename", TypeWrapper.nonNull(StringDescriptor.INSTANCE.getDescriptor())).build(), new InlineFragment.InlineFragmentBuilder("Money", CollectionsKt.listOf("Money")).selections(MoneyTypeFields.INSTANCE.getFields()).build()});
  /**
   * price is the only non-null field and the only one with a sub-selection. This list is also
   * reused inside PremiumSubscriptionFields.
   */
  private static final List<ResponseField> fields = CollectionsKt.listOf(new ResponseField[]{new ResponseField.ResponseFieldBuilder("id", StringDescriptor.INSTANCE.getDescriptor()).build(), new ResponseField.ResponseFieldBuilder("price", TypeWrapper.nonNull(MoneyScalar.INSTANCE.getMoney())).conditions(typeFields).build(), new ResponseField.ResponseFieldBuilder("duration", StringDescriptor.INSTANCE.getDescriptor()).build(), new ResponseField.ResponseFieldBuilder("currency", StringDescriptor.INSTANCE.getDescriptor()).build()});

  private MoneyFields() {
  }

  public final List<ResponseField> getFields() {
    return fields;
  }
}
