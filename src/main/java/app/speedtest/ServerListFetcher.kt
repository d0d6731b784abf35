/*
 * Downloads a server list with HTTP GET and parses the body as XML with jsoup. It turns every
 * server element's attributes into a SpeedTestServer and appends it to the list given to the
 * constructor. On success it returns that same list. A non-200 response or any exception returns
 * an empty list instead, though servers added before an exception stay in the caller's list.
 */
package app.speedtest

import android.util.Log
import org.jsoup.helper.Validate
import org.jsoup.nodes.Document
import org.jsoup.parser.Parser
import org.jsoup.select.Collector
import org.jsoup.select.Evaluator
import org.jsoup.select.QueryParser
import model.SpeedTestServer
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class ServerListFetcher(val servers: ArrayList<SpeedTestServer>) {
    fun fetch(): List<SpeedTestServer> {
        return try {
            val httpURLConnection = URL(serverAddress("https://www.speedtest.net/speedtest-servers-static.php")).openConnection() as HttpURLConnection
            httpURLConnection.requestMethod = "GET"
            // Only connecting is limited to five seconds; no read timeout is set.
            httpURLConnection.connectTimeout = 5000
            if (httpURLConnection.responseCode != HttpURLConnection.HTTP_OK) {
                httpURLConnection.disconnect()
                return emptyList()
            }
            val reader = BufferedReader(InputStreamReader(httpURLConnection.inputStream, Charsets.UTF_8), 8192)
            // use closes the reader, and the stream with it, even if reading throws.
            val xml = reader.use { it.readText() }
            val xmlTreeBuilder = Parser.xmlParser()
            val document: Document = xmlTreeBuilder.parseInput(xml, "")
            Validate.notEmpty("server")
            val evaluator: Evaluator = QueryParser.parse("server")
            Validate.notNull(evaluator)
            // Collects all elements matching the selector server, at any depth in the document.
            val elements = Collector.collect(evaluator, document)
            val iterator = elements.iterator()
            while (iterator.hasNext()) {
                val server = iterator.next()
                // A missing attribute comes back as an empty string, so every field is a non-null
                // string.
                val url = server.attr("url")
                val lat = server.attr("lat")
                val lon = server.attr("lon")
                val name = server.attr("name")
                val country = server.attr("country")
                val cc = server.attr("cc")
                val sponsor = server.attr("sponsor")
                val id = server.attr("id")
                val host = server.attr("host")
                servers.add(SpeedTestServer(url, lat, lon, name, country, cc, sponsor, id, host))
            }
            Log.d("TAG", "fetchSpeedTestServers: $servers")
            // The constructor's list is returned, so each further call appends to it again.
            servers
        } catch (e: Exception) {
            Log.e("TAG", "fetchSpeedTestServers: ", e)
            emptyList()
        }
    }
}
