package we;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;

import Xd.AddressFields;

import Xe.CardSchema;
import Xe.DateRangeType;
import Xe.DateScalarType;
import Xe.EmployeeAddressType;
import Xe.EmployeeCompanyType;
import Xe.EmployeeStatus2;
import Xe.Feature2;
import Xe.IdScalarType;
import Xe.NonEmptyStringScalar;
import Xe.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.DateRangeFields;

import app.selections.CardDeviceSelections;
import app.selections.StripeCardSelections;

public final class EmployeeFields {

    public static final EmployeeFields INSTANCE = new EmployeeFields();

    /**
     * Every nested list here must be assigned before rootSelections in the static block, because
     * rootSelections embeds them and would otherwise hold null.
     */
    private static final List pauseRangeSelections;

    private static final List cardSelections;

    private static final List cardsSelections;

    private static final List companySelections;

    private static final List addressSelections;

    private static final List rootSelections;

    static {
        pauseRangeSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("DateRange", CollectionsKt.listOf("DateRange")).b(DateRangeFields.INSTANCE.getSelections()).a()});
        // Locals built here are reused for cards further down. cardSelections and cardsSelections
        // end up holding equivalent entries that are built separately.
        n_2 typenameField = new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c();
        o_2.a_2 stripeCardBuilder = new o_2.a_2("StripeCard", CollectionsKt.listOf("StripeCard"));
        StripeCardSelections stripeCardSelections = StripeCardSelections.INSTANCE;
        o_2 stripeCardFragment = stripeCardBuilder.b(stripeCardSelections.getSelections()).a();
        o_2.a_2 adyenCardBuilder = new o_2.a_2("AdyenCard", CollectionsKt.listOf("AdyenCard"));
        CardDeviceSelections cardDeviceSelections = CardDeviceSelections.INSTANCE;
        // A card resolves to either StripeCard or AdyenCard, and each branch pulls in its own
        // selection set. AdyenCard uses CardDeviceSelections.
        cardSelections = CollectionsKt.listOf(new t_2[]{typenameField, stripeCardFragment, adyenCardBuilder.b(cardDeviceSelections.getSelections()).a()});
        cardsSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("StripeCard", CollectionsKt.listOf("StripeCard")).b(stripeCardSelections.getSelections()).a(), new o_2.a_2("AdyenCard", CollectionsKt.listOf("AdyenCard")).b(cardDeviceSelections.getSelections()).a()});
        // Company reuses ColorPaletteFields' root list, so changing that class also changes what
        // this query selects.
        companySelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("EmployeeCompany", CollectionsKt.listOf("EmployeeCompany")).b(ColorPaletteFields.INSTANCE.getSelections()).a()});
        addressSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("EmployeeAddress", CollectionsKt.listOf("EmployeeAddress")).b(AddressFields.INSTANCE.getSelections()).a()});
        // cards takes two arguments: returnNlast set to 100 and a fixed list of six statuses, so
        // requesting another status means editing this list. pauseRange, card, cards, company and
        // address each nest a selection list built above.
        rootSelections = CollectionsKt.listOf(new n_2[]{new n_2.a_2("id", IdScalarType.Companion.getType()).c(), new n_2.a_2("companyId", IdScalarType.Companion.getType()).c(), new n_2.a_2("firstName", StringScalarType.Companion.getType()).c(), new n_2.a_2("lastName", StringScalarType.Companion.getType()).c(), new n_2.a_2("email", StringScalarType.Companion.getType()).c(), new n_2.a_2("status", EmployeeStatus2.Companion.getType()).c(), new n_2.a_2("pauseRange", DateRangeType.Companion.getType()).e(pauseRangeSelections).c(), new n_2.a_2("phoneNumber", StringScalarType.Companion.getType()).c(), new n_2.a_2("personalNumber", NonEmptyStringScalar.Companion.getType()).c(), new n_2.a_2("suspendOn", DateScalarType.Companion.getType()).c(), new n_2.a_2("card", CardSchema.Companion.getSchema()).e(cardSelections).c(), new n_2.a_2("cards", p_2.a(CardSchema.Companion.getSchema())).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("returnNlast", 100).a(), new m_2.a_2("statuses", CollectionsKt.listOf(new String[]{"ACTIVE", "ORDERED", "CANCELED", "BLOCKED", "PENDING_CONFIRMATION", "SHIPPED"})).a()})).e(cardsSelections).c(), new n_2.a_2("activeFeatures", p_2.a(Feature2.Companion.getType())).c(), new n_2.a_2("company", EmployeeCompanyType.Companion.getEmployeeCompanyType()).e(companySelections).c(), new n_2.a_2("address", EmployeeAddressType.Companion.getEmployeeAddressType()).e(addressSelections).c()});
    }

    private EmployeeFields() {
    }

    public final List getSelections() {
        return rootSelections;
    }
}
