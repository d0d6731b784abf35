package nettest

import java.net.HttpURLConnection
import java.net.URL

/**
 * Measures the round trip to a speed-test server: one HTTP request after another to the server's
 * address, the first one always, until the screen marks the test finished or interrupts it. pingValue is the last round
 * trip in milliseconds; latency is the shortest one measured.
 */
class PingTest(private val address: String) : Thread() {

    @Volatile
    var pingValue = 0.0

    @Volatile
    var latency = 0.0

    @Volatile
    var finished = false

    override fun run() {
        // At least one round trip is measured, even when the screen marks the test finished at once.
        do {
            try {
                val start = System.nanoTime()
                val connection = URL(address).openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.useCaches = false
                connection.responseCode
                connection.inputStream.use { it.readBytes() }
                connection.disconnect()
                val millis = (System.nanoTime() - start) / 1_000_000.0
                pingValue = millis
                if (latency == 0.0 || millis < latency) {
                    latency = millis
                }
                sleep(50)
            } catch (e: InterruptedException) {
                return
            } catch (e: Exception) {
                return
            }
        } while (!finished && !isInterrupted)
    }
}
