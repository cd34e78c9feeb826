/*
 * Selection set for a card object that also carries device information. It contains the non-null
 * typename, a fragment holding the full card details, and the device registration time and name.
 * getSelections returns the same list as getFields.
 */
package app.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.DateTimeScalar;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CardDeviceSelections {
    public static final CardDeviceSelections INSTANCE = new CardDeviceSelections();

    private static final List fields;

    static {
        // The card fragment lists two possible concrete types, so its fields are read only when
        // __typename is one of them. deviceRegisteredAt and deviceName sit outside the fragment
        // and apply to any returned type. Initializing this class also initializes
        // CardDetailsSelections and, through it, AddressSelections.
        fields = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
                new CompiledFragment.Builder("Card", CollectionsKt.listOf(new String[]{"AdyenCard", "StripeCard"}))
                        .selections(CardDetailsSelections.INSTANCE.getFields()).build(),
                new CompiledField.Builder("deviceRegisteredAt", DateTimeScalar.Companion.getDateTimeScalar()).build(),
                new CompiledField.Builder("deviceName", StringScalarType.Companion.getType()).build()});
    }

    public final List getFields() {
        return fields;
    }

    private CardDeviceSelections() {
    }

    public final List getSelections() {
        return getFields();
    }
}
