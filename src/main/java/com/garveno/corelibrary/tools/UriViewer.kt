/*
 * Opens a URI in an external viewer, first with the given MIME type and read permission, then
 * without either.
 */
package com.garveno.corelibrary.tools

import android.content.Context
import android.content.Intent
import android.net.Uri

object UriViewer {
    fun openUri(context: Context, uri: Uri, mime: String, onError: (Exception) -> Unit) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mime)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // onError runs once per failed attempt, so it may run twice.
            onError(e)
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }
}
