/*
 * Decompresses a raw deflate message in place: the compressed bytes move from the given Buffer
 * into an internal one, and the inflated result is written back into the given Buffer.
 */
package compression

import java.io.Closeable
import java.util.zip.Inflater
import okio.Buffer
import okio.InflaterSource

class MessageInflater(
    private val noContextTakeover: Boolean
) : Closeable {
    private val inflatedBuffer = Buffer()
    private val inflater = Inflater(true)
    private val inflaterSource = InflaterSource(inflatedBuffer, inflater)

    override fun close() = inflaterSource.close()

    fun inflate(buffer: Buffer) {
        require(inflatedBuffer.size == 0L)

        if (noContextTakeover) {
            inflater.reset()
        }

        val fourStraightBytes = 0xffff
        inflatedBuffer.writeAll(buffer)
        // Append two 0xff bytes after the compressed input
        inflatedBuffer.writeInt(fourStraightBytes)
        // bytesRead is cumulative, so the target adds the queued input to it; for example, 100
        // bytes read so far plus 10 queued gives 110, and the loop keeps inflating until all of
        // them are consumed.
        val totalBytesToRead = inflater.bytesRead + inflatedBuffer.size

        do {
            inflaterSource.readOrInflate(buffer, Long.MAX_VALUE)
        } while (inflater.bytesRead < totalBytesToRead)
    }
}
