package graphql.selections;

import F3.n_2;
import F3.p_2;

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

    private static final List<n_2> skillFields;

    private static final List<n_2> fields;

    public final List<n_2> getFields() {
        return fields;
    }

    private ProfileSelections() {
    }

    static {
        // Assigned before fields, which nests it under AEStatuses. If the order were swapped,
        // fields would receive null.
        skillFields = CollectionsKt.listOf(
                new n_2.a_2("childcare", BooleanDescriptor.Companion.getDescriptor()).c(),
                new n_2.a_2("petcare", BooleanDescriptor.Companion.getDescriptor()).c(),
                new n_2.a_2("housekeeping", BooleanDescriptor.Companion.getDescriptor()).c(),
                new n_2.a_2("tutoring", BooleanDescriptor.Companion.getDescriptor()).c(),
                new n_2.a_2("elderlycare", BooleanDescriptor.Companion.getDescriptor()).c()
        );

        fields = CollectionsKt.listOf(
                new n_2.a_2("isVerified", BooleanDescriptor.Companion.getDescriptor()).c(),
                new n_2.a_2("AEStatuses", AEStatusHolder.Companion.getAeStatuses()).a("aeStatuses").e(skillFields).c(),
                new n_2.a_2("roles", p_2.a(UserRole.Companion.getType())).c()
        );
    }

}
