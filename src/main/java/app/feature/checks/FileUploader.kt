/*
 * Sends a byte array as a multipart form POST with extra text fields and reports the outcome
 * through a callback. Each map entry becomes a text field, and the bytes become a part named
 * "file" with the given MIME type. The call runs through Firebase Performance's OkHttp wrapper
 * using a synchronous execute, so the calling thread is blocked until the response arrives.
 */
package app.feature.checks

import android.util.Log
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient

object FileUploader {

    fun uploadFile(
        url: String,
        data: HashMap<String, String>,
        mimeType: String,
        fileContent: ByteArray,
        callback: (code: Int, message: String) -> Unit
    ) {
        // toMediaType throws IllegalArgumentException for a malformed MIME string, before any
        // request is built.
        val mediaType = mimeType.toMediaType()
        val requestBody = fileContent.toRequestBody(mediaType)

        val multipartBuilder = MultipartBody.Builder()
        for ((key, value) in data) {
            multipartBuilder.addFormDataPart(key, value)
        }

        // The file part comes after every text field and has no filename.
        multipartBuilder.addFormDataPart("file", null, requestBody).build()

        multipartBuilder.setType("multipart/form-data".toMediaType())

        val request: Request = Request.Builder()
            .url(url)
            .post(multipartBuilder.build())
            .addHeader("Content-Type", "multipart/form-data")
            .build()

        val client = OkHttpClient().newBuilder()
            .build()

        try {
            // use closes the response once the callback returns, so the body can't be read after
            // that.
            FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
                Log.i("LOGY_NETWORK", "API Upload file" + response.code)
                Log.i("LOGY_NETWORK", "API Upload file" + response.message)
                Log.i("LOGY_NETWORK", "API Upload file" + response.body)
                callback(response.code, response.message)
            }
        } catch (e: IOException) {
            // A connection or read failure reaches the callback as code -1 with the exception
            // text, or an empty string when the message is null; other exception types go up to
            // the caller.
            callback(-1, e.message.orEmpty())
        }
    }
}
