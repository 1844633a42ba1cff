// Stand-in for the app's backend: the in-memory store seeded from seed.json, and the rules that change it.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** All data lives in plain maps and lists (the shape graphql-java and Gson both read); callers lock on the store. */
final class Store {
    /** An error the client knows by code (StrafeError keys); status is the HTTP status REST routes use. */
    static final class ApiError extends RuntimeException {
        final String code; final int status;
        ApiError(String code, int status, String message) { super(message); this.code = code; this.status = status; }
        ApiError(String code, int status) { this(code, status, code); }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern REL = Pattern.compile("now([+-]\\d+)([mhd])");

    final Map<String, Object> db;
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, byte[]> uploads = new HashMap<>();
    private int nextId = 10_000;

    Store(InputStream seed) {
        db = relativeDates(GSON.fromJson(new InputStreamReader(seed, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType()));
        for (Map<String, Object> u : all("users")) {
            prepareUser(u);
            tokens.put(s(u, "token"), i(u, "id"));
            u.remove("token");
            for (Map<String, Object> ub : maps(u.get("badges"))) ub.put("reported", true); // seed badges are not news
        }
    }

    // ---------------------------------------------------------------- small JSON helpers
    static int i(Object o) { return o == null ? 0 : o instanceof Number n ? n.intValue() : Integer.parseInt(o.toString().trim()); }
    static int i(Map<String, ?> m, String k) { return i(m.get(k)); }
    static Integer iOrNull(Object o) { return o == null || o.toString().isBlank() ? null : i(o); }
    static String s(Map<String, ?> m, String k) { Object o = m == null ? null : m.get(k); return o == null ? null : o.toString(); }
    static boolean b(Map<String, ?> m, String k) { return Boolean.TRUE.equals(m.get(k)); }
    @SuppressWarnings("unchecked") static List<Object> l(Object o) { return o == null ? new ArrayList<>() : (List<Object>) o; }
    @SuppressWarnings("unchecked") static Map<String, Object> m(Object o) { return (Map<String, Object>) o; }
    @SuppressWarnings("unchecked") static List<Map<String, Object>> maps(Object o) { return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o; }
    static List<Integer> ints(Object o) { return l(o).stream().filter(Objects::nonNull).map(Store::i).collect(Collectors.toList()); }
    /** obj("k1", v1, "k2", v2, ...) builds an ordered map; null values are kept. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) r.put((String) kv[k], kv[k + 1]);
        return r;
    }
    static String now() { return FMT.format(Instant.now()); }
    static String date(Instant t) { return FMT.format(t); }
    /** Whether the match starts within the (league) period. */
    static boolean startsIn(Map<String, Object> match, Map<String, Object> period) {
        return s(match, "start_time").compareTo(s(period, "start_date")) >= 0 && s(match, "start_time").compareTo(s(period, "end_date")) < 0;
    }
    static Instant instant(String s) { return s == null ? null : Instant.from(FMT.parse(s)); }
    static <T> List<T> page(List<T> list, Integer limit, Integer offset) {
        int from = Math.min(list.size(), Math.max(0, offset == null ? 0 : offset));
        int to = limit == null || limit < 0 ? list.size() : Math.min(list.size(), from + limit);
        return new ArrayList<>(list.subList(from, to));
    }
    static ApiError err(String code) { return new ApiError(code, 400); }
    static ApiError notFound(String code) { return new ApiError(code, 404); }

    @SuppressWarnings("unchecked")
    private static <T> T relativeDates(T node) {
        return relativeDates(node, false);
    }

    /** today: a match's start given in minutes or hours stays on today's (UTC) date, as the live and next matches are today's. */
    private static <T> T relativeDates(T node, boolean today) {
        if (node instanceof Map<?, ?> mp) ((Map<String, Object>) mp).replaceAll((k, v) -> relativeDates(v, k.equals("start_time")));
        else if (node instanceof List<?> ls) ((List<Object>) ls).replaceAll(Store::relativeDates);
        else if (node instanceof String str) {
            Matcher mt = REL.matcher(str);
            if (mt.matches()) {
                ChronoUnit unit = switch (mt.group(2)) { case "m" -> ChronoUnit.MINUTES; case "h" -> ChronoUnit.HOURS; default -> ChronoUnit.DAYS; };
                Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS), at = now.plus(Long.parseLong(mt.group(1)), unit), day = now.truncatedTo(ChronoUnit.DAYS);
                if (today && unit != ChronoUnit.DAYS) at = at.isBefore(day) ? day : at.isBefore(day.plus(1, ChronoUnit.DAYS)) ? at : day.plus(1, ChronoUnit.DAYS).minusSeconds(1);
                return (T) date(at);
            }
        }
        return node;
    }

