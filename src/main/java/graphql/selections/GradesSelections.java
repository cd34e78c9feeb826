package graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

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

    private static final List<CompiledSelection> cursorUserGradeFields;

    private static final List<CompiledSelection> fields;

    public final List<CompiledSelection> getFields() {
        return fields;
    }

    private GradesSelections() {
    }

    static {
        cursorUserGradeFields = CollectionsKt.o(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
                new CompiledFragment.Builder("CursorUserGradeResult", CollectionsKt.e("CursorUserGradeResult")).selections(CursorUserGradeResultSelections.instance.getFields()).build()
        );

        // __typename names the concrete GraphQL type. The User condition lists both Employer and
        // Applicant, so the shared user fields apply to either one. The final Applicant condition
        // adds the profile fields only for applicants.
        fields = CollectionsKt.o(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
                new CompiledFragment.Builder("User", CollectionsKt.o("Employer", "Applicant")).selections(UserFields.instance.getUserFields()).build(),
                new CompiledField.Builder("favorite", BooleanDescriptor.Companion.getDescriptor()).build(),
                new CompiledField.Builder("isVerified", BooleanDescriptor.Companion.getDescriptor()).build(),
                new CompiledField.Builder("grades", CursorUserGradeResultType.Companion.getCursorUserGradeResult()).selections(cursorUserGradeFields).build(),
                new CompiledFragment.Builder("Applicant", CollectionsKt.e("Applicant")).selections(ProfileSelections.instance.getFields()).build()
        );
    }

}
