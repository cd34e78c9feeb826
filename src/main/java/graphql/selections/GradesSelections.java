package graphql.selections;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;

import grades.CursorUserGradeResultSelections;

import app.model.BooleanDescriptor;
import app.model.CursorUserGradeResultType;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection set for the applicant side of a user. It pulls in UserFields,
 * CursorUserGradeResultSelections and ProfileSelections during class initialization.
 */
public final class GradesSelections {

    public static final GradesSelections instance = new GradesSelections();

    private static final List<t_2> cursorUserGradeFields;

    private static final List<t_2> fields;

    public final List<t_2> getFields() {
        return fields;
    }

    private GradesSelections() {
    }

    static {
        cursorUserGradeFields = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
                new o_2.a_2("CursorUserGradeResult", CollectionsKt.listOf("CursorUserGradeResult")).b(CursorUserGradeResultSelections.instance.getFields()).a()
        );

        // __typename names the concrete GraphQL type. The User condition lists both Employer and
        // Applicant, so the shared user fields apply to either one. The final Applicant condition
        // adds the profile fields only for applicants.
        fields = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
                new o_2.a_2("User", CollectionsKt.listOf("Employer", "Applicant")).b(UserFields.instance.getUserFields()).a(),
                new n_2.a_2("favorite", BooleanDescriptor.Companion.getDescriptor()).c(),
                new n_2.a_2("isVerified", BooleanDescriptor.Companion.getDescriptor()).c(),
                new n_2.a_2("grades", CursorUserGradeResultType.Companion.getCursorUserGradeResult()).e(cursorUserGradeFields).c(),
                new o_2.a_2("Applicant", CollectionsKt.listOf("Applicant")).b(ProfileSelections.instance.getFields()).a()
        );
    }

}
