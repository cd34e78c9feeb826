package app.graphql.fragments;

import F3.n_2;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PersonFields {
    public static final PersonFields INSTANCE = new PersonFields();
    /**
     * Matches the first four fields of MeFields, in the same order, but is a separate list.
     */
    private static final List fields = CollectionsKt.listOf(new n_2[]{new n_2.a_2("firstName", StringScalarType.Companion.getType()).c(), new n_2.a_2("lastName", StringScalarType.Companion.getType()).c(), new n_2.a_2("email", StringScalarType.Companion.getType()).c(), new n_2.a_2("phoneNumber", StringScalarType.Companion.getType()).c()});

    private PersonFields() {
    }

    public final List getFields() {
        return fields;
    }
}
