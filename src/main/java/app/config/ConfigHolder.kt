/*
 * Keeps one AppConfig in the companion's lateinit config; every accessor returns that same object,
 * so config must be assigned before any read.
 */
package app.config

import app.settings.AppConfig

abstract class ConfigHolder {

  companion object {
    lateinit var config: AppConfig

    // The accessors the readers use
    fun get(): AppConfig = config
    fun getInstance(): AppConfig = config
    fun getAppSettings(): AppConfig = config
    fun instance(): AppConfig = config
    @get:JvmName("instanceConfig")
    val instance: AppConfig get() = config
    val appSettingsHolder get() = this
    fun getPackageId() = config.packageId
  }

}
