/*
 * Builds the Apollo compiled selection set for a card's detail fields, including a nested shipping
 * address. Class initialization first builds the address sub-selection from AddressSelections. It
 * then builds twelve card fields, one of which embeds that sub-selection. CardDeviceSelections and
 * StripeCardSelections reuse the resulting list inside a card fragment.
 */
package app.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.BooleanSchema;
import app.schema.CardOrderSource2;
import app.schema.CardStatus2;
import app.schema.DateScalarType;
import app.schema.DateTimeScalar;
import app.schema.IntScalarType;
import app.schema.StringScalarType;
import app.schema.StripeAddressSchema;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CardDetailsSelections {
    /**
     * Reading AddressSelections.INSTANCE in the static block forces that class to initialize
     * first. It does not refer back to this class, so the order has no cycle.
     */
    public static final CardDetailsSelections INSTANCE = new CardDetailsSelections();

    /**
     * addressFields asks for the non-null __typename together with a fragment that lists one
     * possible type. Under GraphQL fragment rules, the address fields apply only when the returned
     * typename matches that type.
     */
    private static final List addressFields;
    private static final List fields;

    static {
        // Sub-selection used for the card's shipping address
        addressFields = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
                new CompiledFragment.Builder("StripeAddress", CollectionsKt.listOf("StripeAddress"))
                        .selections(AddressSelections.INSTANCE.getFields()).build()});

        // Every card field here is nullable, because only __typename in the sub-selection is
        // wrapped as non-null; readers must handle a missing id or last4. shippingAddress is the
        // only field with nested selections. orderDate uses the date-time scalar while expDate and
        // shippingDate use the date scalar, so they map to different types.
        fields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", UuidScalarType.Companion.getType()).build(),
                new CompiledField.Builder("last4", StringScalarType.Companion.getType()).build(),
                new CompiledField.Builder("expMonth", IntScalarType.Companion.getType()).build(),
                new CompiledField.Builder("expYear", IntScalarType.Companion.getType()).build(),
                new CompiledField.Builder("status", CardStatus2.Companion.getType()).build(),
                new CompiledField.Builder("blocked", BooleanSchema.companion.getSchema()).build(),
                new CompiledField.Builder("shippingAddress", StripeAddressSchema.companion.getSchema()).selections(addressFields).build(),
                new CompiledField.Builder("orderSource", CardOrderSource2.Companion.getType()).build(),
                new CompiledField.Builder("orderDate", DateTimeScalar.Companion.getDateTimeScalar()).build(),
                new CompiledField.Builder("expDate", DateScalarType.Companion.getType()).build(),
                new CompiledField.Builder("shippingTrackingUrl", StringScalarType.Companion.getType()).build(),
                new CompiledField.Builder("shippingDate", DateScalarType.Companion.getType()).build()});
    }

    public final List getFields() {
        return fields;
    }

    private CardDetailsSelections() {
    }
}
