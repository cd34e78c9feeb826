package compression

import java.io.Closeable
import java.util.zip.Deflater
import okio.Buffer
import okio.ByteString
import okio.DeflaterSink

class MessageDeflater(
    private val noContextTakeover: Boolean
) : Closeable {
    private val deflatedBuffer = Buffer()
    /**
     * The true flag selects raw deflate output, with no zlib header or checksum.
     */
    private val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
    private val deflaterSink = DeflaterSink(deflatedBuffer, deflater)

    override fun close() = deflaterSink.close()

    private fun endsWithTail(buffer: Buffer, tail: ByteString) =
        buffer.v1(buffer.i2() - tail.size, tail)

    fun deflate(buffer: Buffer) {
        require(deflatedBuffer.i2() == 0L)

        // Without context takeover the dictionary is dropped, so each message can be decompressed
        // independently.
        if (noContextTakeover) {
            deflater.reset()
        }

        deflaterSink.L0(buffer, buffer.i2())
        deflaterSink.flush()

        if (endsWithTail(deflatedBuffer, deflateTail())) {
            // Cut the last four bytes off the deflated output
            val newSize = deflatedBuffer.i2() - 4
            deflatedBuffer.U1().use { cursor ->
                cursor.h(newSize)
            }
        }
        else {
            deflatedBuffer.m0(0)
        }

        buffer.L0(deflatedBuffer, deflatedBuffer.i2())
    }
}
