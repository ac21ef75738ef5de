/*
 * Stand-in for the school platform's backend gateway (can't be had here): the client service
 * (.../gateway/exueyun-client-consumer/...) and the upload service (.../exueyun-boss-consumer/...).
 * Loopback only. State lives in memory, seeded from seed.json (classpath server/seed.json, else
 * stubs/server/seed.json); answers are computed from that state and the request, in the envelope
 * {"code":200,"message":"...","content":...}. Routes match the path after the consumer segment,
 * any method; query string, form fields, JSON body and multipart are all read.
 * Start: java -cp <gson.jar>:<classes> server.ParentsServer [port]
 */
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParentsServer {
	interface Handler { Object on(JsonObject q, JsonObject user) throws Fail; }

	/** A refused call: answers code 500 (or the given code) with this message. */
	static class Fail extends Exception {
		final int code;
		Fail(String message) { this(500, message); }
		Fail(int code, String message) { super(message); this.code = code; }
	}

	private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
	private static final Set<String> OPEN = new HashSet<>(Arrays.asList("clientUser/clientLogin", "clientUser/clientSendMobile",
			"clientUser/checkVerificationCode", "clientUser/updateClientUserPassword", "version/checkVersion", "index"));
	private static final String[][] HEALTH = {{"xingcheng", "请上传全家的行程码"}, {"jiankang", "请上传全家的健康码"}, {"hesuan", "请上传全家的核酸报告"}};
	private final Map<String, Handler> routes = new HashMap<>();
	private final Map<String, String> codes = new HashMap<>();
	private final Map<String, byte[]> files = new HashMap<>();
	private final Random random = new Random();
	private final JsonObject db;
	private HttpServer http;
	private int seq = 100, blockCode;
	private String blockMessage;

	public static ParentsServer start(int port) throws IOException {
		ParentsServer s = new ParentsServer();
		s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		s.http.createContext("/", s::exchange);
		s.http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "parents-server"); t.setDaemon(true); return t; }));
		s.http.start();
		return s;
	}

	public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

	public void stop() { http.stop(0); }

	public synchronized String lastSmsCode(String phone) { return codes.get(phone); }

	/** The next call, whatever its path, answers this code with the seconds as its message (431/432). */
	public synchronized void block(int code, String seconds) { blockCode = code; blockMessage = seconds; }

	/** Publishes an app version for checkVersion ("1" forced, "-1" optional) with its APK served at updateUrl. */
	public synchronized void release(String forceUpdate, String versionName, byte[] apk) {
		String path = "/files/app/" + versionName + ".apk";
		files.put(path, apk);
		JsonObject v = db.getAsJsonObject("version");
		v.addProperty("forceUpdate", forceUpdate);
		v.addProperty("versionName", versionName);
		v.addProperty("updateContent", "版本 " + versionName + " 更新说明");
		v.addProperty("updateUrl", url() + path);
	}

	public static void main(String[] args) throws Exception {
		System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
		Thread.currentThread().join();
	}

	private ParentsServer() throws IOException {
		InputStream in = ParentsServer.class.getResourceAsStream("seed.json");
		try (Reader r = new InputStreamReader(in != null ? in : new FileInputStream("stubs/server/seed.json"), StandardCharsets.UTF_8)) {
			db = dates(JsonParser.parseReader(r)).getAsJsonObject();
		}
		routes();
	}

	// ---------------------------------------------------------------- transport

	private void exchange(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath(), type = "application/json;charset=UTF-8";
		byte[] out;
		if (path.startsWith("/files/")) {
			synchronized (this) { out = files.get(path); }
			type = URLConnection.guessContentTypeFromName(path);
		} else out = answer(ex, path).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
		ex.sendResponseHeaders(out == null ? 404 : 200, out == null || out.length == 0 ? -1 : out.length);
		if (out != null && out.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(out); }
		ex.close();
	}

	private synchronized String answer(HttpExchange ex, String path) throws IOException {
		String key = path.replaceFirst("^/*(gateway/)?([^/]*-consumer/)?", "").replaceAll("/+$", "");
		Handler h = routes.get(key);
		if (blockCode != 0) { int c = blockCode; blockCode = 0; return envelope(c, blockMessage, null); }
		if (h == null) return envelope(404, "no such path: " + key, null);
		String token = ex.getRequestHeaders().getFirst("Authorization");
		JsonObject user = find(arr("parents"), "userId", str(db.getAsJsonObject("sessions"), String.valueOf(token)));
		if (user == null && !OPEN.contains(key)) return envelope(401, "登录已失效，请重新登录", null);
		try {
			JsonObject q = read(ex);
			q.addProperty("_token", token);
			return envelope(200, "成功", h.on(q, user));
		} catch (Fail f) {
			return envelope(f.code, f.getMessage(), null);
		} catch (RuntimeException e) {
			return envelope(500, "服务异常：" + e, null);
		}
	}

	private static String envelope(int code, String message, Object content) {
		return GSON.toJson(o("code", code, "message", message, "content", content));
	}

	/** Query string, then form fields, JSON object body, or multipart files (their URLs in "_urls"). */
	private JsonObject read(HttpExchange ex) throws IOException {
		JsonObject q = new JsonObject();
		form(q, ex.getRequestURI().getRawQuery());
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[8192];
		try (InputStream in = ex.getRequestBody()) { for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n); }
		byte[] body = buf.toByteArray();
		String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		if (ct.toLowerCase().startsWith("multipart/")) q.add("_urls", multipart(body, ct.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1")));
		else if (ct.contains("x-www-form-urlencoded")) form(q, new String(body, StandardCharsets.UTF_8));
		else if (body.length > 0) {
			JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
			if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) q.add(x.getKey(), x.getValue());
		}
		return q;
	}

	private static void form(JsonObject q, String s) throws UnsupportedEncodingException {
		if (s != null && !s.isEmpty()) for (String kv : s.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) q.addProperty(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
		}
	}

	/** Stores each file part and returns the URLs it is served at, in request order. */
	private JsonArray multipart(byte[] body, String boundary) {
		JsonArray urls = new JsonArray();
		byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		for (int i = indexOf(body, mark, 0); i >= 0; ) {
			int head = i + mark.length + 2, data = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head) + 4;
			int next = data < 4 ? -1 : indexOf(body, mark, data);
			if (next < 0) break;
			Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(new String(body, head, data - head, StandardCharsets.UTF_8));
			if (m.find()) {
				String path = "/files/" + (++seq) + "/" + m.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
				files.put(path, Arrays.copyOfRange(body, data, next - 2));
				urls.add(url() + path);
			}
			i = next;
		}
		return urls;
	}

	private static int indexOf(byte[] a, byte[] b, int from) {
		outer:
		for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
			for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
			return i;
		}
		return -1;
	}

	// ---------------------------------------------------------------- helpers

	private void on(String path, Handler h) { routes.put(path, h); }

	interface Act { void on(JsonObject q, JsonObject user) throws Fail; }

	/** A route whose answer carries no content. */
	private void act(String path, Act a) { on(path, (q, u) -> { a.on(q, u); return null; }); }

	private JsonArray arr(String name) { return db.getAsJsonArray(name); }

	private String next(String prefix) { return prefix + (++seq); }

	static JsonObject o(Object... kv) {
		JsonObject r = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
		return r;
	}

	/** Copies the keys; "to=from" copies from under another name. */
	static JsonObject pick(JsonObject src, String... keys) {
		JsonObject r = new JsonObject();
		for (String k : keys) {
			String[] t = (k + "=" + k).split("=");
			if (src.has(t[1])) r.add(t[0], src.get(t[1]).deepCopy());
		}
		return r;
	}

	/** The first of the keys that holds a value, as text; null when none does. */
	static String str(JsonObject o, String... keys) {
		for (String k : keys) {
			JsonElement e = o == null ? null : o.get(k);
			if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
		}
		return null;
	}

	static String txt(JsonObject o, String... keys) { String s = str(o, keys); return s == null ? "" : s.trim(); }

	static int num(JsonObject o, int def, String... keys) {
		try { return (int) Double.parseDouble(txt(o, keys)); } catch (NumberFormatException e) { return def; }
	}

	static boolean bool(JsonObject o, String key) { String s = txt(o, key); return s.equals("true") || s.equals("1"); }

	static String id(JsonObject u) { return txt(u, "userId"); }

	static void must(boolean ok, String message) throws Fail { if (!ok) throw new Fail(message); }

	static Predicate<JsonObject> by(String key, String value) { return x -> txt(x, key).equals(value); }

	static JsonObject find(JsonArray a, String key, String value) {
		if (a != null && value != null) for (JsonObject x : objs(a)) if (value.equals(txt(x, key))) return x;
		return null;
	}

	static List<JsonObject> objs(JsonArray a) {
		List<JsonObject> r = new ArrayList<>();
		for (JsonElement e : a) r.add(e.getAsJsonObject());
		return r;
	}

	static JsonArray where(JsonArray a, Predicate<JsonObject> p) {
		JsonArray r = new JsonArray();
		for (JsonObject x : objs(a)) if (p.test(x)) r.add(x);
		return r;
	}

	static boolean drop(JsonArray a, String key, String value) { JsonObject x = find(a, key, value); return x != null && a.remove(x); }

	static void prepend(JsonArray a, JsonElement e) {
		a.add(e);
		for (int i = a.size() - 1; i > 0; i--) a.set(i, a.get(i - 1));
		a.set(0, e);
	}

	static JsonArray list(JsonObject q, String key) { return q.get(key) instanceof JsonArray ? q.getAsJsonArray(key) : new JsonArray(); }

	/** One page of rows (size 10 unless asked): "pageMap" shape {result, pageMap} or "list" shape {list, totalPage}. */
	static JsonObject page(JsonArray all, JsonObject q, boolean listShape) {
		int size = Math.max(1, num(q, 10, "pageSize", "size")), p = Math.max(1, num(q, 1, "pageNo", "pageNum", "page", "currentPage"));
		int total = all.size(), pages = (total + size - 1) / size;
		JsonArray rows = new JsonArray();
		for (int i = (p - 1) * size; i < Math.min(total, p * size); i++) rows.add(all.get(i).deepCopy());
		return listShape ? o("list", rows, "totalPage", pages, "totalNum", total, "pageNum", p)
				: o("result", rows, "pageMap", o("totalPage", pages, "pageNum", p, "totalNum", total));
	}

	/** Compares dotted versions ("1.8.6") part by part as numbers; a missing part counts as 0. */
	static int compareVersions(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			String p = i < x.length ? x[i] : "0", r = i < y.length ? y[i] : "0";
			int d = Integer.compare(p.matches("\\d{1,9}") ? Integer.parseInt(p) : 0, r.matches("\\d{1,9}") ? Integer.parseInt(r) : 0);
			if (d != 0) return d;
		}
		return 0;
	}

	static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

	static String today() { return LocalDate.now().toString(); }

	static String md5(String s) {
		try {
			StringBuilder b = new StringBuilder();
			for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
			return b.toString();
		} catch (Exception e) { throw new IllegalStateException(e); }
	}

	/** Seed strings "today", "today-3", "today+2 08:00:00" become dates relative to now. */
	static JsonElement dates(JsonElement e) {
		if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) x.setValue(dates(x.getValue()));
		else if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, dates(e.getAsJsonArray().get(i)));
		else if (e.getAsJsonPrimitive().isString()) {
			Matcher m = Pattern.compile("today([+-]\\d+)?( \\d\\d:\\d\\d:\\d\\d)?").matcher(e.getAsString());
			if (m.matches()) return new JsonPrimitive(LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""))) + (m.group(2) == null ? "" : m.group(2)));
		}
		return e;
	}

	/** The children this parent belongs to as a family member. */
	private List<JsonObject> kids(JsonObject u) {
		List<JsonObject> r = new ArrayList<>();
		for (JsonObject c : objs(arr("children"))) if (find(c.getAsJsonArray("family"), "parentId", id(u)) != null) r.add(c);
		return r;
	}

	/** The child the request names (by id, else by card), or the first child. */
	private JsonObject kid(JsonObject u, JsonObject q) throws Fail {
		String sid = str(q, "childUserId", "studentId", "childId", "childid");
		if (sid == null && (str(q, "card", "cardNo") != null || q.has("cards"))) return cards(u, q).get(0);
		for (JsonObject c : kids(u)) if (sid == null || txt(c, "studentId").equals(sid)) return c;
		throw new Fail("学生不存在");
	}

	/** The children whose watch cards the request names ("card", "cardNo" or "cards"). */
	private List<JsonObject> cards(JsonObject u, JsonObject q) throws Fail {
		List<String> want = new ArrayList<>();
		for (JsonElement e : list(q, "cards")) want.add(e.getAsString());
		if (str(q, "card", "cardNo") != null) want.add(txt(q, "card", "cardNo"));
		List<JsonObject> r = new ArrayList<>();
		for (String w : want) {
			JsonObject hit = null;
			for (JsonObject c : kids(u)) if (!w.isEmpty() && w.equals(txt(c, "card"))) hit = c;
			must(hit != null, "学生证不存在");
			r.add(hit);
		}
		must(!r.isEmpty(), "请选择学生证");
		return r;
	}

	private JsonObject owner(String field, String value) { return value.isEmpty() ? null : find(arr("children"), field, value); }

	/** Watch status: "0" no card / inactive, "1" active, "2" online, "3" offline, "4" expired. */
	static String state(JsonObject c) {
		String exp = txt(c, "expireTime");
		return txt(c, "card").isEmpty() ? "0" : !exp.isEmpty() && exp.compareTo(today()) < 0 ? "4" : txt(c, "isActive");
	}

	/** Carrier of the watch's SIM by ICCID: "1020" China Unicom (898601/06/09), else "1010" (China Mobile / Telecom). */
	static String carrier(JsonObject c) { return txt(c, "cardIccid").matches("8986(01|06|09).*") ? "1020" : "1010"; }

	private String relation(JsonObject c, JsonObject u) { return txt(find(c.getAsJsonArray("family"), "parentId", id(u)), "relation"); }

	/** How a parent is named in a class: child's name + relation, e.g. 张小明爸爸. */
	private String label(JsonObject u, String classId) {
		for (JsonObject c : kids(u)) if (txt(c, "classId").equals(classId)) return txt(c, "studentName") + relation(c, u);
		return txt(u, "userName");
	}

	private boolean mine(JsonObject u, JsonObject x, String key) {
		for (JsonObject c : kids(u)) if (txt(c, key).equals(txt(x, key))) return true;
		return false;
	}

	private JsonObject growth(JsonObject c, JsonObject q) {
		JsonObject g = pick(c, "studentId", "studentName", "classId", "card", "factory", "chargePattern", "stepNum", "electricity", "temperature", "temperatureStatus", "devicePhone", "image=childImage");
		boolean remind = txt(c, "card").isEmpty() && num(c, 0, "chargePattern") == 1 && !bool(c, "payStatus");
		g.addProperty("isActive", state(c));
		g.addProperty("payRemind", remind);
		g.addProperty("isPayRemind", remind);
		g.add("list", page(c.getAsJsonArray("reminders"), q, false));
		return g;
	}

	/** The config row with this id, else (for one-per-card types) the card's row of the type, else a new row. */
	private JsonObject config(String card, int type, String rid, boolean single) throws Fail {
		for (JsonObject x : objs(arr("configs")))
			if (txt(x, "card").equals(card) && (!rid.isEmpty() ? txt(x, "remainConfigId").equals(rid) : single && num(x, 0, "remainType") == type)) return x;
		must(rid.isEmpty(), "配置不存在");
		JsonObject x = o("card", card, "remainConfigId", next("rc"), "remainType", type, "content", "", "enclosureNo", 0, "enclosureDesc", "", "enclosureStatus", "1");
		arr("configs").add(x);
		return x;
	}

	/** Sets (content null: only relabels or toggles) a config row on each named card. */
	private Object setConfigs(JsonObject u, JsonObject q, int type, String content, boolean single) throws Fail {
		must(content == null ? !txt(q, "remainConfigId").isEmpty() : content.replace(",", "").length() > 0, "请设置时间");
		for (JsonObject c : cards(u, q)) {
			JsonObject x = config(txt(c, "card"), type, single ? "" : txt(q, "remainConfigId"), single);
			if (content != null) x.addProperty("content", content);
			for (String k : new String[]{"enclosureDesc", "enclosureStatus"}) if (str(q, k) != null) x.addProperty(k, txt(q, k));
		}
		return null;
	}

	/** The card's fence (config type 3) with the request's enclosureNo; with none given and add set, a new one numbered after the others. */
	private JsonObject fence(JsonObject c, JsonObject q, boolean add) throws Fail {
		JsonArray all = where(arr("configs"), by("card", txt(c, "card")).and(by("remainType", "3")));
		if (!add || !txt(q, "enclosureNo").isEmpty()) {
			JsonObject f = find(all, "enclosureNo", txt(q, "enclosureNo"));
			must(f != null, "电子围栏不存在");
			return f;
		}
		int n = 0;
		for (JsonObject x : objs(all)) n = Math.max(n, num(x, 0, "enclosureNo"));
		JsonObject f = config(txt(c, "card"), 3, "", false);
		f.addProperty("enclosureNo", n + 1);
		return f;
	}

	private Object dropConfig(JsonObject q, JsonObject u) throws Fail {
		for (JsonObject c : cards(u, q)) {
			JsonObject x = find(where(arr("configs"), by("card", txt(c, "card"))), "remainConfigId", txt(q, "remainConfigId"));
			must(x != null, "配置不存在");
			arr("configs").remove(x);
		}
		return null;
	}

	private void checkCode(JsonObject q) throws Fail {
		String code = codes.get(txt(q, "userAccount", "phone"));
		must(code != null && code.equals(txt(q, "verificationCode")), "验证码错误");
	}

	private JsonObject post(JsonObject q) throws Fail {
		JsonObject p = find(arr("posts"), "pid", txt(q, "dynamicId", "userDynamicId", "pid", "id"));
		must(p != null, "动态已删除");
		return p;
	}

	private JsonArray posts(JsonObject u, Predicate<JsonObject> p) {
		JsonArray r = new JsonArray();
		for (JsonObject x : objs(where(arr("posts"), p))) {
			JsonObject y = x.deepCopy();
			y.addProperty("isLike", find(x.getAsJsonArray("likePersonList"), "userId", id(u)) == null);
			y.addProperty("isMyDynamic", txt(x, "userId").equals(id(u)));
			r.add(y);
		}
		return r;
	}

	private JsonObject health(JsonObject u, JsonObject q) throws Fail {
		for (JsonObject c : kids(u)) {
			JsonObject h = find(where(arr("health"), by("studentId", txt(c, "studentId"))), "id", txt(q, "id"));
			if (h != null) return h;
		}
		throw new Fail("上报不存在");
	}

	private static void healthUrls(JsonObject h, JsonObject q, boolean required) throws Fail {
		for (String[] s : HEALTH) must(!required || !txt(h, s[0]).equals("1") || list(q, s[0] + "Url").size() > 0, s[1]);
		for (String[] s : HEALTH) if (q.get(s[0] + "Url") instanceof JsonArray) h.add(s[0] + "Url", q.get(s[0] + "Url").deepCopy());
	}

	private JsonObject habit(JsonObject u, JsonObject q) throws Fail {
		JsonObject h = find(arr("habits"), "habitId", txt(q, "id", "habitId"));
		for (JsonObject c : kids(u)) if (h != null && txt(h, "childUserId").equals(txt(c, "studentId"))) return h;
		throw new Fail("习惯不存在");
	}

	static Set<Integer> weekdays(String range) {
		Set<Integer> r = new TreeSet<>();
		for (String s : range.split("[,，、\\s]+")) if (s.matches("[1-7]")) r.add(Integer.parseInt(s));
		return r;
	}

	static String habitStatus(JsonObject h) {
		return today().compareTo(txt(h, "startTime")) < 0 ? "0" : today().compareTo(txt(h, "endTime")) > 0 ? "2" : "1";
	}

	/** A habit as listed: weekdays named, status from the dates, check-in counts (the run ends at the last due day). */
	static JsonObject showHabit(JsonObject h) {
		JsonObject r = h.deepCopy();
		Set<Integer> days = weekdays(txt(h, "weekRange"));
		StringBuilder names = new StringBuilder();
		for (int d : days) names.append(names.length() > 0 ? "、" : "").append("周").append("一二三四五六日".charAt(d - 1));
		Set<String> clicks = new HashSet<>();
		for (JsonElement e : h.getAsJsonArray("clickDaysArr")) clicks.add(e.getAsString());
		LocalDate start = LocalDate.parse(txt(h, "startTime")), now = LocalDate.now(), d = LocalDate.parse(txt(h, "endTime"));
		if (!d.isBefore(now)) d = clicks.contains(now.toString()) ? now : now.minusDays(1);
		int run = 0;
		for (; !d.isBefore(start) && (!days.contains(d.getDayOfWeek().getValue()) || clicks.contains(d.toString())); d = d.minusDays(1))
			if (days.contains(d.getDayOfWeek().getValue())) run++;
		r.addProperty("weekRange", names.toString());
		r.addProperty("status", habitStatus(h));
		r.addProperty("hasClickDays", clicks.size());
		r.addProperty("continueClickDays", run);
		return r;
	}

	/** The date of the n-th check-in day from start, counting only the given weekdays (1 = Monday). */
	static String endDate(String start, int n, Set<Integer> days) throws Fail {
		must(n > 0 && !days.isEmpty() && !start.isEmpty(), "请设置开始日期、打卡天数和频率");
		LocalDate d = LocalDate.parse(start);
		for (int count = 0; ; d = d.plusDays(1)) if (days.contains(d.getDayOfWeek().getValue()) && ++count == n) return d.toString();
	}

	private boolean high(JsonObject reading) {
		try { return Double.parseDouble(txt(reading, "content")) >= Double.parseDouble(txt(db, "tempSplit")); } catch (NumberFormatException e) { return false; }
	}

	/** Whether this parent has read the class notice (its readers are kept in "readBy"). */
	private static boolean read(JsonObject notice, JsonObject u) { return notice.getAsJsonArray("readBy").contains(new JsonPrimitive(id(u))); }

	private JsonObject order(JsonObject u, String oid) throws Fail {
		JsonObject x = find(arr("orders"), "orderId", oid);
		must(x != null && txt(x, "userId").equals(id(u)), "订单不存在");
		return x;
	}

	// ---------------------------------------------------------------- routes (part B)

	private void routes() {
		// B1 account, app, push
		on("clientUser/clientLogin", (q, u) -> {
			String phone = txt(q, "userAccount", "phone");
			JsonObject p = find(arr("parents"), "phone", phone);
			must(p != null, "账号不存在");
			if ("1".equals(txt(q, "loginType"))) { checkCode(q); codes.remove(phone); }
			else must(txt(q, "password").equalsIgnoreCase(txt(p, "password")), "账号或密码错误");
			String token = md5(phone + System.nanoTime() + random.nextLong());
			db.getAsJsonObject("sessions").addProperty(token, id(p));
			boolean first = bool(p, "firstLogin");
			p.addProperty("firstLogin", false);
			JsonObject r = pick(p, "userId", "scode", "userSign", "schoolId", "phone", "parentName=userName");
			r.addProperty("token", token);
			r.addProperty("firstLogin", first);
			r.addProperty("isFirstLogin", first);
			return r;
		});
		act("clientUser/clientSendMobile", (q, u) -> {
			String phone = txt(q, "userAccount", "phone"), code = String.format("%06d", random.nextInt(1000000));
			must(phone.matches("1\\d{10}"), "请输入合法的手机号码");
			codes.put(phone, code);
			System.out.println("SMS code for " + phone + ": " + code);
		});
		act("clientUser/checkVerificationCode", (q, u) -> checkCode(q));
		act("clientUser/updateClientUserPassword", (q, u) -> {
			checkCode(q);
			JsonObject p = find(arr("parents"), "phone", txt(q, "userAccount", "phone"));
			must(p != null, "账号不存在");
			must(!txt(q, "password").isEmpty() && txt(q, "password").equals(txt(q, "confirmPassword")), "两次密码输入不一致");
			p.addProperty("password", txt(q, "password"));
			p.addProperty("passwordTime", today());
			codes.remove(txt(p, "phone"));
		});
		act("myOwner/updatePassword", (q, u) -> {
			must(!txt(q, "password").isEmpty() && txt(q, "password").equals(txt(q, "passwordAgain")), "两次密码输入不一致");
			u.addProperty("password", txt(q, "password"));
			u.addProperty("passwordTime", today());
		});
		act("clientUser/loginOut", (q, u) -> db.getAsJsonObject("sessions").remove(txt(q, "_token")));
		on("version/checkVersion", (q, u) -> {
			JsonObject v = db.getAsJsonObject("version").deepCopy();
			if (compareVersions(txt(q, "versionCode"), txt(v, "versionName")) >= 0) v.addProperty("forceUpdate", "0");
			return v;
		});
		act("version/addFeedback", (q, u) -> {
			must(!txt(q, "feedbackContent").isEmpty(), "反馈内容必填");
			arr("feedback").add(o("userId", id(u), "createTime", now(), "request", pick(q, "feedbackContent", "phone", "accessUrl", "versionName")));
		});
		act("jpush/updataUserRegister", (q, u) -> u.addProperty("registerId", txt(q, "registerId")));
		on("jpush/jfRegisterTag", (q, u) -> null);
		on("myOwner/checkPasswordUpdateTime", (q, u) -> o("isUpdate", LocalDate.parse(txt(u, "passwordTime")).plusDays(90).isBefore(LocalDate.now())));
		on("index", (q, u) -> u == null || kids(u).isEmpty() ? null : growth(kid(u, q), q));
		on("clientUser/getQcodeByMessage", (q, u) -> {
			String who = txt(q, "id").replaceFirst("^[pt](?=\\d)", "");
			JsonArray r = new JsonArray();
			for (JsonObject p : objs(arr("parents")))
				if (who.equals(txt(p, "phone")) || who.equals(txt(p, "scode")) || who.equals(txt(p, "exueCode"))) r.add(o("qcode", txt(p, "scode")));
			return r;
		});

		// B2 parent, children, family, VIP
		on("myOwner/parentHomePage", (q, u) -> {
			JsonObject r = pick(u, "userId", "userName", "image", "phone", "exueCode", "regions");
			JsonArray l = new JsonArray();
			boolean classModel = false;
			for (JsonObject c : kids(u)) {
				JsonObject x = pick(c, "studentId", "studentName", "schoolId", "schoolName", "classId", "className", "childImage", "exueCode", "factory");
				x.addProperty("relation", relation(c, u));
				l.add(x);
				classModel |= !txt(c, "card").isEmpty();
			}
			r.addProperty("showClassModel", classModel);
			r.add("childBaseInfo", l);
			return r;
		});
		act("myOwner/updateUserInfo", (q, u) -> {
			must(str(q, "userName") == null || !txt(q, "userName").isEmpty(), "姓名不能为空");
			for (String k : new String[]{"userName", "image"}) if (str(q, k) != null) u.addProperty(k, txt(q, k));
		});
		act("myOwner/updateChildImage", (q, u) -> kid(u, q).addProperty("childImage", txt(q, "image")));
		on("myOwner/familyBaseInfo", (q, u) -> {
			JsonObject c = kid(u, q);
			JsonArray l = new JsonArray();
			for (JsonObject f : objs(c.getAsJsonArray("family"))) {
				JsonObject p = find(arr("parents"), "userId", txt(f, "parentId")), s = p != null ? p : f;
				l.add(o("parentId", txt(f, "parentId"), "parentName", txt(s, "userName", "parentName"), "phone", txt(s, "phone"), "relation", txt(f, "relation"), "image", txt(s, "image")));
			}
			return o("childUserName", txt(c, "studentName"), "childImage", txt(c, "childImage"), "familyParents", l);
		});
		act("myOwner/addFamiilyParent", (q, u) -> {
			JsonArray family = kid(u, q).getAsJsonArray("family"), add = new JsonArray();
			for (JsonObject row : objs(list(q, "parents"))) {
				String name = txt(row, "userName"), phone = txt(row, "phone");
				if (name.isEmpty() || phone.isEmpty()) continue;
				JsonObject p = find(arr("parents"), "phone", phone);
				for (JsonObject m : objs(family)) must(!phone.equals(txt(m, "phone")) && (p == null || !id(p).equals(txt(m, "parentId"))), phone + "已是家庭成员");
				add.add(o("parentId", p != null ? id(p) : next("p"), "parentName", name, "phone", phone, "relation", txt(row, "relation"), "image", ""));
			}
			must(add.size() > 0, "请填写家庭成员信息");
			family.addAll(add);
		});
		act("myOwner/updateParentChildRelation", (q, u) -> {
			JsonObject f = find(kid(u, q).getAsJsonArray("family"), "parentId", str(q, "userId", "parentId") != null ? txt(q, "userId", "parentId") : id(u));
			must(f != null, "家庭成员不存在");
			f.addProperty("relation", txt(q, "relation"));
		});
		on("myOwner/getVipExpireByParent", (q, u) -> {
			String t = txt(u, "vipExpireTime");
			return o("vipExpireStatus", t.isEmpty() ? "2" : t.compareTo(today()) < 0 ? "0" : "1", "vipExpireTime", t);
		});
		on("myOwner/getSuperClassH5Url", (q, u) -> txt(db.getAsJsonObject("links"), "superClass") + "?userId=" + id(u));
		on("userCapital/getVipConfig", (q, u) -> {
			JsonArray r = new JsonArray();
			for (JsonElement e : arr("vipConfigs")) r.add(GSON.toJson(e));
			return r;
		});
		on("userCapital/getChargeConfigBySchoolId", (q, u) -> where(arr("chargeConfigs"), by("schoolId", str(q, "schoolId") != null ? txt(q, "schoolId") : txt(kid(u, q), "schoolId"))));

		// B3 student card / watch data
		on("clientStudentCard/showHomePageData", (q, u) -> growth(kid(u, q), q));
		on("clientStudentCard/quickCall", (q, u) -> {
			JsonObject c = kid(u, q);
			must(!state(c).equals("0") && !state(c).equals("4"), "学生证未激活或已过期");
			if (state(c).equals("3")) throw new Fail(Integer.parseInt(carrier(c)), "学生证未开机");
			return txt(c, "devicePhone").isEmpty() ? null : o("msisdn", txt(c, "devicePhone"), "parentPhone", txt(u, "phone"), "self", false);
		});
		on("clientStudentCard/getTianBoJumpH5", (q, u) -> txt(db.getAsJsonObject("links"), "vendor") + "?imei=" + txt(cards(u, q).get(0), "card"));
		on("clientStudentCard/bindCard", (q, u) -> {
			JsonObject c = kid(u, q);
			must(!txt(q, "card").isEmpty(), "请输入学生证IMEI");
			must(!txt(q, "cardIccid").isEmpty(), "请输入学生证ICCID");
			must(owner("card", txt(q, "card")) == null, "该学生证已被绑定");
			must(txt(c, "card").isEmpty(), "该学生已绑定学生证，请使用换卡");
			for (String k : new String[]{"card", "cardIccid"}) c.addProperty(k, txt(q, k));
			c.addProperty("devicePhone", txt(q, "phone"));
			c.addProperty("isActive", bool(c, "payStatus") ? "1" : "0");
			return txt(c, "card");
		});
		Handler change = (q, u) -> {
			JsonObject c = kid(u, q);
			must(!txt(c, "card").isEmpty(), "该学生暂未绑定学生证");
			must(!txt(q, "card").isEmpty(), "请输入学生证IMEI");
			must(owner("card", txt(q, "card")) == null, "该学生证已被绑定");
			return c;
		};
		on("clientStudentCard/changeCardValid", (q, u) -> o("title", "换卡提醒", "type", 1,
				"message", "确定将" + txt((JsonObject) change.on(q, u), "studentName") + "的学生证更换为" + txt(q, "card") + "吗？原学生证将解除绑定"));
		on("clientStudentCard/changeCard", (q, u) -> {
			JsonObject c = (JsonObject) change.on(q, u);
			for (JsonObject x : objs(where(arr("configs"), by("card", txt(c, "card"))))) x.addProperty("card", txt(q, "card"));
			for (String k : new String[]{"card", "cardIccid"}) c.addProperty(k, txt(q, k));
			if (!txt(q, "phone").isEmpty()) c.addProperty("devicePhone", txt(q, "phone"));
			return o("message", "换绑成功", "type", num(q, 1, "type"));
		});
		on("clientStudentCard/activeCard", (q, u) -> {
			JsonObject c = kid(u, q);
			must(!txt(c, "card").isEmpty(), "请先绑定学生证");
			return txt(db.getAsJsonObject("links"), "activate") + "?studentId=" + txt(c, "studentId") + "&card=" + txt(c, "card");
		});
		on("clientStudentCard/remindOfPayment", (q, u) -> {
			String exp = txt(kid(u, q), "expireTime");
			boolean alert = !exp.isEmpty() && exp.compareTo(LocalDate.now().plusDays(30).toString()) <= 0;
			return o("alert", alert, "isAlert", alert, "content", alert ? (exp.compareTo(today()) < 0 ? "学生证服务已于" : "学生证服务将于") + exp + "到期，请及时续费" : "");
		});
		on("clientStudentCard/getStudentCardEffectiveInfo", (q, u) -> {
			JsonArray r = new JsonArray();
			for (JsonObject c : kids(u)) {
				JsonObject x = pick(c, "studentId", "studentName", "schoolId", "schoolName", "chargePattern", "expireTime", "cardNo=card",
						"phone=devicePhone", "pic=childImage", "studentCardFactory=factory");
				boolean active = !state(c).equals("0"), paid = bool(c, "payStatus");
				for (String k : new String[]{"active", "isActive"}) x.addProperty(k, active);
				for (String k : new String[]{"payStatus", "isPayStatus"}) x.addProperty(k, paid);
				x.addProperty("expireStatus", state(c).equals("4") ? "0" : "1");
				x.addProperty("phoneType", txt(c, "card").isEmpty() ? "" : carrier(c));
				r.add(x);
			}
			return r;
		});
		on("clientStudentCard/pageStudentPayRecord", (q, u) -> {
			String type = txt(q, "goodsType");
			JsonArray rows = new JsonArray();
			for (JsonObject x : objs(where(arr("orders"), by("userId", id(u)).and(y -> type.isEmpty() || txt(y, "goodsType").equals(type))))) {
				JsonObject r = x.deepCopy(), g = o("goodsName", txt(x, "goodsName"), "goodsAmount", txt(x, "money"), "originalPrice", txt(x, "originalMoney"));
				r.add("goodsList", new JsonArray());
				r.getAsJsonArray("goodsList").add(g);
				rows.add(r);
			}
			return page(rows, q, false);
		});
		on("clientStudentCard/showReminderSetting", (q, u) -> u.get("remind"));
		act("clientStudentCard/editReminderSetting", (q, u) -> {
			JsonObject s = q.get("reminderSetting") instanceof JsonObject ? q.getAsJsonObject("reminderSetting") : q;
			for (String k : new String[]{"consumer", "sos", "lowBattery", "fence"}) if (str(s, k) != null) u.getAsJsonObject("remind").addProperty(k, bool(s, k));
		});
		on("clientStudentCard/selectTerminalTrajectory", (q, u) -> {
			String from = txt(q, "startTime"), to = str(q, "endTime") == null ? "9" : txt(q, "endTime");
			return where(kid(u, q).getAsJsonArray("track"), x -> txt(x, "time").compareTo(from) >= 0 && txt(x, "time").compareTo(to) <= 0);
		});
		on("clientStudentCard/showSos", (q, u) -> kid(u, q).get("sos"));
		Handler editSos = (q, u) -> {
			JsonArray l = where(list(q, "com"), x -> !txt(x, "phone").isEmpty());
			must(l.size() <= 3, "最多设置3个SOS号码");
			kid(u, q).add("sos", l.deepCopy());
			return null;
		};
		on("clientStudentCard/editSos", editSos);
		on("clientStudentCard/showRelationList", (q, u) -> kid(u, q).get("relations"));
		act("clientStudentCard/addRelations", (q, u) -> {
			JsonArray rows = list(q, "com").size() > 0 ? list(q, "com") : new JsonArray(), to = kid(u, q).getAsJsonArray("relations");
			if (rows.size() == 0) rows.add(q);
			for (JsonObject r : objs(rows)) {
				must(!txt(r, "phone").isEmpty() && find(to, "phone", txt(r, "phone")) == null, "请输入未添加过的手机号");
				JsonObject p = find(arr("parents"), "phone", txt(r, "phone"));
				to.add(o("userId", p != null ? id(p) : next("k"), "name", txt(r, "name", "relation"), "phone", txt(r, "phone"), "hasSos", bool(r, "hasSos") ? "1" : "0"));
			}
		});
		Handler relation = (q, u) -> {
			JsonObject r = find(kid(u, q).getAsJsonArray("relations"), str(q, "userId") != null ? "userId" : "phone", txt(q, "userId", "phone"));
			must(r != null, "亲情号码不存在");
			return r;
		};
		act("clientStudentCard/removeRelations", (q, u) -> kid(u, q).getAsJsonArray("relations").remove((JsonObject) relation.on(q, u)));
		act("clientStudentCard/updateSos", (q, u) -> ((JsonObject) relation.on(q, u)).addProperty("hasSos", bool(q, "hasSos") ? "1" : "0"));
		on("clientStudentCard/getDeviceProperties", (q, u) -> {
			JsonObject c = kid(u, q), r = pick(c, "card", "cardIccid", "devicePhone", "electricity", "factory", "locationTime");
			r.addProperty("isActive", state(c));
			return r;
		});
		// fences are the card's config rows of type 3, by enclosureNo; content "latitude,longitude,radius"
		act("clientStudentCard/editElectricFence", (q, u) -> {
			JsonObject c = cards(u, q).get(0);
			String lat = txt(q, "latitude"), lng = txt(q, "longitude");
			must(!lat.isEmpty() && !lng.isEmpty() && num(q, 0, "radius") > 0, "请选择围栏位置和半径");
			boolean here = lat.equals(txt(c, "latitude")) && lng.equals(txt(c, "longitude")) && !txt(c, "address").isEmpty();
			JsonObject f = fence(c, q, true);
			f.addProperty("content", lat + "," + lng + "," + num(q, 0, "radius"));
			f.addProperty("enclosureDesc", (here ? txt(c, "address") : lat + "," + lng) + "（半径" + num(q, 0, "radius") + "米）");
		});
		act("clientStudentCard/editElectricFenceStatus", (q, u) -> {
			JsonObject f = fence(cards(u, q).get(0), q, false);
			if (num(q, 1, "type") == 2) arr("configs").remove(f);
			else f.addProperty("enclosureStatus", String.valueOf(num(q, 0, "enclosureStatus")));
		});
		on("clientStudentCard/getClientStepCountHistory", (q, u) -> {
			JsonObject r = page(kid(u, q).getAsJsonArray("steps"), q, false);
			for (JsonObject x : objs(r.getAsJsonArray("result"))) x.remove("ranks");
			return r;
		});
		on("clientStudentCard/getClientStepDetailHistory", (q, u) -> {
			for (JsonObject c : kids(u)) {
				JsonObject s = find(c.getAsJsonArray("steps"), "messageId", txt(q, "messageId", "id"));
				if (s != null) return s.get("ranks");
			}
			return new JsonArray();
		});
		on("clientStudentCard/selectTerminalStatus", (q, u) -> {
			JsonObject c = kid(u, q), r = pick(c, "studentName", "address", "locationMode", "latitude", "longitude", "date=locationTime");
			r.addProperty("electricityNum", Math.max(0, Math.min(100, num(c, 0, "electricity"))));
			r.addProperty("isActive", state(c).equals("4") ? "0" : state(c));
			return txt(c, "latitude").isEmpty() ? null : r;
		});

		// B4 watch commands and settings; config rows: 1 quiet period, 2 alarm, 3 fence, 4 location interval, 5 power plan
		on("clientPlatformToTerminal/listCardRemainConfig", (q, u) -> {
			String type = txt(q, "remainType");
			return where(arr("configs"), by("card", txt(cards(u, q).get(0), "card")).and(x -> type.isEmpty() || txt(x, "remainType").equals(type)));
		});
		on("clientPlatformToTerminal/setDataUploadTimeInterval", (q, u) -> setConfigs(u, q, 4, txt(q, "timeInterval"), true));
		on("clientPlatformToTerminal/powerOffPlan", (q, u) -> setConfigs(u, q, 5, txt(q, "openTime") + "," + txt(q, "closeTime"), true));
		on("clientPlatformToTerminal/setNotDisturbTimes", (q, u) -> setConfigs(u, q, 1, str(q, "notDisturbTime"), false));
		on("clientPlatformToTerminal/deleteNotDisturbTime", this::dropConfig);
		on("clientPlatformToTerminal/setClocks", (q, u) -> setConfigs(u, q, 2, str(q, "clock"), false));
		on("clientPlatformToTerminal/deleteClocks", this::dropConfig);
		act("clientPlatformToTerminal/powerOff", (q, u) -> {
			for (JsonObject c : cards(u, q)) c.addProperty("isActive", "3");
		});
		// a restart keeps the card's settings
		act("clientPlatformToTerminal/reset", (q, u) -> cards(u, q));
		act("clientPlatformToTerminal/realTimePositioning", (q, u) -> {
			for (JsonObject c : cards(u, q)) {
				must(state(c).matches("[12]"), txt(c, "studentName") + "的学生证不在线");
				c.addProperty("locationTime", now());
			}
		});
		on("clientPlatformToTerminal/calling", (q, u) -> {
			JsonObject c = cards(u, q).get(0);
			c.addProperty("inCall", state(c).equals("2"));
			return bool(c, "inCall") ? "1" : "0";
		});
		act("clientPlatformToTerminal/hangup", (q, u) -> {
			for (JsonObject c : cards(u, q)) c.addProperty("inCall", false);
		});
		on("clientPlatformToTerminal/listTkRecord", (q, u) -> {
			JsonObject c = cards(u, q).get(0), r = page(c.getAsJsonArray("tk"), q, false);
			for (JsonObject x : objs(r.getAsJsonArray("result"))) {
				x.addProperty("parentPic", txt(find(arr("parents"), "userId", txt(x, "userId")), "image"));
				x.add("studentPic", c.get("childImage"));
			}
			return r;
		});
		act("clientPlatformToTerminal/smallTalk", (q, u) -> {
			must(!txt(q, "audio").isEmpty(), "语音上传失败");
			prepend(cards(u, q).get(0).getAsJsonArray("tk"), o("userId", id(u), "userType", 1, "audioUrl", txt(q, "audio"), "audioName", txt(q, "audioName"),
					"audioDuration", num(q, 0, "audioDuration"), "createTime", now()));
		});

		// B5 student card mode
		on("classModel/parent/selectNotDisturbTimeList", (q, u) -> {
			JsonArray r = new JsonArray();
			for (JsonObject c : kids(u)) {
				if (txt(c, "card").isEmpty()) continue;
				long remain = Math.max(0, c.get("closeUntil").getAsLong() - System.currentTimeMillis()) / 1000;
				JsonObject x = pick(c, "studentId", "studentName", "schoolId", "schoolName", "classId");
				x.addProperty("status", state(c));
				x.addProperty("deviceSilentState", remain > 0 ? 1 : 0);
				x.addProperty("closeRemainSeconds", remain);
				x.add("cardRemainConfigDtoList", where(arr("configs"), by("card", txt(c, "card")).and(by("remainType", "1"))).deepCopy());
				r.add(x);
			}
			return r;
		});
		act("classModel/parent/closeDeviceState", (q, u) -> {
			JsonObject c = kid(u, q);
			must(c.get("closeUntil").getAsLong() < System.currentTimeMillis(), "设备已处于关闭状态");
			must(num(q, 0, "closeDay") > 0, "请选择关闭天数");
			c.addProperty("closeUntil", System.currentTimeMillis() + num(q, 0, "closeDay") * 86400000L);
		});

		// B6 orders and payment: orders stay "待支付"; the pay SDKs answer unpaid
		on("clientOrder/create", (q, u) -> {
			int type = num(q, 1, "goodsType");
			JsonObject c = type == 2 && txt(q, "studentId").isEmpty() ? null : kid(u, q), cfg = find(arr("chargeConfigs"), "chargeConfigId", txt(q, "goodsId")), vip = find(arr("vipConfigs"), "goodsId", txt(q, "goodsId"));
			double fee;
			try { fee = Double.parseDouble(txt(q, "realFee", "totalAmount")); } catch (NumberFormatException e) { fee = 0; }
			must(fee > 0, "支付金额错误");
			must((type != 1 || cfg != null) && (type != 2 || vip != null), "商品不存在");
			String name = type == 1 ? txt(cfg, "chargeTypeName") : type == 2 ? txt(vip, "desc") : "校园卡充值";
			JsonObject x = o("orderId", next("o"), "orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + seq, "userId", id(u),
					"goodsType", type, "goodsId", txt(q, "goodsId"), "goodsName", name, "money", txt(q, "realFee", "totalAmount"), "realFee", fee,
					"originalMoney", txt(q, "totalAmount"), "installmentMoney", txt(cfg, "installmentMoney"), "chargeType", name,
					"chargeTypeValue", cfg != null ? num(cfg, 1, "chargeType") : type, "payStatus", "待支付", "payTime", "",
					"expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 1800000L)),
					"phone", str(q, "phone") != null ? txt(q, "phone") : txt(u, "phone"), "studentId", txt(c, "studentId"),
					"studentName", txt(c, "studentName"), "card", txt(q, "studentCard"), "invoiced", false);
			prepend(arr("orders"), x);
			return pick(x, "orderId", "orderNo", "goodsName", "realFee", "expireTime", "payStatus");
		});
		on("clientPayment/pay", (q, u) -> {
			JsonObject x = order(u, txt(q, "orderId")), pay = db.getAsJsonObject("payment");
			String type = txt(q, "payType"), nonce = md5(txt(x, "orderId") + System.nanoTime()).substring(0, 16), ts = String.valueOf(System.currentTimeMillis() / 1000);
			must(txt(x, "payStatus").equals("待支付"), "订单已支付");
			must(type.equals("WX") || type.startsWith("ALIPAY"), "不支持的支付方式");
			x.addProperty("payType", type);
			if (type.equals("WX")) return o("appid", txt(pay, "wxAppId"), "partnerid", txt(pay, "wxPartnerId"), "prepayid", "wx" + nonce, "noncestr", nonce,
					"timestamp", ts, "sign", md5(txt(pay, "wxAppId") + txt(pay, "wxPartnerId") + nonce + ts).toUpperCase());
			String info = "app_id=" + txt(pay, "alipayAppId") + "&method=alipay.trade.app.pay&out_trade_no=" + txt(x, "orderNo")
					+ "&total_amount=" + txt(x, "money") + "&timestamp=" + ts + "&nonce=" + nonce;
			return o("orderInfo", info + "&sign=" + md5(info));
		});

		// B7 campus card
		on("clientSchoolCard/listStudentSchoolCard", (q, u) -> {
			JsonArray r = new JsonArray();
			for (JsonObject c : kids(u)) {
				JsonObject x = pick(c, "studentId", "studentName", "schoolId", "schoolCardNo", "schoolCardStatus", "accountMoney", "todayConsumer", "yesterdayConsumer", "bindCardPattern");
				x.add("phone", u.get("phone"));
				r.add(x);
			}
			return r;
		});
		on("clientSchoolCard/listRechargeConfig", (q, u) -> arr("rechargeConfigs"));
		act("clientSchoolCard/bindStudentSchoolCard", (q, u) -> {
			JsonObject c = kid(u, q);
			must(!txt(q, "schoolCardNo").isEmpty(), "请输入校园卡号");
			must(owner("schoolCardNo", txt(q, "schoolCardNo")) == null, "该校园卡已被绑定");
			c.addProperty("schoolCardNo", txt(q, "schoolCardNo"));
			c.addProperty("schoolCardStatus", 1);
		});
		act("clientSchoolCard/reportSchoolCard", (q, u) -> {
			JsonObject c = kid(u, q);
			must(!txt(c, "schoolCardNo").isEmpty(), "未绑定校园卡");
			c.addProperty("schoolCardStatus", num(q, 3, "schoolCardStatus"));
		});

		// B8 invoices
		Predicate<JsonObject> invoiceable = x -> txt(x, "payStatus").equals("已支付") && !bool(x, "invoiced") && num(x, 0, "goodsType") < 4;
		on("clientReceipt/getNoWriteOutReceipt", (q, u) -> {
			JsonArray r = new JsonArray();
			for (JsonObject x : objs(where(arr("orders"), by("userId", id(u)).and(invoiceable)))) {
				r.add(pick(x, "orderId", "chargeType", "payTime", "phone", "studentName", "money=realFee"));
			}
			return r;
		});
		on("clientReceipt/submitReceiptApplyFor", (q, u) -> {
			List<JsonObject> picked = new ArrayList<>();
			for (JsonElement e : list(q, "orderIds")) picked.add(order(u, e.getAsString()));
			must(!picked.isEmpty(), "请选择需要开票的订单");
			for (JsonObject x : picked) must(invoiceable.test(x), "订单" + txt(x, "orderId") + "不可开票");
			must(!txt(q, "receiptTitle").isEmpty() && !txt(q, "email").isEmpty(), "请填写发票抬头和电子邮箱");
			for (JsonObject x : picked) x.addProperty("invoiced", true);
			JsonObject r = o("pid", next("rcp"), "userId", id(u), "createTime", now(), "receiptAmount", txt(q, "totalAmount"),
					"receiptTitle", txt(q, "receiptTitle"), "receiptType", txt(q, "receiptType"), "dutyParagraph", txt(q, "dutyParagraph"),
					"userEmail", txt(q, "email"), "userPhone", txt(q, "phone"), "receiptContent", txt(q, "receiptContent"), "orderIds", list(q, "orderIds"));
			prepend(arr("receipts"), r);
			return txt(r, "pid");
		});
		on("clientReceipt/pageBillingRecord", (q, u) -> {
			JsonArray r = new JsonArray();
			for (JsonObject x : objs(where(arr("receipts"), by("userId", id(u))))) r.add(pick(x, "pid", "createTime", "receiptAmount"));
			return page(r, q, true);
		});
		on("clientReceipt/getReceiptRecordById", (q, u) -> {
			JsonObject r = find(where(arr("receipts"), by("userId", id(u))), "pid", txt(q, "receiptId", "id"));
			must(r != null, "发票不存在");
			return pick(r, "receiptTitle", "userPhone", "receiptContent", "userEmail", "receiptAmount", "createTime", "receiptType");
		});

		// B9 messages and notices
		on("clientMessage/getUnReadSysMessageNum", (q, u) -> {
			String since = txt(q, "startTime");
			return o("sys", where(arr("sysMessages"), by("userId", id(u)).and(x -> txt(x, "messageTime").compareTo(since) > 0)).size(),
					"schoolNotice", where(arr("schoolNotices"), x -> mine(u, x, "schoolId") && txt(x, "publishDate").compareTo(since) > 0).size(),
					"classNotice", where(arr("classNotices"), x -> mine(u, x, "classId") && !read(x, u) && txt(x, "publishTime").compareTo(since) > 0).size());
		});
		on("clientMessage/getSystemNotification", (q, u) -> page(where(arr("sysMessages"), by("userId", id(u))), q, false));
		on("schoolNotice/querySchoolNoticePage", (q, u) -> page(where(arr("schoolNotices"), x -> mine(u, x, "schoolId")), q, true));
		on("classNotice/getClassNoticeTableData", (q, u) -> {
			JsonArray r = new JsonArray();
			for (JsonObject x : objs(where(arr("classNotices"), x -> mine(u, x, "classId")))) {
				JsonObject y = x.deepCopy();
				y.remove("readBy");
				y.addProperty("hasRead", read(x, u));
				r.add(y);
			}
			return page(r, q, false);
		});
		act("classNotice/readClassNotice", (q, u) -> {
			JsonObject n = find(where(arr("classNotices"), x -> mine(u, x, "classId")), "noticeId", txt(q, "noticeId", "id"));
			must(n != null, "通知不存在");
			if (!read(n, u)) n.getAsJsonArray("readBy").add(id(u));
		});
		on("clientSystemInformation/clientGetInformationList", (q, u) -> page(arr("information"), q, true));

		// B10 class circle (posts of the classes the parent's children are in)
		on("userDynamic/getDynamic", (q, u) -> page(posts(u, x -> mine(u, x, "classId")), q, true));
		on("userDynamic/queryMyDynamic", (q, u) -> page(posts(u, by("userId", id(u))), q, true));
		Handler other = (q, u) -> {
			String who = txt(q, "userId", "code", "imId"), cls = txt(q, "classId");
			return posts(u, x -> (txt(x, "userId").equals(who) || txt(x, "code").equals(who)) && (cls.isEmpty() || txt(x, "classId").equals(cls)) && mine(u, x, "classId"));
		};
		on("userDynamic/queryOtherPersonalDynamicList", (q, u) -> page((JsonArray) other.on(q, u), q, true));
		on("userDynamic/queryOtherPersonalDynamic", (q, u) -> {
			JsonArray pics = new JsonArray();
			for (JsonObject x : objs((JsonArray) other.on(q, u))) for (String s : txt(x, "picUrlList").split(",")) if (!s.trim().isEmpty()) pics.add(s.trim());
			return o("dynamicPic", pics);
		});
		on("userDynamic/queryDynamicById", (q, u) -> o("list", posts(u, by("pid", txt(post(q), "pid"))), "totalPage", 1));
		act("userDynamic/likeDynamic", (q, u) -> {
			JsonObject p = post(q);
			JsonArray likes = p.getAsJsonArray("likePersonList");
			if (!drop(likes, "userId", id(u))) likes.add(o("userId", id(u), "andStudentRelation", label(u, txt(p, "classId"))));
		});
		on("userDynamic/addComment", (q, u) -> {
			// author / authorId: whom the comment answers (the post's or the tapped comment's writer); commenter / creatorId: the writer
			JsonObject p = post(q);
			must(!txt(q, "content").isEmpty(), "评论内容不能为空");
			JsonObject c = o("pid", next("cm"), "commentType", str(q, "commentType") == null ? "1" : txt(q, "commentType"), "author", txt(q, "author"),
					"authorId", txt(q, "authorId"), "commenter", label(u, txt(p, "classId")), "content", txt(q, "content"), "creatorId", id(u), "createDate", now());
			p.getAsJsonArray("commentDtoList").add(c);
			return txt(c, "pid");
		});
		on("userDynamic/deleteCommentById", (q, u) -> {
			for (JsonObject p : objs(arr("posts"))) {
				JsonObject c = find(p.getAsJsonArray("commentDtoList"), "pid", txt(q, "commentId", "pid", "id"));
				if (c == null) continue;
				must(txt(c, "creatorId").equals(id(u)) || txt(p, "userId").equals(id(u)), "只能删除自己的评论");
				p.getAsJsonArray("commentDtoList").remove(c);
				return null;
			}
			throw new Fail("评论不存在");
		});
		act("userDynamic/deleteDynamic", (q, u) -> {
			JsonObject p = post(q);
			must(txt(p, "userId").equals(id(u)), "只能删除自己的动态");
			arr("posts").remove(p);
		});
		on("userDynamic/getChildrenClassList", (q, u) -> {
			JsonArray r = new JsonArray();
			for (JsonObject c : kids(u)) r.add(o("classId", txt(c, "classId"), "className", txt(c, "className"), "studentId", txt(c, "studentId"), "isSelect", true));
			return r;
		});
		act("userDynamic/publishDynamic", (q, u) -> {
			StringBuilder pics = new StringBuilder();
			for (JsonElement e : list(q, "dynamicPicUrl")) pics.append(pics.length() > 0 ? "," : "").append(e.getAsString());
			must(!txt(q, "dynamicContent").isEmpty() || pics.length() > 0, "请输入动态内容");
			must(list(q, "classResDtos").size() > 0, "请选择班级");
			for (JsonObject k : objs(list(q, "classResDtos"))) must(mine(u, k, "classId"), "班级不存在");
			for (JsonObject k : objs(list(q, "classResDtos")))
				prepend(arr("posts"), o("pid", next("d"), "userId", id(u), "code", txt(u, "scode"), "classId", txt(k, "classId"), "nickName", txt(k, "className"),
						"studentParentName", label(u, txt(k, "classId")), "pic", txt(u, "image"), "dynamicContent", txt(q, "dynamicContent"), "createDate", now(),
						"picUrlList", pics.toString(), "likePersonList", new JsonArray(), "commentDtoList", new JsonArray()));
		});

		// B11 attendance, health, habits, temperature
		on("clientSchool/attendance/listChildAttendanceRecord", (q, u) -> page(kid(u, q).getAsJsonArray("attendance"), q, false));
		on("health/getParentHealthTable", (q, u) -> {
			JsonObject c = kid(u, q);
			JsonArray rows = new JsonArray();
			for (JsonObject x : objs(where(arr("health"), by("studentId", txt(c, "studentId"))))) {
				JsonObject h = x.deepCopy(), k = pick(c, "stuedentName=studentName", "studentPic=childImage");
				for (Map.Entry<String, JsonElement> e : k.entrySet()) h.add(e.getKey(), e.getValue());
				h.addProperty("commitRate", num(h, 0, "hasCommitNum") * 100 / Math.max(1, num(h, 1, "allStudentNum")));
				rows.add(h);
			}
			return page(rows, q, false);
		});
		act("health/commitHealth", (q, u) -> {
			JsonObject h = health(u, q);
			must(num(h, 0, "submitStatus") == 0, "上报未在进行中");
			must(num(h, 0, "selfHasCommit") == 0, "已提交，请勿重复提交");
			healthUrls(h, q, true);
			h.addProperty("selfHasCommit", 1);
			h.addProperty("hasCommitNum", num(h, 0, "hasCommitNum") + 1);
			h.addProperty("noCommitNum", Math.max(0, num(h, 0, "noCommitNum") - 1));
			h.addProperty("commitTime", now());
			h.add("commitUserName", u.get("userName"));
		});
		act("health/reCommitHealth", (q, u) -> {
			JsonObject h = health(u, q);
			must(num(h, 0, "selfHasCommit") == 1, "尚未提交");
			healthUrls(h, q, false);
			h.addProperty("commitTime", now());
		});
		on("habbit/getHabbitTable", (q, u) -> {
			JsonArray r = new JsonArray();
			for (JsonObject h : objs(where(arr("habits"), by("childUserId", txt(kid(u, q), "studentId"))))) r.add(showHabit(h));
			return r;
		});
		on("habbit/getHabbitEndTime", (q, u) -> endDate(txt(q, "startTime"), num(q, 0, "daysNum", "num"), weekdays(txt(q, "weekRange"))));
		act("habbit/addHabit", (q, u) -> {
			JsonObject c = kid(u, q);
			must(!txt(q, "title").isEmpty(), "请输入习惯名称");
			String end = endDate(txt(q, "startTime"), num(q, 0, "num", "daysNum"), weekdays(txt(q, "weekRange")));
			prepend(arr("habits"), o("habitId", next("h"), "childUserId", txt(c, "studentId"), "title", txt(q, "title"), "reward", txt(q, "remark"),
					"startTime", txt(q, "startTime"), "endTime", str(q, "endTime") != null ? txt(q, "endTime") : end, "weekRange", txt(q, "weekRange"),
					"daysNum", txt(q, "num", "daysNum"), "clickDaysArr", new JsonArray()));
		});
		act("habbit/updateHabit", (q, u) -> {
			JsonObject h = habit(u, q);
			must(habitStatus(h).equals("0"), "习惯已开始，不能修改");
			String[] from = {"title", "remark", "startTime", "endTime", "weekRange", "num"}, to = {"title", "reward", "startTime", "endTime", "weekRange", "daysNum"};
			for (int i = 0; i < from.length; i++) if (str(q, from[i]) != null) h.addProperty(to[i], txt(q, from[i]));
		});
		act("habbit/removeHabit", (q, u) -> arr("habits").remove(habit(u, q)));
		on("clientTemperature/getTemperatureReportByMonth", (q, u) -> {
			JsonArray l = where(list(kid(u, q), "temperatures"), x -> txt(x, "dateTime").startsWith(today().substring(0, 7)));
			int high = where(l, this::high).size();
			return o("split", txt(db, "tempSplit"), "normal", l.size() - high, "high", high, "total", l.size());
		});
		on("clientTemperature/getTemperatureNoticeByStudent", (q, u) -> {
			List<JsonObject> readings = objs(list(kid(u, q), "temperatures").deepCopy());
			readings.sort((a, b) -> txt(b, "dateTime").compareTo(txt(a, "dateTime")));
			JsonArray days = new JsonArray();
			JsonObject day = null;
			for (JsonObject x : readings) {
				x.addProperty("result", high(x) ? "偏高" : "正常");
				if (day == null || !txt(x, "dateTime").startsWith(txt(day, "date"))) days.add(day = o("date", txt(x, "dateTime").substring(0, 10), "data", new JsonArray()));
				day.getAsJsonArray("data").add(x);
			}
			return pick(page(days, q, true), "list", "totalPage");
		});

		// B12 uploads (boss consumer): multipart "file" / repeated "files", stored and served under /files/
		on("dataConfig/cos/upload", (q, u) -> {
			must(list(q, "_urls").size() > 0, "请选择文件");
			return o("accessUrl", list(q, "_urls").get(0));
		});
		on("dataConfig/cos/batchUpload", (q, u) -> {
			JsonArray r = new JsonArray();
			for (JsonElement e : list(q, "_urls")) r.add(o("accessUrl", e));
			must(r.size() > 0, "请选择文件");
			return r;
		});
	}
}
