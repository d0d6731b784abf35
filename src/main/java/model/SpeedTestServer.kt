package model

/**
 * One entry of the speed-test server list, with the attributes the list gives for each server.
 * url is the server's upload address; its directory holds the download files.
 */
data class SpeedTestServer(
    val url: String,
    val lat: String,
    val lon: String,
    val name: String,
    val country: String,
    val cc: String,
    val sponsor: String,
    val id: String,
    val host: String,
)
