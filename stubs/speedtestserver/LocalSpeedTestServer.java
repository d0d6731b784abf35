package speedtestserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the speed-test servers the app names (the server list, the config and the test
 * servers): a small HTTP server on 127.0.0.1 and a free port. The app reaches it when the system
 * property "speedtest.server" is set to {@link #baseUrl()}.
 * <ul>
 * <li>/speedtest-servers-static.php: a server list of as many entries as asked, each naming this
 * server (upload address /speedtest/upload.php, download files beside it);</li>
 * <li>/speedtest-config.php: the client's address, city and provider;</li>
 * <li>/speedtest/random&lt;n&gt;x&lt;n&gt;.jpg: n*n bytes;</li>
 * <li>/speedtest/upload.php: takes a POST body and answers with its size (a GET answers at once).</li>
 * </ul>
 * Run alone with {@code java speedtestserver.LocalSpeedTestServer}: it prints its base address.
 */
public final class LocalSpeedTestServer {

    private static final Pattern DOWNLOAD = Pattern.compile("/speedtest/random(\\d+)x(\\d+)\\.jpg");

    private final int servers;
    private final String city;
    private final String provider;
    private final AtomicLong bytesSent = new AtomicLong();
    private final AtomicLong bytesReceived = new AtomicLong();
    private final byte[] block = new byte[64 * 1024];
    private HttpServer server;
    private ExecutorService executor;

    /** servers: how many entries the list names (0 gives an empty list). */
    public LocalSpeedTestServer(int servers, String city, String provider) {
        this.servers = servers;
        this.city = city;
        this.provider = provider;
        new Random(1).nextBytes(block);
    }

    public LocalSpeedTestServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The address to put in the system property "speedtest.server". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public long bytesSent() {
        return bytesSent.get();
    }

    public long bytesReceived() {
        return bytesReceived.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher download = DOWNLOAD.matcher(path);
            if (path.equals("/speedtest-servers-static.php")) {
                answer(exchange, serverList());
            } else if (path.equals("/speedtest-config.php")) {
                String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
                answer(exchange, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings><client ip=\"" + ip
                        + "\" city=\"" + city + "\" isp=\"" + provider + "\"/></settings>\n");
            } else if (download.matches()) {
                long size = Long.parseLong(download.group(1)) * Long.parseLong(download.group(2));
                exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
                exchange.sendResponseHeaders(200, size);
                try (OutputStream out = exchange.getResponseBody()) {
                    long left = size;
                    while (left > 0) {
                        int n = (int) Math.min(block.length, left);
                        out.write(block, 0, n);
                        left -= n;
                        bytesSent.addAndGet(n);
                    }
                }
            } else if (path.equals("/speedtest/upload.php")) {
                long size = 0;
                byte[] buffer = new byte[16 * 1024];
                try (InputStream in = exchange.getRequestBody()) {
                    int n;
                    while ((n = in.read(buffer)) >= 0) {
                        size += n;
                    }
                }
                bytesReceived.addAndGet(size);
                answer(exchange, "size=" + size);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private String serverList() {
        String base = baseUrl();
        String host = base.substring("http://".length());
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n<servers>\n");
        for (int i = 1; i <= servers; i++) {
            xml.append("<server url=\"").append(base).append("/speedtest/upload.php\" lat=\"0\" lon=\"0\" name=\"")
                    .append(city).append("\" country=\"Local\" cc=\"LO\" sponsor=\"").append(provider)
                    .append("\" id=\"").append(i).append("\" host=\"").append(host).append("\"/>\n");
        }
        return xml.append("</servers>\n</settings>\n").toString();
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        LocalSpeedTestServer local = new LocalSpeedTestServer(1, "Localhost", "Local Network").start();
        System.out.println(local.baseUrl());
        Thread.currentThread().join();
    }
}
