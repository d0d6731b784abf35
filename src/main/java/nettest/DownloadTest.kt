package nettest

import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the server's test images (random<size>x<size>.jpg in the server's directory) one after
 * another and counts the bytes received. status is 99 when the server cannot be reached or answers
 * with an error, so the screen can move on to another server.
 */
class DownloadTest(private val address: String) : Thread() {

    @Volatile
    var downloadedBytes = 0L

    @Volatile
    var status = 0

    @Volatile
    var finished = false

    /** The speed over the whole download, in Mbps, once it has finished. */
    @Volatile
    var value = 0.0

    override fun run() {
        startTime = System.nanoTime()
        downloadedBytes = 0L
        val buffer = ByteArray(8192)
        try {
            for (size in SIZES) {
                if (isInterrupted || System.nanoTime() - startTime > TIME_LIMIT_NANOS) break
                val connection = URL(address + "random" + size + "x" + size + ".jpg").openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.useCaches = false
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    status = 99
                    break
                }
                connection.inputStream.use { input ->
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        downloadedBytes += read
                    }
                }
                connection.disconnect()
            }
        } catch (e: Exception) {
            status = 99
        }
        value = computeSpeed(downloadedBytes)
        finished = true
    }

    companion object {
        private val SIZES = intArrayOf(350, 500, 750, 1000, 1500)
        private const val TIME_LIMIT_NANOS = 15_000_000_000L

        /** When the running download started (System.nanoTime). */
        @Volatile
        @JvmStatic
        var startTime = 0L

        /** Mbps for the given bytes received since the running download started. */
        @JvmStatic
        fun computeSpeed(bytes: Long): Double {
            val seconds = (System.nanoTime() - startTime) / 1e9
            if (bytes <= 0L || seconds <= 0.0) return 0.0
            return bytes * 8 / 1e6 / seconds
        }

        /** A measured speed as the result screen shows it: Mbps to two decimals. */
        @JvmStatic
        fun score(value: Double): Double = Math.round(value * 100) / 100.0
    }
}
