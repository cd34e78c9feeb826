package app.query

import app.values.ValueHolder

/**
 * Exposes the locale string unchanged under the "locale" query key.
 */
class LocaleQueryParam(private val locale: String) : ValueHolder<String> {
  override val key: String = "locale"
  override val value: String
    get() = locale
}
