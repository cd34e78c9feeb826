package app.selections;

import F3.n_2;

import app.schema.NonEmptyStringScalar;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AddressSelections {
    public static final AddressSelections INSTANCE = new AddressSelections();

    private static final List fields;

    static {
        // All six entries use NonEmptyStringScalar, line2 included, unlike other selection lists
        // that use StringScalarType. getFields hands every caller this same list instance.
        fields = CollectionsKt.listOf(new n_2[]{
                new n_2.a_2("line1", NonEmptyStringScalar.companion.getNonEmptyStringScalar()).c(),
                new n_2.a_2("line2", NonEmptyStringScalar.companion.getNonEmptyStringScalar()).c(),
                new n_2.a_2("city", NonEmptyStringScalar.companion.getNonEmptyStringScalar()).c(),
                new n_2.a_2("administrativeArea", NonEmptyStringScalar.companion.getNonEmptyStringScalar()).c(),
                new n_2.a_2("postalCode", NonEmptyStringScalar.companion.getNonEmptyStringScalar()).c(),
                new n_2.a_2("country", NonEmptyStringScalar.companion.getNonEmptyStringScalar()).c()});
    }

    public final List getFields() {
        return fields;
    }

    private AddressSelections() {
    }
}
