package app.settings2;

import F3.m_2;
import F3.n_2;
import F3.p_2;
import F3.v_2;

import app.model.SettingsHolder;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExternalServiceConfig {
	public static final ExternalServiceConfig instance = new ExternalServiceConfig();

	public final List getSettings() {
		return settingsSelections;
	}

	private static final List externalServiceSelections = CollectionsKt.listOf(new n_2.a_2("externalServiceUrl", StringDescriptor.Companion.getDescriptor()).b(CollectionsKt.listOf(new m_2.a_2("externalService", new v_2("externalService")).a())).c());
	private static final List settingsSelections = CollectionsKt.listOf(new n_2.a_2("settings", p_2.b(SettingsHolder.Companion.getSettings())).e(externalServiceSelections).c());

	private ExternalServiceConfig() {

	}
}
