/*
 * Serves the app's tfcar JSON endpoints and a few HTML pages from state held in memory, seeded
 * once from the data.json resource. The constructor loads the seed, turns seed used cars and new
 * cars into full vehicle beans, then registers every route. call matches a request to the first
 * route by method and path segments, resolves the user from the token, runs the handler and wraps
 * its result or error in a status/data/msg envelope. call, webPage and the small accessors all
 * lock this instance, so handlers run one at a time over the shared maps and lists. Ids for users,
 * cars, messages, ledger entries, orders and other records all come from the single seq counter.
 */
package com.calrevo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.calrevo.stubserver.StubServer.ApiEx;
import com.calrevo.stubserver.StubServer.Req;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.calrevo.stubserver.StubServer.arr;
import static com.calrevo.stubserver.StubServer.fail;
import static com.calrevo.stubserver.StubServer.iso;
import static com.calrevo.stubserver.StubServer.ms;
import static com.calrevo.stubserver.StubServer.now;
import static com.calrevo.stubserver.StubServer.o;
import static com.calrevo.stubserver.StubServer.page;
import static com.calrevo.stubserver.StubServer.today;

/** The tfcar/ endpoints, the web pages and the in-memory state behind them. */
final class Api {
  /**
   * Whatever a handler returns becomes the envelope's data after StubServer.tree and srv.abs;
   * throwing the ApiEx made by fail turns into that exception's status and message instead.
   */
  interface H { Object go(Req r); }

  /**
   * segs is the full spec path split on "/", so it starts with the "tfcar" segment, and a segment
   * written as {name} matches any value and is captured in order into Req.vars.
   */
  record Route(String method, String[] segs, boolean needsUser, H h) { }

  /** One app user and everything the server keeps for them. */
  static final class User {
    long id;
    String phone, nickname, avatar = "img/avatar.png", birthday = "";
    /**
     * businessType stays 0 until approve sets it to 1 (personal seller, via busCus) or 2
     * (business, via busPlat), and busAuth becomes 1 at the same moment; merchant refuses to post
     * a car unless busAuth is 1.
     */
    int gender, businessType, busAuth;
    /**
     * The points balance; points is the only place that changes it, and it writes a ledger entry
     * each time.
     */
    long integral;
    /**
     * Day of the last sign-in, compared with today() so each user can sign in once per day.
     */
    LocalDate signed;
    JsonObject address, busCus, busPlat;
    /**
     * ledger, subs, orders and messages are kept newest first, because every writer inserts at
     * index 0, so page 1 of each list shows the latest items.
     */
    final List<JsonObject> ledger = new ArrayList<>(), subs = new ArrayList<>(), orders = new ArrayList<>(), messages = new ArrayList<>();
    /**
     * Insertion order is kept so recent can list newest first; re-adding an id already present
     * does not move it, so a car keeps the position of its first favouriting.
     */
    final LinkedHashSet<Long> favUsed = new LinkedHashSet<>(), favNew = new LinkedHashSet<>();
    /**
     * Car inds viewed, newest first, capped at 50 by viewed.
     */
    final List<Long> footprint = new ArrayList<>();
  }

  static final int PAGE = 20;
  /** Exact-match car filters (each also as a repeated plural key); a car's place 0 means "anywhere". */
  static final String[] EXACT = {"carBrand", "carColor", "carModel", "carSeries", "driveType", "emissionStandardType", "fuelType",
      "gearboxType", "saleType", "seat", "ind", "carId", "currentArea", "currentCity", "currentProvincial"};
  /**
   * Each range field is filtered by <field>Ge and <field>Lt bounds and by a repeated <field>s key
   * read as consecutive lower/upper pairs.
   */
  static final String[] RANGE = {"currentPrice", "displacement", "mileage", "dateOfRegistration"};

  private final StubServer srv;
  private final JsonObject d;
  private final List<Route> routes = new ArrayList<>();
  private final SecureRandom rnd = new SecureRandom();
  /**
   * smsIssued keeps the last code sent to each phone for smsCode; smsLive holds the same code only
   * until checkCode accepts it once.
   */
  private final Map<String, String> smsIssued = new HashMap<>(), smsLive = new HashMap<>();
  /**
   * Any number of tokens can point to one user; a token stays here until logout or account
   * cancellation removes it.
   */
  private final Map<String, User> tokens = new HashMap<>();
  private final Map<Long, User> users = new LinkedHashMap<>();
  /**
   * cars holds seed used cars and cars posted by sellers; newCars holds seed records only and is
   * never written by a route.
   */
  private final List<JsonObject> cars = new ArrayList<>(), newCars = new ArrayList<>();
  private final List<JsonObject> appointments = new ArrayList<>(), forms = new ArrayList<>(), payOrders = new ArrayList<>();
  /**
   * Shared id counter; user ids and posted car inds start at 10000, so no user has id 0, which is
   * what num gives for a car without an _owner.
   */
  private long seq = 10000;

