/*
 * Builds, once at class load, the Apollo compiled selection tree for an employee object: fifteen
 * root fields, five of which nest their own sub-selection lists. Each nested list starts with a
 * non-null __typename field, followed by one or more type-conditioned fragments whose inner
 * selections come from other selection singletons, so the tree is assembled from those classes'
 * lists. The static block fills the nested lists first and rootSelections last. getSelections and
 * getFields then return that same root list through the INSTANCE singleton.
 */
package payroll;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.selections.AddressSelections;

import app.schema.CardSchema;
import app.schema.DateRangeType;
import app.schema.DateScalarType;
import app.schema.EmployeeAddressType;
import app.schema.EmployeeCompanyType;
import app.schema.EmployeeStatus2;
import app.schema.Feature2;
import app.schema.IdScalarType;
import app.schema.NonEmptyStringScalar;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.DateRangeFields;

import app.selections.CardDeviceSelections;
import app.selections.StripeCardSelections;

import we.ColorPaletteFields;

public final class EmployeeFields {

    /**
     * Its constructor does nothing, so creating it ahead of the static block reads no list. The
     * getters read rootSelections only when called, after class initialization has finished.
     */
    public static final EmployeeFields INSTANCE = new EmployeeFields();

    /**
     * Every nested list here must be assigned before rootSelections in the static block, because
     * rootSelections embeds them and would otherwise hold null.
     */
    private static final List pauseRangeSelections;

    /**
     * Selection set for the single card field: __typename plus StripeCard and AdyenCard fragments.
     */
    private static final List cardSelections;

    /**
     * Selection set for the cards list field, with the same three kinds of entry as cardSelections
     * but separate objects.
     */
    private static final List cardsSelections;

    /**
     * Selection set for company: __typename plus an EmployeeCompany fragment.
     */
    private static final List companySelections;

    /**
     * Selection set for address: __typename plus an EmployeeAddress fragment.
     */
    private static final List addressSelections;

    /**
     * Top-level list returned by both getters. Root fields carry bare schema types, while each
     * __typename inside the nested lists is wrapped in CompiledNotNullType.
     */
    private static final List rootSelections;

    static {
        // pauseRange resolves through a DateRange fragment whose type-condition list names only
        // DateRange, with its inner fields taken from DateRangeFields.
        pauseRangeSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("DateRange", CollectionsKt.listOf("DateRange")).selections(DateRangeFields.INSTANCE.getSelections()).build()});
        // Locals built here are reused for cards further down. cardSelections and cardsSelections
        // end up holding equivalent entries that are built separately.
        CompiledField typenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build();
        CompiledFragment.Builder stripeCardBuilder = new CompiledFragment.Builder("StripeCard", CollectionsKt.listOf("StripeCard"));
        StripeCardSelections stripeCardSelections = StripeCardSelections.INSTANCE;
        // The StripeCardSelections singleton is held in a local so cardsSelections below can use
        // the same singleton for its StripeCard fragment.
        CompiledFragment stripeCardFragment = stripeCardBuilder.selections(stripeCardSelections.getSelections()).build();
        CompiledFragment.Builder adyenCardBuilder = new CompiledFragment.Builder("AdyenCard", CollectionsKt.listOf("AdyenCard"));
        // Kept in a local for the same reason: cardsSelections builds its AdyenCard fragment from
        // this singleton too.
        CardDeviceSelections cardDeviceSelections = CardDeviceSelections.INSTANCE;
        // A card resolves to either StripeCard or AdyenCard, and each branch pulls in its own
        // selection set. AdyenCard uses CardDeviceSelections.
        cardSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, stripeCardFragment, adyenCardBuilder.selections(cardDeviceSelections.getSelections()).build()});
        cardsSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("StripeCard", CollectionsKt.listOf("StripeCard")).selections(stripeCardSelections.getSelections()).build(), new CompiledFragment.Builder("AdyenCard", CollectionsKt.listOf("AdyenCard")).selections(cardDeviceSelections.getSelections()).build()});
        // Company reuses ColorPaletteFields' root list, so changing that class also changes what
        // this query selects.
        companySelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("EmployeeCompany", CollectionsKt.listOf("EmployeeCompany")).selections(ColorPaletteFields.INSTANCE.getSelections()).build()});
        // Inner address fields come from AddressSelections.getFields, read once here during class
        // loading.
        addressSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("EmployeeAddress", CollectionsKt.listOf("EmployeeAddress")).selections(AddressSelections.INSTANCE.getFields()).build()});
        // cards takes two arguments: returnNlast set to 100 and a fixed list of six statuses, so
        // requesting another status means editing this list. pauseRange, card, cards, company and
        // address each nest a selection list built above.
        rootSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", IdScalarType.Companion.getType()).build(), new CompiledField.Builder("companyId", IdScalarType.Companion.getType()).build(), new CompiledField.Builder("firstName", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("lastName", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("email", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("status", EmployeeStatus2.Companion.getType()).build(), new CompiledField.Builder("pauseRange", DateRangeType.Companion.getType()).selections(pauseRangeSelections).build(), new CompiledField.Builder("phoneNumber", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("personalNumber", NonEmptyStringScalar.Companion.getNonEmptyStringScalar()).build(), new CompiledField.Builder("suspendOn", DateScalarType.Companion.getType()).build(), new CompiledField.Builder("card", CardSchema.Companion.getSchema()).selections(cardSelections).build(), new CompiledField.Builder("cards", new CompiledListType(CardSchema.Companion.getSchema())).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("returnNlast", 100).build(), new CompiledArgument.Builder("statuses", CollectionsKt.listOf(new String[]{"ACTIVE", "ORDERED", "CANCELED", "BLOCKED", "PENDING_CONFIRMATION", "SHIPPED"})).build()})).selections(cardsSelections).build(), new CompiledField.Builder("activeFeatures", new CompiledListType(Feature2.Companion.getType())).build(), new CompiledField.Builder("company", EmployeeCompanyType.Companion.getEmployeeCompanyType()).selections(companySelections).build(), new CompiledField.Builder("address", EmployeeAddressType.Companion.getEmployeeAddressType()).selections(addressSelections).build()});
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private EmployeeFields() {
    }

    public final List getSelections() {
        return rootSelections;
    }

    /**
     * Returns the same list object as getSelections, so callers get an identical tree whichever
     * accessor they use.
     */
    public final List getFields() {
        return rootSelections;
    }
}
