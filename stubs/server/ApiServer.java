// Stand-in for the app's API server, which can't be had here: a small HTTP server written for this
// app from the requests its presenters send (ui/*/presenter), answering each path in the shape the
// app's beans read. It does the work over an in-memory Store (accounts, study, posts, coins...)
// whose catalogue is loaded from catalogue.json. Plain JDK HTTP server, Gson and zxing, no Android.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * The HTTP side: parses a request's parameters (query, form, JSON or multipart) into one map,
 * finds the user behind the "token" header, runs the path's route and answers
 * {"code":1,"message":...,"data":...}, or code 0 with a readable message when a route refuses.
 * Requests run one at a time on the server's thread, so the store needs no locks.
 */
public class ApiServer {
    static final Gson GSON = new Gson();

    /** A path's work: returns the answer's data (null for none) or throws a Refusal. */
    interface Route {
        Object answer(Req req);
    }

    /** A refused request, answered with code 0 and this message. */
    static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    /** A file part of a multipart request. */
    record Upload(String name, byte[] bytes) {
    }

    /** One request: its parameters, files, the address files are served under and its user. */
    static class Req {
        final Map<String, String> params;
        final List<Upload> files;
        final String base;
        final Store.User user;

        Req(Map<String, String> params, List<Upload> files, String base, Store.User user) {
            this.params = params;
            this.files = files;
            this.base = base;
            this.user = user;
        }

        /** The parameter, "" when absent; the app sends "null" for unset values, read as "". */
        String str(String key) {
            String v = params.get(key);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        String need(String key, String message) {
            String v = str(key);
            if (v.isEmpty()) {
                throw new Refusal(message);
            }
            return v;
        }

        int num(String key, int fallback) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The signed-in user; a request without a valid token is refused. */
        Store.User user() {
            if (user == null) {
                throw new Refusal("请先登录");
            }
            return user;
        }

        /** The user a request names by userId, or the signed-in user when it names none. */
        String userId() {
            return str("userId").isEmpty() ? user().id : str("userId");
        }

        /** Whether a time falls in the request's startTime..endTime days (yyyy-MM-dd, either may be empty). */
        boolean inRange(LocalDateTime time) {
            String day = time.toLocalDate().toString();
            return (str("startTime").isEmpty() || day.compareTo(str("startTime")) >= 0)
                    && (str("endTime").isEmpty() || day.compareTo(str("endTime")) <= 0);
        }

        /** The URL a stored file or catalogue picture name is served under. */
        String url(String name) {
            if (name == null) {
                return "";
            }
            return name.isEmpty() || name.startsWith("http") || name.startsWith("data:") ? name : base + "/files/" + name;
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Store store;
    private final Path files;

    private ApiServer(int port) throws IOException {
        store = Store.load();
        files = Files.createTempDirectory("api-server-files");
        HomeApi home = new HomeApi(store);
        home.register(this);
        new AccountApi(store).register(this);
        new TestApi(store).register(this);
        new FindApi(store).register(this);
        new CourseApi(store).register(this);
        new MineApi(store, home, files).register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on localhost; port 0 takes a free port. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("server not started on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server stand-in on http://localhost:" + server.port());
    }

    void on(String path, Route route) {
        routes.put(path, route);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            Route route = routes.get(path);
            try {
                if (route == null) {
                    throw new Refusal("接口不存在：" + path);
                }
                Req req = read(ex);
                Object data = route.answer(req);
                answer.put("code", 1);
                answer.put("message", "操作成功");
                answer.put("data", data);
            } catch (Refusal r) {
                answer.put("code", 0);
                answer.put("message", r.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer.put("code", 0);
                answer.put("message", "服务器内部错误");
            }
            byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        }
    }

    /**
     * Sends back an uploaded file; for a name the catalogue holds, plain generated content: a
     * chapter's audio is silence of its length, a picture one solid colour. Anything else is 404.
     */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path file = files.resolve(name).normalize();
        Store.Chapter chapter = store.chapters.values().stream().filter(c -> name.equals(c.audio)).findFirst()
                .orElse(null);
        byte[] body;
        String type;
        if (file.getParent().equals(files) && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
            type = Files.probeContentType(file);
        } else if (chapter != null) {
            body = silence(chapter.audioLength);
            type = "audio/wav";
        } else if (store.pictures.contains(name)) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[64 * 64];
            Arrays.fill(pixels, name.hashCode() & 0xFFFFFF);
            image.setRGB(0, 0, 64, 64, pixels, 0, 64);
            body = png(image);
            type = "image/png";
        } else {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    /** A WAV of silence: 8 kHz, mono, 8-bit unsigned (128 is the zero line). */
    private static byte[] silence(int seconds) throws IOException {
        byte[] samples = new byte[8000 * seconds];
        Arrays.fill(samples, (byte) 128);
        AudioFormat format = new AudioFormat(8000, 8, 1, false, false);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), format, samples.length),
                AudioFileFormat.Type.WAVE, out);
        return out.toByteArray();
    }

    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Reads the query and the body (form, JSON or multipart) into one parameter map. */
    private Req read(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        List<Upload> uploads = new ArrayList<>();
        decodeForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (type.startsWith("application/json") && body.length > 0) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8))
                    .getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonNull()) {
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (type.startsWith("multipart/form-data")) {
            decodeMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, uploads);
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "localhost:" + port());
        return new Req(params, uploads, base, store.userByToken(ex.getRequestHeaders().getFirst("token")));
    }

    private static void decodeForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Splits a multipart body on its boundary. The body is read as ISO-8859-1 so that each char is
     * one byte: file parts keep their bytes and fields are decoded again as UTF-8.
     */
    private static void decodeMultipart(byte[] body, String boundary, Map<String, String> params,
                                        List<Upload> uploads) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
                uploads.add(new Upload(UUID.randomUUID() + ext, content.getBytes(StandardCharsets.ISO_8859_1)));
            } else if (name != null) {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** A part header's attribute, as in: form-data; name="files"; filename="a.jpg". */
    private static String attribute(String head, String key) {
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    /** A map from alternating keys and values, for answers. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * One page of rows, as the app's page beans read it: records, total, size, current, pages.
     * The page number comes as pageNo (or page), from 1; pageSize defaults to 20.
     */
    static Map<String, Object> page(Req req, List<?> rows) {
        int size = Math.max(1, req.num("pageSize", 20));
        int current = Math.max(1, req.num("pageNo", req.num("page", 1)));
        int from = Math.min(rows.size(), (current - 1) * size);
        return map("records", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))),
                "total", rows.size(), "size", size, "current", current,
                "pages", (rows.size() + size - 1) / size);
    }
}
