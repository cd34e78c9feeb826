package app.selections;

import com.apollographql.apollo3.api.CompiledField;

import app.schema.NonEmptyStringScalar;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AddressSelections {
    public static final AddressSelections INSTANCE = new AddressSelections();

    private static final List fields;

    static {
        // All six entries use NonEmptyStringScalar, line2 included, unlike other selection lists
        // that use StringScalarType. getFields hands every caller this same list instance.
        fields = CollectionsKt.o(new CompiledField[]{
                new CompiledField.Builder("line1", NonEmptyStringScalar.companion.getNonEmptyStringScalar()).build(),
                new CompiledField.Builder("line2", NonEmptyStringScalar.companion.getNonEmptyStringScalar()).build(),
                new CompiledField.Builder("city", NonEmptyStringScalar.companion.getNonEmptyStringScalar()).build(),
                new CompiledField.Builder("administrativeArea", NonEmptyStringScalar.companion.getNonEmptyStringScalar()).build(),
                new CompiledField.Builder("postalCode", NonEmptyStringScalar.companion.getNonEmptyStringScalar()).build(),
                new CompiledField.Builder("country", NonEmptyStringScalar.companion.getNonEmptyStringScalar()).build()});
    }

    public final List getFields() {
        return fields;
    }

    private AddressSelections() {
    }
}
