package app.graphql.fragments;

import com.apollographql.apollo3.api.CompiledField;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PersonFields {
    public static final PersonFields INSTANCE = new PersonFields();
    /**
     * Matches the first four fields of MeFields, in the same order, but is a separate list.
     */
    private static final List fields = CollectionsKt.o(new CompiledField[]{new CompiledField.Builder("firstName", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("lastName", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("email", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("phoneNumber", StringScalarType.Companion.getType()).build()});

    private PersonFields() {
    }

    public final List getFields() {
        return fields;
    }
}