  Api(StubServer srv) {
    this.srv = srv;
    // A missing or unreadable data.json makes construction fail with an UncheckedIOException.
    try (InputStream in = StubServer.resource("data.json")) {
      d = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    // Seed used cars: the seed fields are laid over the vehicle bean, reg becomes
    // dateOfRegistration as epoch milliseconds in text, quick and sellerPhone move to the internal
    // _quick and _phone keys, and every seed car starts on the market (status 2) with no _owner.
    for (JsonObject c : objs(d, "cars")) {
      JsonObject v = vehicle(c);
      v.remove("reg");
      v.remove("quick");
      v.remove("sellerPhone");
      v.addProperty("dateOfRegistration", String.valueOf(ms(str(c, "reg"))));
      v.add("_quick", c.get("quick"));
      v.addProperty("_phone", str(c, "sellerPhone"));
      v.addProperty("id", c.get("ind").getAsLong());
      v.addProperty("status", 2);
      cars.add(v);
    }
    // Seed new cars get ind from their id and a brand marker looked up from the brand catalogue;
    // their dateOfRegistration is their uTime.
    for (JsonObject c : objs(d, "newCars")) {
      JsonObject v = vehicle(c);
      v.addProperty("ind", c.get("id").getAsLong());
      v.addProperty("carName", str(c, "seoName"));
      v.addProperty("carBrandMarker", brandName(c.get("carBrand").getAsLong()));
      v.addProperty("dateOfRegistration", String.valueOf(c.get("uTime").getAsLong()));
      v.addProperty("status", 2);
      newCars.add(v);
    }
    // Must run after d is set, because routes() reads the system object from it while registering.
    routes();
  }

  /**
   * Unlike smsLive, this still answers after the code has been used to log in.
   */
  String smsCode(String phone) { synchronized (this) { return smsIssued.get(phone); } }
  List<JsonObject> forms() { synchronized (this) { return new ArrayList<>(forms); } }
  List<JsonObject> appointments() { synchronized (this) { return new ArrayList<>(appointments); } }

  // ---------------------------------------------------------------- dispatch

  private void on(String spec, H h) { add(spec, h, null); }

  /** A route that answers logged-out callers too (the caller is still known when a token is sent). */
  private void open(String spec, H h) { add(spec, h, false); }

  private void add(String spec, H h, Boolean needsUser) {
    // A spec is "METHOD path"; the method part must match Req.method exactly and the path keeps
    // its tfcar prefix for matching.
    String[] mp = spec.split(" ", 2);
    String p = mp[1].substring("tfcar/".length());
    // An explicit flag from open wins; otherwise a route needs a user when its path is under cus/
    // (except the verify and login paths, which also covers login/um) or starts with one of the
    // listed prefixes. For example "GET tfcar/car/isCollect/{ind}" needs a user and "GET
    // tfcar/car/list" does not. A handler that reads r.user must be on a route that needs one, or
    // it fails for logged-out callers.
    boolean user = needsUser != null ? needsUser
        : p.startsWith("cus/") && !p.startsWith("cus/auth/verify") && !p.startsWith("cus/auth/login")
        || p.matches("(card/|busInfoBasic|customerInfoAddr|integral/order|threeService|message/|car/(collect|unCollect|isCollect)/|newCar/collect).*");
    routes.add(new Route(mp[0], mp[1].split("/"), user, h));
  }

  synchronized JsonObject call(Req r) {
    // The user is looked up again on every call, so a token removed by logout or cancellation
    // stops working at once.
    r.user = r.token == null ? null : tokens.get(r.token);
    // r.path must have the same form as the specs, starting with tfcar and with no leading slash,
    // or the segment counts and the first literal will not line up.
    String[] segs = r.path.split("/");
    try {
      // Routes are tried in registration order and the first whose method, segment count and
      // literal segments all match wins; for example "tfcar/car/isCollect/123" matches the
      // isCollect route with vars ["123"].
      for (Route rt : routes) {
        if (!rt.method.equals(r.method) || rt.segs.length != segs.length) continue;
        List<String> vars = new ArrayList<>();
        boolean ok = true;
        for (int i = 0; i < segs.length && ok; i++) {
          if (rt.segs[i].startsWith("{")) vars.add(segs[i]);
          else ok = rt.segs[i].equals(segs[i]);
        }
        if (!ok) continue;
        // The login check comes after matching, so an unknown path gives 404 rather than 401 even
        // without a token.
        if (rt.needsUser && r.user == null) return env(401, null, "登录状态失效，请重新登录");
        r.vars = vars.toArray(new String[0]);
        return env(200, srv.abs(StubServer.tree(rt.h.go(r))), "操作成功");
      }
      return env(404, null, "接口不存在");
    } catch (ApiEx e) {
      return env(e.status, null, e.getMessage());
    } catch (RuntimeException e) {
      e.printStackTrace();
      return env(500, null, "服务繁忙，请稍后再试");
    }
  }

  private static JsonObject env(int status, JsonElement data, String msg) {
    // success is true only for status 200.
    return o("status", status, "data", data, "msg", msg, "success", status == 200, "time", StubServer.stamp());
  }

  // ---------------------------------------------------------------- routes

  private void routes() {
    JsonObject sys = d.getAsJsonObject("system");

    // ---- auth and profile
    on("POST tfcar/cus/auth/verify", r -> {
      String ph = r.p("phone");
      // The trimmed phone must be 1 followed by ten digits, so any phone that later logs in has
      // eleven characters.
      if (ph == null || !ph.trim().matches("1\\d{10}")) throw fail("请输入正确的手机号");
      // Six digits with leading zeros, for example 4217 becomes "004217"; both maps are
      // overwritten, so only the newest code for a phone is accepted.
      String code = String.format("%06d", rnd.nextInt(1_000_000));
      smsIssued.put(ph.trim(), code);
      smsLive.put(ph.trim(), code);
      System.out.println("[sms] " + ph.trim() + " -> " + code);
      return "验证码已发送";
    });
    on("POST tfcar/cus/auth/login", r -> {
      // checkCode consumes the code, then the first user with that phone is reused or a new one is
      // created; each login adds one more token without removing older ones.
      String ph = checkCode(r.p("phone"), r.p("verificationCode"));
      User u = users.values().stream().filter(x -> x.phone.equals(ph)).findFirst().orElseGet(() -> newUser(ph));
      String t = UUID.randomUUID().toString().replace("-", "");
      tokens.put(t, u);
      // expiresTime is thirty days ahead in milliseconds.
      return o("token", t, "expiresTime", String.valueOf(now() + 30L * 86_400_000));
    });
    on("POST tfcar/cus/auth/login/um", r -> { throw fail("暂不支持一键登录，请使用验证码登录"); });
    open("POST tfcar/cus/auth/logout", r -> {
      // Registered with open so logging out succeeds even when the token is already unknown.
      tokens.remove(r.token);
      return "已退出登录";
    });
    // Removes the user, every token pointing to them and every car they posted; seed cars have no
    // owner and stay, as do appointments, forms and pay orders that name the user.
    on("POST tfcar/cus/auth/cancellation", r -> {
      User u = r.user;
      users.remove(u.id);
      tokens.values().removeIf(x -> x == u);
      cars.removeIf(c -> num(c, "_owner") == u.id);
      return "账号已注销";
    });
    on("GET tfcar/cus/personal/info", r -> userInfo(r.user));
    on("POST tfcar/cus/personal/modifyInfo", r -> {
      User u = r.user;
      // Blank or missing nickname and avatar leave the old values; gender falls back to the
      // current value through r.i.
      if (r.p("nickname") != null && !r.p("nickname").isBlank()) u.nickname = r.p("nickname").trim();
      if (r.p("avatar") != null && !r.p("avatar").isBlank()) u.avatar = r.p("avatar").trim();
      if (r.p("gender") != null) u.gender = r.i("gender", u.gender);
      String b = r.p("birthday");
      if (b != null) {
        // A blank birthday clears it, one that ms cannot parse leaves the old value, and a
        // parsable one is stored in ISO form.
        Long t = ms(b);
        u.birthday = b.isBlank() ? "" : t == null ? u.birthday : iso(t);
      }
      return "修改成功";
    });
    on("POST tfcar/cus/personal/modifyBindPhone", r -> {
      // The code is checked against the new phone, so it must have been sent to that number;
      // rebinding to a phone another user holds is refused, while the user's own current phone
      // passes.
      String ph = checkCode(r.p("phone"), r.p("verificationCode"));
      if (users.values().stream().anyMatch(x -> x.phone.equals(ph) && x != r.user)) throw fail("该手机号已被其他账号绑定");
      r.user.phone = ph;
      return "更换成功";
    });
    // The seed car is shown only to the user whose phone it names, as a copy stamped with their
    // id; anyone else gets null data.
    on("GET tfcar/cus/personal/myCarInfo", r -> owns(r.user, d.getAsJsonObject("myCar")) ? with(d.getAsJsonObject("myCar").deepCopy(), "cusId", r.user.id) : null);

    // ---- address
    on("GET tfcar/customerInfoAddr", r -> r.user.address);
    on("POST tfcar/customerInfoAddr", r -> {
      // Posting replaces any existing address with a new id; the PUT below keeps the old id and
      // ctime.
      r.user.address = address(r, r.user, seq++, iso(now()));
      return "添加成功";
    });
    on("PUT tfcar/customerInfoAddr", r -> {
      JsonObject a = r.user.address;
      if (a == null) throw fail("地址不存在");
      r.user.address = address(r, r.user, a.get("id").getAsLong(), str(a, "ctime"));
      return "编辑成功";
    });

    // ---- cars
    on("GET tfcar/car/list", r -> carPage(market(), r, "carName"));
    on("GET tfcar/newCar/list", r -> carPage(newCars, r, "seoName"));
    on("GET tfcar/car/guessLike", r -> {
      LinkedHashSet<Long> liked = new LinkedHashSet<>();
      // Brands of viewed cars that still exist count as liked; logged-out callers have none, so
      // their list is simply by hits.
      if (r.user != null) for (long ind : r.user.footprint) { JsonObject c = car(ind); if (c != null) liked.add((long) num(c, "carBrand")); }
      List<JsonObject> l = new ArrayList<>(market());
      // Sorting on the negated flag puts liked brands first (false sorts before true), then higher
      // hits within each group; the first eight are returned.
      l.sort(Comparator.comparing((JsonObject c) -> !liked.contains((long) num(c, "carBrand"))).thenComparing(desc("hits")));
      return l.subList(0, Math.min(8, l.size()));
    });
    on("GET tfcar/car/localHotList", r -> top(market(), "hits", 6));
    on("GET tfcar/car/popularRecommended", r -> top(market(), "uTime", 6));
    on("GET tfcar/car/completion", r -> {
      // Candidates are every "brand series" pair and then every on-market car name, deduplicated
      // in that order; a blank text keeps all of them, and size defaults to ten.
      String t = r.p("text", "").trim().toLowerCase();
      LinkedHashSet<String> out = new LinkedHashSet<>();
      for (JsonObject b : objs(d, "brands"))
        for (JsonObject s : objs(b, "series")) out.add(str(b, "name") + " " + str(s, "name"));
      for (JsonObject c : market()) out.add(str(c, "carName"));
      return out.stream().filter(s -> t.isEmpty() || s.toLowerCase().contains(t)).limit(r.i("size", 10)).toList();
    });
    on("GET tfcar/car/getCarOtherInfo/{carId}", r -> {
      // Looks in all cars, not only those on the market; viewing also records the footprint and
      // marks the car a favourite, which raises followNum.
      JsonObject c = car(lng(r.vars[0]));
      if (c == null) throw fail("车辆不存在");
      viewed(r.user, c);
      return o("carId", String.valueOf(c.get("ind").getAsLong()), "followNum", String.valueOf(followers(c)),
          "mobilePhone", sellerPhone(c), "info", c);
    });

    // ---- catalogue
    on("GET tfcar/car/brand300", r -> {
      // Sorted by letter and then by id; the whole catalogue is one page whose size is at least 1
      // even when there are no brands.
      List<JsonObject> l = objs(d, "brands").stream()
          .sorted(Comparator.comparing((JsonObject b) -> str(b, "letter")).thenComparingLong(b -> b.get("id").getAsLong()))
          .map(b -> brandBean(b, str(b, "letter") + " - " + str(b, "name"))).toList();
      return page(l, 1, Math.max(1, l.size()));
    });
    on("GET tfcar/car/series300", r -> {
      List<JsonObject> l = new ArrayList<>();
      // The brand id is compared as text with the integer brandId, so a missing brandId (-1)
      // matches no brand and gives an empty page.
      for (JsonObject b : objs(d, "brands"))
        if (str(b, "id").equals(String.valueOf(r.i("brandId", -1))))
          for (JsonObject s : objs(b, "series"))
            l.add(o("id", s.get("id"), "series", str(s, "name"), "abbreviation", str(s, "name"), "seriesId", s.get("id"),
                "brandId", b.get("id"), "brandName", str(b, "name"), "remark", ""));
      return with(page(l, 1, Math.max(1, l.size())), "state", false);
    });
    on("GET tfcar/car/model300", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject b : objs(d, "brands"))
        for (JsonObject s : objs(b, "series"))
          if (str(s, "id").equals(String.valueOf(r.i("seriesId", -1))))
            for (JsonObject m : objs(s, "models"))
              l.add(o("id", m.get("id"), "model", str(m, "name"), "modelId", str(m, "id"), "seriesId", str(s, "id"),
                  "abbreviation", str(m, "name"), "logo", str(b, "logo")));
      return with(page(l, 1, Math.max(1, l.size())), "state", false, "selectedState", false);
    });
    on("GET tfcar/car/model", r -> {
      List<JsonObject> l = objs(d, "bodyTypes").stream().map(m -> o("id", m.get("id"), "model", str(m, "name"),
          "modelId", str(m, "id"), "seriesId", "0", "abbreviation", str(m, "name"), "logo", "img/body" + str(m, "id") + ".png"))
          .toList();
      return with(page(l, 1, Math.max(1, l.size())), "state", false, "selectedState", false);
    });
    on("GET tfcar/car/customSeries", r -> objs(d, "customSeries").stream().map(g -> {
      List<JsonObject> bs = new ArrayList<>();
      for (JsonElement id : g.getAsJsonArray("brandIds")) bs.add(brandBean(brand(id.getAsLong()), brandName(id.getAsLong())));
      // brandIds is the JSON array text with its brackets removed, for example [3,7] becomes
      // "3,7".
      return o("id", g.get("id"), "customSeries", str(g, "name"), "abbreviation", str(g, "name"),
          "brandIds", g.getAsJsonArray("brandIds").toString().replaceAll("[\\[\\]]", ""), "logo", "img/custom" + str(g, "id") + ".png",
          "brands", arr(bs));
    }).toList());
    on("GET tfcar/car/convenient", r -> {
      // Every brand is listed, but only the first four prices and first four body types; each
      // item's position gives its SortValue and its id is position plus one.
      List<JsonObject> b = new ArrayList<>(), p = new ArrayList<>(), m = new ArrayList<>();
      for (JsonObject x : objs(d, "brands"))
        b.add(conv(b.size(), "brand", "品牌", str(x, "name"), str(x, "logo"), o("carBrand", x.get("id")), str(x, "id")));
      for (JsonElement x : d.getAsJsonArray("prices"))
        if (p.size() < 4) p.add(conv(p.size(), "price", "价格", x.getAsJsonArray().get(0).getAsString(), "", x.getAsJsonArray().get(1), String.valueOf(p.size())));
      for (JsonObject x : objs(d, "bodyTypes"))
        if (m.size() < 4) m.add(conv(m.size(), "model", "车型", str(x, "name"), "img/body" + str(x, "id") + ".png", o("carModel", x.get("id")), str(x, "id")));
      return o("convenientBrands", arr(b), "convenientModels", arr(m), "convenientPrices", arr(p));
    });
    on("GET tfcar/car/moreScreen", r -> {
      JsonObject out = new JsonObject();
      // id runs on across all groups, while value and sortValue restart at 0 in each group; two
      // groups of three give ids 1 to 6 and values 0 to 2 twice.
      int id = 1;
      for (Map.Entry<String, JsonElement> g : d.getAsJsonObject("moreScreen").entrySet()) {
        JsonArray a = new JsonArray();
        int i = 0;
        for (JsonElement x : g.getValue().getAsJsonArray())
          a.add(o("id", id++, "creator", "", "updater", "", "attrEn", g.getKey(), "attrZh", "", "value", String.valueOf(i),
              "label", x.getAsJsonArray().get(0).getAsString(), "sortValue", i++, "logo", "",
              "queryRules", x.getAsJsonArray().get(1).toString(), "operationBy", "", "ctime", 0, "utime", 0, "selectedState", false));
        out.add(g.getKey(), a);
      }
      return out;
    });
    on("GET tfcar/car/price", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (JsonElement x : d.getAsJsonArray("prices"))
        l.add(o("attrEn", "price", "attrZh", "价格", "value", String.valueOf(l.size()), "label", x.getAsJsonArray().get(0).getAsString(),
            "sortValue", l.size(), "logo", "", "queryRules", x.getAsJsonArray().get(1).toString(), "selectedState", false));
      return l;
    });
    on("GET tfcar/dict/list", r -> {
      // An unknown or missing dictName gives an empty list; ids count from 1 while sort counts
      // from 0.
      JsonElement g = d.getAsJsonObject("dicts").get(r.p("dictName", ""));
      List<JsonObject> l = new ArrayList<>();
      if (g != null) for (JsonElement x : g.getAsJsonArray())
        l.add(o("createTime", "2024-01-01 00:00:00", "id", String.valueOf(l.size() + 1), "label", x.getAsJsonArray().get(0).getAsString(),
            "value", x.getAsJsonArray().get(1).getAsString(), "sort", String.valueOf(l.size()), "dictId", r.p("dictName")));
      return l;
    });

    // ---- favourites and footprint
    on("POST tfcar/car/collect/{carId}", r -> {
      // Only existing used cars can be favourited, and adding an id twice changes nothing.
      if (car(lng(r.vars[0])) == null) throw fail("车辆不存在");
      r.user.favUsed.add(lng(r.vars[0]));
      return "收藏成功";
    });
    on("POST tfcar/car/unCollect/{carId}", r -> {
      r.user.favUsed.remove(lng(r.vars[0]));
      return "已取消收藏";
    });
    on("GET tfcar/car/isCollect/{ind}", r -> r.user.favUsed.contains(lng(r.vars[0])));
    on("POST tfcar/newCar/collect/{carId}", r -> {
      long id = lng(r.vars[0]);
      if (newCar(id) == null) throw fail("车辆不存在");
      // Toggles: if the id was present it is removed, otherwise added, and the new state is
      // returned, so two calls in a row undo each other.
      if (!r.user.favNew.remove(id)) r.user.favNew.add(id);
      return r.user.favNew.contains(id);
    });
    // The page number is read from pager first and from page only when pager is absent.
    on("GET tfcar/newCar/collect/list", r -> page(recent(r.user.favNew, this::newCar), r.i("pager", r.i("page", 1)), PAGE));
    // recent lists newest favourites first and leaves out cars deleted since.
    on("GET tfcar/cus/personal/collectionList", r -> page(recent(r.user.favUsed, this::car), r.i("page", 1), PAGE));
    on("GET tfcar/cus/personal/footprint", r -> r.user.footprint.stream().map(this::car).filter(c -> c != null).toList());

    // ---- seller cars
    on("POST tfcar/cus/customerCar/add", r -> {
      // The seller must be approved before anything else is checked.
      User u = merchant(r.user);
      String vin = vin(r.json);
      // The VIN must have at least six characters and must not match any car's carId, ignoring
      // case.
      if (vin.length() < 6) throw fail("请填写车架号");
      if (vinUsed(vin, -1)) throw fail("该车架号已被使用");
      long ind = seq++;
      // fromPost with no previous listing puts the car straight on the market (status 2) with zero
      // hits.
      JsonObject c = fromPost(r.json, ind, u, null);
      cars.add(c);
      msg(u, "发车成功", "您的车辆 " + str(c, "carName") + " 已通过审核并上架", 4, String.valueOf(ind), str(c, "cover"));
      return String.valueOf(ind);
    });
    on("POST tfcar/cus/customerCar/update", r -> {
      // own fails with the same message for a missing car and for someone else's car.
      JsonObject old = own(r.user, lng(str(r.json, "id")));
      JsonObject body = r.json.deepCopy();
      body.remove("id");
      if (!body.has("carInfoBasicDto")) throw fail("车辆信息不完整");
      // The car's own ind is excluded, so keeping the same VIN passes.
      if (vinUsed(vin(body), old.get("ind").getAsLong())) throw fail("该车架号已被使用");
      // The new listing replaces the old one in the same list position and keeps its status and
      // hits; its uTime becomes now.
      cars.set(cars.indexOf(old), fromPost(body, old.get("ind").getAsLong(), r.user, old));
      return "修改成功";
    });
    on("GET tfcar/cus/customerCar/delete/{carId}", r -> {
      cars.remove(own(r.user, lng(r.vars[0])));
      return r.vars[0];
    });
    on("POST tfcar/cus/customerCar/refresh", r -> {
      String id = r.p("carId");
      // Without carId every car the user owns is refreshed; with one, it must be theirs.
      List<JsonObject> l = id == null ? mine(r.user) : List.of(own(r.user, lng(id)));
      long t = now();
      // Each refreshed car gets a distinct stamp in list order (now, now+1, ...), so sorting by
      // uTime never ties between them.
      for (JsonObject c : l) c.addProperty("uTime", t++);
      return "刷新成功";
    });
    on("GET tfcar/cus/customerCar/detail/{carId}", r -> {
      JsonObject c = own(r.user, lng(r.vars[0]));
      // Returns a copy of the stored post with the three dates turned from milliseconds into ISO
      // text where they parse.
      JsonObject p = c.getAsJsonObject("_post").deepCopy();
      for (String[] f : new String[][]{{"carInfoBasicDto", "dateOfRegistration"}, {"carInfoUseDto", "insuranceTime"}, {"carInfoUseDto", "inspectionTime"}}) {
        Long t = ms(str(obj(p, f[0]), f[1]));
        if (t != null) obj(p, f[0]).addProperty(f[1], iso(t));
      }
      return p;
    });
    on("POST tfcar/cus/customerCar/checkCarVin", r -> {
      String v = r.p("caVinNum", "").trim();
      if (v.isEmpty()) throw fail("请输入车架号");
      // Checks against every car, seed cars included.
      if (vinUsed(v, -1)) throw fail("该车架号已被使用");
      return "车架号可用";
    });
    on("GET tfcar/cus/customerCar/customerCarDetail", r -> {
      List<JsonObject> l = mine(r.user);
      // Status 2 counts as on the shelf, any status below 2 as off it and 9 as sold.
      return o("shelves", l.stream().filter(c -> num(c, "status") == 2).count(),
          "notShelves", l.stream().filter(c -> num(c, "status") < 2).count(),
          "sold", l.stream().filter(c -> num(c, "status") == 9).count(), "allCarNumber", l.size());
    });
    on("GET tfcar/cus/customerCar/list", r -> {
      List<JsonObject> l = mine(r.user);
      // A sort value without a comma is ignored in favour of newest uTime first.
      sort(l, r.p("sort") != null && r.p("sort").contains(",") ? r.p("sort") : "uTime,desc");
      return page(l, r.i("page", 1), PAGE);
    });

    // ---- merchant profile (the platform's reviewer approves at once)
    on("GET tfcar/busInfoBasic", r -> {
      User u = r.user;
      // There is no review record until the user has applied for a seller type.
      JsonObject review = u.businessType == 0 ? null : o("busAuth", u.busAuth, "busType", u.businessType, "creator", 0,
          "ctime", iso(now()), "cusId", u.id, "failInfo", 0, "id", u.id, "reviewMsg", "审核通过", "failInfoDesc", "", "reviewNum", 1);
      return o("busAuth", u.busAuth, "businessType", u.businessType, "busCusInfoBasicDto", u.busCus,
          "busInfoReviewDto", review, "busPlatInfoBasicDto", u.busPlat);
    });
    on("POST tfcar/busInfoBasic/addCusBus", r -> busCus(r, false));
    on("PUT tfcar/busInfoBasic/updateCusBus", r -> busCus(r, true));
    on("POST tfcar/busInfoBasic/addPlatBus", r -> busPlat(r, false));
    on("PUT tfcar/busInfoBasic/updatePlatBus", r -> busPlat(r, true));

    // ---- service reservations, stores, viewing appointments
    on("GET tfcar/cus/subscription/countByDay", r -> users.values().stream().flatMap(u -> u.subs.stream())
        .filter(s -> num(s, "status") == 1 && iso((long) num(s, "subscriptionTime")).startsWith(r.p("date", "-"))).count());
    on("POST tfcar/cus/subscription", r -> {
      JsonObject s = o("id", seq++, "cusId", r.user.id, "ctime", iso(now()), "status", 1);
      subscription(r, s);
      // The record is built and validated by subscription before it is stored at the front of the
      // user's list.
      r.user.subs.add(0, s);
      msg(r.user, "预约成功", "您已预约" + str(s, "serviceItemsLabel") + "服务", 5, str(s, "id"), "");
      return s;
    });
    on("POST tfcar/cus/subscription/update", r -> {
      JsonObject s = sub(r.user, r.p("id"));
      subscription(r, s);
      // Updating also reopens a cancelled reservation by setting its status back to 1.
      s.addProperty("status", 1);
      return s;
    });
    on("POST tfcar/cus/subscription/cancel/{id}", r -> {
      JsonObject s = sub(r.user, r.vars[0]);
      // Only an open reservation (status 1) can be cancelled; it is kept with status 0.
      if (num(s, "status") != 1) throw fail("该预约无法取消");
      s.addProperty("status", 0);
      return "已取消";
    });
    on("GET tfcar/cus/subscription", r -> {
      String st = r.p("status");
      // A blank or missing status lists all; otherwise the status text must match exactly.
      return page(r.user.subs.stream().filter(s -> st == null || st.isBlank() || str(s, "status").equals(st.trim()))
          .toList(), r.i("page", 1), PAGE);
    });
    // The first seed store is the platform's own store; the rest are franchise stores.
    on("GET tfcar/cus/subscription/detail/{id}", r -> o("subscription", sub(r.user, r.vars[0]), "systemStore", store(objs(d, "stores").get(0), null, null)));
    open("GET tfcar/cus/subscription/store", r -> store(objs(d, "stores").get(0), null, null));
    open("GET tfcar/cus/subscription/franchiseStore", r -> {
      Double la = dbl(r.p("latitude")), lo = dbl(r.p("longitude"));
      List<JsonObject> l = objs(d, "stores").stream().skip(1).map(s -> store(s, la, lo)).collect(Collectors.toList());
      // Stores are sorted by distance only when both coordinates are given; store writes the
      // distance as text and num parses it back for the comparison.
      if (la != null && lo != null) l.sort(Comparator.comparingDouble(s -> num(s, "distance")));
      return l;
    });
    on("POST tfcar/cus/customerCarAppointment/appointment", r -> {
      // Appointments may target any used car, on the market or not.
      JsonObject c = car(lng(r.p("carId", "0")));
      if (c == null) throw fail("车辆不存在");
      String day = r.p("timeInterval", "").trim();
      if (ms(day) == null) throw fail("请选择预约时间");
      String phone = r.p("mobilePhone", r.user.phone);
      JsonObject a = o("id", String.valueOf(seq++), "cusId", String.valueOf(r.user.id), "carId", str(c, "ind"), "mobilePhone", phone,
          "currentProvincial", r.p("currentProvincial", ""), "currentCity", r.p("currentCity", ""), "timeInterval", day,
          "appointmentType", "1", "carName", str(c, "carName"), "userName", r.user.nickname, "vin", str(c, "carId"));
      // _owner is copied from the car so the seller's list below can find the appointment; seed
      // cars have owner 0, so their appointments reach no seller and send no message.
      a.addProperty("_owner", (long) num(c, "_owner"));
      appointments.add(0, a);
      User seller = users.get((long) num(c, "_owner"));
      if (seller != null) msg(seller, "新的看车预约", r.user.nickname + " 预约 " + day + " 看车：" + str(c, "carName"), 4, str(c, "ind"), str(c, "cover"));
      return "预约成功";
    });
    on("POST tfcar/cus/customerCarAppointment/findAppointmentList", r -> page(appointments.stream()
        .filter(a -> num(a, "_owner") == r.user.id).toList(), r.i("page", 0) + 1, Math.max(1, r.i("size", PAGE))));

    // ---- lead and service forms (stored; logged-out callers allowed)
    open("POST tfcar/car/estimate", r -> form(r, "estimate", "name", "phone"));
    open("POST tfcar/cus/need/findCar", r -> form(r, "findCar", "name", "phone"));
    // Each loop pass captures its own f, so every form route stores its own type.
    for (String f : new String[]{"cusFormCarInstalment", "cusFormJoinIn", "cusFormAgency", "cusFormInsurance", "cusFormOnLineInsure"})
      open("POST tfcar/cus/cusForm/" + f, r -> form(r, f, "cusName", "cusPhone"));
    open("POST tfcar/cus/cusForm/cusFormPhoto", r -> str(sys.getAsJsonObject("cusFormPhoto"), r.p("cusFormType", "1")));

    // ---- points and points shop
    on("POST tfcar/cus/integral/list", r -> page(r.user.ledger, r.i("page", 1), PAGE));
    on("POST tfcar/cus/integral/signIn", r -> {
      // Signing in a second time on the same day fails without awarding points.
      if (today().equals(r.user.signed)) throw fail("今天已经签到过了，明天再来吧");
      r.user.signed = today();
      long pts = sys.get("signInPoints").getAsLong();
      points(r.user, pts, "每日签到");
      return "签到成功，获得" + pts + "积分";
    });
    on("GET tfcar/integral/goods/category/list", r -> objs(d, "goodsCategories").stream()
        .map(c -> o("id", str(c, "id"), "name", str(c, "name"), "remark", str(c, "remark"))).toList());
    on("GET tfcar/integral/goods/list", r -> page(objs(d, "goods").stream()
        .filter(g -> r.p("categoryId") == null || str(g, "categoryId").equals(String.valueOf(r.i("categoryId", -1))))
        .map(g -> with(g.deepCopy(), "utime", "2024-01-01T00:00:00")).toList(), r.i("page", 1), PAGE));
    on("GET tfcar/integral/order/list", r -> page(r.user.orders.stream().map(x -> {
      JsonObject c = x.deepCopy();
      // orderInformation is the stored _info object after srv.abs, sent as JSON text.
      c.addProperty("orderInformation", srv.abs(x.get("_info")).toString());
      return c;
    }).toList(), r.i("page", 1), PAGE));
    on("GET tfcar/threeService/getUserService", r -> page(objs(d, "serviceOrders").stream().filter(s -> owns(r.user, s))
        .map(s -> bean("order", with(s.deepCopy(), "cusId", r.user.id))).toList(), r.i("page", 1), PAGE));

    // ---- cards and vouchers (payment is a billing service that answers unpaid)
    on("GET tfcar/card/purchased", r -> {
      JsonObject m = d.getAsJsonObject("membershipCard").deepCopy();
      // The card's date fields are blanked and isBuy is fixed at "0" for the membership card
      // itself; only the cards in the groups get a real isBuy.
      for (String k : new String[]{"dueDate", "endTime", "purchaseTime", "startTime"}) m.addProperty(k, "");
      m.addProperty("cusId", r.user.id);
      m.addProperty("isBuy", "0");
      JsonArray groups = new JsonArray();
      for (JsonElement g : d.getAsJsonArray("cardGroups")) {
        JsonArray a = new JsonArray();
        for (JsonElement c : g.getAsJsonArray())
          a.add(with(c.getAsJsonObject().deepCopy(), "ctime", "2024-01-01T00:00:00", "utime", "2024-01-01T00:00:00",
              "isBuy", bought(r.user, c.getAsJsonObject().get("id").getAsLong()) ? "1" : "0"));
        groups.add(a);
      }
      return o("membershipCard", m, "virtualCardMap", groups);
    });
    on("GET tfcar/card/pay/createPayOrder", r -> {
      JsonObject card = null;
      for (JsonElement g : d.getAsJsonArray("cardGroups"))
        for (JsonElement c : g.getAsJsonArray())
          if (str(c.getAsJsonObject(), "id").equals(String.valueOf(r.i("virtualCardId", -1)))) card = c.getAsJsonObject();
      if (card == null) throw fail("卡片不存在");
      // The order id joins the current milliseconds and the next seq value; the order is stored
      // unpaid.
      String orderId = "CP" + now() + (seq++);
      payOrders.add(o("orderId", orderId, "cusId", r.user.id, "virtualCardId", card.get("id"), "from", r.p("from", ""),
          "amount", card.get("membershipPrice"), "paid", false, "ctime", iso(now())));
      String nonce = UUID.randomUUID().toString().replace("-", "");
      return o("result", o("key", "", "orderId", orderId, "jsConfig", o("packageval", "Sign=WXPay", "appid", "wx0000000000000000",
          "sign", nonce.toUpperCase(), "partnerid", "1900000000", "prepayid", "wx" + orderId, "noncestr", nonce.substring(0, 16),
          "timestamp", String.valueOf(now() / 1000))), "payMsg", "待支付", "status", "NOTPAY");
    });
    // Vouchers are seed records matched by phone; status defaults to 0 and isFail is 1 only for
    // status 2.
    on("POST tfcar/cus/volume/list", r -> page(objs(d, "vouchers").stream().filter(v -> owns(r.user, v) && num(v, "status") == r.i("status", 0))
        .map(v -> with(bean("voucher", v), "cusId", r.user.id, "isFail", num(v, "status") == 2 ? 1 : 0)).toList(), r.i("page", 1), PAGE));

    // ---- messages
    on("GET tfcar/message/list", r -> page(r.user.messages, r.i("page", 1), PAGE));
    // Messages are kept newest first, so index 0 is the latest.
    on("GET tfcar/message/lastOne", r -> r.user.messages.isEmpty() ? null : r.user.messages.get(0));

    // ---- system data, ads, news, promotion
    for (String k : new String[]{"sellCarRegisterAgree", "appColumnShowControl"}) on("GET tfcar/systemData/" + k, r -> str(sys, k));
    // Each page entry is a [title, body] array; the body is returned.
    on("GET tfcar/systemData/userServiceAgreement", r -> d.getAsJsonObject("pages").getAsJsonArray("serviceAgree").get(1));
    on("GET tfcar/systemData/privacyPolicy", r -> d.getAsJsonObject("pages").getAsJsonArray("privacy").get(1));
    on("GET tfcar/systemData/getPhotoSetting", r -> str(sys, "photoSetting"));
    on("GET tfcar/systemData/appPhoneNumber", r -> o("phoneNum", str(sys, "phoneNum")));
    on("GET tfcar/systemData/homeBanner", r -> d.get("banners"));
    // An app older than the lowest version still served must update.
    on("GET tfcar/dict/getForceUpdate", r -> o("forceUpdate", older(r.p("version", ""), str(sys, "minVersion")) ? 1 : 0));
    on("GET tfcar/advertisement/list", r -> objs(d, "ads").stream().map(a -> {
      // The same fields are sent twice: as JSON text after srv.abs in info, and as the object in
      // infoMap.
      JsonObject info = o("pic", a.get("pic"), "second", a.get("second"), "jumpType", a.get("jumpType"), "linkId", a.get("linkId"));
      return o("type", a.get("type"), "info", srv.abs(info).toString(), "infoMap", info);
    }).toList());
    on("GET tfcar/website/indexNews", r -> objs(d, "news").stream()
        .map(n -> with(bean("news", n), "releaseTime", str(n, "ctime"), "utime", str(n, "ctime"))).toList());
    on("GET tfcar/operationPromotion/inviteFriends", r -> o("original", str(sys, "inviteQr"), "poster", str(sys, "invitePoster")));

    // ---- cities
    on("GET tfcar/city/list", r -> {
      // A flat list in which each province comes first, followed by its cities.
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject p : objs(d, "cities")) {
        l.add(city(p, null));
        for (JsonObject c : objs(p, "cities")) l.add(city(c, p));
      }
      return l;
    });
    on("GET tfcar/city/treeList", r -> objs(d, "cities").stream().map(p -> with(city(p, null), "children",
        arr(objs(p, "cities").stream().map(c -> city(c, p)).toList()))).toList());
    on("GET tfcar/city/location", r -> {
      Double la = dbl(r.p("lat")), lo = dbl(r.p("lng"));
      JsonObject bestP = null, best = null;
      double bd = Double.MAX_VALUE;
      for (JsonObject p : objs(d, "cities"))
        for (JsonObject c : objs(p, "cities")) {
          // Without both coordinates every distance is 0, and the strict comparison keeps the
          // first city of the first province.
          double dd = la == null || lo == null ? 0 : km(la, lo, num(c, "lat"), num(c, "lng"));
          if (best == null || dd < bd) { bd = dd; best = c; bestP = p; }
        }
      return List.of(city(bestP, null), city(best, bestP));
    });
  }

  // ---------------------------------------------------------------- users

  private String checkCode(String phone, String code) {
    // Blank phone or code fails before the code store is consulted.
    if (phone == null || code == null || phone.isBlank() || code.isBlank()) throw fail("请输入手机号和验证码");
    String ph = phone.trim(), live = smsLive.get(ph);
    if (live == null) throw fail("请先获取验证码");
    // A wrong code leaves the live code in place so the user can retry; a right one is removed, so
    // each code logs in once.
    if (!live.equals(code.trim())) throw fail("验证码错误");
    smsLive.remove(ph);
    return ph;
  }

  private User newUser(String phone) {
    User u = new User();
    u.id = seq++;
    u.phone = phone;
    // Phones reaching here passed checkCode, which needs a code that verify only issues for
    // eleven-character numbers, so the four-character suffix always exists.
    u.nickname = "用户" + phone.substring(phone.length() - 4);
    users.put(u.id, u);
    // The welcome points come first, then the welcome message and the seed messages; because msg
    // prepends, the seed messages end up ahead of the welcome one.
    points(u, d.getAsJsonObject("system").get("welcomePoints").getAsLong(), "新用户注册奖励");
    msg(u, "欢迎加入", "注册成功，欢迎使用！每日签到可领取积分。", 3, "", "");
    for (JsonObject m : objs(d, "messages")) msg(u, str(m, "title"), str(m, "content"), m.get("type").getAsInt(), str(m, "linkUrl"), str(m, "picUrl"));
    return u;
  }

  private JsonObject userInfo(User u) {
    // collectNum counts used-car favourites that still exist plus every new-car favourite;
    // couponNum counts the user's unused (status 0) seed vouchers.
    long fav = u.favUsed.stream().filter(i -> car(i) != null).count() + u.favNew.size();
    long coupons = objs(d, "vouchers").stream().filter(v -> owns(u, v) && num(v, "status") == 0).count();
    return o("amountOfMoney", "0.00", "avatar", u.avatar, "birthday", u.birthday, "collectNum", String.valueOf(fav),
        "couponNum", String.valueOf(coupons), "gender", u.gender, "businessType", u.businessType, "busAuth", u.busAuth,
        "ind", String.valueOf(u.id), "integral", String.valueOf(u.integral), "memberLevel", 0, "mobilePhone", u.phone,
        "nickname", u.nickname, "otherInfo", "", "platform", "android", "remark", "");
  }

  private JsonObject address(Req r, User u, long id, String ctime) {
    JsonObject b = r.json;
    // Contact name, contact phone and detail are required; the province and city codes are read as
    // integers and the platform defaults to android.
    if (str(b, "contactsName").isBlank() || str(b, "contactsPhone").isBlank() || str(b, "addrDetail").isBlank())
      throw fail("请完善地址信息");
    return o("addrCity", (int) num(b, "addrCity"), "addrDetail", str(b, "addrDetail"), "addrProvincial", (int) num(b, "addrProvincial"),
        "contactsName", str(b, "contactsName"), "contactsPhone", str(b, "contactsPhone"), "ctime", ctime, "cusId", u.id,
        "id", id, "ind", id, "platform", str(b, "platform").isEmpty() ? "android" : str(b, "platform"), "utime", iso(now()));
  }

  private void points(User u, long delta, String title) {
    u.integral += delta;
    long t = now();
    // A negative delta is a spend: for -300 the entry has number 300, pm 0 and type 2, and balance
    // is the total after the change.
    u.ledger.add(0, o("balance", u.integral, "ctime", iso(t), "cTime", String.valueOf(t), "cusId", u.id, "id", seq++, "mark", title,
        "number", Math.abs(delta), "pm", delta >= 0 ? 1 : 0, "status", 1, "title", title, "type", delta >= 0 ? 1 : 2,
        "utime", iso(t), "uTime", String.valueOf(t)));
  }

  private void msg(User u, String title, String content, int type, String link, String pic) {
    long t = now();
    u.messages.add(0, o("id", String.valueOf(seq++), "title", title, "type", type, "picUrl", pic, "linkUrl", link, "content", content,
        "ctime", iso(t), "cTime", String.valueOf(t), "cusId", (int) u.id));
  }

  private boolean bought(User u, long cardId) {
    // Looks for a paid pay order by this user for the card.
    return payOrders.stream().anyMatch(p -> num(p, "cusId") == u.id && num(p, "virtualCardId") == cardId && p.get("paid").getAsBoolean());
  }

  // ---------------------------------------------------------------- cars

  private List<JsonObject> market() { return cars.stream().filter(c -> num(c, "status") == 2).toList(); }

  private JsonObject car(long ind) { return cars.stream().filter(c -> num(c, "ind") == ind).findFirst().orElse(null); }

  private JsonObject newCar(long id) { return newCars.stream().filter(c -> num(c, "id") == id).findFirst().orElse(null); }

  private List<JsonObject> mine(User u) { return cars.stream().filter(c -> num(c, "_owner") == u.id).collect(Collectors.toList()); }

  private JsonObject own(User u, long ind) {
    JsonObject c = car(ind);
    // A car that exists but belongs to someone else fails like a missing one.
    if (c == null || num(c, "_owner") != u.id) throw fail("车辆不存在");
    return c;
  }

  private static List<JsonObject> recent(LinkedHashSet<Long> ids, Function<Long, JsonObject> find) {
    List<JsonObject> l = new ArrayList<>();
    // Inserting each found item at the front reverses the set's order, giving newest first; ids
    // whose record no longer exists are skipped.
    for (Long id : ids) { JsonObject c = find.apply(id); if (c != null) l.add(0, c); }
    return l;
  }

  /** A full bean of the named shape (data.json "beans"): every field present, the given values on top. */
  private JsonObject bean(String shape, JsonObject src) {
    // Copies the template so the shared seed bean is never changed, then lays copies of the given
    // fields over it.
    JsonObject v = d.getAsJsonObject("beans").getAsJsonObject(shape).deepCopy();
    for (Map.Entry<String, JsonElement> e : src.entrySet()) v.add(e.getKey(), e.getValue().deepCopy());
    return v;
  }

  /** Seed records (my car, vouchers, service orders) belong to the phone they name. */
  private static boolean owns(User u, JsonObject rec) { return str(rec, "_phone").equals(u.phone); }

  private JsonObject vehicle(JsonObject src) { return bean("vehicle", src); }

  private JsonObject carPage(List<JsonObject> src, Req r, String textKey) {
    // Filters, then sorts (newest uTime first by default) and returns one page of PAGE items.
    List<JsonObject> l = src.stream().filter(c -> matches(c, r, textKey)).collect(Collectors.toList());
    sort(l, r.p("sort"));
    return page(l, r.i("page", 1), PAGE);
  }

  private boolean matches(JsonObject c, Req r, String textKey) {
    for (String f : EXACT) {
      // A car whose currentArea, currentCity or currentProvincial is 0 passes any filter on that
      // field.
      if (f.startsWith("current") && num(c, f) == 0) continue;
      String v = r.p(f);
      if (v != null && !v.isBlank() && !same(c.get(f), v)) return false;
      // Repeated plural values are alternatives: the car passes if any of them matches.
      List<String> vs = r.all(f + "s");
      if (!vs.isEmpty() && vs.stream().noneMatch(x -> same(c.get(f), x))) return false;
    }
    for (String f : RANGE) {
      Double ge = bound(c, f, r.p(f + "Ge")), lt = bound(c, f, r.p(f + "Lt"));
      // Whether a registration date is read as age or as a date follows the Ge parameter when
      // present, otherwise the Lt one.
      double v = value(c, f, r.p(f + "Ge") != null ? r.p(f + "Ge") : r.p(f + "Lt"));
      if (ge != null && !(v >= ge) || lt != null && !(v < lt)) return false;
      List<String> pairs = r.all(f + "s");
      if (!pairs.isEmpty()) {
        boolean any = false;
        // Repeated values pair up as [low, high) ranges and any one suffices; for mileages 0, 3, 5
        // a car passes with mileage below 3 or at least 5, the unpaired 5 having no upper bound.
        for (int i = 0; i < pairs.size() && !any; i += 2) {
          Double lo = bound(c, f, pairs.get(i)), hi = i + 1 < pairs.size() ? bound(c, f, pairs.get(i + 1)) : null;
          double x = value(c, f, pairs.get(i));
          any = (lo == null || x >= lo) && (hi == null || x < hi);
        }
        if (!any) return false;
      }
    }
    String seatGe = r.p("seatGe");
    if (seatGe != null && dbl(seatGe) != null && num(c, "seat") < dbl(seatGe)) return false;
    String q = r.p("quickCondition");
    // Passes only when the car's _quick JSON text contains the trimmed term in quotes, such as a
    // string element equal to it; posted cars have an empty _quick and never pass.
    if (q != null && !q.isBlank() && (c.get("_quick") == null || !c.get("_quick").toString().contains("\"" + q.trim() + "\""))) return false;
    String text = r.p(textKey);
    if (text != null && !text.isBlank()) {
      String hay = (str(c, "carName") + " " + str(c, "seoName") + " " + str(c, "carBrandMarker")).toLowerCase();
      // Every whitespace-separated word must appear, ignoring case, in the car's name, SEO name or
      // brand marker.
      for (String w : text.trim().toLowerCase().split("\\s+")) if (!hay.contains(w)) return false;
    }
    return true;
  }

  /** Registration dates compare as car age in years when the bound is a small number, otherwise as dates. */
  private static boolean ageMode(String f, String p) { return f.equals("dateOfRegistration") && p != null && p.trim().matches("\\d{1,2}(\\.\\d+)?"); }

  private static Double bound(JsonObject c, String f, String p) {
    if (p == null || p.isBlank()) return null;
    // A registration bound that ms cannot parse counts as no bound.
    if (f.equals("dateOfRegistration") && !ageMode(f, p)) { Long t = ms(p); return t == null ? null : t.doubleValue(); }
    return dbl(p);
  }

  private static double value(JsonObject c, String f, String p) {
    // Age in years from now; a car registered 2.5 years ago gives 2.5, which passes Ge 1 and Lt 3.
    if (ageMode(f, p)) return (now() - num(c, f)) / (365.25 * 86_400_000);
    return num(c, f);
  }

  private static boolean same(JsonElement e, String v) {
    if (e == null || e.isJsonNull()) return false;
    Double a = dbl(e.getAsString()), b = dbl(v);
    // Numbers compare by value, so "5" equals 5.0; otherwise the car's text must equal the trimmed
    // filter exactly.
    return a != null && b != null ? a.doubleValue() == b.doubleValue() : e.getAsString().equals(v.trim());
  }

  private static void sort(List<JsonObject> l, String sort) {
    // No sort means newest uTime first; a blank sort means most hits first, ties by ascending ind.
    if (sort == null) sort = "uTime,desc";
    if (sort.isBlank()) { l.sort(desc("hits").thenComparingDouble(c -> num(c, "ind"))); return; }
    String[] p = sort.split(",");
    Comparator<JsonObject> cmp = Comparator.comparingDouble(c -> num(c, p[0].trim()));
    // "field,desc" sorts descending; any other direction sorts ascending, and fields that are not
    // numbers all count as 0.
    l.sort(p.length > 1 && p[1].trim().equalsIgnoreCase("desc") ? cmp.reversed() : cmp);
  }

  private static Comparator<JsonObject> desc(String f) { return Comparator.comparingDouble((JsonObject c) -> num(c, f)).reversed(); }

  private static List<JsonObject> top(List<JsonObject> l, String f, int n) {
    return l.stream().sorted(desc(f)).limit(n).toList();
  }

  private void viewed(User u, JsonObject c) {
    // Logged-out views are not recorded.
    if (u == null) return;
    long ind = c.get("ind").getAsLong();
    u.footprint.remove(ind);
    u.footprint.add(0, ind);
    // Moving the car to the front and then removing index 50 drops the oldest entry once the list
    // reaches 51.
    if (u.footprint.size() > 50) u.footprint.remove(50);
    // Viewing a car also makes it a favourite.
    u.favUsed.add(ind);
  }

  private long followers(JsonObject c) {
    long ind = c.get("ind").getAsLong();
    // hits plus the number of users who have the car as a favourite.
    return (long) num(c, "hits") + users.values().stream().filter(u -> u.favUsed.contains(ind)).count();
  }

  private String sellerPhone(JsonObject c) {
    User owner = users.get((long) num(c, "_owner"));
    // A car's own _phone wins; otherwise the owner's phone, or for a car with no known owner the
    // platform's phoneNum.
    if (owner != null) return str(c, "_phone").isEmpty() ? owner.phone : str(c, "_phone");
    return str(c, "_phone").isEmpty() ? str(d.getAsJsonObject("system"), "phoneNum") : str(c, "_phone");
  }

  private User merchant(User u) {
    if (u.busAuth != 1) throw fail("请先完成卖家认证");
    return u;
  }

  private static String vin(JsonObject post) {
    String v = str(obj(post, "carInfoUseDto"), "caVinNum");
    // The VIN comes from carInfoUseDto's caVinNum, or from carInfoBasicDto's carId when that is
    // blank.
    return (v.isBlank() ? str(obj(post, "carInfoBasicDto"), "carId") : v).trim();
  }

  private boolean vinUsed(String vin, long exceptInd) {
    // An empty VIN never counts as used; an exceptInd of -1 excludes no car.
    return !vin.isEmpty() && cars.stream().anyMatch(c -> str(c, "carId").equalsIgnoreCase(vin) && num(c, "ind") != exceptInd);
  }

  /** A seller's car: the PostCarInfoBean as sent (ids filled in) plus its market listing. */
  private JsonObject fromPost(JsonObject body, long ind, User u, JsonObject prev) {
    JsonObject post = new JsonObject();
    String id = String.valueOf(ind), vin = vin(body);
    for (String k : new String[]{"carInfoBasicDto", "carInfoOwnerDto", "carInfoPhotoDto", "carInfoPriceDto", "carInfoUseDto"}) {
      // obj gives an empty object for a missing section, so each of the five sections exists
      // afterwards with at least its ids.
      JsonObject x = noNulls(obj(body, k));
      x.addProperty("id", id);
      x.addProperty("ind", id);
      // Only the basic section's carId is the VIN; the other sections carry the car's own id
      // there.
      x.addProperty("carId", k.equals("carInfoBasicDto") ? vin : id);
      post.add(k, x);
    }
    post.add("carInfoBasicParameterDto", body.has("carInfoBasicParameterDto") && body.get("carInfoBasicParameterDto").isJsonObject()
        ? body.get("carInfoBasicParameterDto") : new JsonObject());
    obj(post, "carInfoUseDto").addProperty("caVinNum", vin);
    JsonObject b = obj(post, "carInfoBasicDto"), photo = obj(post, "carInfoPhotoDto");
    JsonObject v = vehicle(new JsonObject());
    for (String f : new String[]{"carBrand", "carSeries", "carStyle", "carModel", "driveType", "gearboxType", "currentPrice", "mileage",
        "displacement", "emissionStandardType", "currentCity", "currentProvincial", "carColor"})
      v.add(f, n(Math.max(0, num(b, f))));
    String cover = str(b, "cover");
    // Falls back to the first picture of carousel, then of detail, only while cover is still
    // blank; "a.jpg,b.jpg" gives "a.jpg".
    for (String k : new String[]{"carousel", "detail"}) if (cover.isBlank()) cover = str(photo, k).split(",")[0].trim();
    // A blank carName becomes "brand series" from the catalogue, trimmed when either name is
    // missing.
    String name = str(b, "carName").isBlank()
        ? (brandName((long) num(b, "carBrand")) + " " + seriesName((long) num(b, "carSeries"))).trim() : str(b, "carName");
    Long reg = ms(str(b, "dateOfRegistration"));
    String phone = str(obj(post, "carInfoOwnerDto"), "contactNumber");
    JsonObject brand = brand((long) num(b, "carBrand"));
    with(v, "ind", ind, "id", ind, "carId", vin, "carName", name, "cover", cover, "remarks", str(b, "remarks"),
        "carBrandMarker", brand == null ? str(b, "carBrandMarker") : str(brand, "name"),
        "dateOfRegistration", reg == null ? "" : String.valueOf(reg), "picture", str(photo, "carousel"),
        "status", n(prev == null ? 2 : num(prev, "status")), "hits", n(prev == null ? 0 : num(prev, "hits")), "saleType", 0,
        "uTime", now(), "_owner", u.id, "_phone", phone.isBlank() ? u.phone : phone, "_post", post, "_quick", new JsonArray());
    return v;
  }

  private static JsonObject noNulls(JsonObject x) {
    JsonObject out = new JsonObject();
    for (Map.Entry<String, JsonElement> e : x.entrySet()) if (!e.getValue().isJsonNull()) out.add(e.getKey(), e.getValue());
    return out;
  }

  // ---------------------------------------------------------------- catalogue helpers

  private JsonObject brand(long id) {
    // Linear search of the catalogue; null when no brand has the id.
    return objs(d, "brands").stream().filter(b -> b.get("id").getAsLong() == id).findFirst().orElse(null);
  }

  private String brandName(long id) { JsonObject b = brand(id); return b == null ? "" : str(b, "name"); }

  private String seriesName(long id) {
    for (JsonObject b : objs(d, "brands")) for (JsonObject s : objs(b, "series")) if (s.get("id").getAsLong() == id) return str(s, "name");
    return "";
  }

  private static JsonObject brandBean(JsonObject b, String label) {
    // modelId carries the brand id.
    return o("id", b.get("id"), "brand", label, "modelId", b.get("id"), "imageUrl", str(b, "logo"));
  }

  private static JsonObject conv(int i, String en, String zh, String label, String logo, JsonElement rules, String value) {
    // The position gives both the SortValue text and the id, which is the position plus one.
    return o("attrEn", en, "attrZh", zh, "label", label, "logo", logo, "queryRules", rules.toString(), "SortValue", String.valueOf(i),
        "value", value, "id", i + 1);
  }

  private JsonObject city(JsonObject c, JsonObject parent) {
    // Provinces have level 1 and parent 0; cities have level 2, their province as parent, and a
    // merger name listing the province before the city.
    return o("id", c.get("id"), "initials", str(c, "initials"), "level", parent == null ? 1 : 2, "parentId", parent == null ? 0 : parent.get("id"),
        "areaCode", str(c, "areaCode"), "name", str(c, "name"),
        "mergerName", parent == null ? "中国," + str(c, "name") : "中国," + str(parent, "name") + "," + str(c, "name"),
        "city_id", str(c, "id"));
  }

  private JsonObject store(JsonObject s, Double la, Double lo) {
    JsonObject x = with(bean("store", s), "onSaleCarNum", String.valueOf(market().size()));
    // Locale.ROOT keeps the decimal point a dot, so num can parse the distance back when franchise
    // stores are sorted.
    if (la != null && lo != null) x.addProperty("distance", String.format(java.util.Locale.ROOT, "%.1f", km(la, lo, num(s, "latitude"), num(s, "longitude"))));
    return x;
  }

  private static double km(double la1, double lo1, double la2, double lo2) {
    // Haversine great-circle distance on a sphere of radius 6371 km; one degree of latitude gives
    // about 111.2 km.
    double r = Math.toRadians(la2 - la1), s = Math.toRadians(lo2 - lo1);
    double a = Math.sin(r / 2) * Math.sin(r / 2) + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.sin(s / 2) * Math.sin(s / 2);
    return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
  }

  // ---------------------------------------------------------------- writes with bodies

  private Object busCus(Req r, boolean update) {
    User u = r.user;
    JsonObject b = r.json;
    // An update needs an existing record and keeps its id and ctime; adding again replaces the
    // record with a new id.
    if (update && u.busCus == null) throw fail("认证信息不存在");
    if (str(b, "busName").isBlank() || str(b, "busPhone").isBlank()) throw fail("请填写姓名和手机号");
    long id = update ? u.busCus.get("id").getAsLong() : seq++;
    // The whole record is rebuilt from the body, so fields left out of an update become empty.
    u.busCus = o("busAuth", 1, "cusId", u.id, "id", id, "updater", u.id, "busCard", str(b, "busCard"), "busEmail", str(b, "busEmail"),
        "busName", str(b, "busName"), "busPhone", str(b, "busPhone"), "busWeixin", str(b, "busWeixin"), "cardBack", str(b, "cardBack"),
        "cardJust", str(b, "cardJust"), "ctime", update ? str(u.busCus, "ctime") : iso(now()), "utime", iso(now()),
        "platform", str(b, "platform"));
    approve(u, 1);
    return update ? "修改成功" : "提交成功";
  }

  private Object busPlat(Req r, boolean update) {
    User u = r.user;
    JsonObject b = r.json;
    if (update && u.busPlat == null) throw fail("认证信息不存在");
    // Enterprise name, contact name and phone are required; the rest is stored as sent.
    if (str(b, "enterpriseName").isBlank() || str(b, "busName").isBlank() || str(b, "busPhone").isBlank()) throw fail("请完善企业信息");
    long id = update ? u.busPlat.get("id").getAsLong() : seq++;
    u.busPlat = o("addrCity", (long) num(b, "addrCity"), "addrDetail", str(b, "addrDetail"), "addrProvincial", (long) num(b, "addrProvincial"),
        "busAuth", 1, "busLicense", str(b, "busLicense"), "busName", str(b, "busName"), "busPhone", str(b, "busPhone"),
        "ctime", update ? str(u.busPlat, "ctime") : iso(now()), "cusId", u.id, "enterpriseName", str(b, "enterpriseName"),
        "enterpriseTax", str(b, "enterpriseTax"), "id", id, "platform", str(b, "platform"), "updater", u.id, "utime", iso(now()));
    approve(u, 2);
    return update ? "修改成功" : "提交成功";
  }

  /** The stand-in for the platform's reviewer: every application is approved at once. */
  private void approve(User u, int type) {
    // The message goes out only when the user was not yet approved for this type, so repeated
    // updates stay silent while switching type sends one again.
    boolean first = u.busAuth != 1 || u.businessType != type;
    u.businessType = type;
    u.busAuth = 1;
    if (first) msg(u, "认证通过", "您的" + (type == 1 ? "个人卖家" : "商家") + "认证已审核通过，现在可以发布车辆了", 4, "", "");
  }

  private void subscription(Req r, JsonObject s) {
    String when = r.p("subscriptionTime", "");
    // The first ten characters are parsed as the day; a time such as " 14:30" after them adds
    // (14*60+30)*60000 = 52,200,000 ms.
    Long t = ms(when.length() > 10 ? when.substring(0, 10) : when);
    if (t == null) throw fail("请选择预约时间");
    Matcher m = Pattern.compile("(\\d{1,2}):(\\d{2})").matcher(when.length() > 10 ? when.substring(10) : "");
    if (m.find()) t += (Integer.parseInt(m.group(1)) * 60L + Integer.parseInt(m.group(2))) * 60_000;
    // On update, missing label, name and phone fall back to the stored values.
    String label = r.p("serviceItemsLabel", str(s, "serviceItemsLabel"));
    if (label.isBlank()) throw fail("请选择服务项目");
    if (r.p("name", str(s, "name")).isBlank() || r.p("phone", str(s, "phone")).isBlank()) throw fail("请填写姓名和手机号");
    long item = 0;
    // The service item id is the dictionary value of the entry whose label matches, 0 when none
    // does and the last match when several do.
    for (JsonElement x : d.getAsJsonObject("dicts").getAsJsonArray("service_items"))
      if (x.getAsJsonArray().get(0).getAsString().equals(label)) item = x.getAsJsonArray().get(1).getAsLong();
    // Nothing is written until every check above has passed, so a failed update leaves the record
    // as it was.
    for (String k : new String[]{"carModel", "carVin", "name", "phone", "remark"}) s.addProperty(k, r.p(k, str(s, k)));
    with(s, "serviceItemsLabel", label, "serviceItems", item, "subscriptionTime", String.valueOf(t));
  }

  private JsonObject sub(User u, String id) {
    // Ids go through lng, so "123.0" finds reservation 123 and unparsable text matches nothing.
    return u.subs.stream().filter(s -> str(s, "id").equals(String.valueOf(lng(id)))).findFirst().orElseThrow(() -> fail("预约不存在"));
  }

  private Object form(Req r, String type, String nameKey, String phoneKey) {
    JsonObject f = r.json.size() > 0 ? r.json.deepCopy() : new JsonObject();
    // Query and form parameters, first value each, are laid over the JSON body; the token is left
    // out.
    r.params.forEach((k, v) -> { if (!k.equals("token")) f.addProperty(k.trim(), v.get(0)); });
    if (str(f, nameKey).isBlank() || str(f, phoneKey).isBlank()) throw fail("请填写姓名和手机号");
    // A logged-out sender is stored with _cusId 0; buyHall and forms() read these records.
    with(f, "_type", type, "_cusId", r.user == null ? 0 : r.user.id, "_ctime", iso(now()));
    forms.add(f);
    return "提交成功";
  }


  /** Redeems a points-shop item for the user (from the goods web page). */
  private String redeem(User u, JsonObject g) {
    // Returns a message instead of failing, because the result is shown in the goods page; with
    // too few points nothing changes.
    long cost = g.get("integral").getAsLong();
    if (u.integral < cost) return "积分不足，无法兑换";
    points(u, -cost, "兑换 " + str(g, "name"));
    // A goods item whose category is unknown gets an empty category, so its name is blank and its
    // id 0.
    JsonObject cat = objs(d, "goodsCategories").stream().filter(c -> num(c, "id") == num(g, "categoryId")).findFirst().orElse(new JsonObject());
    long t = now(), id = seq++;
    JsonObject goods = with(g.deepCopy(), "creator", 0, "operationBy", "", "cTime", t, "uTime", t, "updater", 0);
    JsonObject info = o("goods", goods, "category", o("creator", 0, "operationBy", "", "name", str(cat, "name"), "logo", "",
        "remark", "", "cTime", t, "uTime", t, "id", n(num(cat, "id")), "updater", 0));
    // Eight digits with leading zeros.
    String code = String.format("%08d", rnd.nextInt(100_000_000));
    // _info keeps the goods and category snapshot that the order list sends as orderInformation.
    u.orders.add(0, with(bean("order", o("billId", id, "ctime", iso(t), "cusId", u.id, "exchangeCode", code, "goodsId", g.get("id"),
        "id", id, "orderNumber", t, "shouldUseIntegral", String.valueOf(cost), "useIntegral", cost, "uTime", iso(t))), "_info", info));
    msg(u, "兑换成功", "您已兑换 " + str(g, "name") + "，兑换码 " + code, 3, "", str(g, "cover"));
    return "兑换成功，兑换码 " + code;
  }

  // ---------------------------------------------------------------- web pages

  synchronized String webPage(Req r, String name) {
    // Shares the lock with call, so page actions change the same state as the API.
    User u = r.token == null ? null : tokens.get(r.token);
    String p = r.p("id", r.p("ind", ""));
    switch (name) {
      case "carDetail": {
        JsonObject c = car(lng(p));
        if (c == null) return html("车辆详情", "<p>车辆不存在</p>");
        String action = r.p("action", ""), note = "";
        // action=uncollect removes the favourite; any other view records it through viewed, which
        // also makes it a favourite.
        if (u != null && action.equals("uncollect")) { u.favUsed.remove(c.get("ind").getAsLong()); note = "已取消收藏"; }
        else viewed(u, c);
        // The token is written back into the uncollect link with spaces as %20 and escaped for the
        // attribute.
        String q = "?ind=" + str(c, "ind") + "&token=" + esc(r.p("token", "").replace(" ", "%20"));
        return html(str(c, "carName"), "<h1>" + esc(str(c, "carName")) + "</h1><img src=\"" + srv.abs(c.get("cover")).getAsString()
            + "\" width=\"320\"><p class=\"price\">" + str(c, "currentPrice") + "万</p><ul><li>上牌时间："
            + iso((long) num(c, "dateOfRegistration")).substring(0, 7) + "</li><li>表显里程：" + str(c, "mileage") + "万公里</li><li>排量："
            + str(c, "displacement") + "L</li><li>车架号：" + esc(str(c, "carId")) + "</li><li>关注人数：" + followers(c)
            + "</li><li>联系电话：" + esc(sellerPhone(c)) + "</li></ul><p>" + esc(str(c, "remarks")) + "</p>"
            + (u == null ? "<p>登录后可收藏</p>" : "<p>" + note + (u.favUsed.contains(c.get("ind").getAsLong())
            ? "已收藏 <a href=\"carDetail.html" + q + "&action=uncollect\">取消收藏</a>" : "未收藏") + "</p>"));
      }
      case "newCarDetail": {
        JsonObject c = newCar(lng(p));
        if (c == null) return html("新车详情", "<p>车辆不存在</p>");
        // Opening a new car's page while logged in adds it to the new-car favourites.
        if (u != null) u.favNew.add(c.get("id").getAsLong());
        return html(str(c, "seoName"), "<h1>" + esc(str(c, "seoName")) + "</h1><img src=\"" + srv.abs(c.get("cover")).getAsString()
            + "\" width=\"320\"><p class=\"price\">" + str(c, "currentPrice") + "万</p><ul><li>指导价：" + str(c, "guidancePrice")
            + "万</li><li>优惠：" + str(c, "concessionalRate") + "元</li><li>颜色：" + esc(str(c, "colorLabel")) + "</li><li>标签："
            + esc(str(c, "tags")) + "</li></ul>");
      }
      case "goodsDetail": {
        JsonObject g = objs(d, "goods").stream().filter(x -> str(x, "id").equals(String.valueOf(lng(p)))).findFirst().orElse(null);
        if (g == null) return html("商品详情", "<p>商品不存在</p>");
        // Each logged-in request with action=redeem runs redeem once more, spending points again.
        String note = u != null && r.p("action", "").equals("redeem") ? "<p class=\"result\">" + redeem(u, g) + "</p>" : "";
        return html(str(g, "name"), "<h1>" + esc(str(g, "name")) + "</h1><img src=\"" + srv.abs(g.get("cover")).getAsString()
            + "\" width=\"320\"><p>所需积分：" + str(g, "integral") + "</p><p>参考价：" + str(g, "price") + "元</p>" + note
            + (u == null ? "<p>登录后可兑换</p>" : "<p>我的积分：" + u.integral + " <a href=\"goodsDetail.html?id=" + str(g, "id")
            + "&token=" + esc(r.p("token", "").replace(" ", "%20")) + "&action=redeem\">立即兑换</a></p>"));
      }
      case "newsInfo": {
        // News ids are compared as raw text, unlike the other pages, which go through lng.
        JsonObject n = objs(d, "news").stream().filter(x -> str(x, "id").equals(p)).findFirst().orElse(null);
        return n == null ? html("资讯", "<p>资讯不存在</p>")
            : html(str(n, "title"), "<h1>" + esc(str(n, "title")) + "</h1><p>" + str(n, "ctime").replace('T', ' ') + "</p><p>"
            + esc(str(n, "content")) + "</p>");
      }
      case "buyHall": {
        StringBuilder sb = new StringBuilder("<h1>求购大厅</h1><ul>");
        // Lists only findCar forms, showing their carModel.
        forms.stream().filter(f -> str(f, "_type").equals("findCar")).forEach(f -> sb.append("<li>求购：").append(esc(str(f, "carModel"))).append("</li>"));
        return html("求购大厅", sb.append("</ul>").toString());
      }
      default: {
        JsonElement pg = d.getAsJsonObject("pages").get(name);
        // Other names come from the seed pages as [title, body]; an unknown name gives null.
        return pg == null ? null : html(pg.getAsJsonArray().get(0).getAsString(), pg.getAsJsonArray().get(1).getAsString());
      }
    }
  }

  private static String html(String title, String body) {
    // Only the title is escaped; callers escape their own values inside the body.
    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title)
        + "</title></head><body>" + body + "</body></html>";
  }

  private static String esc(String s) {
    // & is replaced first so the entities added after it are not escaped again; single quotes are
    // left, so attributes must use double quotes, as the pages do.
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  // ---------------------------------------------------------------- JSON access helpers

  static String str(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    // A missing key, a null object or JSON null gives ""; primitives give their text and arrays or
    // objects their JSON text.
    return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  static double num(JsonObject o, String k) {
    // Missing or non-numeric values, booleans included, count as 0.
    Double v = dbl(str(o, k));
    return v == null ? 0 : v;
  }

  static Double dbl(String s) {
    try { return s == null || s.isBlank() ? null : Double.valueOf(s.trim()); } catch (NumberFormatException e) { return null; }
  }

  /**
   * Missing or unparsable text gives -1, which matches no record; fractions are truncated, so
   * "12.7" gives 12.
   */
  static long lng(String s) { Double v = dbl(s); return v == null ? -1 : v.longValue(); }

  /**
   * Whole numbers below 1e15 are written as integers, so 5.0 appears as 5.
   */
  static JsonPrimitive n(double v) { return v == Math.rint(v) && Math.abs(v) < 1e15 ? new JsonPrimitive((long) v) : new JsonPrimitive(v); }

  static JsonObject obj(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    // A missing or non-object value gives a new detached object, so writing into it changes
    // nothing in o.
    return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
  }

  static List<JsonObject> objs(JsonObject o, String k) {
    List<JsonObject> l = new ArrayList<>();
    // The key must hold an array of objects; a missing key or another element type makes this
    // throw.
    for (JsonElement e : o.getAsJsonArray(k)) l.add(e.getAsJsonObject());
    return l;
  }

  /** Sets the given key/value pairs on the object and returns it. */
  static JsonObject with(JsonObject x, Object... kv) {
    // Later pairs win, and each key replaces any value x already has.
    JsonObject add = o(kv);
    for (Map.Entry<String, JsonElement> e : add.entrySet()) x.add(e.getKey(), e.getValue());
    return x;
  }

  /** Whether dotted version a is below b, part by part as numbers. */
  static boolean older(String a, String b) {
    // Missing parts and non-numeric parts count as 0; "1.2" is older than "1.10" because 2 < 10,
    // while "1.2" and "1.2.0" are equal.
    String[] x = a.split("\\."), y = b.split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      int p = i < x.length ? parseIntOr0(x[i]) : 0, q = i < y.length ? parseIntOr0(y[i]) : 0;
      if (p != q) return p < q;
    }
    return false;
  }

  static int parseIntOr0(String s) {
    try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return 0; }
  }
}
