package app.speedtest

import android.util.Log
import G8.C_2
import G8.h1_2
import H8.o_2
import model.SpeedTestServer
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * Results are appended to the given list, which is never cleared, so repeated calls accumulate
 * entries.
 */
class ServerListFetcher(val servers: ArrayList<SpeedTestServer>) {
    fun fetch(): List<SpeedTestServer> {
        return try {
            val httpURLConnection = URL("https://www.speedtest.net/speedtest-servers-static.php").openConnection() as HttpURLConnection
            httpURLConnection.requestMethod = "GET"
            httpURLConnection.connectTimeout = 5000
            // Any status other than 200 yields an empty list and the body is not read.
            if (httpURLConnection.responseCode != 200) {
                return emptyList()
            }
            val reader = BufferedReader(InputStreamReader(httpURLConnection.inputStream, Charsets.UTF_8), 8192)
            // use closes the reader even when reading throws.
            val xml = reader.use { it.readText() }
            val xmlTreeBuilder = h1_2()
            val document: F8.h_2 = A2.h_2(xmlTreeBuilder).R(xml, "")
            a.a_2.a0("server")
            val evaluator: H8.m_2 = o_2.h("server")
            a.a_2.c0(evaluator)
            val elements = C_2()
            com.bumptech.glide.c_2.s0(A2.h_2(document, elements, evaluator, 9), document)
            val iterator = elements.iterator()
            while (iterator.hasNext()) {
                val server = iterator.next() as F8.k
                // Each field is read by name from the matched server element and passed on
                // unchanged.
                val url = server.b("url")
                val lat = server.b("lat")
                val lon = server.b("lon")
                val name = server.b("name")
                val country = server.b("country")
                val cc = server.b("cc")
                val sponsor = server.b("sponsor")
                val id = server.b("id")
                val host = server.b("host")
                servers.add(SpeedTestServer(url, lat, lon, name, country, cc, sponsor, id, host))
            }
            Log.d("TAG", "fetchSpeedTestServers: $servers")
            servers
        } catch (e: Exception) {
            emptyList()
        }
    }
}
