/*
 * Describes the compiled selection for a priced item so the Apollo runtime can read responses for
 * it. The optional fields are id, duration and currency strings, and there is one non-null price
 * object. That object is read through __typename plus a Money fragment whose selections come from
 * MoneyTypeFields.
 */
package data.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import data.money.MoneyTypeFields;


import app.model.MoneyScalar;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MoneyFields {
  public static final MoneyFields INSTANCE = new MoneyFields();
  /**
   * These selections apply inside price. __typename is always listed, and the Money fragment adds
   * the MoneyTypeFields fields only when the returned type name matches Money.
   */
  private static final List<CompiledSelection> typeFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.INSTANCE.getDescriptor())).build(), new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money")).selections(MoneyTypeFields.INSTANCE.getFields()).build()});
  private static final List<CompiledField> fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", StringDescriptor.INSTANCE.getDescriptor()).build(), new CompiledField.Builder("price", new CompiledNotNullType(MoneyScalar.INSTANCE.getMoney())).selections(typeFields).build(), new CompiledField.Builder("duration", StringDescriptor.INSTANCE.getDescriptor()).build(), new CompiledField.Builder("currency", StringDescriptor.INSTANCE.getDescriptor()).build()});

  private MoneyFields() {
  }

  public final List<CompiledField> getFields() {
    return fields;
  }
}
