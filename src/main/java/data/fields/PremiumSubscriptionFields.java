package data.fields;

import graphql.InlineFragment;
import graphql.ResponseField;
import graphql.Selection;
import graphql.TypeWrapper;

import app.model.BooleanDescriptor;
import app.model.DateTimeType;
import app.model.PremiumSubscriptionTypeType;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PremiumSubscriptionFields {
  public static final PremiumSubscriptionFields INSTANCE = new PremiumSubscriptionFields();
  /**
   * Sub-selection for "type": a non-null __typename, plus an inline fragment that applies the
   * MoneyFields selection only when the type is PremiumSubscriptionType.
   */
  private static final List<Selection> typeFields = CollectionsKt.listOf(new Selection[]{new ResponseField.ResponseFieldBuilder("__typename", TypeWrapper.nonNull(StringDescriptor.INSTANCE.getDescriptor())).build(), new InlineFragment.InlineFragmentBuilder("PremiumSubscriptionType", CollectionsKt.listOf("PremiumSubscriptionType")).selections(MoneyFields.INSTANCE.getFields()).build()});
  /**
   * Every field here is nullable. Only "type" carries a sub-selection, so edits to MoneyFields
   * also change this query.
   */
  private static final List<ResponseField> fields = CollectionsKt.listOf(new ResponseField[]{new ResponseField.ResponseFieldBuilder("id", StringDescriptor.INSTANCE.getDescriptor()).build(), new ResponseField.ResponseFieldBuilder("startDate", DateTimeType.INSTANCE.getDateTime()).build(), new ResponseField.ResponseFieldBuilder("endDate", DateTimeType.INSTANCE.getDateTime()).build(), new ResponseField.ResponseFieldBuilder("renewal", BooleanDescriptor.INSTANCE.getDescriptor()).build(), new ResponseField.ResponseFieldBuilder("cancellable", BooleanDescriptor.INSTANCE.getDescriptor()).build(), new ResponseField.ResponseFieldBuilder("type", PremiumSubscriptionTypeType.INSTANCE.getPremiumSubscriptionType()).conditions(typeFields).build()});

  private PremiumSubscriptionFields() {
  }

  public final List<ResponseField> getFields() {
    return fields;
  }
}
