package selections;

import F3.n_2;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MessageFields {
    public static final MessageFields instance = new MessageFields();
    private static final List fields;

    private MessageFields() {
    }

    static {
        // All three fields, phoneLast2 included, use the string scalar type; the list is fixed
        // once the class loads.
        fields = CollectionsKt.listOf(new n_2[]{
                (new n_2.a_2("message",
                        StringScalarType.Companion.getType())).c(),
                (new n_2.a_2("token",
                        StringScalarType.Companion.getType())).c(),
                (new n_2.a_2("phoneLast2",
                        StringScalarType.Companion.getType())).c()
        });
    }

    public final List getFields() {
        return fields;
    }
}
