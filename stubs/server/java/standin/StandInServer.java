// Stand-in for the app's backend server, payment gateway, geocoder (Nominatim shape) and router (OSRM shape), on 127.0.0.1.
// Run: main (port 8089), or StandInServer.start(port) / stop() from tests. Data: stubs/server/data.json (-Dstandin.data=...).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static standin.Backend.o;

public final class StandInServer {

    private static final Pattern API = Pattern.compile("/(api|taxi)/(.+?)/?");
    private static volatile boolean gatewayPays;
    private static byte[] placeholder;

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Backend api;

    /** Test-only switch: the gateway normally answers unpaid (Status=NOK) and moves no credit. */
    public static void setGatewayPays(boolean pays) {
        gatewayPays = pays;
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public static void main(String[] args) throws IOException {
        start(8089);
        System.out.println("stand-in server on http://127.0.0.1:8089/");
    }

    private StandInServer(int port) throws IOException {
        try {
            api = new Backend(new JSONObject(Files.readString(Path.of(System.getProperty("standin.data", "stubs/server/data.json")))));
        } catch (JSONException e) {
            throw new IOException("bad data file", e);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            // "//" from a base ending in "/" plus a path starting with one, and paths ending in a space
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/").strip();
            Map<String, String> params = form(ex.getRequestURI().getRawQuery());
            Map<String, byte[]> files = new HashMap<>();
            body(ex, params, files);
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            Matcher m = API.matcher(path);
            if (m.matches() && m.group(2).equals("payments/charge_wallet")) {
                String link;
                synchronized (api) {
                    link = api.gateway(params, gatewayPays);
                }
                ex.getResponseHeaders().set("Location", link);
                ex.sendResponseHeaders(302, -1);
            } else if (m.matches()) {
                JSONObject res;
                synchronized (api) {
                    res = api.call(m.group(2), new Backend.Req(params, files, m.group(1).equals("taxi"), base));
                }
                send(ex, 200, "application/json; charset=utf-8", res.toString());
            } else if (path.startsWith("/images/")) {
                byte[] upload;
                synchronized (api) {
                    upload = api.uploads.get(path.substring(path.lastIndexOf('/') + 1));
                }
                if (upload != null && path.startsWith("/images/lost_things/")) send(ex, 200, "image/jpeg", upload);
                else send(ex, 200, "image/png", placeholder());
            } else if (path.equals("/nominatim/reverse")) {
                send(ex, 200, "application/json; charset=utf-8", reverse(Backend.dbl(params.getOrDefault("lat", "")),
                        Backend.dbl(params.getOrDefault("lon", ""))).toString());
            } else if (path.equals("/nominatim/search")) {
                send(ex, 200, "application/json; charset=utf-8", search(params.getOrDefault("q", "")).toString());
            } else if (path.startsWith("/osrm/route/v1/driving/")) {
                send(ex, 200, "application/json; charset=utf-8", route(path.substring(23)).toString());
            } else if (path.equals("/standin/advance")) {
                JSONObject res;
                synchronized (api) {
                    res = api.advance(Backend.num(params.getOrDefault("order", "")));
                }
                send(ex, 200, "application/json; charset=utf-8", res.toString());
            } else if (path.equals("/rules")) {
                StringBuilder b = new StringBuilder("<h3>قوانین و مقررات</h3><ol>");
                JSONArray rules = api.data.optJSONArray("rules");
                for (int i = 0; rules != null && i < rules.length(); i++) b.append("<li>").append(esc(rules.optString(i))).append("</li>");
                page(ex, 200, b.append("</ol>").toString());
            } else if (path.startsWith("/share/")) {
                share(ex, path.substring(7));
            } else {
                send(ex, 404, "application/json; charset=utf-8", o("status", "error", "message", "not found: " + path).toString());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", o("status", "error", "message", String.valueOf(e)).toString());
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (pair.isEmpty()) continue;
                out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        return out;
    }

    /** Form fields (urlencoded or multipart text parts) go into params, multipart file parts into files. */
    private static void body(HttpExchange ex, Map<String, String> params, Map<String, byte[]> files) throws IOException {
        byte[] in = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) {
            params.putAll(form(new String(in, StandardCharsets.UTF_8)));
            return;
        }
        byte[] sep = ("--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        for (int start = indexOf(in, sep, 0); start >= 0; ) {
            int next = indexOf(in, sep, start + sep.length);
            if (next < 0) break;
            int headEnd = indexOf(in, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(in, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] part = Arrays.copyOfRange(in, headEnd + 4, Math.max(headEnd + 4, next - 2));
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (name.find()) {
                    if (head.contains("filename=")) files.put(name.group(1), part);
                    else params.put(name.group(1), new String(part, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static void page(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, "text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"></head><body dir=\"rtl\">" + body + "</body></html>");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static synchronized byte[] placeholder() {
        if (placeholder == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0xE0E0E0));
            g.fillRect(0, 0, 64, 64);
            g.setColor(new Color(0x9E9E9E));
            g.drawRect(8, 8, 47, 47);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            placeholder = out.toByteArray();
        }
        return placeholder;
    }

    private void share(HttpExchange ex, String code) throws IOException {
        StringBuilder b = new StringBuilder();
        synchronized (api) {
            Backend.Order o = api.byCode(code.strip());
            if (o == null) {
                page(ex, 404, "<h3>سفر یافت نشد</h3>");
                return;
            }
            b.append("<h3>سفر ").append(Backend.code(o)).append("</h3><p>").append(esc(api.label("status_labels", o.status)))
                    .append("</p><p>مبدا: ").append(esc(o.src.optString("address"))).append("</p><p>مقصد: ")
                    .append(esc(o.dst.optString("address"))).append("</p><p>زمان حرکت: ").append(esc(o.start)).append("</p>");
            for (JSONObject d : o.drivers)
                b.append("<p>سفیر: ").append(esc(d.optString("driver_name"))).append(" - ").append(esc(d.optString("car_name"))).append("</p>");
        }
        page(ex, 200, b.toString());
    }

    // ---------------------------------------------------------------- geocoder and router

    /** Nominatim-shaped reverse answer: the named area covering the point, else names computed from it. */
    private JSONObject reverse(double lat, double lon) {
        // Reverse lookup here always returns an address: a point outside every area gets names
        // computed from its coordinates. Nominatim instead answers with an error object when it
        // finds nothing at the point.
        JSONObject area = null;
        double best = Double.MAX_VALUE;
        for (JSONObject a : Backend.list(api.data, "areas")) {
            double d = Backend.km(lat, lon, a.optDouble("lat"), a.optDouble("lon"));
            if (d <= a.optDouble("radius_km") && d < best) {
                best = d;
                area = a;
            }
        }
        int h = Math.floorMod((int) Math.round(lat * 500) * 31 + (int) Math.round(lon * 500), 9973);
        JSONObject address;
        if (area == null) {
            String province = String.format(Locale.US, "ناحیه %d-%d", (int) Math.floor(lat), (int) Math.floor(lon));
            address = o("province", province, "state", province, "city", String.format(Locale.US, "آبادی %.1f-%.1f", lat, lon),
                    "road", "جاده " + (h % 90 + 10));
        } else {
            JSONArray roads = area.optJSONArray("roads"), hoods = area.optJSONArray("neighbourhoods");
            address = o("province", area.optString("province"), "state", area.optString("province"), "city", area.optString("city"),
                    "county", area.optString("city"), "neighbourhood", hoods.optString(h % hoods.length()),
                    "road", roads.optString(h / 7 % roads.length()));
        }
        Backend.put(address, "country", "ایران", "country_code", "ir");
        return o("place_id", h, "lat", String.valueOf(lat), "lon", String.valueOf(lon), "address", address,
                "display_name", String.join("، ", address.optString("road"), address.optString("city"), address.optString("province"), "ایران"));
    }

    /** Data-file places and areas whose names hold every word of q ("iran"/"ایران" and "+" ignored). */
    private JSONArray search(String q) {
        // Only q is read, so limit and other query options are ignored and every matching
        // candidate is returned. Nominatim caps search results, with a default limit of 10.
        List<String> words = new ArrayList<>();
        for (String w : q.toLowerCase(Locale.ROOT).split("[\\s+]+"))
            if (!w.isEmpty() && !w.equals("iran") && !w.equals("ایران")) words.add(w);
        JSONArray out = new JSONArray();
        if (words.isEmpty()) return out;
        List<JSONObject> candidates = new ArrayList<>(Backend.list(api.data, "places"));
        for (JSONObject a : Backend.list(api.data, "areas")) candidates.add(o("name", a.optString("city"), "lat", a.optDouble("lat"), "lon", a.optDouble("lon")));
        for (JSONObject p : candidates) {
            String names = (p.optString("name") + " " + p.optString("en")).toLowerCase(Locale.ROOT);
            if (words.stream().allMatch(names::contains)) {
                JSONObject r = reverse(p.optDouble("lat"), p.optDouble("lon"));
                out.put(Backend.put(r, "display_name", p.optString("name") + "، " + r.optString("display_name"), "type", "place"));
            }
        }
        return out;
    }

    /** OSRM-shaped route: great-circle distance times the data's road factor, at the data's speed. */
    private JSONObject route(String coords) {
        // Only the first two lng,lat pairs are used, and any further waypoints and query options
        // are ignored. No geometry is returned, unlike OSRM, which routes through every given
        // coordinate and includes a route geometry by default.
        double[] c = new double[4];
        String[] parts = coords.split("[;,]");
        // With fewer than two pairs this returns code InvalidQuery inside an HTTP 200 response,
        // whereas OSRM reports such query errors with status 400.
        if (parts.length < 4) return o("code", "InvalidQuery", "message", "need two lng,lat pairs");
        for (int i = 0; i < 4; i++) c[i] = Backend.dbl(parts[i]);
        double meters = Math.round(Backend.km(c[1], c[0], c[3], c[2]) * 1000 * api.data.optDouble("road_factor", 1.25) * 10) / 10.0;
        double seconds = Math.round(meters / (api.data.optDouble("speed_kmh", 30) / 3.6) * 10) / 10.0;
        JSONObject leg = o("distance", meters, "duration", seconds, "weight", seconds, "summary", "", "steps", new JSONArray());
        return o("code", "Ok", "routes", new JSONArray().put(o("distance", meters, "duration", seconds, "weight", seconds,
                        "weight_name", "routability", "legs", new JSONArray().put(leg))),
                "waypoints", new JSONArray().put(o("name", "", "location", new JSONArray(List.of(c[0], c[1]))))
                        .put(o("name", "", "location", new JSONArray(List.of(c[2], c[3])))));
    }
}
