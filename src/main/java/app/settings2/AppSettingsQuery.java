package app.settings2;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import F3.v_2;

import graphql.selections.IdNameSelections;

import app.model.AdServiceDescriptor;
import app.model.AdServiceType2;
import app.model.IntDescriptor;
import app.model.LanguageTypes;
import app.model.LocaleTypes;
import app.model.NationalityType;
import model.ParentAdType2;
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
	public static final AppSettingsQuery instance = new AppSettingsQuery();

	public final List getSettings() {
		return settingsFields;
	}

	private static final List rootFields = CollectionsKt.listOf(new n_2[]{
		new n_2.a_2("", p_2.b(IntDescriptor.Companion.getDescriptor())).c(),
		new n_2.a_2("name", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
		new n_2.a_2("type", p_2.b(AdServiceType2.Companion.getType())).c(),
		new n_2.a_2("service", p_2.b(ServiceType.Companion.getType())).c()
	});
	private static final List localeFields = CollectionsKt.listOf(new n_2[]{
		new n_2.a_2("", p_2.b(IntDescriptor.Companion.getDescriptor())).c(),
		new n_2.a_2("name", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
		new n_2.a_2("language", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
		new n_2.a_2("country", p_2.b(StringDescriptor.Companion.getDescriptor())).c()
	});
	private static final List studyLevelFields = CollectionsKt.listOf(new n_2[]{
		new n_2.a_2("", p_2.b(IntDescriptor.Companion.getDescriptor())).c(),
		new n_2.a_2("name", p_2.b(StringDescriptor.Companion.getDescriptor())).c()
	});
	private static final List languageFields = CollectionsKt.listOf(new n_2[]{
		new n_2.a_2("", p_2.b(IntDescriptor.Companion.getDescriptor())).c(),
		new n_2.a_2("name", p_2.b(StringDescriptor.Companion.getDescriptor())).c()
	});
	private static final List nationalityFields = CollectionsKt.listOf(new t_2[]{
		new n_2.a_2("__typename", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
		new o_2.a_2("Nationality", CollectionsKt.listOf("Nationality")).b(IdNameSelections.INSTANCE.getFields()).a()
	});
	private static final List phoneFormatFields = CollectionsKt.listOf(new n_2[]{
		new n_2.a_2("", p_2.b(IntDescriptor.Companion.getDescriptor())).c(),
		new n_2.a_2("country", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
		new n_2.a_2("prefix", p_2.b(IntDescriptor.Companion.getDescriptor())).c()
	});
	private static final List socialSupportFields = CollectionsKt.listOf(new t_2[]{
		new n_2.a_2("__typename", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
		new o_2.a_2("SocialSupportPhoneNumber", CollectionsKt.listOf("SocialSupportPhoneNumber")).b(ContactFields.INSTANCE.getFields()).a()
	});
	private static final List bookingSettingFields = CollectionsKt.listOf(new n_2[]{
		new n_2.a_2("versions", p_2.a(StringDescriptor.Companion.getDescriptor())).b(CollectionsKt.listOf(new m_2.a_2("key", new v_2("key")).a())).c(),
		new n_2.a_2("adSkills", p_2.a(AdServiceDescriptor.Companion.getDescriptor())).b(CollectionsKt.listOf(new m_2.a_2("locale", new v_2("locale")).a())).e(rootFields).c(),
		new n_2.a_2("locales", p_2.a(LocaleTypes.Companion.getType())).e(localeFields).c(),
		new n_2.a_2("studyLevels", p_2.a(StudyLevelDescriptor.Companion.getDescriptor())).e(studyLevelFields).c(),
		new n_2.a_2("languages", p_2.a(LanguageTypes.Companion.getLanguage())).e(languageFields).c(),
		new n_2.a_2("nationalities", p_2.a(NationalityType.Companion.getType())).e(nationalityFields).c(),
		new n_2.a_2("phoneFormats", p_2.a(PhoneFormatType.Companion.getPhoneFormat())).e(phoneFormatFields).c(),
		new n_2.a_2("enabledBookingServices", p_2.a(ServiceType.Companion.getType())).b(CollectionsKt.listOf(new m_2.a_2("locale", new v_2("locale")).a())).c(),
		new n_2.a_2("socialSupportPhoneNumbers", p_2.a(SocialSupportPhoneNumberDescriptor.Companion.getDescriptor())).e(socialSupportFields).c(),
		new n_2.a_2("enabledParentAdTypes", p_2.a(ParentAdType2.Companion.getType())).b(CollectionsKt.listOf(new m_2.a_2("locale", new v_2("locale")).a())).c()
	});
	private static final List settingsFields = CollectionsKt.listOf(new n_2.a_2("settings", p_2.b(SettingsHolder.Companion.getSettings())).e(bookingSettingFields).c());

	private AppSettingsQuery() {

	}
}
