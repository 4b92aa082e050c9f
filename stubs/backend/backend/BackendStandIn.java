// Stand-in for the app's backend (http://203.0.113.10/api/ and http://203.0.113.20/api/Datk2/) and for the
// news service (http://v.juhe.cn/toutiao/index), none of which can be had here. It listens on 127.0.0.1 only,
// as the HTTP proxy that the app's requests are pointed at (http.proxyHost / http.proxyPort). It keeps no
// accounts, goods or orders: each answer is computed from the request, with its sign checked by the app's rule.
// It reads each request line as the client sent it, so a value with a space or UTF-8 text arrives whole.
package backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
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

    private final ServerSocket server;
    private final String signKey;
    private final String agentId;
    private final String newsAppKey;

    /** Starts the stand-in on 127.0.0.1 at the given port (0 for a free one). */
    public BackendStandIn(int port, String signKey, String agentId, String newsAppKey) throws IOException {
        this.signKey = signKey;
        this.agentId = agentId;
        this.newsAppKey = newsAppKey;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "backend-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                answer(new BufferedInputStream(socket.getInputStream()), socket.getOutputStream());
            } catch (IOException | RuntimeException e) {
                // A closed server ends the loop; a broken request ends only its connection.
            }
        }
    }

    private void answer(InputStream in, OutputStream out) throws IOException {
        String line = readLine(in);
        String method = line.substring(0, line.indexOf(' '));
        String target = line.substring(method.length() + 1, line.lastIndexOf(' '));
        String host = null;
        int length = 0;
        for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
            String[] nameValue = header.split(":", 2);
            if (nameValue[0].equalsIgnoreCase("Host")) host = nameValue[1].trim();
            if (nameValue[0].equalsIgnoreCase("Content-Length")) length = Integer.parseInt(nameValue[1].trim());
        }
        in.readNBytes(length);
        if (target.startsWith("http://")) target = target.substring(target.indexOf('/', "http://".length()));
        int mark = target.indexOf('?');
        String path = mark < 0 ? target : target.substring(0, mark);
        String action = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> params = new LinkedHashMap<>();
        if (mark >= 0) {
            for (String pair : target.substring(mark + 1).split("&")) {
                if (pair.isEmpty()) continue;
                String[] nameValue = pair.split("=", 2);
                params.put(decode(nameValue[0]), nameValue.length > 1 ? decode(nameValue[1]) : "");
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("action", action);
        answer.put("path", path);
        answer.put("host", host);
        answer.put("method", method);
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
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    /** One line of the request, without its CRLF, read as UTF-8. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) throw new IOException("request ended early");
            if (b != '\r') line.write(b);
        }
        return line.toString(StandardCharsets.UTF_8);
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
