package app.selections;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;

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

/**
 * CardDeviceSelections and StripeCardSelections both read getFields() from their static
 * initializers, so this class is always initialized before either finishes building its list.
 */
public final class CardDetailsSelections {
    public static final CardDetailsSelections INSTANCE = new CardDetailsSelections();

    private static final List addressFields;
    private static final List fields;

    static {
        // Sub-selection used for the card's shipping address
        addressFields = CollectionsKt.listOf(new t_2[]{
                new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(),
                new o_2.a_2("StripeAddress", CollectionsKt.listOf("StripeAddress"))
                        .b(AddressSelections.INSTANCE.getFields()).a()});

        // addressFields must be assigned before this list is built. The shippingAddress entry
        // reads it, and it would still be null if the two assignments were swapped.
        fields = CollectionsKt.listOf(new n_2[]{
                new n_2.a_2("id", UuidScalarType.Companion.getType()).c(),
                new n_2.a_2("last4", StringScalarType.Companion.getType()).c(),
                new n_2.a_2("expMonth", IntScalarType.Companion.getType()).c(),
                new n_2.a_2("expYear", IntScalarType.Companion.getType()).c(),
                new n_2.a_2("status", CardStatus2.Companion.getType()).c(),
                new n_2.a_2("blocked", BooleanSchema.companion.getSchema()).c(),
                new n_2.a_2("shippingAddress", StripeAddressSchema.companion.getSchema()).e(addressFields).c(),
                new n_2.a_2("orderSource", CardOrderSource2.Companion.getType()).c(),
                new n_2.a_2("orderDate", DateTimeScalar.companion.getDateTimeScalar()).c(),
                new n_2.a_2("expDate", DateScalarType.Companion.getType()).c(),
                new n_2.a_2("shippingTrackingUrl", StringScalarType.Companion.getType()).c(),
                new n_2.a_2("shippingDate", DateScalarType.Companion.getType()).c()});
    }

    public final List getFields() {
        return fields;
    }

    /**
     * Must not read fields or addressFields, because INSTANCE is constructed before the static
     * block runs.
     */
    private CardDetailsSelections() {
    }
}
