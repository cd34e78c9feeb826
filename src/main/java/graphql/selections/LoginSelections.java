package graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.model.StringDescriptor;
import app.model.UserType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection set for a login result: the user, token and refreshToken.
 */
public final class LoginSelections {

    public static final LoginSelections instance = new LoginSelections();

    private static final List<CompiledSelection> employerFields;
    private static final List<CompiledSelection> applicantFields;
    private static final List<CompiledSelection> userFields;

    private static final List<CompiledField> fields;

    public final List<CompiledField> getFields() {
        return fields;
    }

    private LoginSelections() {
    }

    static {
        // Employer uses the UserSelections tree and Applicant uses GradesSelections, so the two
        // user types select different fields.
        employerFields = CollectionsKt.o(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
                new CompiledFragment.Builder("Employer", CollectionsKt.e("Employer")).selections(UserSelections.instance.getFields()).build()
        );

        applicantFields = CollectionsKt.o(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
                new CompiledFragment.Builder("Applicant", CollectionsKt.e("Applicant")).selections(GradesSelections.instance.getFields()).build()
        );

        // The Employer and Applicant conditions choose the matching wrapper. One response then
        // parses into whichever user type it holds.
        userFields = CollectionsKt.o(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
                new CompiledFragment.Builder("Employer", CollectionsKt.e("Employer")).selections(employerFields).build(),
                new CompiledFragment.Builder("Applicant", CollectionsKt.e("Applicant")).selections(applicantFields).build(),
                new CompiledField.Builder("autologToken", StringDescriptor.Companion.getDescriptor()).build()
        );

        // Assigned last, since userFields must already be set.
        fields = CollectionsKt.o(
                new CompiledField.Builder("user", new CompiledNotNullType(UserType.Companion.getUserType())).selections(userFields).build(),
                new CompiledField.Builder("token", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
                new CompiledField.Builder("refreshToken", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build()
        );
    }
}
