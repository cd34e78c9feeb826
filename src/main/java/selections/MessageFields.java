/*
 * Holds a compiled selection of three string fields, message, token and phoneLast2, assembled once
 * at class load into a shared list.
 */
package selections;

import com.apollographql.apollo3.api.CompiledField;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MessageFields {
    public static final MessageFields instance = new MessageFields();
    private static final List fields;

    private MessageFields() {
    }

    static {
        fields = CollectionsKt.listOf(new CompiledField[]{
                (new CompiledField.Builder("message",
                        StringScalarType.Companion.getType())).build(),
                (new CompiledField.Builder("token",
                        StringScalarType.Companion.getType())).build(),
                (new CompiledField.Builder("phoneLast2",
                        StringScalarType.Companion.getType())).build()
        });
    }

    /**
     * Every call returns the same list instance, with the fields in message, token, phoneLast2
     * order.
     */
    public final List getFields() {
        return fields;
    }
}
