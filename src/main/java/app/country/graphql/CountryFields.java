package app.country.graphql;

import F3.n_2;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CountryFields {
    public static final CountryFields INSTANCE = new CountryFields();
    /**
     * Selection for a country: three string fields in this order, built once at class load and
     * shared by every caller.
     */
    private static final List fields = CollectionsKt.listOf(new n_2[]{new n_2.a_2("name", StringScalarType.Companion.getType()).c(), new n_2.a_2("alpha2", StringScalarType.Companion.getType()).c(), new n_2.a_2("alpha3", StringScalarType.Companion.getType()).c()});

    private CountryFields() {
    }

    public final List getFields() {
        return fields;
    }
}
