// Stand-in for the web services the app calls by fixed URL (wallpapers, weather, policy page): a loopback proxy.
package loopback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * start() makes this JVM's HTTP and HTTPS proxy a server on 127.0.0.1 (any free port), so the
 * code's URLs stay as they are: OkHttp and HttpURLConnection honour http(s).proxyHost/Port. It
 * serves the hosts below from the files under loopback/HOST/ on the class path, builds the
 * wallpaper API's JSON from loopback/wallpapers.json, and answers HTTPS for api.map.baidu.com
 * with the self-signed certificate in loopback.p12, which it makes the JVM's trust store. Any other
 * host gets 404 (HTTP) or 403 (HTTPS tunnel), so nothing leaves the machine.
 */
public final class LoopbackServer {
    private static final String WALLPAPER_HOST = "service.aibizhi.adesk.com";
    private static final String HTTPS_HOST = "api.map.baidu.com";
    private static final String STARTED = "loopback.server.port";
    private static final String PASSWORD = "loopback";

    private LoopbackServer() {
    }

    /** Starts the server and sets the JVM properties; once per JVM, later calls return at once. */
    public static synchronized void start() {
        // A system property, not a field: Robolectric loads this class once per sandbox.
        if (System.getProperty(STARTED) != null) {
            return;
        }
        try {
            byte[] store = resource("loopback.p12");
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(new ByteArrayInputStream(store), PASSWORD.toCharArray());
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            File trustStore = File.createTempFile("loopback", ".p12");
            trustStore.deleteOnExit();
            Files.write(trustStore.toPath(), store);

            ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            daemon(() -> {
                while (true) {
                    try {
                        Socket socket = server.accept();
                        daemon(() -> serve(socket, tls));
                    } catch (IOException e) {
                        return;
                    }
                }
            });
            String host = server.getInetAddress().getHostAddress();
            String port = String.valueOf(server.getLocalPort());
            System.setProperty("http.proxyHost", host);
            System.setProperty("http.proxyPort", port);
            System.setProperty("https.proxyHost", host);
            System.setProperty("https.proxyPort", port);
            System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty(STARTED, port);
        } catch (Exception e) {
            throw new IllegalStateException("loopback server did not start", e);
        }
    }

    private static void daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "loopback-server");
        thread.setDaemon(true);
        thread.start();
    }

    /** One request a connection: a proxy GET (absolute URL), or CONNECT then one GET inside TLS. */
    private static void serve(Socket socket, SSLContext tls) {
        try (Socket plain = socket) {
            String[] request = readHead(plain.getInputStream());
            if (request == null) {
                return;
            }
            if (request[0].equals("CONNECT")) {
                String host = request[1].split(":")[0];
                OutputStream out = plain.getOutputStream();
                if (!host.equals(HTTPS_HOST)) {
                    out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    return;
                }
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                try (SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(plain, host, plain.getPort(), true)) {
                    secure.setUseClientMode(false);
                    String[] inner = readHead(secure.getInputStream());
                    if (inner != null) {
                        respond(secure.getOutputStream(), host, URI.create(inner[1]));
                    }
                }
            } else {
                URI uri = URI.create(request[1]);
                respond(plain.getOutputStream(), uri.getHost() != null ? uri.getHost() : request[2], uri);
            }
        } catch (Exception e) {
            // the client went away or sent no request: nothing to answer
        }
    }

    /** Request line and headers: {method, target, Host header}; null at end of stream. */
    private static String[] readHead(InputStream in) throws IOException {
        String[] head = null;
        String host = "";
        for (String line; !(line = readLine(in)).isEmpty(); ) {
            if (head == null) {
                head = line.split(" ");
            } else if (line.regionMatches(true, 0, "Host:", 0, 5)) {
                host = line.substring(5).trim().split(":")[0];
            }
        }
        return head == null ? null : new String[]{head[0], head[1], host};
    }

    /** Reads byte by byte, so nothing after the head (e.g. a TLS hello) is taken from the socket. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1 && b != '\n'; ) {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString("UTF-8");
    }

    private static void respond(OutputStream out, String host, URI uri) throws IOException {
        String path = uri.getPath();
        String status = "200 OK";
        String type;
        byte[] body;
        if (host.equals(WALLPAPER_HOST) && path.startsWith("/v1/vertical/category")) {
            type = "application/json;charset=utf-8";
            body = wallpaperApi(path, query(uri.getRawQuery())).getBytes(StandardCharsets.UTF_8);
        } else {
            body = (host + path).contains("..") ? null : resource(host + (path.endsWith("/") ? path + "index.json" : path));
            type = path.endsWith(".png") ? "image/png"
                    : path.endsWith(".html") ? "text/html;charset=utf-8" : "application/json;charset=utf-8";
        }
        if (body == null) {
            status = "404 Not Found";
            type = "text/plain";
            body = new byte[0];
        }
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    /**
     * /v1/vertical/category: the categories (id, rname); /v1/vertical/category/{id}/vertical:
     * that category's wallpapers from skip, at most limit, thumb and img pointing back here.
     */
    private static String wallpaperApi(String path, Map<String, String> query) throws IOException {
        JSONArray categories = JSON.parseArray(new String(resource("wallpapers.json"), StandardCharsets.UTF_8));
        JSONObject res = new JSONObject();
        String[] parts = path.split("/");
        if (parts.length == 4) {
            JSONArray list = new JSONArray();
            for (JSONObject category : categories.toJavaList(JSONObject.class)) {
                list.add(new JSONObject().fluentPut("id", category.getString("id")).fluentPut("rname", category.getString("rname")));
            }
            res.put("category", list);
        } else if (parts.length == 6 && parts[5].equals("vertical")) {
            JSONArray vertical = new JSONArray();
            int skip = Integer.parseInt(query.getOrDefault("skip", "0"));
            int limit = Integer.parseInt(query.getOrDefault("limit", "30"));
            for (JSONObject category : categories.toJavaList(JSONObject.class)) {
                if (!category.getString("id").equals(parts[4])) {
                    continue;
                }
                JSONArray images = category.getJSONArray("images");
                for (int i = skip; i < images.size() && vertical.size() < limit; i++) {
                    String url = "http://" + WALLPAPER_HOST + "/wallpaper/" + images.getString(i);
                    vertical.add(new JSONObject().fluentPut("id", parts[4] + "-" + i).fluentPut("thumb", url).fluentPut("img", url));
                }
            }
            res.put("vertical", vertical);
        } else {
            return new JSONObject().fluentPut("msg", "not found").fluentPut("code", 404).toJSONString();
        }
        return new JSONObject().fluentPut("msg", "success").fluentPut("code", 0).fluentPut("res", res).toJSONString();
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return query;
    }

    /** A file under loopback/ on the class path, or null. */
    private static byte[] resource(String name) throws IOException {
        try (InputStream in = LoopbackServer.class.getResourceAsStream(name)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
