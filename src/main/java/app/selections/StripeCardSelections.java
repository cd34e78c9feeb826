/*
 * Same shape as CardDeviceSelections: a non-null typename, then a card fragment reusing
 * CardDetailsSelections. In place of the device fields, it adds a stripeId string after the
 * fragment.
 */
package app.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StripeCardSelections {
    public static final StripeCardSelections INSTANCE = new StripeCardSelections();

    private static final List fields;

    static {
        // stripeId sits outside the fragment, so it is selected whatever concrete type __typename
        // names. The card fields inside the fragment apply only to the two listed types.
        // getSelections returns this same list.
        fields = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
                new CompiledFragment.Builder("Card", CollectionsKt.listOf(new String[]{"AdyenCard", "StripeCard"}))
                        .selections(CardDetailsSelections.INSTANCE.getFields()).build(),
                new CompiledField.Builder("stripeId", StringScalarType.Companion.getType()).build()});
    }

    public final List getFields() {
        return fields;
    }

    private StripeCardSelections() {
    }

    public final List getSelections() {
        return getFields();
    }
}
