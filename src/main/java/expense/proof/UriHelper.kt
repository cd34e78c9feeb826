/*
 * Reads a Uri's display name, raw bytes and MIME type, using the ContentResolver or, for
 * non-content Uris, the file system. Each method stands alone and holds no state.
 */
package expense.proof

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

object UriHelper {
    fun getFileName(context: Context, uri: Uri): String {
        var result: String? = null
        val cursor = context.contentResolver?.query(uri, null, null, null, null)
        // The display name is read only when the cursor has a first row and a DISPLAY_NAME column,
        // and a null cursor fails both checks.
        val hasRow = cursor?.moveToFirst() == true
        val columnIndex = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME) ?: -1
        if (columnIndex != -1 && hasRow) {
            result = cursor?.getString(columnIndex)
        }
        cursor?.close()
        // Without a display name, the last path segment is used, then an empty string.
        return result ?: uri.lastPathSegment ?: ""
    }

    fun readBytes(context: Context, uri: Uri): ByteArray {
        // use closes the stream, and a null stream gives an empty array.
        return context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: byteArrayOf()
    }

    fun getMimeTypeOrDefault(context: Context, uri: Uri): String {
        return getMimeType(context, uri)
            ?: "image/jpg" // fallback
    }

    fun getMimeType(context: Context, uri: Uri): String? {
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.getType(uri)
        } else {
            val isPathExisting = File(uri.path ?: "").exists()
            if (isPathExisting) {
                MimeTypeMap.getFileExtensionFromUrl(uri.toString())?.let { ext ->
                    MimeTypeMap.getSingleton().takeIf { it.hasExtension(ext) }?.getMimeTypeFromExtension(
                        ext
                    )
                }
            } else {
                // A missing file gives null, which getMimeTypeOrDefault replaces with its
                // fallback.
                null
            }
        }
    }
}
