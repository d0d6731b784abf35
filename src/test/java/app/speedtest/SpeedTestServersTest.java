/*
 * Runs the speed-test client classes against a LocalSpeedTestServer that setUp starts anew for
 * each test and announces through the JVM-wide system property "speedtest.server". The tests
 * expect every client class here to resolve its server from that property, so tearDown clears it
 * before stopping the server, and the unreachable test simply overrides it with NO_SERVER. The
 * tests check the server list and config fetched from the local server, that download and upload
 * byte counts equal what the server itself recorded, and what each class yields when nothing
 * answers.
 */
package app.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import config.ConfigData;
import model.SpeedTestServer;
import nettest.DownloadTest;
import nettest.UploadTest;
import speedtest.ConfigThread;
import speedtestserver.LocalSpeedTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The speed test's server side as the setting "speedtest.server" points it at the local server:
 * the server list, the config, the bytes a download and an upload move, and a server that cannot
 * be reached.
 */
@RunWith(RobolectricTestRunner.class)
// The transfers need nothing the app sets up at start, so the plain Application hosts them.
@Config(application = android.app.Application.class)
public class SpeedTestServersTest {

    /** Nothing listens on port 1 of this machine: every request to it fails. */
    private static final String NO_SERVER = "http://127.0.0.1:1";

    /**
     * Replaced in each setUp; the tests read its baseUrl and its sent and received byte counters.
     */
    private LocalSpeedTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalSpeedTestServer(2, "Testville", "Test Net").start();
        // Set only after start, once baseUrl is known, and before any client object is created.
        System.setProperty("speedtest.server", server.baseUrl());
    }

    @After
    public void tearDown() {
        // Clearing first means no later test in this JVM points at a stopped server; it also
        // undoes the NO_SERVER override.
        System.clearProperty("speedtest.server");
        server.stop();
    }

    @Test
    public void theListNamesTheServersAndTheConfigTheClient() {
        List<SpeedTestServer> servers = new ServerListFetcher(new ArrayList<>()).fetch();

        assertEquals(2, servers.size());
        // Each entry's URL is built from the local server's base URL plus "/speedtest/upload.php".
        assertEquals(server.baseUrl() + "/speedtest/upload.php", servers.get(0).getUrl());
        assertEquals("Testville", servers.get(0).getName());
        assertEquals("2", servers.get(1).getId());

        // run() is called directly on the test thread, so getResult is filled once it returns.
        ConfigThread config = new ConfigThread(0);
        config.run();
        ConfigData result = config.getResult();
        assertEquals("Testville", result.serverCity);
        assertEquals("Test Net", result.providerName);
    }

    @Test
    public void downloadAndUploadSpeedsComeFromTheBytesMoved() {
        String upload = new ServerListFetcher(new ArrayList<>()).fetch().get(0).getUrl();
        DownloadTest download = new DownloadTest(upload.substring(0, upload.lastIndexOf('/') + 1));
        download.run();
        assertEquals(0, download.getStatus());
        assertTrue(download.getFinished());
        // The count must match the server's own exactly, so the speed in getValue rests on bytes
        // actually moved.
        assertEquals(server.bytesSent(), download.getDownloadedBytes());
        assertTrue(download.getValue() > 0);

        UploadTest uploadTest = new UploadTest();
        uploadTest.setAddress(upload);
        uploadTest.run();
        assertTrue(uploadTest.getFinished());
        assertEquals(server.bytesReceived(), uploadTest.getUploadedBytes());
        assertTrue(uploadTest.getValue() > 0);
    }

    @Test
    public void aServerThatCannotBeReachedGivesNoListNoConfigAndDownloadStatus99() {
        // Overrides setUp's value for this test only.
        System.setProperty("speedtest.server", NO_SERVER);
        assertTrue(new ServerListFetcher(new ArrayList<>()).fetch().isEmpty());

        ConfigThread config = new ConfigThread(0);
        config.run();
        assertNull(config.getResult());

        DownloadTest download = new DownloadTest(NO_SERVER + "/speedtest/");
        download.run();
        // A failed request must still end with getFinished true, with status 99 instead of the 0 a
        // successful download reports.
        assertEquals(99, download.getStatus());
        assertTrue(download.getFinished());
    }
}
