/*
 * Describes, as Apollo compiled selections, the six fields read from an address object.
 * CardDetailsSelections nests this list inside a fragment. Each field uses the non-empty string
 * scalar and none is wrapped in CompiledNotNullType, so every field is nullable.
 */
package app.selections;

import com.apollographql.apollo3.api.CompiledField;

import app.schema.NonEmptyStringScalar;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AddressSelections {
    /**
     * INSTANCE is constructed before the static block assigns fields. The constructor must
     * therefore never read fields, and getFields returns a built list only once class
     * initialization has finished.
     */
    public static final AddressSelections INSTANCE = new AddressSelections();

    private static final List fields;

    static {
        fields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("line1", NonEmptyStringScalar.Companion.getNonEmptyStringScalar()).build(),
                new CompiledField.Builder("line2", NonEmptyStringScalar.Companion.getNonEmptyStringScalar()).build(),
                new CompiledField.Builder("city", NonEmptyStringScalar.Companion.getNonEmptyStringScalar()).build(),
                new CompiledField.Builder("administrativeArea", NonEmptyStringScalar.Companion.getNonEmptyStringScalar()).build(),
                new CompiledField.Builder("postalCode", NonEmptyStringScalar.Companion.getNonEmptyStringScalar()).build(),
                new CompiledField.Builder("country", NonEmptyStringScalar.Companion.getNonEmptyStringScalar()).build()});
    }

    /**
     * The same list object is returned on every call.
     */
    public final List getFields() {
        return fields;
    }

    private AddressSelections() {
    }
}