    // ---------------------------------------------------------------- lookups
    List<Map<String, Object>> all(String coll) { return maps(db.computeIfAbsent(coll, k -> new ArrayList<>())); }
    /** A test's own row added to a collection (e.g. a long story to "feed"), its dates written as the seed's. */
    void add(String coll, String json) { all(coll).add(relativeDates(GSON.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType()))); }
    List<Map<String, Object>> where(String coll, Predicate<Map<String, Object>> p) { return all(coll).stream().filter(p).collect(Collectors.toList()); }
    Map<String, Object> find(String coll, String key, Object value) {
        if (value == null) return null;
        for (Map<String, Object> e : all(coll)) if (e.get(key) != null && e.get(key).toString().equals(value.toString().replaceAll("\\.0$", ""))) return e;
        return null;
    }
    Map<String, Object> byId(String coll, Object id) { return find(coll, "id", id); }
    Map<String, Object> need(String coll, Object id, String code) { Map<String, Object> e = byId(coll, id); if (e == null) throw notFound(code); return e; }
    Map<String, Object> user(Object id) { return byId("users", id); }
    Map<String, Object> sport(Object id) { return byId("sports", id); }
    Map<String, Object> tournament(Object id) { return byId("tournaments", id); }
    Map<String, Object> matchByUuid(String uuid) { return find("matches", "uuid", uuid); }
    /** Matches are addressed by numeric id or by uuid. */
    Map<String, Object> match(Object idOrUuid) {
        if (idOrUuid == null) return null;
        String k = idOrUuid.toString();
        return k.contains("-") ? matchByUuid(k) : byId("matches", k);
    }
    /** A team or player by id (ids do not overlap). */
    Map<String, Object> competitor(Object id) { Map<String, Object> t = byId("teams", id); return t != null ? t : byId("players", id); }
    boolean isTeam(Map<String, Object> c) { return c != null && !c.containsKey("nick"); }
    Map<String, Object> country(String code) { return find("countries", "code", code); }
    int newId() { return nextId++; }

    /** Authorization header value → user, or null for anonymous (missing, "Bearer null", unknown). Raw tokens work too. */
    Map<String, Object> userForAuth(String header) {
        if (header == null) return null;
        String t = header.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        if (t.isEmpty() || t.equals("null")) return null;
        Integer id = tokens.get(t);
        return id == null ? null : user(id);
    }
    static Map<String, Object> needUser(Map<String, Object> u) { if (u == null) throw new ApiError("INVALID_ACCESS_TOKEN", 401); return u; }

    // ---------------------------------------------------------------- accounts
    private void prepareUser(Map<String, Object> u) {
        Map<String, Object> tpl = m(db.get("new_user"));
        u.putIfAbsent("coins", tpl.get("coins"));
        for (String k : List.of("following_sports", "follows", "friends", "badges", "gears", "boxes", "muted", "followed_events", "joined"))
            u.putIfAbsent(k, new ArrayList<>());
        u.putIfAbsent("consumables", new LinkedHashMap<>());
        u.putIfAbsent("scores", new LinkedHashMap<>());
        u.putIfAbsent("settings", new LinkedHashMap<>());
        u.putIfAbsent("friend_requests", new ArrayList<>()); // ids of users who asked this user
        u.putIfAbsent("blocked", new ArrayList<>());
        u.putIfAbsent("quest_progress", new LinkedHashMap<>());
        u.putIfAbsent("push_tokens", new LinkedHashMap<>());
        u.putIfAbsent("created_at", now());
        for (Map<String, Object> bx : maps(u.get("boxes"))) { bx.putIfAbsent("id", newId()); bx.putIfAbsent("created_at", now()); }
        for (Map<String, Object> g : maps(u.get("gears"))) g.putIfAbsent("placed_in_match", null);
        // The app binds one gear per mold (GearsView's three slots): a user holds every gear, from level 1.
        for (Map<String, Object> mold : all("gear_molds"))
            if (gear(u, mold.get("id")) == null) l(u.get("gears")).add(obj("mold_id", i(mold, "id"), "lives", i(m(mold.get("breaking_rules")), "max_lives"), "amount", 0, "level", 1, "placed_in_match", null));
    }

