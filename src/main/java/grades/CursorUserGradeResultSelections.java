/*
 * Builds the Apollo selection tree for a user's grade result from the bottom up: the photos
 * selection goes inside the owner, the owner inside each review, the review inside each edge's
 * node, and the edges inside the top list. Each static list uses only lists declared above it.
 * Java runs static initializers in text order, so moving a list above one it uses would hand null
 * to the builder. Beside each CompiledFragment, a non-null "__typename" field lets the reader pick
 * the fragment by the object's concrete type. Callers reach the tree only through the single
 * instance's getFields.
 */
package grades;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import app.model.DateTimeType;
import app.model.FloatDescriptor;
import app.model.IdDescriptor;
import app.model.IntDescriptor;
import app.model.PhotosType;
import app.model.StringDescriptor;
import app.model.UserGradeEdgeType;
import app.model.UserGradeType;
import app.model.UserType;

import graphql.selections.LogoSelections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Fields of the UserGrade fragment: the count and average of a user's grades and each review with
 * its owner (the Review and ReviewOwner fragments).
 */
public final class CursorUserGradeResultSelections {

    /**
     * Created before the lists below, which is harmless because the constructor reads none of
     * them.
     */
    public static final CursorUserGradeResultSelections instance = new CursorUserGradeResultSelections();

    /**
     * The Photos fragment borrows its fields from LogoSelections rather than listing them here.
     */
    private static final List<CompiledSelection> photosFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
            new CompiledFragment.Builder("Photos", CollectionsKt.listOf("Photos")).selections(LogoSelections.instance.getFields()).build()
    );

    /**
     * None of these is wrapped in CompiledNotNullType, so each owner field may come back null.
     */
    private static final List<CompiledField> ownerFields = CollectionsKt.listOf(
            new CompiledField.Builder("globalId", IdDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("id", IntDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("firstName", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("lastName", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("photos", PhotosType.Companion.getPhotos()).selections(photosFields).build()
    );

    /**
     * The User fragment lists two possible types, so its fields are read only when the owner's
     * __typename is Employer or Applicant.
     */
    private static final List<CompiledSelection> ownerTypeFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
            new CompiledFragment.Builder("User", CollectionsKt.listOf("Employer", "Applicant")).selections(ownerFields).build()
    );

    /**
     * Four grades are read as floats and are each nullable, like the date, text and experience
     * name.
     */
    private static final List<CompiledField> reviewFields = CollectionsKt.listOf(
            new CompiledField.Builder("generalGrade", FloatDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("seriousGrade", FloatDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("dynamismGrade", FloatDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("punctualityGrade", FloatDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("createdAt", DateTimeType.Companion.getDateTime()).build(),
            new CompiledField.Builder("content", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("owner", UserType.Companion.getUserType()).selections(ownerTypeFields).build(),
            new CompiledField.Builder("experienceName", StringDescriptor.Companion.getDescriptor()).build()
    );

    private static final List<CompiledSelection> nodeFields = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
            new CompiledFragment.Builder("UserGrade", CollectionsKt.listOf("UserGrade")).selections(reviewFields).build()
    );

    private static final List<CompiledField> edgeFields = CollectionsKt.listOf(
            new CompiledField.Builder("node", UserGradeType.Companion.getUserGradeType()).selections(nodeFields).build()
    );

    /**
     * CompiledListType without a not-null wrapper makes both the edges list and each edge in it
     * nullable.
     */
    private static final List<CompiledField> fields = CollectionsKt.listOf(
            new CompiledField.Builder("count", IntDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("average", FloatDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("edges", new CompiledListType(UserGradeEdgeType.Companion.getUserGradeEdgeType())).selections(edgeFields).build()
    );

    /**
     * Every call returns the same list object.
     */
    public final List<CompiledField> getFields() {
        return fields;
    }

    private CursorUserGradeResultSelections() {
    }

}
