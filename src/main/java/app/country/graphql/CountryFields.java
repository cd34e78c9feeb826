package app.country.graphql;

import com.apollographql.apollo3.api.CompiledField;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CountryFields {
    public static final CountryFields INSTANCE = new CountryFields();
    /**
     * Selection for a country: three string fields in this order, built once at class load and
     * shared by every caller.
     */
    private static final List fields = CollectionsKt.o(new CompiledField[]{new CompiledField.Builder("name", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("alpha2", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("alpha3", StringScalarType.Companion.getType()).build()});

    private CountryFields() {
    }

    public final List getFields() {
        return fields;
    }
}
