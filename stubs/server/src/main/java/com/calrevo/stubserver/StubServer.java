package com.calrevo.stubserver;

/*
* Replacement for the app's backend server, which can't be had: the app (com.calrevo.app) talks
* over Retrofit to a server whose code and data are not part of this project. This stand-in
* answers every endpoint declared in the app's http/api/*.kt (all under tfcar/), with the
* envelopes, encodings and status rules written down in docs/API.md, from reference data in
* data.json plus in-memory state for the writes. It also serves the web pages the app opens
* (view/*.html), small generated images (img/*) and an object-store upload target (oss/*).
*
* Built only on the JDK's com.sun.net.httpserver and Gson; it binds to 127.0.0.1 only.
* Stand-ins for outside services: the SMS gateway (codes are printed to stdout), the platform's
* merchant reviewer (applications are approved at once), and the payment service (orders stay
* unpaid).
*/

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

  private final HttpServer http;
  private final ExecutorService pool;
  private final Api api;
  private final Map<String, byte[]> oss = new ConcurrentHashMap<>();
  private final Map<String, byte[]> images = new ConcurrentHashMap<>();

  private StubServer(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
    pool = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "stub-server");
      t.setDaemon(true);
      return t;
    });
    api = new Api(this);
    http.createContext("/", this::handle);
    http.setExecutor(pool);
    http.start();
  }

  /** Starts a server on 127.0.0.1; port 0 picks a free port. */
  public static StubServer start(int port) {
    try {
      return new StubServer(port);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public int port() { return http.getAddress().getPort(); }

  public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

  public void stop() {
    http.stop(0);
    pool.shutdownNow();
  }

  /** The last SMS code issued for this phone, or null. */
  public String smsCode(String phone) { return api.smsCode(phone); }
  /** The lead and service forms received so far (stored, with their "_type"). */
  public java.util.List<com.google.gson.JsonObject> forms() { return api.forms(); }
  /** The viewing appointments booked so far, newest first. */
  public java.util.List<com.google.gson.JsonObject> appointments() { return api.appointments(); }

  public static void main(String[] args) throws InterruptedException {
    StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println(s.baseUrl());
    Thread.currentThread().join();
  }

  // ---------------------------------------------------------------- request plumbing

  /** One parsed request: query and form parameters merged, JSON body, caller. */
  static final class Req {
    final String method, path;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    JsonObject json = new JsonObject();
    String token;
    Api.User user;
    String[] vars = new String[0];

    Req(String method, String path) { this.method = method; this.path = path; }

    /** First value of a parameter; absent, empty-array and literal "null" values count as null. */
    String p(String k) {
      List<String> v = params.get(k);
      if (v == null || v.isEmpty()) return null;
      String s = v.get(0);
      return s == null || s.equals("null") ? null : s;
    }

    List<String> all(String k) {
      List<String> out = new ArrayList<>();
      for (String s : params.getOrDefault(k, List.of())) if (s != null && !s.isEmpty() && !s.equals("null")) out.add(s);
      return out;
    }

    String p(String k, String def) { String s = p(k); return s == null ? def : s; }

    int i(String k, int def) {
      try { String s = p(k); return s == null || s.isBlank() ? def : (int) Double.parseDouble(s.trim()); }
      catch (NumberFormatException e) { return def; }
    }

    /** A JSON body string field ("" when absent or null). */
    String j(String k) { return Api.str(json, k); }
  }

  /** An app-level failure, answered as HTTP 200 with this status and message. */
  static final class ApiEx extends RuntimeException {
    final int status;
    ApiEx(int status, String msg) { super(msg); this.status = status; }
  }

  static ApiEx fail(String msg) { return new ApiEx(500, msg); }

  private void handle(HttpExchange ex) throws IOException {
    try (ex) {
      String raw = ex.getRequestURI().getRawPath();
      String path = decodePath(raw.startsWith("/") ? raw.substring(1) : raw);
      Req r = new Req(ex.getRequestMethod().toUpperCase(), path);
      parseParams(r.params, ex.getRequestURI().getRawQuery());
      byte[] body = ex.getRequestBody().readAllBytes();
      String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
      if (path.startsWith("oss/")) { oss(ex, r, body); return; }
      if (path.startsWith("img/")) { send(ex, 200, "image/png", image(path)); return; }
      String text = new String(body, StandardCharsets.UTF_8).trim();
      if (ct.contains("x-www-form-urlencoded")) parseParams(r.params, text);
      else if (text.startsWith("{")) {
        try { r.json = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException ignored) { }
      }
      String auth = ex.getRequestHeaders().getFirst("Authorization");
      if (auth == null) auth = ex.getRequestHeaders().getFirst("token");
      if (auth == null) auth = r.p("token");
      r.token = lastWord(auth);
      if (path.startsWith("tfcar/")) {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(api.call(r)).getBytes(StandardCharsets.UTF_8));
      } else if (path.startsWith("view/") && path.endsWith(".html")) {
        String html = api.webPage(r, path.substring(5, path.length() - 5));
        send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
            (html == null ? "<html><body><h1>404</h1></body></html>" : html).getBytes(StandardCharsets.UTF_8));
      } else if (path.isEmpty()) {
        send(ex, 200, "text/plain; charset=utf-8", "stub server".getBytes(StandardCharsets.UTF_8));
      } else {
        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
      }
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }

  private void oss(HttpExchange ex, Req r, byte[] body) throws IOException {
    String name = r.path.substring(4);
    if (r.method.equals("PUT") || r.method.equals("POST")) {
      oss.put(name, body);
      send(ex, 200, "text/plain; charset=utf-8", (baseUrl() + "oss/" + name).getBytes(StandardCharsets.UTF_8));
    } else {
      byte[] b = oss.get(name);
      if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
      else send(ex, 200, contentType(name), b);
    }
  }

  private static String contentType(String name) {
    String n = name.toLowerCase();
    if (n.endsWith(".png")) return "image/png";
    if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
    if (n.endsWith(".gif")) return "image/gif";
    if (n.endsWith(".webp")) return "image/webp";
    return "application/octet-stream";
  }

  /** A small solid-colour PNG, its colour derived from the name. */
  private byte[] image(String name) {
    return images.computeIfAbsent(name, n -> {
      BufferedImage img = new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB);
      Color c = new Color(0x404040 | (n.hashCode() & 0xBFBFBF));
      for (int x = 0; x < 32; x++) for (int y = 0; y < 24; y++) img.setRGB(x, y, c.getRGB());
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
      return out.toByteArray();
    });
  }

  private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) { ex.sendResponseHeaders(code, -1); return; }
    ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
    if (b.length > 0) ex.getResponseBody().write(b);
  }

  private static void parseParams(Map<String, List<String>> into, String raw) {
    if (raw == null || raw.isEmpty()) return;
    for (String kv : raw.split("&")) {
      if (kv.isEmpty()) continue;
      int eq = kv.indexOf('=');
      String k = decode(eq < 0 ? kv : kv.substring(0, eq)), v = eq < 0 ? "" : decode(kv.substring(eq + 1));
      into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }
  }

  /** Query and form values: '+' is a space. */
  private static String decode(String s) {
    try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
  }

  /** Path segments: '+' stays '+'. */
  private static String decodePath(String s) { return decode(s.replace("+", "%2B")); }

  static String lastWord(String s) {
    if (s == null || s.isBlank()) return null;
    String[] w = s.trim().split("\\s+");
    return w[w.length - 1];
  }

  // ---------------------------------------------------------------- JSON helpers

  /** Builds a JSON object from key/value pairs. */
  static JsonObject o(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
    return o;
  }

  static JsonElement tree(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement e) return e;
    if (v instanceof Number n) return new JsonPrimitive(n);
    if (v instanceof String s) return new JsonPrimitive(s);
    if (v instanceof Boolean b) return new JsonPrimitive(b);
    return GSON.toJsonTree(v);
  }

  static JsonArray arr(Iterable<? extends JsonElement> items) {
    JsonArray a = new JsonArray();
    for (JsonElement e : items) a.add(e);
    return a;
  }

  /** A Spring-style page of 1-based page number (0 counts as 1). */
  static JsonObject page(List<? extends JsonElement> all, int page, int size) {
    int p = Math.max(page, 1), from = Math.min((p - 1) * size, all.size()), to = Math.min(from + size, all.size());
    return o("totalElements", all.size(), "pages", (all.size() + size - 1) / size, "number", p - 1, "size", size,
        "content", arr(all.subList(from, to)));
  }

  /**
  * A copy for the wire: relative paths into this server (img/, view/, oss/) get the base URL,
  * and internal "_"-keys are dropped.
  */
  JsonElement abs(JsonElement e) {
    if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
    if (e.isJsonObject()) {
      JsonObject out = new JsonObject();
      for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet())
        if (!m.getKey().startsWith("_")) out.add(m.getKey(), abs(m.getValue()));
      return out;
    }
    if (e.isJsonArray()) {
      JsonArray out = new JsonArray();
      for (JsonElement x : e.getAsJsonArray()) out.add(abs(x));
      return out;
    }
    if (e.getAsJsonPrimitive().isString()) {
      String s = e.getAsString();
      if (s.startsWith("img/") || s.startsWith("view/") || s.startsWith("oss/")) return new JsonPrimitive(baseUrl() + s);
    }
    return e;
  }

  // ---------------------------------------------------------------- time helpers

  static long now() { return System.currentTimeMillis(); }

  static String iso(long ms) {
    return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
  }

  static String stamp() {
    return LocalDateTime.now(ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
  }

  static LocalDate today() { return LocalDate.now(ZONE); }

  /** Epoch ms of "yyyy", "yyyy-MM", "yyyy-MM-dd" (optionally followed by "T..." or " HH:mm"); null if not a date. */
  static Long ms(String s) {
    if (s == null) return null;
    var m = java.util.regex.Pattern.compile("^(\\d{4})(?:-(\\d{1,2}))?(?:-(\\d{1,2}))?(?:[T ](\\d{1,2}):(\\d{2}))?").matcher(s.trim());
    if (!m.find()) return null;
    try {
      LocalDateTime t = LocalDateTime.of(Integer.parseInt(m.group(1)), m.group(2) == null ? 1 : Integer.parseInt(m.group(2)),
          m.group(3) == null ? 1 : Integer.parseInt(m.group(3)), m.group(4) == null ? 0 : Integer.parseInt(m.group(4)),
          m.group(5) == null ? 0 : Integer.parseInt(m.group(5)));
      return t.atZone(ZONE).toInstant().toEpochMilli();
    } catch (RuntimeException e) {
      return null;
    }
  }

  static InputStream resource(String name) { return StubServer.class.getResourceAsStream("/" + name); }
}
