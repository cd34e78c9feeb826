/*
 * Apollo compiled-field description of a premium subscription. It covers an optional id, start and
 * end date-times, renewal and cancellable flags, and a type object. The type object is read
 * through __typename plus a PremiumSubscriptionType fragment. That fragment's selections come from
 * MoneyFields, so the nested id, price, duration and currency fields are shared with that class
 * and not restated here.
 */
package data.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import app.model.BooleanDescriptor;
import app.model.DateTimeType;
import app.model.PremiumSubscriptionTypeType;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PremiumSubscriptionFields {
  public static final PremiumSubscriptionFields INSTANCE = new PremiumSubscriptionFields();
  public static final PremiumSubscriptionFields instance = INSTANCE;
  /**
   * Reading MoneyFields.INSTANCE.getFields() in this static initializer forces MoneyFields to
   * initialize first. The fragment applies only when the returned type name is
   * PremiumSubscriptionType.
   */
  private static final List<CompiledSelection> typeFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.INSTANCE.getDescriptor())).build(), new CompiledFragment.Builder("PremiumSubscriptionType", CollectionsKt.listOf("PremiumSubscriptionType")).selections(MoneyFields.INSTANCE.getFields()).build()});
  private static final List<CompiledField> fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", StringDescriptor.INSTANCE.getDescriptor()).build(), new CompiledField.Builder("startDate", DateTimeType.INSTANCE.getDateTime()).build(), new CompiledField.Builder("endDate", DateTimeType.INSTANCE.getDateTime()).build(), new CompiledField.Builder("renewal", BooleanDescriptor.INSTANCE.getDescriptor()).build(), new CompiledField.Builder("cancellable", BooleanDescriptor.INSTANCE.getDescriptor()).build(), new CompiledField.Builder("type", PremiumSubscriptionTypeType.INSTANCE.getPremiumSubscriptionType()).selections(typeFields).build()});

  private PremiumSubscriptionFields() {
  }

  public final List<CompiledField> getFields() {
    return fields;
  }
}