    String issueToken(Map<String, Object> u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, i(u, "id"));
        return t;
    }

    /** Sign-up creates an unsecured (anonymous) user with starter inventory and follows. */
    Map<String, Object> signUp(String displayName, List<Integer> sports, List<Integer> teams, List<Integer> players, String image) {
        Map<String, Object> tpl = GSON.fromJson(GSON.toJson(db.get("new_user")), new TypeToken<Map<String, Object>>() {}.getType());
        int id = all("users").stream().mapToInt(x -> i(x, "id")).max().orElse(0) + 1;
        String name = displayName == null || displayName.isBlank() ? generateDisplayName() : displayName.trim();
        String handle = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "");
        String username = handle.isEmpty() || all("users").stream().anyMatch(x -> handle.equals(x.get("username"))) ? handle + id : handle;
        Map<String, Object> u = obj("id", id, "username", username, "display_name", name, "email", null, "password", null, "bio", null,
                "country", null, "image", image, "anonymous", true, "account_type", "UNSECURED",
                "following_sports", new ArrayList<>(sports), "follows", new ArrayList<Object>(), "coins", tpl.get("coins"),
                "gears", tpl.get("gears"), "consumables", tpl.get("consumables"), "boxes", tpl.get("boxes"));
        for (List<Integer> picks : List.of(teams, players)) for (Integer c : picks) if (!follows(u, c)) l(u.get("follows")).add(c); // a set: a pick sent twice is followed once
        for (Map<String, Object> bx : maps(u.get("boxes"))) bx.put("source", bx.getOrDefault("source", "GIFT"));
        prepareUser(u);
        all("users").add(u);
        return u;
    }

    String generateDisplayName() {
        String[] a = {"Swift", "Calm", "Bold", "Lucky", "Sly"}, n = {"Owl", "Fox", "Comet", "Storm", "Pike"};
        Random r = new Random();
        return a[r.nextInt(a.length)] + n[r.nextInt(n.length)] + (100 + r.nextInt(900));
    }

    Map<String, Object> userByIdentifier(String identifier) {
        if (identifier == null) return null;
        for (Map<String, Object> u : all("users"))
            if (identifier.equalsIgnoreCase(s(u, "email")) || identifier.equalsIgnoreCase(s(u, "username"))) return u;
        return null;
    }

    Map<String, Object> signIn(String identifier, String password) {
        if (identifier == null || identifier.isBlank() || password == null) throw err("VALIDATION_ERROR");
        Map<String, Object> u = userByIdentifier(identifier.trim());
        if (u == null) throw notFound("USER_NOT_FOUND");
        if (!password.equals(s(u, "password"))) throw new ApiError("INVALID_PASSWORD", 401);
        return u;
    }

    Map<String, Object> signInSocial(String network, String token) {
        if (network == null || token == null || token.isBlank()) throw err("VALIDATION_ERROR");
        Map<String, Object> u = find("users", "social_" + network.toLowerCase(Locale.ROOT), token);
        if (u == null) throw notFound("USER_NOT_FOUND");
        return u;
    }

    private void checkEmail(Map<String, Object> u, String email) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err("INVALID_EMAIL");
        Map<String, Object> other = userByIdentifier(email);
        if (other != null && other != u) throw err("USER_ALREADY_EXISTS");
    }

    Map<String, Object> secureWithEmail(Map<String, Object> u, String email, String password) {
        needUser(u);
        if (!b(u, "anonymous") && u.get("password") != null) throw err("USER_NOT_UNSECURED");
        checkEmail(u, email);
        if (password == null || password.length() < 6) throw err("INVALID_PASSWORD");
        u.put("email", email); u.put("password", password);
        if (u.get("username") == null) u.put("username", email.substring(0, email.indexOf('@')).replaceAll("[^A-Za-z0-9_]", "") + i(u, "id"));
        u.put("anonymous", false); u.put("account_type", "SECURED");
        return u;
    }

    Map<String, Object> secureWithSocial(Map<String, Object> u, String network, String token) {
        needUser(u);
        if (network == null || token == null || token.isBlank()) throw err("VALIDATION_ERROR");
        Map<String, Object> other = find("users", "social_" + network.toLowerCase(Locale.ROOT), token);
        if (other != null && other != u) throw err("USER_ALREADY_EXISTS");
        u.put("social_" + network.toLowerCase(Locale.ROOT), token);
        u.put("anonymous", false); u.put("account_type", "SECURED");
        return u;
    }

    Map<String, Object> changeEmail(Map<String, Object> u, String email, String password) {
        needUser(u);
        if (u.get("password") != null && !Objects.equals(password, s(u, "password"))) throw new ApiError("INVALID_PASSWORD", 401);
        checkEmail(u, email);
        u.put("email", email);
        return u;
    }

    Map<String, Object> changeUsername(Map<String, Object> u, String username) {
        needUser(u);
        if (username == null || !username.matches("[A-Za-z0-9_.]{3,30}")) throw err("VALIDATION_ERROR");
        Map<String, Object> other = userByIdentifier(username);
        if (other != null && other != u) throw err("USER_ALREADY_EXISTS");
        u.put("username", username);
        return u;
    }

    Map<String, Object> changeDisplayName(Map<String, Object> u, String name) {
        needUser(u);
        if (name == null || name.isBlank() || name.length() > 40) throw err("VALIDATION_ERROR");
        u.put("display_name", name.trim());
        return u;
    }

    /** Returns the new token; the old ones stay valid. */
    String changePassword(Map<String, Object> u, String current, String next) {
        needUser(u);
        if (u.get("password") != null && current == null) throw err("NEEDS_PASSWORD_CONFIRMATION");
        if (u.get("password") != null && !current.equals(s(u, "password"))) throw new ApiError("INVALID_PASSWORD", 401);
        if (next == null || next.length() < 6) throw err("VALIDATION_ERROR");
        u.put("password", next);
        return issueToken(u);
    }

    // ---------------------------------------------------------------- votes and scores
    Map<String, Object> userVote(Map<String, Object> u, Map<String, Object> match) {
        if (u == null || match == null) return null;
        for (Map<String, Object> v : all("user_votes")) if (i(v, "user_id") == i(u, "id") && i(v, "match_id") == i(match, "id")) return v;
        return null;
    }

    static String side(String raw) {
        if (raw == null) throw err("INVALID_CHOICE");
        return switch (raw.toLowerCase(Locale.ROOT)) {
            case "h", "home", "left", "l" -> "HOME";
            case "a", "away", "right", "r" -> "AWAY";
            case "t", "tie" -> "TIE";
            default -> throw err("INVALID_CHOICE");
        };
    }

    Map<String, Object> vote(Map<String, Object> u, Map<String, Object> match, String rawSide) {
        needUser(u);
        if (match == null) throw notFound("NOT_FOUND");
        String side = side(rawSide);
        if (!"UPCOMING".equals(s(match, "status"))) throw err("VOTING_CLOSED");
        if (!m(match.get("odds")).containsKey(side)) throw err("INVALID_CHOICE");
        if (userVote(u, match) != null) throw err("ALREADY_VOTED");
        Map<String, Object> gear = placedGear(u, s(match, "uuid"));
        Map<String, Object> v = obj("user_id", i(u, "id"), "match_id", i(match, "id"), "side", side, "points", null, "gear_mold_id", gear == null ? null : gear.get("mold_id"), "created_at", now());
        all("user_votes").add(v);
        m(match.get("votes")).merge(side, 1L, (a, c) -> (long) i(a) + 1);
        u.put("votes_cast", i(u, "votes_cast") + 1);
        progress(u, "votes");
        award(u, 601);
        return v;
    }

    int totalVotes(Map<String, Object> match) { return m(match.get("votes")).values().stream().mapToInt(Store::i).sum(); }

    /** Settles a match: status FINISHED, winner recorded, points to correct voters (stake x odds, gear modifiers applied). */
    void finishMatch(Map<String, Object> match, String result) {
        String res = side(result);
        match.put("status", "FINISHED"); match.put("result", res);
        for (Map<String, Object> v : all("user_votes")) {
            if (i(v, "match_id") != i(match, "id") || v.get("points") != null) continue;
            Map<String, Object> u = user(v.get("user_id"));
            boolean won = res.equals(s(v, "side"));
            double stake = i(match, "stake"), odds = ((Number) m(match.get("odds")).getOrDefault(s(v, "side"), 1.0)).doubleValue(), mult = 1;
            Map<String, Object> gear = placedGear(u, s(match, "uuid"));
            if (gear != null) {
                for (Map<String, Object> r : maps(gearMold(gear.get("mold_id")).get("modifying_rules"))) {
                    if (!(won ? "WIN" : "LOSS").equals(s(r, "trigger"))) continue;
                    double val = ((Number) r.get("value")).doubleValue();
                    if ("STAKE".equals(s(r, "target"))) stake += val; else if ("ODDS".equals(s(r, "target"))) odds += val; else mult = "MULTIPLY".equals(s(r, "action")) ? mult * val : mult;
                }
                gear.put("placed_in_match", null);
                levelUp(gear, 1);
                if (!won) breakGear(gear);
            }
            int points = won ? (int) Math.round(stake * odds * mult) : 0;
            v.put("points", points);
            if (won) u.put("correct_votes", i(u, "correct_votes") + 1);
            m(u.get("scores")).merge(String.valueOf(i(match, "sport_id")), (long) points, (a, c) -> (long) i(a) + i(c));
        }
    }

    int score(Map<String, Object> u, Object sportId) { return i(m(u.get("scores")).get(String.valueOf(i(sportId)))); }

    /** The sports the user plays: those he has a score in, then those where he has a standing of the period before (which places him, see division). */
    List<String> sportsOf(Map<String, Object> u) {
        List<String> r = new ArrayList<>(m(u.get("scores")).keySet());
        all("sports").stream().map(sp -> String.valueOf(i(sp, "id"))).filter(sp -> !r.contains(sp) && standing(u, sp) != null).forEach(r::add);
        return r;
    }

    /** Users with a score (or following, or a standing of the period before) in a sport, best first. */
    List<Map<String, Object>> ranking(Object sportId) {
        return all("users").stream().filter(u -> m(u.get("scores")).containsKey(String.valueOf(i(sportId))) || ints(u.get("following_sports")).contains(i(sportId)) || standing(u, sportId) != null)
                .sorted(Comparator.comparingInt((Map<String, Object> u) -> -score(u, sportId)).thenComparingInt(u -> i(u, "id"))).collect(Collectors.toList());
    }

    /** A season entry's rank: the user's place in his division's table in the sport (its players by score); one with no points in it yet is last, not #0. */
    int rank(Map<String, Object> u, Object sportId) {
        List<Map<String, Object>> r = table(division(u, sportId));
        return r.contains(u) ? r.indexOf(u) + 1 : r.size() + 1;
    }

    /** A division's table: the players of its sport that the division rule places in it, best first. */
    List<Map<String, Object>> table(Map<String, Object> d) {
        List<Map<String, Object>> r = ranking(d.get("sport_id"));
        r.removeIf(x -> division(x, d.get("sport_id")) != d);
        return r;
    }

    /** The current period: the store's last. */
    Map<String, Object> currentPeriod() { List<Map<String, Object>> ps = all("periods"); return ps.get(ps.size() - 1); }

    /** The user's standing in the sport in the period before the current (last) one, where the store holds it. */
    Map<String, Object> standing(Map<String, Object> u, Object sportId) {
        return maps(u.get("period_standings")).stream().filter(s -> i(s, "sport_id") == i(sportId) && i(s, "period_id") == i(currentPeriod(), "id") - 1).findFirst().orElse(null);
    }

    /** The division the user's standing of the period before took him to, where he has one; else StrafeScoreDivision.kt: score ≥ 150 in the sport
     *  is the sport's Silver I, else its Bronze I; u == null gives its top division. */
    Map<String, Object> division(Map<String, Object> u, Object sportId) {
        Map<String, Object> standing = u == null ? null : standing(u, sportId);
        if (standing != null) return byId("divisions", standing.get("to_division_id"));
        return where("divisions", d -> i(d, "sport_id") == i(sportId) && i(d, "league_id") == (u == null || score(u, sportId) >= 150 ? 1502 : 1501)).get(0);
    }

    /** The day a vote counts on: when it was cast, else (a seed vote) its match's start. */
    String voteDate(Map<String, Object> v) { return Objects.toString(v.get("created_at"), s(byId("matches", v.get("match_id")), "start_time")); }

    // ---------------------------------------------------------------- comments
    Map<String, Object> comment(Object id) { return byId("comments", id); }

    List<Map<String, Object>> comments(String type, String entityId) {
        List<Map<String, Object>> r = where("comments", c -> c.get("parent_id") == null && Objects.equals(s(c, "entity_id"), entityId) && (type == null || type.equals(s(c, "entity_type"))));
        r.sort(Comparator.comparing((Map<String, Object> c) -> s(c, "created_at")).reversed().thenComparing(c -> -i(c, "id")));
        return r;
    }

    List<Map<String, Object>> replies(Object parentId) {
        List<Map<String, Object>> r = where("comments", c -> c.get("parent_id") != null && i(c, "parent_id") == i(parentId));
        r.sort(Comparator.comparing(c -> s(c, "created_at")));
        return r;
    }

    Map<String, Object> postComment(Map<String, Object> u, String type, String entityId, String text, Object parentId) {
        needUser(u);
        if (text == null || text.isBlank()) throw err("VALIDATION_ERROR");
        if (text.length() > 2000) throw new ApiError("REQUEST ENTITY TOO LARGE", 413);
        Map<String, Object> parent = parentId == null ? null : comment(parentId);
        if (parentId != null && parent == null) throw notFound("NOT_FOUND");
        if (parent != null) { type = s(parent, "entity_type"); entityId = s(parent, "entity_id"); }
        if (entityId == null) throw err("VALIDATION_ERROR");
        Map<String, Object> match = "MATCH".equals(type) ? matchByUuid(entityId) : null;
        Map<String, Object> gear = match == null ? null : placedGear(u, entityId);
        int id = all("comments").stream().mapToInt(c -> i(c, "id")).max().orElse(0) + 1;
        Map<String, Object> c = obj("id", id, "entity_type", type == null ? "MATCH" : type, "entity_id", entityId, "user_id", i(u, "id"), "comment", text.trim(),
                "created_at", now(), "parent_id", parent == null ? null : i(parent, parent.get("parent_id") == null ? "id" : "parent_id"), "likes", new ArrayList<>(), "coins", 0L,
                "used_gear_mold_id", gear == null ? null : gear.get("mold_id"));
        all("comments").add(c);
        progress(u, "comments");
        award(u, 602);
        return c;
    }

    Map<String, Object> likeComment(Map<String, Object> u, Object id, boolean like) {
        needUser(u);
        Map<String, Object> c = comment(id);
        if (c == null) throw notFound("NOT_FOUND");
        List<Integer> likes = ints(c.get("likes"));
        likes.remove(Integer.valueOf(i(u, "id")));
        if (like) likes.add(i(u, "id"));
        c.put("likes", new ArrayList<Object>(likes));
        return c;
    }

    Map<String, Object> giftComment(Map<String, Object> u, Object id, int coins) {
        needUser(u);
        Map<String, Object> c = comment(id);
        if (c == null) throw notFound("NOT_FOUND");
        if (coins <= 0) throw err("VALIDATION_ERROR");
        if (i(c, "user_id") == i(u, "id")) throw new ApiError("FORBIDDEN", 403);
        pay(u, coins);
        c.put("coins", i(c, "coins") + coins);
        Map<String, Object> author = user(c.get("user_id"));
        if (author != null) author.put("coins", i(author, "coins") + coins);
        return c;
    }

    // ---------------------------------------------------------------- wallet, boxes, gear
    void pay(Map<String, Object> u, int amount) {
        if (i(u, "coins") < amount) throw err("SHOP_NOT_ENOUGH_GG");
        u.put("coins", i(u, "coins") - amount);
    }

    Map<String, Object> gearMold(Object id) { return byId("gear_molds", id); }
    Map<String, Object> consumableMold(Object id) { return byId("consumable_molds", id); }
    Map<String, Object> boxMold(Object id) { return byId("box_molds", id); }

    Map<String, Object> giveBox(Map<String, Object> u, Object moldId, String source) {
        Map<String, Object> bx = obj("id", newId(), "mold_id", i(moldId), "source", source, "created_at", now());
        l(u.get("boxes")).add(bx);
        return bx;
    }

    Map<String, Object> buyBox(Map<String, Object> u, Object moldId) {
        needUser(u);
        Map<String, Object> mold = boxMold(moldId);
        if (mold == null) throw notFound("BOX_MOLD_NOT_FOUND");
        if (!b(mold, "available")) throw err("BOX_NOT_BUYABLE");
        pay(u, i(mold, "price"));
        return giveBox(u, moldId, "SHOP");
    }

    /** Opens one of the user's boxes: every content line with probability ≥ 0.5 is given at its minimum amount. */
    Map<String, Object> openBox(Map<String, Object> u, Object boxId) {
        needUser(u);
        Map<String, Object> bx = maps(u.get("boxes")).stream().filter(x -> i(x, "id") == i(boxId)).findFirst().orElseThrow(() -> notFound("BOX_NOT_FOUND"));
        Map<String, Object> mold = boxMold(bx.get("mold_id"));
        if (mold == null) throw err("BOX_UNABLE_TO_OPEN");
        List<Object> content = new ArrayList<>();
        for (Map<String, Object> line : maps(mold.get("content"))) {
            if (((Number) line.get("probability")).doubleValue() < 0.5) continue;
            int amount = i(line, "min");
            switch (s(line, "type")) {
                case "coin" -> { u.put("coins", i(u, "coins") + amount); content.add(obj("type", "coin", "amount", amount, "is_new", false)); }
                case "consumable" -> {
                    Map<String, Object> cons = m(u.get("consumables"));
                    boolean isNew = !cons.containsKey(s(line, "mold_id"));
                    cons.merge(s(line, "mold_id"), (long) amount, (a, c) -> (long) i(a) + i(c));
                    content.add(obj("type", "consumable", "mold_id", line.get("mold_id"), "amount", amount, "is_new", isNew));
                }
                default -> {
                    Map<String, Object> g = gear(u, line.get("mold_id"));
                    boolean isNew = g == null;
                    if (isNew) { g = obj("mold_id", i(line, "mold_id"), "lives", i(m(gearMold(line.get("mold_id")).get("breaking_rules")), "max_lives"), "amount", 0, "level", 1, "placed_in_match", null); l(u.get("gears")).add(g); }
                    else levelUp(g, amount);
                    content.add(obj("type", "gear", "mold_id", line.get("mold_id"), "amount", amount, "is_new", isNew));
                }
            }
        }
        l(u.get("boxes")).remove(bx);
        Map<String, Object> opened = new LinkedHashMap<>(bx);
        opened.put("content", content);
        award(u, 603);
        return opened;
    }

    /** Collects gear amount; the level rises only when the user upgrades the gear (upgradeGear). */
    void levelUp(Map<String, Object> g, int amount) {
        g.put("amount", i(g, "amount") + amount);
    }

    /** Raises a gear to the highest level its collected amount reaches (the app offers it as "upgradable"). */
    Map<String, Object> upgradeGear(Map<String, Object> u, Object moldId) {
        needUser(u);
        Map<String, Object> g = gear(u, moldId);
        if (g == null) throw err("GEAR_NOT_ENOUGH");
        int level = i(g, "level");
        for (Map<String, Object> r : maps(gearMold(g.get("mold_id")).get("leveling_rules")))
            if (i(g, "amount") >= i(r, "amount") && i(r, "level") > i(g, "level")) g.put("level", Math.max(i(g, "level"), i(r, "level")));
        if (i(g, "level") == level) throw err("GEAR_MAX_LEVEL");
        return g;
    }

    Map<String, Object> gear(Map<String, Object> u, Object moldId) {
        if (u == null) return null;
        for (Map<String, Object> g : maps(u.get("gears"))) if (i(g, "mold_id") == i(moldId)) return g;
        return null;
    }

    Map<String, Object> placedGear(Map<String, Object> u, String matchUuid) {
        if (u == null || matchUuid == null) return null;
        for (Map<String, Object> g : maps(u.get("gears"))) if (matchUuid.equals(s(g, "placed_in_match"))) return g;
        return null;
    }

    boolean broken(Map<String, Object> g) {
        String until = s(g, "broken_until");
        return i(g, "lives") <= 0 && (until == null || instant(until).isAfter(Instant.now()));
    }

    void breakGear(Map<String, Object> g) {
        Map<String, Object> rules = m(gearMold(g.get("mold_id")).get("breaking_rules"));
        g.put("lives", Math.max(0, i(g, "lives") - 1));
        if (i(g, "lives") == 0) g.put("broken_until", date(Instant.now().plusSeconds(i(rules, "cooldown"))));
    }

    Map<String, Object> useGear(Map<String, Object> u, Object moldId, String matchUuid) {
        needUser(u);
        Map<String, Object> g = gear(u, moldId);
        if (g == null) throw err("GEAR_NOT_ENOUGH");
        Map<String, Object> match = matchByUuid(matchUuid);
        if (match == null) throw notFound("NOT_FOUND");
        if (broken(g)) throw err("GEAR_BROKEN");
        if (g.get("placed_in_match") != null) throw err(matchUuid.equals(s(g, "placed_in_match")) ? "GEAR_IN_USE" : "GEAR_CANNOT_MOVE");
        if (placedGear(u, matchUuid) != null) throw err("GEAR_IN_USE");
        if (!"UPCOMING".equals(s(match, "status"))) throw err("VOTING_CLOSED");
        g.put("placed_in_match", matchUuid);
        return g;
    }

    Map<String, Object> releaseGear(Map<String, Object> u, String matchUuid) {
        needUser(u);
        Map<String, Object> g = placedGear(u, matchUuid);
        if (g == null) throw err("UNABLE_TO_RELEASE_GEAR");
        Map<String, Object> match = matchByUuid(matchUuid);
        if (match != null && !"UPCOMING".equals(s(match, "status"))) throw err("UNABLE_TO_RELEASE_GEAR_LIVE");
        g.put("placed_in_match", null);
        return g;
    }

    /** Uses one consumable (a health kit) on a gear: lives back to the maximum. */
    Map<String, Object> useConsumable(Map<String, Object> u, Object moldId, Object gearMoldId) {
        needUser(u);
        if (consumableMold(moldId) == null) throw notFound("CONSUMABLE_NOT_FOUND");
        Map<String, Object> cons = m(u.get("consumables"));
        if (i(cons.get(String.valueOf(i(moldId)))) <= 0) throw err("CONSUMABLE_NOT_ENOUGH");
        Map<String, Object> g = gear(u, gearMoldId);
        if (g == null) throw err("CONSUMABLE_WRONG_TARGET");
        int max = i(m(gearMold(g.get("mold_id")).get("breaking_rules")), "max_lives");
        if (i(g, "lives") >= max) throw err("GEAR_NOT_BROKEN");
        cons.put(String.valueOf(i(moldId)), (long) i(cons.get(String.valueOf(i(moldId)))) - 1);
        if (i(cons.get(String.valueOf(i(moldId)))) == 0) cons.remove(String.valueOf(i(moldId)));
        g.put("lives", max); g.put("broken_until", null);
        u.put("used_health_kits", i(u, "used_health_kits") + 1);
        return g;
    }

    Map<String, Object> verifyTransaction(Map<String, Object> u, String platform, String receipt, String productId) {
        needUser(u);
        if (platform != null && !platform.equals("Android")) throw err("TRANSACTION_WRONG_PLATFORM");
        Map<String, Object> pack = find("gold_packs", "in_store_id", productId);
        if (pack == null || receipt == null || receipt.isBlank()) throw err("TRANSACTION_WRONG_INPUT");
        List<Object> receipts = l(db.computeIfAbsent("receipts", k -> new ArrayList<>()));
        if (receipts.contains(receipt)) throw err("TRANSACTION_UNABLE_TO_VERIFY");
        receipts.add(receipt);
        u.put("coins", i(u, "coins") + i(pack, "amount"));
        return obj("status", "VERIFIED", "status_code", 200, "transactions", List.of(receipt));
    }

    // ---------------------------------------------------------------- challenges, quests, badges
    Map<String, Object> joinChallenge(Map<String, Object> u, Object id) {
        needUser(u);
        Map<String, Object> ch = byId("challenges", id);
        if (ch == null) throw notFound("NOT_FOUND");
        if ("FINISHED".equals(s(ch, "status"))) throw new ApiError("FORBIDDEN", 403);
        if (ints(ch.get("participants")).contains(i(u, "id"))) throw err("ALREADY_FOLLOWING");
        pay(u, i(ch, "entry_fee"));
        l(ch.get("participants")).add(i(u, "id"));
        return ch;
    }

    /** Quest counters ("votes", "comments"): reaching max_value accomplishes the quest and gives its box. */
    void progress(Map<String, Object> u, String counter) {
        Map<String, Object> qp = m(u.get("quest_progress"));
        for (Map<String, Object> q : all("quests")) {
            if (!counter.equals(s(q, "counter"))) continue;
            String k = String.valueOf(i(q, "id"));
            Map<String, Object> st = m(qp.computeIfAbsent(k, x -> obj("value", 0, "previous_value", 0, "accomplishment_date", null, "box_id", null)));
            if (st.get("accomplishment_date") != null) continue;
            st.put("previous_value", i(st, "value"));
            st.put("value", i(st, "value") + 1);
            if (i(st, "value") >= i(q, "max_value")) {
                st.put("accomplishment_date", now());
                st.put("box_id", giveBox(u, q.get("box_mold_id"), "QUEST").get("id"));
            }
        }
    }

    Map<String, Object> userBadge(Map<String, Object> u, Object badgeId) {
        for (Map<String, Object> ub : maps(u.get("badges"))) if (i(ub, "badge_id") == i(badgeId)) return ub;
        return null;
    }

    void award(Map<String, Object> u, int badgeId) {
        if (userBadge(u, badgeId) == null && byId("badges", badgeId) != null)
            l(u.get("badges")).add(obj("badge_id", badgeId, "unlocked", now(), "opened", false, "selected", false));
    }

    Map<String, Object> selectBadge(Map<String, Object> u, Object badgeId) {
        needUser(u);
        if (byId("badges", badgeId) == null) throw notFound("NOT_FOUND");
        Map<String, Object> ub = userBadge(u, badgeId);
        if (ub == null) throw err("BADGE_NOT_UNLOCKED");
        for (Map<String, Object> x : maps(u.get("badges"))) x.put("selected", x == ub);
        return ub;
    }

    Map<String, Object> openBadge(Map<String, Object> u, Object badgeId) {
        needUser(u);
        if (byId("badges", badgeId) == null) throw notFound("NOT_FOUND");
        Map<String, Object> ub = userBadge(u, badgeId);
        if (ub == null) throw err("BADGE_NOT_UNLOCKED");
        if (b(ub, "opened")) throw err("BADGE_ALREADY_OPEN");
        ub.put("opened", true);
        return ub;
    }

    // ---------------------------------------------------------------- follows, friends, settings
    void follow(Map<String, Object> u, Object entityId) {
        needUser(u);
        if (competitor(entityId) == null) throw notFound("NOT_FOUND");
        List<Integer> f = ints(u.get("follows"));
        if (f.contains(i(entityId))) throw err("ALREADY_FOLLOWING");
        l(u.get("follows")).add(i(entityId));
    }

    void unfollow(Map<String, Object> u, Object entityId) {
        needUser(u);
        if (!l(u.get("follows")).removeIf(x -> i(x) == i(entityId))) throw err("NOT_FOLLOWING");
    }

    boolean follows(Map<String, Object> u, Object entityId) { return u != null && ints(u.get("follows")).contains(i(entityId)); }
    boolean followsEvent(Map<String, Object> u, Object tournamentId) { return u != null && ints(u.get("followed_events")).contains(i(tournamentId)); }

    String relationship(Map<String, Object> me, Map<String, Object> other) {
        if (me == null || other == null || me == other) return "NONE";
        if (ints(me.get("blocked")).contains(i(other, "id"))) return "BLOCKED";
        if (ints(me.get("friends")).contains(i(other, "id"))) return "FRIENDS";
        if (ints(other.get("friend_requests")).contains(i(me, "id"))) return "PENDING";
        if (ints(me.get("friend_requests")).contains(i(other, "id"))) return "AWAITING_RESPONSE";
        return "NONE";
    }

    /** Friend actions from the REST routes: requests/add|accept|deny|cancel, remove, block, unblock, report. */
    String friendAction(Map<String, Object> me, Map<String, Object> other, String action) {
        needUser(me);
        if (other == null) throw notFound("USER_NOT_FOUND");
        if (other == me) throw new ApiError("FORBIDDEN", 403);
        Integer meId = i(me, "id"), otherId = i(other, "id");
        switch (action) {
            case "requests/add" -> { if (!ints(other.get("friend_requests")).contains(meId) && !ints(me.get("friends")).contains(otherId)) l(other.get("friend_requests")).add(meId); }
            case "requests/accept" -> {
                if (!l(me.get("friend_requests")).removeIf(x -> i(x) == otherId)) throw err("VALIDATION_ERROR");
                l(me.get("friends")).add(otherId); l(other.get("friends")).add(meId);
            }
            case "requests/deny" -> l(me.get("friend_requests")).removeIf(x -> i(x) == otherId);
            case "requests/cancel" -> l(other.get("friend_requests")).removeIf(x -> i(x) == meId);
            case "remove" -> { l(me.get("friends")).removeIf(x -> i(x) == otherId); l(other.get("friends")).removeIf(x -> i(x) == meId); }
            case "block" -> { if (!ints(me.get("blocked")).contains(otherId)) l(me.get("blocked")).add(otherId); friendAction(me, other, "remove"); }
            case "unblock" -> l(me.get("blocked")).removeIf(x -> i(x) == otherId);
            case "report" -> l(db.computeIfAbsent("reports", k -> new ArrayList<>())).add(obj("by", meId, "user", otherId, "at", now()));
            default -> throw notFound("NOT_FOUND");
        }
        return relationship(me, other);
    }

    List<Map<String, Object>> settings(Map<String, Object> u) {
        List<Map<String, Object>> r = new ArrayList<>();
        Map<String, Object> mine = u == null ? Map.of() : m(u.get("settings"));
        for (Map<String, Object> d : all("settings")) r.add(obj("key", d.get("key"), "value", mine.getOrDefault(s(d, "key"), d.get("value"))));
        for (Map.Entry<String, Object> e : mine.entrySet()) if (find("settings", "key", e.getKey()) == null) r.add(obj("key", e.getKey(), "value", e.getValue()));
        return r;
    }

    void setSetting(Map<String, Object> u, String key, Object value) {
        needUser(u);
        if (!(value instanceof Boolean)) throw err("VALIDATION_ERROR");
        m(u.get("settings")).put(key, value);
    }
}
