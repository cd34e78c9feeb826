/*
 * Implements ConfigContract without members of its own, keeping only the context and flag.
 */
package app.setup

import android.content.Context
import app.contract.ConfigContract

class ConfigProvider(private val appContext: Context, private val debugMode: Boolean) : ConfigContract
