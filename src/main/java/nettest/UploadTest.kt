package nettest

import java.net.HttpURLConnection
import java.net.URL

/**
 * Posts blocks of bytes of growing size to the server's upload address and counts the bytes sent.
 */
class UploadTest : Thread() {

    var address = ""

    @Volatile
    var uploadedBytes = 0L

    @Volatile
    var finished = false

    /** The speed over the whole upload, in Mbps, once it has finished. */
    @Volatile
    var value = 0.0

    @Volatile
    private var startTime = 0L

    /** Mbps for the bytes sent so far. */
    fun currentSpeed(): Double {
        val seconds = (System.nanoTime() - startTime) / 1e9
        if (startTime == 0L || uploadedBytes <= 0L || seconds <= 0.0) return 0.0
        return uploadedBytes * 8 / 1e6 / seconds
    }

    override fun run() {
        startTime = System.nanoTime()
        uploadedBytes = 0L
        try {
            for (size in SIZES) {
                if (isInterrupted || System.nanoTime() - startTime > TIME_LIMIT_NANOS) break
                val block = ByteArray(size)
                val connection = URL(address).openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.doOutput = true
                connection.requestMethod = "POST"
                connection.setFixedLengthStreamingMode(size)
                connection.outputStream.use { output ->
                    var sent = 0
                    while (sent < size) {
                        val chunk = minOf(8192, size - sent)
                        output.write(block, sent, chunk)
                        sent += chunk
                        uploadedBytes += chunk
                    }
                }
                if (connection.responseCode != HttpURLConnection.HTTP_OK) break
                connection.inputStream.use { it.readBytes() }
                connection.disconnect()
            }
        } catch (e: Exception) {
            // A failed post ends the upload with what was sent so far.
        }
        value = currentSpeed()
        finished = true
    }

    companion object {
        private val SIZES = intArrayOf(250_000, 500_000, 1_000_000)
        private const val TIME_LIMIT_NANOS = 15_000_000_000L

        /** A measured speed as the result screen shows it: Mbps to two decimals. */
        @JvmStatic
        fun score(value: Double): Double = Math.round(value * 100) / 100.0
    }
}
