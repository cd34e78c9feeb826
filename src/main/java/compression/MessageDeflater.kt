/*
 * Compresses a message in place as raw deflate: the input Buffer is drained into the compressor
 * and refilled with the compressed bytes. With noContextTakeover set, each call starts from a
 * fresh compressor state instead of building on earlier messages.
 */
package compression

import java.io.Closeable
import java.util.zip.Deflater
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.DeflaterSink

class MessageDeflater(
    private val noContextTakeover: Boolean
) : Closeable {
    private val deflatedBuffer = Buffer()
    private val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
    private val deflaterSink = DeflaterSink(deflatedBuffer, deflater)

    override fun close() = deflaterSink.close()

    private fun endsWithTail(buffer: Buffer, tail: ByteString) =
        buffer.rangeEquals(buffer.size - tail.size, tail)

    fun deflate(buffer: Buffer) {
        // Any leftover output would be mixed into this message, so the call requires the output
        // buffer to start empty.
        require(deflatedBuffer.size == 0L)

        if (noContextTakeover) {
            deflater.reset()
        }

        deflaterSink.write(buffer, buffer.size)
        deflaterSink.flush()

        // Example: 20 deflated bytes ending with the deflateTail() bytes shrink to 16, while
        // output lacking that tail gets one zero byte appended instead.
        if (endsWithTail(deflatedBuffer, deflateTail())) {
            // Cut the last four bytes off the deflated output
            val newSize = deflatedBuffer.size - 4
            deflatedBuffer.readAndWriteUnsafe().use { cursor ->
                cursor.resizeBuffer(newSize)
            }
        }
        else {
            deflatedBuffer.writeByte(0)
        }

        buffer.write(deflatedBuffer, deflatedBuffer.size)
    }
}

/** The empty deflate block that a sync flush ends with. */
private fun deflateTail(): ByteString = "000000ffff".decodeHex()
