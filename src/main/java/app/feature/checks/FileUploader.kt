package app.feature.checks

import android.util.Log
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import app.net.body.B_2
import app.net.body.C_2
import app.net.body.x_2
import app.net.body.y_2
import app.net.body.z_2

object FileUploader {

    /**
     * The request runs synchronously on the calling thread, so it must stay off the main thread.
     * callback runs on that same thread.
     */
    fun uploadFile(
        url: String,
        data: HashMap<String, String>,
        mimeType: String,
        fileContent: ByteArray,
        callback: (code: Int, message: String?) -> Unit
    ) {
        val mediaType = x_2.e.a(mimeType)
        val requestBody = C_2.a.i(fileContent, mediaType)

        val multipartBuilder = y_2.a_2()
        for ((key, value) in data) {
            multipartBuilder.a(key, value)
        }

        multipartBuilder.b("file", null, requestBody).e()

        multipartBuilder.f(x_2.e.a("multipart/form-data"))

        val request: B_2 = B_2.a_2()
            .j(url)
            .g(multipartBuilder.e())
            .a("Content-Type", "multipart/form-data")
            .b()

        val client = z_2().D()
            .d()

        // Only IOException is caught; any other exception reaches the caller.
        try {
            val response = FirebasePerfOkHttpClient.execute(client.b(request))
            Log.i("LOGY_NETWORK", "API Upload file" + response.B())
            Log.i("LOGY_NETWORK", "API Upload file" + response.g0())
            Log.i("LOGY_NETWORK", "API Upload file" + response.a())
            callback(response.B(), response.g0())
        } catch (e: IOException) {
            // -1 marks a transport failure, and the message is never null here.
            callback(-1, e.message.orEmpty())
        }
    }
}
