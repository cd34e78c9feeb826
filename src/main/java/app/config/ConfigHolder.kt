package app.config

import app.settings.AppConfig

abstract class ConfigHolder {

  companion object {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so assign it
     * before any read.
     */
    lateinit var config: AppConfig
  }

}
