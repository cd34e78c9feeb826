/*
 * Describes a second settings query tree whose only child is externalServiceUrl, a nullable string
 * selected by the externalService variable. getSettings returns this shared list through the
 * single instance.
 */
package app.settings2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.model.SettingsHolder;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExternalServiceConfig {
	public static final ExternalServiceConfig instance = new ExternalServiceConfig();

	public final List<CompiledSelection> getSettings() {
		return settingsSelections;
	}

	private static final List externalServiceSelections = CollectionsKt.listOf(new CompiledField.Builder("externalServiceUrl", StringDescriptor.Companion.getDescriptor()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("externalService", new CompiledVariable("externalService")).build())).build());
	/**
	 * Declared after externalServiceSelections because static fields initialize in order; swapped,
	 * the nested list would be read while still null.
	 */
	private static final List settingsSelections = CollectionsKt.listOf(new CompiledField.Builder("settings", new CompiledNotNullType(SettingsHolder.Companion.getSettings())).selections(externalServiceSelections).build());

	private ExternalServiceConfig() {

	}
}
