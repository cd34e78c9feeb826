package graphql.selections;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;

import app.model.StringDescriptor;
import app.model.UserType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection set for a login result: the user, token and refreshToken.
 */
public final class LoginSelections {

    public static final LoginSelections instance = new LoginSelections();

    private static final List<t_2> employerFields;
    private static final List<t_2> applicantFields;
    private static final List<t_2> userFields;

    private static final List<n_2> fields;

    public final List<n_2> getFields() {
        return fields;
    }

    private LoginSelections() {
    }

    static {
        // Employer uses the UserSelections tree and Applicant uses GradesSelections, so the two
        // user types select different fields.
        employerFields = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
                new o_2.a_2("Employer", CollectionsKt.listOf("Employer")).b(UserSelections.instance.getFields()).a()
        );

        applicantFields = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
                new o_2.a_2("Applicant", CollectionsKt.listOf("Applicant")).b(GradesSelections.instance.getFields()).a()
        );

        // The Employer and Applicant conditions choose the matching wrapper. One response then
        // parses into whichever user type it holds.
        userFields = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
                new o_2.a_2("Employer", CollectionsKt.listOf("Employer")).b(employerFields).a(),
                new o_2.a_2("Applicant", CollectionsKt.listOf("Applicant")).b(applicantFields).a(),
                new n_2.a_2("autologToken", StringDescriptor.Companion.getDescriptor()).c()
        );

        // Assigned last, since userFields must already be set.
        fields = CollectionsKt.listOf(
                new n_2.a_2("user", p_2.b(UserType.Companion.getUserType())).e(userFields).c(),
                new n_2.a_2("token", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
                new n_2.a_2("refreshToken", p_2.b(StringDescriptor.Companion.getDescriptor())).c()
        );
    }
}
