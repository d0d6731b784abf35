package app.speedtest

import java.net.URL

/**
 * The speed-test addresses stay as the code names them. The system property "speedtest.server"
 * (a base such as http://127.0.0.1:8080), when set, points them at that host instead: the path
 * and query are kept.
 */
fun serverAddress(address: String): String {
    val base = System.getProperty("speedtest.server") ?: return address
    return base.trimEnd('/') + URL(address).file
}

/** Fetches the server list into servers (appending) and returns what it holds. */
fun serverListFetcher(servers: ArrayList<model.SpeedTestServer>): List<model.SpeedTestServer> =
    ServerListFetcher(servers).fetch()
