/*
 * Defines content with an optional media type, a byte length and a method g that writes the bytes
 * to an okio sink. Companion factories build it from a ByteString, a byte array slice or a string.
 * Each factory returns an anonymous subclass that captures its source and writes it on every g
 * call.
 */
package km

import java.nio.charset.Charset
import kotlin.text.Charsets
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType as x_2
import okhttp3.internal.checkOffsetAndCount as l
import okio.BufferedSink
import okio.ByteString

/** Content with an optional media type and a length that writes itself to a sink. */
abstract class C_2 {
    abstract fun b(): x_2?

    abstract fun a(): Long

    abstract fun g(sink: BufferedSink)

    open fun e(): Boolean = false

    open fun f(): Boolean = false

    companion object a_2 {
        @JvmStatic
        fun b(contentType: x_2?, content: ByteString): C_2 = content.e(contentType)

        @JvmStatic
        fun c(contentType: x_2?, content: ByteArray): C_2 = d(contentType, content)

        // Encodes with the content type's charset; without one, UTF-8 is used and added to the content type.
        fun String.a(contentType: x_2? = null): C_2 {
            var charset: Charset = Charsets.UTF_8
            var finalContentType = contentType
            if (finalContentType != null) {
                val resolvedCharset = finalContentType.charset()
                // A content type without a charset gets "; charset=utf-8" appended, so the
                // declared type matches the UTF-8 bytes. With no content type at all, UTF-8 is
                // used and the type stays null.
                if (resolvedCharset == null) {
                    charset = Charsets.UTF_8
                    finalContentType =
                        "$finalContentType; charset=utf-8".toMediaType()
                } else {
                    charset = resolvedCharset
                }
            }
            val bytes = toByteArray(charset)
            return bytes.f(finalContentType, 0, bytes.size)
        }

        fun ByteString.e(contentType: x_2?): C_2 =
            object : C_2() {
                override fun b(): x_2? = contentType

                override fun a(): Long = this@e.size.toLong()

                override fun g(sink: BufferedSink) {
                    sink.write(this@e)
                }
            }

        fun d(
            contentType: x_2?,
            content: ByteArray,
            byteOffset: Int = 0,
            byteCount: Int = content.size,
        ): C_2 = content.f(contentType, byteOffset, byteCount)

        fun ByteArray.f(contentType: x_2? = null, byteOffset: Int = 0, byteCount: Int = size): C_2 {
            // Checks that the offset and count fit the array size, so an out-of-range slice fails
            // when the content is built rather than when g writes it.
            l(size.toLong(), byteOffset.toLong(), byteCount.toLong())
            return object : C_2() {
                override fun b(): x_2? = contentType

                // The length is the slice count, not the array size. A 10-byte array with offset 2
                // and count 5 reports 5 and writes bytes 2 to 6.
                override fun a(): Long = byteCount.toLong()

                override fun g(sink: BufferedSink) {
                    sink.write(this@f, byteOffset, byteCount)
                }
            }
        }
    }
}
