/*
 * Describes, as Apollo compiled selections, the field tree of a settings query. The root is one
 * non-null settings object whose children are lists: ad services, locales, study levels,
 * languages, nationalities, phone formats, booking services, support phone numbers and parent ad
 * types. Small per-element selection lists are built first and nested into bookingSettingFields,
 * which becomes the selection set of settingsFields. Three children read the variable locale and
 * versions reads key, so an operation using this tree must supply both. The single instance
 * exposes only the finished list.
 */
package app.settings2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import graphql.selections.IdNameSelections;

import app.model.AdServiceDescriptor;
import app.model.AdServiceType2;
import app.model.IntDescriptor;
import app.model.LanguageTypes;
import app.model.LocaleTypes;
import app.model.NationalityType;
import app.model.ParentAdType2;
import app.model.PhoneFormatType;
import app.model.ServiceType;
import app.model.SettingsHolder;
import app.model.SocialSupportPhoneNumberDescriptor;
import app.model.StringDescriptor;
import app.model.StudyLevelDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

import data.fields.ContactFields;

public final class AppSettingsQuery {
	/**
	 * This is created before the static lists below are initialized. That works because the
	 * constructor touches none of them, and getSettings reads the static field only when it is
	 * called.
	 */
	public static final AppSettingsQuery instance = new AppSettingsQuery();

	/**
	 * Returns the one shared list rather than a copy, so a change made through it would be seen by
	 * every user of this query.
	 */
	public final List<CompiledSelection> getSettings() {
		return settingsFields;
	}

	/**
	 * Selections for each adSkills element: four non-null fields, typed by the model descriptors.
	 */
	private static final List rootFields = CollectionsKt.listOf(new CompiledField[]{
		new CompiledField.Builder("", new CompiledNotNullType(IntDescriptor.Companion.getDescriptor())).build(),
		new CompiledField.Builder("name", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
		new CompiledField.Builder("type", new CompiledNotNullType(AdServiceType2.Companion.getType())).build(),
		new CompiledField.Builder("service", new CompiledNotNullType(ServiceType.Companion.getType())).build()
	});
	/**
	 * Per-element selections for locales. Every field is wrapped in CompiledNotNullType, so each
	 * one is declared non-null.
	 */
	private static final List localeFields = CollectionsKt.listOf(new CompiledField[]{
		new CompiledField.Builder("", new CompiledNotNullType(IntDescriptor.Companion.getDescriptor())).build(),
		new CompiledField.Builder("name", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
		new CompiledField.Builder("language", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
		new CompiledField.Builder("country", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build()
	});
	private static final List studyLevelFields = CollectionsKt.listOf(new CompiledField[]{
		new CompiledField.Builder("", new CompiledNotNullType(IntDescriptor.Companion.getDescriptor())).build(),
		new CompiledField.Builder("name", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build()
	});
	private static final List languageFields = CollectionsKt.listOf(new CompiledField[]{
		new CompiledField.Builder("", new CompiledNotNullType(IntDescriptor.Companion.getDescriptor())).build(),
		new CompiledField.Builder("name", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build()
	});
	/**
	 * Nationality elements select __typename next to an inline fragment on Nationality, whose
	 * fields come from IdNameSelections. The array is typed CompiledSelection so it can hold both
	 * a field and a fragment.
	 */
	private static final List nationalityFields = CollectionsKt.listOf(new CompiledSelection[]{
		new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
		new CompiledFragment.Builder("Nationality", CollectionsKt.listOf("Nationality")).selections(IdNameSelections.INSTANCE.getFields()).build()
	});
	private static final List phoneFormatFields = CollectionsKt.listOf(new CompiledField[]{
		new CompiledField.Builder("", new CompiledNotNullType(IntDescriptor.Companion.getDescriptor())).build(),
		new CompiledField.Builder("country", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
		new CompiledField.Builder("prefix", new CompiledNotNullType(IntDescriptor.Companion.getDescriptor())).build()
	});
	/**
	 * Uses the same pattern as nationalities, with the fragment's fields taken from ContactFields.
	 */
	private static final List socialSupportFields = CollectionsKt.listOf(new CompiledSelection[]{
		new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
		new CompiledFragment.Builder("SocialSupportPhoneNumber", CollectionsKt.listOf("SocialSupportPhoneNumber")).selections(ContactFields.INSTANCE.getFields()).build()
	});
	/**
	 * The children of settings. List-typed fields are not wrapped in CompiledNotNullType, so both
	 * the lists and their elements are nullable. versions, enabledBookingServices and
	 * enabledParentAdTypes select no sub-fields. Each CompiledVariable names an operation variable
	 * that is bound at execution, not a literal value.
	 */
	private static final List bookingSettingFields = CollectionsKt.listOf(new CompiledField[]{
		new CompiledField.Builder("versions", new CompiledListType(StringDescriptor.Companion.getDescriptor())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("key", new CompiledVariable("key")).build())).build(),
		new CompiledField.Builder("adSkills", new CompiledListType(AdServiceDescriptor.Companion.getDescriptor())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("locale", new CompiledVariable("locale")).build())).selections(rootFields).build(),
		new CompiledField.Builder("locales", new CompiledListType(LocaleTypes.Companion.getType())).selections(localeFields).build(),
		new CompiledField.Builder("studyLevels", new CompiledListType(StudyLevelDescriptor.Companion.getDescriptor())).selections(studyLevelFields).build(),
		new CompiledField.Builder("languages", new CompiledListType(LanguageTypes.Companion.getLanguage())).selections(languageFields).build(),
		new CompiledField.Builder("nationalities", new CompiledListType(NationalityType.Companion.getType())).selections(nationalityFields).build(),
		new CompiledField.Builder("phoneFormats", new CompiledListType(PhoneFormatType.Companion.getPhoneFormat())).selections(phoneFormatFields).build(),
		new CompiledField.Builder("enabledBookingServices", new CompiledListType(ServiceType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("locale", new CompiledVariable("locale")).build())).build(),
		new CompiledField.Builder("socialSupportPhoneNumbers", new CompiledListType(SocialSupportPhoneNumberDescriptor.Companion.getDescriptor())).selections(socialSupportFields).build(),
		new CompiledField.Builder("enabledParentAdTypes", new CompiledListType(ParentAdType2.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("locale", new CompiledVariable("locale")).build())).build()
	});
	/**
	 * This must stay after bookingSettingFields. Static fields initialize in textual order, so
	 * declaring it earlier would read that list while it is still null.
	 */
	private static final List settingsFields = CollectionsKt.listOf(new CompiledField.Builder("settings", new CompiledNotNullType(SettingsHolder.Companion.getSettings())).selections(bookingSettingFields).build());

	/**
	 * Private, so the instance field is the only object of this class.
	 */
	private AppSettingsQuery() {

	}
}
