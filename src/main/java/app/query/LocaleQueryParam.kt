/*
 * Exposes a locale string as a ValueHolder under the fixed key locale.
 */
package app.query

import app.values.ValueHolder

class LocaleQueryParam(private val locale: String) : ValueHolder {
  override fun getKey(): String = "locale"
  override fun getValue(): String =
    locale
}
