// Stand-in for the app's backend API (users, cars, orders, wallet, lost things, support, plans): one in-memory store,
// answers computed from what was sent and from the server data file. Used by StandInServer.
package standin;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.*;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Backend {

    static final class Fail extends RuntimeException {
        final String status;

        Fail(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Req {
        final Map<String, String> p;
        final Map<String, byte[]> files;
        final boolean taxi;
        final String base;

        Req(Map<String, String> p, Map<String, byte[]> files, boolean taxi, String base) {
            this.p = p;
            this.files = files;
            this.taxi = taxi;
            this.base = base;
        }

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int num(String key) {
            return Backend.num(get(key));
        }
    }

    static final class User {
        int id, gender, credit, points;
        String mobile, unique, password = "", fullname = "", email = "", address = "", birth = "", reagent = "";
        final List<JSONObject> favs = new ArrayList<>();
        final Set<Integer> plans = new LinkedHashSet<>();
    }

    static final class Line {
        JSONObject car;
        String level;
        int count, tariff, defined, reception;
        JSONArray receptions = new JSONArray();

        int total() {
            return count * (tariff + defined + reception);
        }

        Line copy() {
            Line l = new Line();
            l.car = car; l.level = level; l.count = count; l.tariff = tariff; l.defined = defined;
            l.reception = reception; l.receptions = receptions;
            return l;
        }
    }

    static final class Order {
        int id, status, serviceType, discount, paid, gratuity, override = -1;
        User user;
        boolean taxi, bid, auction, lessPending;
        JSONObject src, dst;
        String locs = "", start, end, registered, description = "";
        double distance;
        long since = System.currentTimeMillis();
        List<Line> lines = new ArrayList<>();
        List<JSONObject> drivers = new ArrayList<>();
        final Map<Integer, Integer> offers = new HashMap<>();
        final List<JSONObject> chat = new ArrayList<>();
        JSONObject polls;

        int requested() {
            return lines.stream().mapToInt(l -> l.count).sum();
        }

        int price() {
            return override >= 0 ? override : Math.max(0, lines.stream().mapToInt(Line::total).sum() - discount);
        }
    }

    final JSONObject data;
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Function<Req, JSONObject>> routes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> pending = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final List<JSONObject> lastSeconds = new ArrayList<>(), lost = new ArrayList<>(), tickets = new ArrayList<>();
    private final Random random = new Random();
    private int seq = 1000;

    Backend(JSONObject data) {
        this.data = data;
        routes.put("users/login_or_register", this::requestCode);
        routes.put("users/resend_activation_code", this::requestCode);
        routes.put("users/activation", this::activation);
        routes.put("users/check_login", r -> {
            User u = auth(r);
            return put(loginInfo(u), "favorite_address", new JSONArray(u.favs));
        });
        routes.put("users/profile", r -> ok("info", userInfo(auth(r))));
        routes.put("users/edit_profile", this::editProfile);
        routes.put("users/update_location", r -> ok("user", auth(r).id));
        routes.put("users/logout", r -> ok("user", auth(r).id));
        routes.put("users/share_app_data", this::shareAppData);
        routes.put("users/favorite_address", r -> ok("favorite_address", new JSONArray(auth(r).favs)));
        routes.put("users/add_favorite_address", r -> saveFavorite(r, null));
        routes.put("users/edit_favorite_address", r -> saveFavorite(r, favorite(auth(r), r.num("favorite_address"))));
        routes.put("users/delete_favorite_address", r -> ok("deleted", auth(r).favs.remove(favorite(auth(r), r.num("address")))));
        routes.put("cars", r -> put(modelAnswer(list(data, "car_models").get(0).optInt("id")), "car_models", data.optJSONArray("car_models")));
        routes.put("cars/taxies", r -> ok("car_classes", filter("car_classes", c -> c.optBoolean("taxi"))));
        routes.put("cars/change_model", r -> modelAnswer(r.num("model")));
        routes.put("cars/change_class", r -> ok("cars", carsOf(r.num("class"), null), "car_types", data.optJSONObject("car_types")));
        routes.put("cars/change_type", r -> ok("cars", carsOf(r.num("class"), r.get("type"))));
        routes.put("cars/details", r -> carDetails(byId("cars", r.num("car")), false));
        routes.put("cars/taxi_details", r -> carDetails(byId("car_classes", r.num("class")), true));
        routes.put("orders/register", r -> register(r, false));
        routes.put("orders/register_taxi", r -> register(r, true));
        routes.put("orders/travel_tracking", this::travelTracking);
        routes.put("orders/get_unpayed_orders", this::unpaidOrders);
        routes.put("orders/details", this::details);
        routes.put("orders/show_on_map", r -> {
            Order o = mine(r);
            return ok("my_credit", o.user.credit, "auction", o.auction, "info", info(o), "drivers", drivers(o));
        });
        routes.put("orders/get_drivers_estimated_time", r -> {
            Order o = mine(r);
            return ok("auction", o.auction, "drivers", drivers(o));
        });
        routes.put("orders/pay", r -> ok("new_credit", payOrder(mine(r), r.get("pay_status"))));
        routes.put("orders/pay_gratuity", r -> ok("new_credit", tip(mine(r), r.num("driver"), r.num("amount"))));
        routes.put("orders/cancel", this::cancel);
        routes.put("orders/repeat", r -> again(r, false));
        routes.put("orders/return_request", r -> again(r, true));
        routes.put("orders/confirm_travel_with_less_driver", this::confirmLess);
        routes.put("orders/accept_driver_price_annunciation", this::acceptOffer);
        routes.put("orders/check_discount", r -> {
            auth(r);
            JSONObject d = discount(r.get("discount_code"));
            return ok("discount", d.optString("discount"), "max_discout", d.optInt("max_discount"));
        });
        routes.put("orders/get_polls", r -> put(loginInfo(auth(r)), "titles", data.optJSONObject("poll_titles"),
                "items", data.optJSONArray("poll_items")));
        routes.put("orders/register_poll", this::registerPoll);
        routes.put("orders/last_seconds", this::lastSeconds);
        routes.put("orders/reg_last_second", this::registerLastSecond);
        routes.put("orders/cancel_last_second", this::cancelLastSecond);
        routes.put("orders/get_chat", this::chat);
        routes.put("orders/register_chat", this::chat);
        routes.put("lost_things", this::lostThings);
        routes.put("lost_things/register", this::registerLost);
        routes.put("lost_things/report", this::reportLost);
        routes.put("support", this::support);
        routes.put("support/register", this::registerTicket);
        routes.put("support/messages", r -> ok("messages", ticket(r).optJSONArray("messages")));
        routes.put("support/send_message", r -> {
            ticket(r).optJSONArray("messages").put(message(ticket(r).optString("subject"), r.get("message"), "send"));
            return ok();
        });
        routes.put("incentives_plans", this::plans);
        routes.put("incentives_plans/activate", this::activatePlan);
    }

    // ---------------------------------------------------------------- envelope

    JSONObject call(String path, Req r) {
        Function<Req, JSONObject> route = routes.get(path);
        try {
            if (route == null) throw error("آدرس نامعتبر: " + path);
            return route.apply(r);
        } catch (Fail f) {
            return o("status", f.status, "message", f.getMessage());
        }
    }

    static Fail error(String message) {
        return new Fail("error", message);
    }

    static JSONObject put(JSONObject j, Object... kv) {
        try {
            for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return j;
    }

    static JSONObject o(Object... kv) {
        return put(new JSONObject(), kv);
    }

    static JSONObject ok(Object... kv) {
        return put(o("status", "ok"), kv);
    }

    static JSONObject copy(JSONObject j) {
        try {
            return new JSONObject(j.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static List<JSONObject> list(JSONObject src, String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = src == null ? null : src.optJSONArray(key);
        for (int i = 0; a != null && i < a.length(); i++) out.add(a.optJSONObject(i));
        return out;
    }

    static int num(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    JSONObject byId(String key, int id) {
        for (JSONObject j : list(data, key)) if (j.optInt("id") == id) return j;
        throw error("مورد درخواستی یافت نشد");
    }

    JSONArray filter(String key, java.util.function.Predicate<JSONObject> keep) {
        JSONArray out = new JSONArray();
        for (JSONObject j : list(data, key)) if (keep.test(j)) out.put(j);
        return out;
    }

    String label(String key, int index) {
        JSONArray a = data.optJSONArray(key);
        return a == null ? "" : a.optString(index, "");
    }

    /** Jalali date and time in Tehran, "1403/05/12 14:30". */
    static String now() {
        LocalDateTime t = LocalDateTime.now(ZoneId.of("Asia/Tehran"));
        int gy = t.getYear(), gm = t.getMonthValue(), gy2 = gm > 2 ? gy + 1 : gy;
        int[] gdm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + t.getDayOfMonth() + gdm[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        int jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
        return String.format(Locale.US, "%04d/%02d/%02d %02d:%02d", jy, jm, jd, t.getHour(), t.getMinute());
    }

    // ---------------------------------------------------------------- users

    User auth(Req r) {
        User u = users.get(r.get("mobile"));
        if (u == null || u.password.isEmpty() || !u.password.equals(r.get("password")))
            throw new Fail("re_login", "لطفا دوباره وارد شوید");
        return u;
    }

    private JSONObject requestCode(Req r) {
        String mobile = r.get("mobile");
        if (!mobile.matches("\\+?\\d{10,13}")) throw error("شماره موبایل معتبر نیست");
        pending.values().remove(mobile);
        String code;
        do code = String.format(Locale.US, "%04d", random.nextInt(10000)); while (pending.containsKey(code));
        pending.put(code, mobile);
        return ok("timer_time", data.optInt("timer_time", 60), "code", code);
    }

    private JSONObject activation(Req r) {
        String mobile = pending.remove(r.get("code"));
        if (mobile == null) throw error("کد فعال سازی اشتباه است");
        User u = users.computeIfAbsent(mobile, m -> {
            User n = new User();
            n.id = users.size() + 1;
            n.mobile = m;
            n.credit = data.optInt("initial_credit");
            n.unique = uniqueCode();
            return n;
        });
        u.password = r.get("code");
        return loginInfo(u);
    }

    private String uniqueCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append(letters.charAt(random.nextInt(letters.length())));
            if (users.values().stream().noneMatch(u -> u.unique.contentEquals(b))) return b.toString();
        }
    }

    private boolean unpaid(User u) {
        return orders.values().stream().anyMatch(o -> o.user == u && o.status == 2 && o.price() > o.paid);
    }

    private JSONObject loginInfo(User u) {
        return ok("info", userInfo(u), "valid_order", !unpaid(u), "unpayed_order", unpaid(u));
    }

    private JSONObject userInfo(User u) {
        return o("id", u.id, "mobile", u.mobile, "credit", u.credit, "fullname", u.fullname, "email", u.email,
                "address", u.address, "gender", u.gender, "birth_date", u.birth, "unique_code", u.unique,
                "unpayed_order", unpaid(u));
    }

    private JSONObject editProfile(Req r) {
        User u = auth(r);
        if (r.get("fullname").isEmpty()) throw error("وارد کردن نام و نام خانوادگی الزامیست");
        String reagent = r.get("reagent_code");
        if (!reagent.isEmpty() && u.reagent.isEmpty()) {
            User inviter = users.values().stream().filter(x -> x != u && x.unique.equalsIgnoreCase(reagent)).findFirst()
                    .orElseThrow(() -> error("کد معرف معتبر نیست"));
            u.reagent = inviter.unique;
            inviter.points += data.optInt("points_per_invite");
        }
        u.fullname = r.get("fullname");
        u.email = r.get("email");
        if (r.p.containsKey("address")) u.address = r.get("address");
        if (r.p.containsKey("gender")) u.gender = r.num("gender");
        if (r.p.containsKey("birth_date")) u.birth = r.get("birth_date");
        return ok("info", userInfo(u));
    }

    private JSONObject shareAppData(Req r) {
        User u = auth(r);
        JSONObject invite = data.optJSONObject("invite");
        return ok("unique_code", u.unique, "text", invite.optString("text").replace("{code}", u.unique),
                "guide", invite.optString("guide").replace("{points}", String.valueOf(data.optInt("points_per_invite"))));
    }

    static String staticMap(Req r, double lat, double lng) {
        return String.format(Locale.US, "%simages/static_map/%.5f,%.5f.png", r.base, lat, lng);
    }

    private JSONObject favorite(User u, int id) {
        return u.favs.stream().filter(f -> f.optInt("id") == id).findFirst().orElseThrow(() -> error("آدرس یافت نشد"));
    }

    private JSONObject saveFavorite(Req r, JSONObject fav) {
        User u = auth(r);
        if (r.get("title").isEmpty()) throw error("عنوان آدرس را وارد کنید");
        if (fav == null) u.favs.add(fav = o("id", ++seq));
        double lat = dbl(r.get("glat")), lng = dbl(r.get("glng"));
        put(fav, "title", r.get("title"), "address", r.get("address"), "glat", lat, "glng", lng, "static_map", staticMap(r, lat, lng));
        return ok("favorite_address", new JSONArray().put(fav));
    }

    // ---------------------------------------------------------------- cars

    private JSONArray carsOf(int classId, String type) {
        return filter("cars", c -> c.optInt("class") == classId
                && (type == null || c.optJSONArray("types").toString().contains("\"" + type + "\"")));
    }

    private JSONObject modelAnswer(int model) {
        JSONArray classes = filter("car_classes", c -> !c.optBoolean("taxi") && c.optInt("model") == model);
        int firstClass = classes.length() > 0 ? classes.optJSONObject(0).optInt("id") : -1;
        return ok("car_classes", classes, "cars", carsOf(firstClass, null), "car_types", data.optJSONObject("car_types"));
    }

    private JSONObject classOf(JSONObject car) {
        return car.has("class") ? byId("car_classes", car.optInt("class")) : car;
    }

    /** The class's tariff groups, prices scaled by the class factor; the first group is selected. */
    private JSONArray tariffs(JSONObject cls) {
        JSONArray out = new JSONArray();
        List<JSONObject> groups = list(data.optJSONObject("tariff_sets"), cls.optString("tariff_set"));
        for (int i = 0; i < groups.size(); i++) {
            JSONArray items = new JSONArray();
            for (JSONObject t : list(groups.get(i), "tariffs"))
                items.put(o("id", t.optString("id"), "title", t.optString("title"), "description", t.optString("description"),
                        "price", Math.round(t.optInt("price") * cls.optDouble("factor", 1) / 1000) * 1000,
                        "clickable", true, "is_select", false));
            out.put(o("title", groups.get(i).optString("title"), "is_select", i == 0, "tariffs", items));
        }
        return out;
    }

    private int tariffPrice(JSONObject cls, String id) {
        JSONArray groups = tariffs(cls);
        for (int i = 0; i < groups.length(); i++)
            for (JSONObject t : list(groups.optJSONObject(i), "tariffs"))
                if (t.optString("id").equals(id)) return t.optInt("price");
        throw error("تعرفه انتخاب شده معتبر نیست");
    }

    private JSONObject carDetails(JSONObject car, boolean taxi) {
        JSONObject cls = classOf(car);
        return ok("info", o("car_model", taxi ? cls.optString("eng_title") : byId("car_models", car.optInt("model")).optString("title"),
                        "car_name", car.optString("title"), "second_title", car.optString("second_title"),
                        "stars", car.optDouble("stars", 0)),
                "images", car.optString("images"), "receptions", taxi ? new JSONArray() : data.optJSONArray("receptions"),
                "tariffs", tariffs(cls), "facilities", car.has("facilities") ? car.optJSONArray("facilities") : new JSONArray(),
                "tariff_price", car.optInt("tariff_price"), "tariff_text", cls.optString("tariff_text"), "polls", carPolls(car));
    }

    /** Averages of the poll rates sent for orders that used this car (or taxi class). */
    private JSONObject carPolls(JSONObject car) {
        JSONArray items = new JSONArray();
        double sum = 0;
        int n = 0, voters = 0;
        for (JSONObject item : list(data, "poll_items")) {
            double s = 0;
            int c = 0;
            for (Order o : orders.values())
                if (o.polls != null && o.lines.stream().anyMatch(l -> l.car == car) && o.polls.has(item.optString("id"))) {
                    s += o.polls.optDouble(item.optString("id"));
                    c++;
                }
            items.put(o("title", item.optString("title"), "rate", c == 0 ? 0 : s / c));
            sum += s;
            n += c;
            voters = Math.max(voters, c);
        }
        return o("general", o("text", voters == 0 ? "هنوز نظری ثبت نشده است" : voters + " نظر ثبت شده", "rate", n == 0 ? 0 : sum / n),
                "items", items);
    }

    // ---------------------------------------------------------------- orders

    private Order mine(Req r) {
        User u = auth(r);
        Order o = orders.get(r.num("order"));
        if (o == null || o.user != u) throw error("سفر یافت نشد");
        return o;
    }

    private JSONObject place(Req r, String prefix) {
        return o("province", r.get(prefix + "province"), "city", r.get(prefix + "city"), "address", r.get(prefix + "address"),
                "glat", dbl(r.get(prefix + "glat")), "glng", dbl(r.get(prefix + "glng")));
    }

    private JSONObject discount(String code) {
        JSONObject d = data.optJSONObject("discount_codes").optJSONObject(code.toUpperCase(Locale.US));
        if (d == null) throw error("کد تخفیف معتبر نمی باشد");
        return d;
    }

    private JSONObject register(Req r, boolean taxi) {
        User u = auth(r);
        if (unpaid(u)) throw error("ابتدا هزینه سفر قبلی خود را پرداخت کنید");
        Order o = new Order();
        o.user = u;
        o.taxi = taxi;
        o.serviceType = Math.max(1, Math.min(3, r.num("service_type")));
        o.src = place(r, "source_");
        o.dst = place(r, "destination_");
        if (o.src.optString("address").isEmpty() || o.dst.optString("address").isEmpty()) throw error("مبدا و مقصد را مشخص کنید");
        o.distance = dbl(r.get("distance"));
        o.locs = r.get("destination_locs");
        o.description = r.get("description");
        o.registered = now();
        String date = r.get("start_date");
        String time = r.get("start_time").replaceAll("^(null)?$", "00:00");
        o.start = r.get("is_quick").equals("true") || date.isEmpty() || date.equals("null") ? o.registered : date + " " + time;
        o.end = o.serviceType == 1 ? "" : (r.get("end_date") + " " + r.get("end_time")).replace("null", "").trim();
        String prefix = taxi ? "taxiclass[" : "cars[";
        for (int i = 0; r.p.containsKey(prefix + i + "][id]"); i++) {
            String k = prefix + i + "]";
            Line l = new Line();
            l.car = byId(taxi ? "car_classes" : "cars", r.num(k + "[id]"));
            JSONObject cls = classOf(l.car);
            if (cls.optBoolean("taxi") != taxi) throw error("خودروی انتخاب شده معتبر نیست");
            l.level = r.get(k + "[level]");
            l.count = Math.max(1, r.num(k + "[count]"));
            l.defined = l.car.optInt("tariff_price");
            String tariff = r.get(k + "[tariff]");
            if (tariff.isEmpty() && l.defined == 0) throw error("انتخاب تعرفه الزامیست!");
            l.tariff = tariff.isEmpty() ? 0 : tariffPrice(cls, tariff);
            for (int j = 0; r.p.containsKey(k + "[reception][" + j + "][id]"); j++) {
                JSONObject rec = byId("receptions", r.num(k + "[reception][" + j + "][id]"));
                int count = Math.max(1, r.num(k + "[reception][" + j + "][count]"));
                l.reception += rec.optInt("unit_price") * count;
                l.receptions.put(o("title", rec.optString("title"), "icon", rec.optString("icon"), "count", count));
            }
            o.auction = o.bid |= cls.optBoolean("auction") || l.car.optBoolean("auction");
            o.lines.add(l);
        }
        if (o.lines.isEmpty()) throw error("حداقل یک خودرو انتخاب کنید");
        if (!r.get("discount_code").isEmpty()) {
            JSONObject d = discount(r.get("discount_code"));
            int gross = o.price(), max = d.optInt("max_discount");
            String v = d.optString("discount");
            o.discount = Math.min(gross, v.contains("%") ? Math.min(max, gross * num(v.replace("%", "")) / 100) : num(v));
        }
        o.id = ++seq;
        orders.put(o.id, o);
        return ok("order", o.id, "order_code", code(o), "message", "درخواست سفر ثبت شد. در حال جستجوی سفیر هستیم.");
    }

    static String code(Order o) {
        return "TR" + o.id;
    }

    int deposit(Order o) {
        return (int) Math.round(o.price() * data.optDouble("deposit_ratio", 0.3));
    }

    private JSONObject info(Order o) {
        int price = o.price(), payType = o.paid == 0 ? 0 : o.paid < price ? 1 : 2;
        JSONObject j = o("id", o.id, "source_address", o.src.optString("address"), "destination_address", o.dst.optString("address"),
                "service_status", o.serviceType, "service_status_string", data.optJSONObject("service_labels").optString("" + o.serviceType),
                "register_date", o.registered, "start_date", o.start, "end_date", o.end, "price", price, "remaining", price - o.paid,
                "payable_amount", deposit(o), "pay_type", payType, "pay_type_string", label("pay_type_labels", payType),
                "call_befor_pay", false, "status", o.status, "status_text", label("status_labels", o.status),
                "status_string", label("status_labels", o.status), "order_code", code(o), "order_number", String.valueOf(o.id),
                "toll_price", data.optString("toll_price"), "discount_amount", o.discount,
                "source_glat", o.src.optDouble("glat"), "source_glng", o.src.optDouble("glng"),
                "destination_glat", o.dst.optDouble("glat"), "destination_glng", o.dst.optDouble("glng"));
        return o.taxi && !o.locs.isEmpty() ? put(j, "destination_locs", o.locs) : j;
    }

    private JSONObject travelTracking(Req r) {
        User u = auth(r);
        JSONArray tracking = new JSONArray(), previous = new JSONArray();
        List<Order> mine = new ArrayList<>(orders.values());
        Collections.reverse(mine);
        for (Order o : mine)
            if (o.user == u && o.taxi == r.taxi) (o.status >= 2 && o.status <= 5 ? previous : tracking).put(info(o));
        return put(loginInfo(u), "my_credit", u.credit, "tracking", tracking, "previous", previous);
    }

    private JSONObject unpaidOrders(Req r) {
        User u = auth(r);
        JSONArray list = new JSONArray();
        for (Order o : orders.values()) if (o.user == u && o.status == 2 && o.price() > o.paid) list.put(info(o));
        return ok("my_credit", u.credit, "orders", list);
    }

    private JSONObject details(Req r) {
        Order o = mine(r);
        if (o.taxi != r.taxi) throw error("سفر یافت نشد"); // each service's backend knows only its own orders
        JSONArray cars = new JSONArray();
        for (Line l : o.lines)
            cars.put(o("id", l.car.optInt("id"), "name", l.car.optString("title"), "image", l.car.optString("image"),
                    "count", l.count, "reception_price", l.reception, "tariff_price", l.tariff + l.defined, "receptions", l.receptions));
        int found = o.drivers.size(), wanted = o.requested();
        return put(loginInfo(o.user), "my_credit", o.user.credit, "auction", o.auction, "info", info(o),
                "static_map", staticMap(r, o.src.optDouble("glat"), o.src.optDouble("glng")), "cars", cars, "drivers", drivers(o),
                "confirm_travel_with_less_driver", o("visible", o.lessPending, "enable", o.lessPending,
                        "tv_text", found + " سفیر از " + wanted + " سفیر درخواستی پیدا شد. آیا سفر با همین تعداد قطعی شود؟",
                        "btn_text", "قطعی کردن سفر"));
    }

    // ------------------------------------------------ drivers on the way: positions from the order's coordinates

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** {lat, lng, minutes left to the pick-up} of driver number index; 0,0 without coordinates. */
    private double[] position(Order o, int index) {
        double[] src = {o.src.optDouble("glat"), o.src.optDouble("glng")}, dst = {o.dst.optDouble("glat"), o.dst.optDouble("glng")};
        if (src[0] == 0 && src[1] == 0) return new double[3];
        if (dst[0] == 0 && dst[1] == 0) dst = src;
        double off = 0.012 * (index + 1);
        double[] from, to;
        switch (o.status) {
            case 8: from = new double[]{src[0] + off, src[1] + off}; to = src; break;
            case 10: from = new double[]{dst[0] + off, dst[1] + off}; to = dst; break;
            case 1: from = src; to = dst; break;
            case 2: case 9: from = to = dst; break;
            default: from = to = new double[]{src[0] + off, src[1] + off};
        }
        double speed = data.optDouble("speed_kmh", 30), total = km(from[0], from[1], to[0], to[1]) / speed * 60;
        double f = total <= 0 ? 1 : Math.min(1, (System.currentTimeMillis() - o.since) / 60000.0 / total);
        double lat = from[0] + (to[0] - from[0]) * f, lng = from[1] + (to[1] - from[1]) * f;
        double eta = o.status == 8 || o.status == 10 ? Math.ceil(total * (1 - f)) : 0;
        return new double[]{lat, lng, eta};
    }

    private JSONArray drivers(Order o) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < o.drivers.size(); i++) {
            JSONObject d = o.drivers.get(i), j = copy(d);
            j.remove("offer_factor");
            double[] p = position(o, i);
            put(j, "estimated_time", (int) p[2], "driver_status", String.valueOf(o.status), "glat", p[0], "glng", p[1],
                    "images_gallery", d.optString("image_gallery"));
            if (o.auction)
                put(j, "price_annunciaition", o("passenger_status", "0", "passenger_status_text", "در انتظار تایید مسافر",
                        "driver_annunciaition", String.valueOf(o.offers.getOrDefault(d.optInt("id"), o.price())), "enable", true));
            out.put(j);
        }
        return out;
    }

    // ------------------------------------------------ progress (asked through the stand-in-only path)

    private void set(Order o, int status) {
        o.status = status;
        o.since = System.currentTimeMillis();
        if (status == 2) o.user.points += data.optInt("points_per_trip");
    }

    /** The status after drivers are bound: awaiting deposit, or awaiting start once it is paid. */
    private int assigned(Order o) {
        return o.paid >= deposit(o) ? 7 : 6;
    }

    JSONObject advance(int id) {
        Order o = orders.get(id);
        try {
            if (o == null) throw error("سفر یافت نشد");
            List<JSONObject> all = list(data, "drivers");
            switch (o.status) {
                case 0:
                    if (o.lessPending || (o.auction && !o.drivers.isEmpty())) throw error("در انتظار تصمیم مسافر");
                    if (all.isEmpty()) { set(o, 5); break; }
                    int wanted = o.auction ? all.size() : o.requested();
                    for (int i = 0; i < Math.min(wanted, all.size()); i++) o.drivers.add(all.get((o.id + i) % all.size()));
                    if (o.auction)
                        for (JSONObject d : o.drivers)
                            o.offers.put(d.optInt("id"), (int) Math.round(o.price() * d.optDouble("offer_factor", 1) / 1000) * 1000);
                    else if (o.drivers.size() < wanted) o.lessPending = true;
                    else set(o, assigned(o));
                    break;
                case 6:
                    if (assigned(o) == 6) throw error("در انتظار پیش پرداخت");
                    set(o, 7);
                    break;
                case 7: set(o, 8); break;
                case 8: set(o, 1); break;
                case 1: set(o, o.serviceType == 1 ? 2 : 9); break;
                case 9: set(o, 10); break;
                case 10: set(o, 2); break;
                default: throw error("سفر پایان یافته است");
            }
            return ok("order", o.id, "order_status", o.status, "status_text", label("status_labels", o.status),
                    "drivers", o.drivers.size());
        } catch (Fail f) {
            return o("status", f.status, "message", f.getMessage());
        }
    }

    private JSONObject confirmLess(Req r) {
        Order o = mine(r);
        if (!o.lessPending) throw error("این سفر نیازی به تایید ندارد");
        int keep = o.drivers.size();
        List<Line> kept = new ArrayList<>();
        for (Line l : o.lines) {
            if (keep <= 0) break;
            Line c = l.copy();
            c.count = Math.min(c.count, keep);
            keep -= c.count;
            kept.add(c);
        }
        o.lines = kept;
        o.lessPending = false;
        set(o, assigned(o));
        return ok("message", "سفر با " + o.drivers.size() + " سفیر قطعی شد.");
    }

    private JSONObject acceptOffer(Req r) {
        Order o = mine(r);
        Integer offer = o.offers.get(r.num("driver"));
        if (!o.auction || offer == null) throw error("پیشنهاد یافت نشد");
        o.drivers.removeIf(d -> d.optInt("id") != r.num("driver"));
        o.override = offer;
        o.auction = false;
        set(o, assigned(o));
        return ok("message", "پیشنهاد پذیرفته شد");
    }

    // ------------------------------------------------ money

    int payOrder(Order o, String payStatus) {
        User u = o.user;
        if (o.status == 0 || (o.status >= 3 && o.status <= 5)) throw error("امکان پرداخت این سفر وجود ندارد");
        int amount = ("pre".equals(payStatus) ? deposit(o) : o.price()) - o.paid;
        if (amount <= 0) throw error("این مبلغ قبلا پرداخت شده است");
        if (u.credit < amount) throw error("موجودی کیف پول کافی نیست");
        u.credit -= amount;
        o.paid += amount;
        if (o.status == 6) set(o, 7);
        return u.credit;
    }

    int tip(Order o, int driver, int amount) {
        if (amount < 1000) throw error("حداقل مبلغ انعام 1000 تومان میباشد");
        if (o.drivers.stream().noneMatch(d -> d.optInt("id") == driver)) throw error("این سفیر در سفر شما نیست");
        if (o.user.credit < amount) throw error("موجودی کیف پول کافی نیست");
        o.user.credit -= amount;
        o.gratuity += amount;
        return o.user.credit;
    }

    /** The gateway's return link into the app; credit moves only when the gateway is switched to paying. */
    String gateway(Map<String, String> q, boolean pays) {
        User u = users.get(q.getOrDefault("mobile", ""));
        boolean known = u != null && !u.password.isEmpty() && u.password.equals(q.get("password"));
        int amount = num(q.getOrDefault("amount", "")), orderId = num(q.getOrDefault("order", "0"));
        String type = "gratuity".equals(q.get("type")) ? "gratuity" : q.containsKey("order") ? "order_pay" : "charge";
        boolean paid = false;
        if (known && pays && amount > 0) {
            u.credit += amount;
            Order o = orders.get(orderId);
            try {
                if (!type.equals("charge") && (o == null || o.user != u)) throw error("سفر یافت نشد");
                if (type.equals("order_pay")) payOrder(o, q.get("pay_status"));
                if (type.equals("gratuity")) tip(o, num(q.getOrDefault("driver", "")), num(q.getOrDefault("gratuityAmount", "")));
                paid = true;
            } catch (Fail f) {
                paid = false;
            }
        }
        return "quarivik://payment?Status=" + (paid ? "OK" : "NOK") + "&credit=" + (known ? u.credit : 0) + "&type=" + type
                + "&order=" + Math.max(0, orderId) * 123;
    }

    private JSONObject cancel(Req r) {
        Order o = mine(r);
        if (o.status != 0 && o.status != 6 && o.status != 7) throw error("امکان لغو این سفر وجود ندارد");
        o.user.credit += o.paid;
        o.paid = 0;
        set(o, 3);
        return ok("message", "سفر با موفقیت لغو شد", "new_credit", o.user.credit);
    }

    private JSONObject again(Req r, boolean back) {
        Order old = mine(r);
        if (old.serviceType != 1) throw error("تکرار فقط برای سفرهای یک طرفه ممکن است");
        if (unpaid(old.user)) throw error("ابتدا هزینه سفر قبلی خود را پرداخت کنید");
        Order o = new Order();
        o.id = ++seq;
        o.user = old.user;
        o.taxi = old.taxi;
        o.auction = o.bid = old.bid;
        o.serviceType = 1;
        o.src = back ? old.dst : old.src;
        o.dst = back ? old.src : old.dst;
        o.distance = old.distance;
        o.description = old.description;
        o.start = o.registered = now();
        o.end = "";
        for (Line l : old.lines) o.lines.add(l.copy());
        orders.put(o.id, o);
        return ok("order", o.id, "order_code", code(o), "message", "درخواست سفر ثبت شد");
    }

    private JSONObject registerPoll(Req r) {
        Order o = mine(r);
        JSONObject polls = o();
        for (JSONObject item : list(data, "poll_items")) {
            String v = r.get("poll[" + item.optInt("id") + "]");
            if (!v.isEmpty()) put(polls, item.optString("id"), Math.max(1, Math.min(5, num(v))));
        }
        o.polls = polls;
        return ok("message", "نظر شما ثبت شد");
    }

    private JSONObject chat(Req r) {
        Order o = mine(r);
        JSONObject driver = o.drivers.stream().filter(d -> d.optInt("id") == r.num("driver")).findFirst()
                .orElseThrow(() -> error("این سفیر در سفر شما نیست"));
        if (!r.get("message").isEmpty()) {
            o.chat.add(o("driver", driver.optInt("id"), "message", r.get("message"), "date", now(), "message_type", "send",
                    "avatar", "passenger.png", "avatar_driver", driver.optString("driver_image")));
        }
        JSONArray messages = new JSONArray();
        for (JSONObject m : o.chat) if (m.optInt("driver") == driver.optInt("id")) messages.put(m);
        return ok("messages", messages, "driver", driver);
    }

    // ---------------------------------------------------------------- last-second requests

    private JSONObject lastSeconds(Req r) {
        User u = auth(r);
        JSONArray out = new JSONArray();
        for (JSONObject j : lastSeconds) {
            JSONObject c = put(copy(j), "is_mine", j.optInt("owner") == u.id);
            c.remove("owner");
            out.put(c);
        }
        return ok("orders", out);
    }

    private JSONObject registerLastSecond(Req r) {
        User u = auth(r);
        for (String k : new String[]{"source_province", "source_city", "source_address", "destination_province",
                "destination_city", "destination_address", "num_of_people"})
            if (r.get(k).isEmpty()) throw error("لطفا تمامی اطلاعات را وارد نمایید!");
        lastSeconds.add(0, o("id", ++seq, "owner", u.id,
                "source_address", r.get("source_province") + "، " + r.get("source_city") + "، " + r.get("source_address"),
                "destination_address", r.get("destination_province") + "، " + r.get("destination_city") + "، " + r.get("destination_address"),
                "request_day", data.optJSONObject("day_labels").optString(r.get("day_selected"), r.get("day_selected")),
                "register_date", now(), "num_of_people", r.get("num_of_people"), "offered_price", Math.max(0, r.num("offered_price")),
                "description", r.get("description"), "car_model", r.get("car_model")));
        return ok();
    }

    private JSONObject cancelLastSecond(Req r) {
        User u = auth(r);
        if (!lastSeconds.removeIf(j -> j.optInt("id") == r.num("order") && j.optInt("owner") == u.id))
            throw error("درخواست یافت نشد");
        return ok();
    }

    // ---------------------------------------------------------------- lost things

    private JSONObject lostThings(Req r) {
        auth(r);
        JSONArray out = new JSONArray();
        for (JSONObject j : lost) {
            JSONObject c = copy(j);
            c.remove("owner");
            c.remove("reports");
            out.put(c);
        }
        return ok("content", out);
    }

    private JSONObject registerLost(Req r) {
        User u = auth(r);
        if (r.get("title").isEmpty() || r.get("description").isEmpty()) throw error("لطفا تمامی اطلاعات را وارد نمایید!");
        int id = ++seq;
        String image = "";
        if (r.files.containsKey("image")) uploads.put(image = "lost_" + id + ".jpg", r.files.get("image"));
        lost.add(0, o("id", id, "owner", u.id, "title", r.get("title"), "desc", r.get("description"), "date", now(),
                "type", r.get("lost_type_selected").equals("objects") ? "objects" : "person", "image", image, "reports", new JSONArray()));
        return ok("id", id);
    }

    private JSONObject reportLost(Req r) {
        User u = auth(r);
        JSONObject item = lost.stream().filter(j -> j.optInt("id") == r.num("item")).findFirst().orElseThrow(() -> error("مورد یافت نشد"));
        item.optJSONArray("reports").put(o("user", u.id, "message", r.get("message"), "date", now()));
        return ok("message", "گزارش شما ثبت شد");
    }

    // ---------------------------------------------------------------- support

    private JSONObject findNode(List<JSONObject> nodes, int id) {
        for (JSONObject n : nodes) {
            if (n.optInt("id") == id) return n;
            JSONObject c = findNode(list(n, "childs"), id);
            if (c != null) return c;
        }
        return null;
    }

    private JSONObject node(JSONObject n, User u) {
        JSONArray childs = new JSONArray();
        if (n.optBoolean("tickets")) {
            for (JSONObject t : tickets)
                if (t.optInt("owner") == u.id)
                    childs.put(o("id", t.optInt("id"), "title", t.optString("subject"), "subtitle", t.optString("date"),
                            "selectable", true, "hasChilds", false, "isTicket", true));
        } else {
            for (JSONObject c : list(n, "childs"))
                childs.put(o("id", c.optInt("id"), "title", c.optString("title"), "subtitle", c.optString("subtitle"),
                        "selectable", true, "hasChilds", c.has("childs"), "isTicket", false));
        }
        return o("id", n.optInt("id"), "title", n.optString("title"), "subtitle", n.optString("subtitle"),
                "selectable", false, "hasChilds", childs.length() > 0, "childs", childs);
    }

    private JSONObject support(Req r) {
        User u = auth(r);
        JSONArray out = new JSONArray();
        if (r.get("parent").isEmpty()) for (JSONObject n : list(data, "support")) out.put(node(n, u));
        else {
            JSONObject n = findNode(list(data, "support"), r.num("parent"));
            if (n == null) throw error("موضوع یافت نشد");
            out.put(node(n, u));
        }
        return ok("passenger_support", out);
    }

    static JSONObject message(String subject, String text, String type) {
        return o("subject", subject, "message", text, "date", now(), "message_type", type);
    }

    private JSONObject registerTicket(Req r) {
        User u = auth(r);
        JSONObject topic = findNode(list(data, "support"), r.num("support"));
        if (topic == null) throw error("موضوع یافت نشد");
        if (r.get("description").isEmpty()) throw error("متن پیام را وارد کنید");
        String subject = topic.optString("title");
        tickets.add(0, o("id", ++seq, "owner", u.id, "subject", subject, "date", now(), "messages", new JSONArray()
                .put(message(subject, r.get("description"), "send")).put(message(subject, data.optString("support_reply"), "receive"))));
        return ok("conversation", seq);
    }

    private JSONObject ticket(Req r) {
        User u = auth(r);
        return tickets.stream().filter(t -> t.optInt("id") == r.num("conversation") && t.optInt("owner") == u.id)
                .findFirst().orElseThrow(() -> error("گفتگو یافت نشد"));
    }

    // ---------------------------------------------------------------- incentive plans

    private JSONObject plans(Req r) {
        User u = auth(r);
        JSONArray me = new JSONArray(), all = new JSONArray();
        for (JSONObject p : list(data, "incentive_plans")) {
            boolean mine = u.plans.contains(p.optInt("id"));
            JSONObject c = put(copy(p), "enabled", !mine && u.points >= p.optInt("point_need"));
            c.remove("message");
            put(c, "content", p.optString(mine ? "message" : "content"));
            (mine ? me : all).put(c);
        }
        return ok("your_point", u.points, "plans", o("me", me, "all", all));
    }

    private JSONObject activatePlan(Req r) {
        User u = auth(r);
        JSONObject p = byId("incentive_plans", r.num("incentives"));
        if (u.plans.contains(p.optInt("id"))) throw error("این هدیه قبلا فعال شده است");
        if (u.points < p.optInt("point_need")) throw error("امتیاز شما کافی نیست");
        u.points -= p.optInt("point_need");
        u.plans.add(p.optInt("id"));
        return ok("message", p.optString("message"), "your_point", u.points);
    }

    // ---------------------------------------------------------------- share page data

    Order byCode(String code) {
        return orders.values().stream().filter(o -> code(o).equalsIgnoreCase(code) || String.valueOf(o.id).equals(code))
                .findFirst().orElse(null);
    }
}
