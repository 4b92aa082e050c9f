// Stand-in for the app's backend (http://203.0.113.10/api/ and http://203.0.113.20/api/Datk2/) and for the
// news service (http://v.juhe.cn/toutiao/index), none of which can be had here. It listens on 127.0.0.1 only,
// as the HTTP proxy that the app's requests are pointed at (http.proxyHost / http.proxyPort). It keeps no
// accounts, goods or orders: each answer is computed from the request, with its sign checked by the app's rule.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class BackendStandIn {
    public static final int GOOD_SIGN = 1;
    public static final int BAD_SIGN = -1;

    private final HttpServer server;
    private final String signKey;
    private final String agentId;
    private final String newsAppKey;

    /** Starts the stand-in on 127.0.0.1 at the given port (0 for a free one). */
    public BackendStandIn(int port, String signKey, String agentId, String newsAppKey) throws IOException {
        this.signKey = signKey;
        this.agentId = agentId;
        this.newsAppKey = newsAppKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getRawPath();
        String action = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> params = new LinkedHashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                if (pair.isEmpty()) continue;
                String[] nameValue = pair.split("=", 2);
                params.put(decode(nameValue[0]), nameValue.length > 1 ? decode(nameValue[1]) : "");
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("action", action);
        answer.put("path", path);
        answer.put("host", exchange.getRequestHeaders().getFirst("Host"));
        answer.put("method", exchange.getRequestMethod());
        answer.put("params", params);
        if (params.containsKey("sign")) {
            String expected = params.containsKey("login_name")
                    ? md5(action + params.get("login_name") + signKey)
                    : md5(action + params.get("phone") + signKey + agentId);
            answer.put("code", expected.equals(params.get("sign")) ? GOOD_SIGN : BAD_SIGN);
        } else if (params.containsKey("key")) {
            answer.put("code", newsAppKey.equals(params.get("key")) ? GOOD_SIGN : BAD_SIGN);
        }
        byte[] body = new JSONObject(answer).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
