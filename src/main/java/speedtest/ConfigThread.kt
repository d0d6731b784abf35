package speedtest

import app.speedtest.serverAddress
import config.ConfigData
import org.jsoup.Jsoup
import org.jsoup.parser.Parser
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches the speed-test config and keeps what it says about the client (its city and its
 * provider) in result. result stays null when the config cannot be had.
 */
class ConfigThread(val kind: Int) : Thread() {

    @Volatile
    var result: ConfigData? = null

    override fun run() {
        try {
            val connection = URL(serverAddress("https://www.speedtest.net/speedtest-config.php")).openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return
            val xml = connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
            val client = Jsoup.parse(xml, "", Parser.xmlParser()).selectFirst("client") ?: return
            result = ConfigData(client.attr("city"), client.attr("isp"))
        } catch (e: Exception) {
            result = null
        }
    }
}
