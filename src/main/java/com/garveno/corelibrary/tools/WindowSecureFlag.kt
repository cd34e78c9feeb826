/*
 * Sets or clears only FLAG_SECURE on the window, which keeps its content out of screenshots and
 * non-secure displays.
 */
package com.garveno.corelibrary.tools

import android.view.Window
import android.view.WindowManager

object WindowSecureFlag {
    fun setSecure(window: Window, secure: Boolean) {
        if (secure) window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
