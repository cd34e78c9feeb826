package graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;

import app.model.AEStatusHolder;
import app.model.BooleanDescriptor;
import app.model.UserRole;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection set for an applicant profile, used by GradesSelections under the Applicant condition.
 */
public final class ProfileSelections {

    public static final ProfileSelections instance = new ProfileSelections();

    private static final List<CompiledField> skillFields;

    private static final List<CompiledField> fields;

    public final List<CompiledField> getFields() {
        return fields;
    }

    private ProfileSelections() {
    }

    static {
        // Assigned before fields, which nests it under AEStatuses. If the order were swapped,
        // fields would receive null.
        skillFields = CollectionsKt.o(
                new CompiledField.Builder("childcare", BooleanDescriptor.Companion.getDescriptor()).build(),
                new CompiledField.Builder("petcare", BooleanDescriptor.Companion.getDescriptor()).build(),
                new CompiledField.Builder("housekeeping", BooleanDescriptor.Companion.getDescriptor()).build(),
                new CompiledField.Builder("tutoring", BooleanDescriptor.Companion.getDescriptor()).build(),
                new CompiledField.Builder("elderlycare", BooleanDescriptor.Companion.getDescriptor()).build()
        );

        fields = CollectionsKt.o(
                new CompiledField.Builder("isVerified", BooleanDescriptor.Companion.getDescriptor()).build(),
                new CompiledField.Builder("AEStatuses", AEStatusHolder.Companion.getAeStatuses()).alias("aeStatuses").selections(skillFields).build(),
                new CompiledField.Builder("roles", new CompiledListType(UserRole.Companion.getType())).build()
        );
    }

}
