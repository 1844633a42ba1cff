// Stand-in for the app's backend: the versioned REST routes (vX.Y/...), user/settings, graphql/rest/... and the PSA feed.
package stubs.server;

import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static stubs.server.Store.*;

/**
 * A route table: method + path pattern ("{}" is one path segment) + envelope kind + handler.
 * ENV routes answer {"data": x} or {"error": {"code", "message"}} with the error's HTTP status (hand-parsed callers);
 * JW routes answer {"data": x} or HTTP 200 {"data": null, "error": "CODE"} (Retrofit JsonWrapper, whose error is a String);
 * RAW routes answer the handler's value as is.
 */
final class Rest {
    enum Kind { ENV, JW, RAW }
    record Req(String method, String path, List<String> p, Map<String, String> q, Object body, Map<String, Object> user, String base, Map<String, StubServer.Part> parts) {
        String p(int k) { return p.get(k); }
        Map<String, Object> json() { return body instanceof Map<?, ?> mp ? m(mp) : new LinkedHashMap<>(); }
        Map<String, Object> me() { return Store.needUser(user); }
        String q(String k, String def) { return q.getOrDefault(k, def); }
    }
    record Resp(int status, Object body) {}
    interface H { Object handle(Req r); }
    private record Route(String method, Pattern pattern, Kind kind, H h) {}

    private final Store st;
    private final List<Route> routes = new ArrayList<>();

    private void on(String method, String path, Kind kind, H h) {
        routes.add(new Route(method, Pattern.compile(path.replace(".", "\\.").replace("{}", "([^/]+)")), kind, h));
    }

    Resp dispatch(Req r) {
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher mt = rt.pattern.matcher(r.path());
            if (!mt.matches()) continue;
            pathKnown = true;
            if (!rt.method.equals(r.method())) continue;
            List<String> ps = new ArrayList<>();
            for (int g = 1; g <= mt.groupCount(); g++) ps.add(mt.group(g));
            Req req = new Req(r.method(), r.path(), ps, r.q(), r.body(), r.user(), r.base(), r.parts());
            try {
                Object out = rt.h.handle(req);
                return out instanceof Resp rs ? rs : new Resp(200, rt.kind == Kind.RAW ? out : obj("data", out));
            } catch (ApiError e) {
                return rt.kind == Kind.JW ? new Resp(200, obj("data", null, "error", e.code))
                        : new Resp(e.status, obj("error", obj("code", e.code, "message", e.getMessage())));
            }
        }
        return new Resp(pathKnown ? 405 : 404, obj("error", obj("code", "NOT_FOUND", "message", "no route " + r.method() + " /" + r.path())));
    }

    Rest(Store st) {
        this.st = st;
        Kind E = Kind.ENV, J = Kind.JW, R = Kind.RAW;
        // ---- 4.1 user, account, settings, push
        on("GET", "v1.3/user/me", E, r -> obj("id", r.me().get("id"), "name", r.me().get("display_name"), "email", r.me().get("email")));
        on("GET", "v1.6/user/me", E, r -> obj("id", r.me().get("id"), "name", r.me().get("display_name"), "email", r.me().get("email"), "country", country(s(r.me(), "country"))));
        on("GET", "user/settings", E, r -> st.settings(r.user));
        H setSetting = r -> { st.setSetting(r.user, r.p(0), r.json().get("value")); return obj("description", "Setting " + r.p(0) + " saved"); };
        on("PUT", "user/settings/{}", E, setSetting);
        on("PATCH", "user/settings/{}", E, setSetting);
        on("POST", "v1.2/user/push-tokens", E, r -> { int id = st.newId(); m(r.me().get("push_tokens")).put(String.valueOf(id), r.json()); return obj("id", id); });
        on("PATCH", "v1.2/user/push-tokens/?(\\d+)", E, r -> {
            Map<String, Object> pt = m(r.me().get("push_tokens"));
            if (!pt.containsKey(r.p(0))) throw notFound("PUSH_TOKEN_DOES_NOT_EXIST");
            pt.put(r.p(0), r.json()); return obj("id", Integer.parseInt(r.p(0))); });
        on("DELETE", "v1.2/user/push-tokens/?(\\d+)", E, r -> { if (m(r.me().get("push_tokens")).remove(r.p(0)) == null) throw notFound("PUSH_TOKEN_DOES_NOT_EXIST"); return obj(); });
        on("POST", "v1.2/reset-password", E, r -> {
            String email = s(r.json(), "email");
            if (email == null || !email.contains("@")) throw err("INVALID_EMAIL");
            if (st.userByIdentifier(email) == null) throw notFound("USER_NOT_FOUND");
            return obj("email", email); });
        on("GET", "v1.6/countries", E, r -> st.all("countries").stream().map(c -> country(s(c, "code"))).collect(Collectors.toList()));
        on("POST", "v1.6/user/country", E, r -> {
            Map<String, Object> c = st.country(s(r.json(), "code"));
            if (c == null) throw err("VALIDATION_ERROR");
            r.me().put("country", c.get("code")); return country(s(c, "code")); });
        on("POST", "v1.6/user/email", E, r -> obj("email", st.changeEmail(r.me(), s(r.json(), "email"), s(r.json(), "current_password")).get("email")));
        on("POST", "v1.6/user/name", E, r -> obj("name", st.changeDisplayName(r.me(), s(r.json(), "name")).get("display_name")));
        on("POST", "v1.6/user/password", E, r -> obj("access_token", st.changePassword(r.me(), s(r.json(), "current_password"), s(r.json(), "new"))));
        on("PUT", "v1.6/user/picture", E, r -> {
            StubServer.Part pic = r.parts().get("picture");
            if (pic == null || pic.data().length == 0) throw new ApiError("VALIDATION_ERROR", 400, "picture part missing");
            int id = st.newId(); st.uploads.put(id, pic.data());
            r.me().put("image", r.base() + "uploads/" + id); return obj("url", r.me().get("image")); });
        on("GET", "uploads/(\\d+)", R, r -> { byte[] b = st.uploads.get(Integer.parseInt(r.p(0))); if (b == null) throw notFound("NOT_FOUND"); return b; });
        on("POST", "v1.6/user/bio", J, r -> {
            String bio = s(r.json(), "bio");
            if (bio != null && bio.length() > 160) throw err("INVALID_BIO");
            r.me().put("bio", bio); return obj("bio", bio); });
        on("POST", "v1.6/users/login", E, r -> login(r, false));
        on("POST", "v1.6/users/upgrade", E, r -> login(r, true));
        on("POST", "v1.6/users/anonymous", E, r -> { Map<String, Object> u = st.signUp(null, List.of(), List.of(), List.of(), null); return obj("access_token", st.issueToken(u), "user", obj("id", u.get("id"))); });
        on("POST", "v1.19/user/utc-offset", E, r -> { r.me().put("utc_offset", s(r.json(), "offset")); return new Resp(204, null); });
        on("GET", "v1.22/user/me/stats", E, r -> stats(r.me()));
        on("GET", "v1.22/user/{}/profile", E, r -> { Map<String, Object> u = user(r.p(0));
            return obj("user", user(u, r.user), "chart", List.of(), "history", history(u), "stats", stats(u), "score", obj("score", total(u), "rank", rankOverall(u), "streak", 0, "season", seasonId()),
                    "has_voted", !st.where("user_votes", v -> i(v, "user_id") == i(u, "id")).isEmpty()); });
        on("GET", "v1.17/users/{}/profile-popup", E, r -> { Map<String, Object> u = user(r.p(0));
            return obj("user", user(u, r.user), "badge_collection", maps(u.get("badges")).stream().map(ub -> badge(st.byId("badges", ub.get("badge_id")), u)).collect(Collectors.toList())); });
        on("GET", "v1.22/leaderboards/{}", E, r -> {
            Object sport = r.q.get("sport");
            List<Map<String, Object>> rk = sport == null ? overallRanking() : st.ranking(sport);
            List<Object> board = new ArrayList<>();
            for (Map<String, Object> u : rk) board.add(userRank(u, rk.indexOf(u) + 1, sport == null ? total(u) : st.score(u, sport), r.user));
            return obj("me", r.user == null || !rk.contains(r.user) ? null : userRank(r.user, rk.indexOf(r.user) + 1, sport == null ? total(r.user) : st.score(r.user, sport), r.user), "leaderboard", board); });
        on("GET", "v1.6/seasons", E, r -> st.all("seasons"));
        on("GET", "android/{}", R, r -> obj("messages", st.all("psa")));
        // ---- 4.2 following, friends
        on("GET", "v1.2/user/following", E, r -> obj("teams", followed(r.user, true).stream().map(this::team).collect(Collectors.toList()),
                "players", followed(r.user, false).stream().map(this::player).collect(Collectors.toList()), "muted", r.user == null ? List.of() : l(r.user.get("muted"))));
        on("POST", "v1.2/user/following", E, r -> { st.follow(r.user, r.json().get("id")); return obj(); });
        on("DELETE", "v1.2/user/following/{}", E, r -> { st.unfollow(r.user, r.p(0)); return obj(); });
        on("POST", "v1.2/user/following/batch", E, r -> {
            List<Object> ok = new ArrayList<>(), errors = new ArrayList<>();
            for (Object id : l(r.json().get("ids"))) {
                try { st.follow(r.user, id); ok.add(i(id)); } catch (ApiError e) { if (e.code.equals("INVALID_ACCESS_TOKEN")) throw e; errors.add(obj("id", i(id), "code", e.code)); }
            }
            return errors.isEmpty() ? obj("ok", ok) : new Resp(200, obj("data", obj("ok", ok), "errors", errors)); });
        on("GET", "v1.2/user/following/simple", E, r -> obj("teams", ids(followed(r.user, true)), "players", ids(followed(r.user, false)),
                "muted", r.user == null ? List.of() : l(r.user.get("muted")), "matches", subscribed(r.user)));
        on("GET", "v1.3/user/following/simple", E, r -> obj("teams", ids(followed(r.user, true)).stream().map(id -> obj("id", id)).collect(Collectors.toList()),
                "players", ids(followed(r.user, false)).stream().map(id -> obj("id", id)).collect(Collectors.toList()), "muted", r.user == null ? List.of() : l(r.user.get("muted")),
                "matches", obj("mutes", r.user == null ? List.of() : l(r.user.get("muted")), "subscribed", subscribed(r.user)),
                "events", r.user == null ? List.of() : ints(r.user.get("followed_events")).stream().map(String::valueOf).collect(Collectors.toList())));
        on("GET", "v1.22/user/{}/following", E, r -> { Map<String, Object> u = user(r.p(0));
            return obj("players", followed(u, false).stream().map(this::entity).collect(Collectors.toList()), "teams", followed(u, true).stream().map(this::entity).collect(Collectors.toList())); });
        on("POST", "v2.2/events/{}/follow", E, r -> {
            if (st.tournament(r.p(0)) == null) throw notFound("NOT_FOUND");
            if (!st.followsEvent(r.me(), r.p(0))) l(r.me().get("followed_events")).add(i(r.p(0)));
            return new Resp(204, null); });
        on("DELETE", "v2.2/events/{}/unfollow", E, r -> {
            if (!l(r.me().get("followed_events")).removeIf(x -> i(x) == i(r.p(0)))) throw notFound("NOT_FOLLOWING");
            return new Resp(204, null); });
        on("GET", "v2.2/users/{}/friends", E, r -> ints(user(r.p(0)).get("friends")).stream().map(id -> user(st.user(id), r.user)).collect(Collectors.toList()));
        on("GET", "v2.2/users/{}/friends/requests", E, r -> ints(user(r.p(0)).get("friend_requests")).stream().map(id -> user(st.user(id), r.user)).collect(Collectors.toList()));
        on("POST", "v2.2/users/{}/friends/(requests/add|requests/accept|block|report)", E, r -> obj("result", st.friendAction(r.user, st.user(r.p(0)), r.p(1))));
        on("DELETE", "v2.2/users/{}/friends/(remove|unblock|requests/deny|requests/cancel)", E, r -> obj("result", st.friendAction(r.user, st.user(r.p(0)), r.p(1))));
        on("GET", "v2.2/ranking/{}", E, r -> {
            List<Map<String, Object>> teams = st.where("teams", t -> r.p(0).equals("0") || String.valueOf(i(t, "sport_id")).equals(r.p(0)) || String.valueOf(i(t, "id")).equals(r.p(0)));
            teams.sort(Comparator.comparingInt(t -> i(t, "rank")));
            List<Object> entries = teams.stream().map(t -> (Object) obj("competitor", competitor(t), "rank", t.get("rank"), "rating", 1000 - 10 * i(t, "rank"), "change", 0)).collect(Collectors.toList());
            Object pinned = entries.stream().filter(e -> String.valueOf(i(m(m(e).get("competitor")).get("id"))).equals(r.q.get("competitor_id"))).findFirst().orElse(null);
            int per = i(r.q("per_page", "20")), pg = Math.max(1, i(r.q("page", "1")));
            Map<String, Object> first = teams.isEmpty() ? null : teams.get(0);
            return obj("competitor", first == null ? null : competitor(first), "rank", first == null ? null : first.get("rank"), "rating", first == null ? null : 1000 - 10 * i(first, "rank"),
                    "change", 0, "pinned_entry", pinned, "entries", page(entries, per, (pg - 1) * per)); });
        // ---- 4.3 matches, votes, schedule, events, feed, search, onboarding
        on("GET", "v1.3/match/{}", E, r -> modularMatch(match(r.p(0)), r.user));
        on("POST", "v1.3/match/{}/vote/(h|a|t)", E, r -> {
            Map<String, Object> mt = match(r.p(0));
            try { st.vote(r.user, mt, r.p(1)); } catch (ApiError e) { if (!e.code.equals("ALREADY_VOTED")) throw e; }
            return obj("votes", votes(mt), "choice", choice(st.userVote(r.user, mt))); });
        on("POST", "v1.3/match/{}/bell", E, r -> {
            Map<String, Object> mt = match(r.p(0));
            List<Object> muted = l(r.me().get("muted")), subs = l(r.me().computeIfAbsent("subscribed", k -> new ArrayList<>()));
            muted.removeIf(x -> i(x) == i(mt, "id")); subs.removeIf(x -> i(x) == i(mt, "id"));
            if ("on".equals(s(r.json(), "state"))) subs.add(i(mt, "id")); else muted.add(i(mt, "id"));
            return obj("muted", !"on".equals(s(r.json(), "state")), "subscribed", "on".equals(s(r.json(), "state"))); });
        on("GET", "v1.6/match/{}/vote", E, r -> { Map<String, Object> mt = match(r.p(0)), v = st.userVote(r.user, mt);
            return obj("choice", choice(v), "points_gained", v == null ? null : v.get("points"), "has_account", r.user != null && !b(r.user, "anonymous"),
                    "score", r.user == null ? null : st.score(r.user, mt.get("sport_id")), "user", r.user == null ? null : user(r.user, r.user)); });
        on("GET", "v1.6/user/quickstats", E, r -> obj("has_account", r.user != null && !b(r.user, "anonymous"), "score", r.user == null ? 0 : total(r.user), "season", currentSeason()));
        on("GET", "v1.10/seasons/previous\\+current", E, r -> { List<Map<String, Object>> ss = st.all("seasons");
            return obj("current", ss.get(ss.size() - 1).get("id"), "previous", ss.size() > 1 ? ss.get(ss.size() - 2).get("id") : null); });
        on("GET", "v1.10/season-onboarding/{}/{}", E, r -> { List<Map<String, Object>> rk = overallRanking();
            return obj("me", r.user == null ? null : userRank(r.user, rk.indexOf(r.user) + 1, total(r.user), r.user),
                    "top3", page(rk, 3, 0).stream().map(u -> userRank(u, rk.indexOf(u) + 1, total(u), r.user)).collect(Collectors.toList()),
                    "current", st.byId("seasons", r.p(1)), "previous", st.byId("seasons", r.p(0))); });
        on("GET", "v1.15/match/{}/highlights", E, r -> { Map<String, Object> mt = match(r.p(0));
            return st.where("videos", v -> v.get("match_id") != null && i(v, "match_id") == i(mt, "id") && !"CLIP".equals(s(v, "video_type"))).stream()
                    .map(v -> obj("title", v.get("title"), "url", v.get("url"), "views", v.get("views"), "duration", v.get("duration"),
                            "thumbs", List.of(obj("quality", "medium", "raw_url", v.get("image_url"))), "urls", List.of(obj("quality", "source", "raw_url", v.get("url"))))).collect(Collectors.toList()); });
        on("GET", "v1.(3|21)/round/{}", E, r -> round(r.p(1)));
        on("GET", "v2.2/match/{}", J, r -> v22Match(match(r.p(0)), r.user, "vote".equals(r.q.get("include"))));
        on("GET", "v2.2/match/{}/game/{}", J, r -> gameDetails(match(r.p(0)), i(r.p(1))));
        on("GET", "v2.2/match/{}/h2h", J, r -> h2h(match(r.p(0))));
        on("GET", "v2.2/match/{}/standings", J, r -> standings(match(r.p(0))));
        // the image host's album API (gifs/ImgurApi): the share screen's GIF cards
        on("GET", "3/album/{}", E, r -> obj("id", r.p(0), "is_album", true, "datetime", 0, "images", java.util.stream.IntStream.rangeClosed(1, 3).mapToObj(k ->
                (Object) obj("link", r.base() + "gifs/" + r.p(0) + "-" + k + ".gif", "type", "image/gif", "animated", true, "size", 1048576 * k, "nsfw", false, "is_ad", false)).collect(Collectors.toList())));
        // the album's GIFs: a 16x16 two-frame loop (GifUtil downloads one, decodes its frames and writes the card)
        on("GET", "gifs/[^/]+.gif", R, r -> java.util.Base64.getDecoder().decode("R0lGODlhEAAQAPEAAMgoKOaMFP///yYyOCH/C05FVFNDQVBFMi4wAwEAAAAh+QQEFAAAACwAAAAAEAAQAAACJoQRGYfKug58TlYzLUyU64hdjReSI3gyHZqVrNim3xrX8G3auVgAACH5BAQUAAAALAAAAAAQABAAAAImjAMJh8q6DnxOVjMtTJTriF2NF5IjeDIdmpWs2KbfGtfwbdq5WAAAOw=="));
        // the GIF search API (gifs/GiphyApi): the seed's GIFs by views, those whose title or tags hold the term ("q"); pictures from gifs/*.gif
        on("GET", "v1/gifs/(trending|search)", E, r -> page(st.all("gifs").stream().filter(g -> r.p(0).equals("trending") || (s(g, "title") + " " + l(g.get("tags")).stream().map(String::valueOf).collect(Collectors.joining(" "))).toLowerCase(Locale.ROOT).contains(r.q("q", "").toLowerCase(Locale.ROOT)))
                .sorted(Comparator.comparingInt(g -> -i(g, "views"))).map(g -> (Object) obj("type", "gif", "id", g.get("id"), "title", g.get("title"), "images", obj("downsized", obj("url", r.base() + "gifs/" + g.get("id") + "-downsized.gif"),
                        "original", obj("url", r.base() + "gifs/" + g.get("id") + ".gif", "width", i(g, "width"))))).collect(Collectors.toList()), i(r.q("limit", "25")), i(r.q("offset", "0"))));
        on("GET", "v1.7/agenda/live/count", J, r -> st.where("matches", mt -> "LIVE".equals(s(mt, "status"))).size());
        on("GET", "v1.7/agenda/(upcoming|results)", J, r -> schedule(st.all("matches"), r.p(0).equals("upcoming") ? "up" : "done", r.user));
        on("GET", "v1.7/calendar/{}", J, r -> schedule(st.where("matches", mt -> s(mt, "start_time").startsWith(r.p(0))), null, r.user));
        on("GET", "v1.7/competitions/{}/info", E, r -> competition(tournament(r.p(0)), r.user));
        on("GET", "v1.14/events/{}", E, r -> st.tournament(r.p(0)) != null ? event(st.tournament(r.p(0)), r.user) : eventItems(r.user, r.p(0)));
        on("GET", "v1.14/events/{}/(upcoming|results)", J, r -> schedule(st.where("matches", mt -> i(mt, "tournament_id") == i(tournament(r.p(0)), "id")), r.p(1).equals("upcoming") ? "up" : "done", r.user));
        on("GET", "v1.14/stage/{}/brackets", E, r -> bracketStage(stage(r.p(0))));
        on("GET", "v1.14/stage/{}/groups", E, r -> groupStage(stage(r.p(0))));
        on("GET", "v2.2/events/{}", E, r -> List.of("past", "ongoing", "upcoming").contains(r.p(0)) ? eventItems(r.user, r.p(0)) : event(tournament(r.p(0)), r.user));
        on("GET", "v1.4/feed/since/{}", E, r -> feed(f -> s(f, "published_at").compareTo(r.p(0)) > 0));
        on("GET", "v1.4/feed/entry/f:{}", J, r -> feedItem(feedEntry(r.p(0))));
        on("GET", "v1.4/feed/{}", J, r -> feed(f -> r.p(0).length() < 10 || s(f, "published_at").compareTo(r.p(0).substring(0, 10) + "T23:59:59Z") <= 0));
        on("POST", "v1.4/feed/entry/(?:f:)?{}/track", E, r -> { Map<String, Object> f = feedEntry(r.p(0)); f.put("views", i(f, "views") + 1); return obj(); });
        on("POST", "v1.4/feed/entry/(?:f:)?{}/report", E, r -> { Map<String, Object> f = feedEntry(r.p(0));
            l(st.db.computeIfAbsent("reports", k -> new ArrayList<>())).add(obj("feed", f.get("id"), "by", r.user == null ? null : r.user.get("id"), "at", now())); return obj(); });
        on("GET", "v1.9/search", E, r -> search(r.q("q", ""), r.q.get("games")));
        on("GET", "v1.9/search/featured", E, r -> search("", r.q.get("games")).stream().filter(e -> i(m(e).get("followers")) >= 200).collect(Collectors.toList()));
        on("GET", "v1.18/(team|player)/{}", J, r -> entityInfo(r.p(0).equals("team") ? need("teams", r.p(1)) : need("players", r.p(1)), r.user));
        on("GET", "v2.2/search/suggestions", J, r -> {
            List<Integer> games = csv(r.q.get("games"));
            List<String> types = Arrays.asList(r.q("types", "TEAM,PLAYER,USER").split(","));
            List<String> emails = Arrays.asList(r.q("emails", "").toLowerCase(Locale.ROOT).split(","));
            return obj("users", !types.contains("USER") ? List.of() : st.where("users", u -> u != r.user && !b(u, "anonymous") && (emails.contains(String.valueOf(u.get("email")).toLowerCase(Locale.ROOT))
                            || (r.user != null && !ints(r.user.get("friends")).contains(i(u, "id"))))).stream().map(u -> { Map<String, Object> x = user(u, r.user);
                                x.put("suggested_by", emails.contains(String.valueOf(u.get("email")).toLowerCase(Locale.ROOT)) ? "CONTACT" : null); return (Object) x; }).collect(Collectors.toList()),
                    "teams", !types.contains("TEAM") ? List.of() : st.where("teams", t -> games.isEmpty() || games.contains(i(t, "sport_id"))).stream().filter(t -> !st.follows(r.user, t.get("id"))).map(this::newEntity).collect(Collectors.toList()),
                    "players", !types.contains("PLAYER") ? List.of() : st.where("players", p -> games.isEmpty() || games.contains(i(p, "sport_id"))).stream().filter(p -> !st.follows(r.user, p.get("id"))).map(this::newEntity).collect(Collectors.toList())); });
        on("GET", "v1.11/onboarding/app-data", J, r -> obj("fans", st.all("sports").stream().mapToInt(sp -> i(sp, "num_followers")).sum(),
                "sports", st.all("sports").stream().map(sp -> obj("id", sp.get("id"), "fans", sp.get("num_followers"))).collect(Collectors.toList())));
        on("GET", "v1.11/onboarding/(players|teams)/(popular|search)", J, r -> {
            List<Integer> games = csv(r.q.get("games")), teams = csv(r.q.get("teams"));
            String q = r.q("q", "").toLowerCase(Locale.ROOT);
            boolean players = r.p(0).equals("players");
            return st.where(players ? "players" : "teams", c -> (games.isEmpty() || games.contains(i(c, "sport_id"))) && (q.isEmpty() || (s(c, "name") + " " + Objects.toString(c.get("nick"), "")).toLowerCase(Locale.ROOT).contains(q))).stream()
                    .map(c -> obj("competitor", entity(c), "reason", players && teams.contains(i(c, "team_id")) ? obj("type", "TEAM", "data", s(st.byId("teams", c.get("team_id")), "name")) : obj("type", "POPULAR", "data", "popular"),
                            "selected", st.follows(r.user, c.get("id")) || (players && teams.contains(i(c, "team_id"))))).collect(Collectors.toList()); });
        // ---- 4.4 graphql/rest/...
        on("GET", "graphql/rest/matches/{}/exchange-ids", J, r -> { Map<String, Object> mt = match(r.p(0)); return obj("id", mt.get("id"), "uuid", mt.get("uuid")); });
        on("GET", "graphql/rest/matches/{}/votes", J, r -> voteData(match(r.p(0)), r.user));
        on("POST", "graphql/rest/badges/{}/open", J, r -> { st.openBadge(r.user, r.p(0)); return badge(st.byId("badges", r.p(0)), r.user); });
        on("GET", "graphql/rest/users/{}/profile/daily-points", J, r -> dailyPoints(user(r.p(0)), null, r.q.get("with"), r.user));
        on("GET", "graphql/rest/users/{}/daily-points/{}", J, r -> dailyPoints(user(r.p(0)), r.p(1), null, r.user));
        on("GET", "graphql/rest/activities/users/{}/votes/sports/{}", J, r -> { int size = i(r.q("size", "20")), pg = i(r.q("page", "1"));
            return page(activity(user(r.p(0)), i(r.p(1))), size, Math.max(0, pg - 1) * size); }); // the app's pages start at 1
        on("GET", "graphql/rest/users/{}/competing-sports", J, r -> { Map<String, Object> u = user(r.p(0));
            return st.sportsOf(u).stream().map(st::sport).filter(Objects::nonNull).map(this::sport).collect(Collectors.toList()); });
        on("GET", "graphql/rest/users/{}/following-sports", J, r -> ints(user(r.p(0)).get("following_sports")).stream().map(st::sport).filter(Objects::nonNull).map(this::sport).collect(Collectors.toList()));
        on("GET", "graphql/rest/users/{}/profile/activity", J, r -> activity(user(r.p(0)), null));
        on("GET", "graphql/rest/users/{}/profile/rankings", J, r -> { Map<String, Object> u = user(r.p(0));
            return st.sportsOf(u).stream().map(sp -> obj("sport", sport(st.sport(sp)), "division", division(u, sp), "rank", st.rank(u, sp), "score", st.score(u, sp),
                    "statistics", statistics(u, sp), "votes", sportVotes(u, sp).size())).collect(Collectors.toList()); });
        H friendsBoard = r -> { Map<String, Object> me = r.me(); Object sp = r.p(0);
            List<Map<String, Object>> rk = st.ranking(sp).stream().filter(u -> u == me || ints(me.get("friends")).contains(i(u, "id"))).collect(Collectors.toList());
            if (!rk.contains(me)) rk.add(me);
            List<Object> entries = rk.stream().map(u -> (Object) lbEntry(u, sp, rk.indexOf(u) + 1, me)).collect(Collectors.toList());
            int size = i(r.q("size", "20")), pg = i(r.q("page", "1"));
            return obj("pinned_entry", lbEntry(me, sp, rk.indexOf(me) + 1, me), "entries", page(entries, size, Math.max(0, pg - 1) * size)); }; // the app's pages start at 1
        on("GET", "graphql/rest/leaderboards/friends/{}/{}", J, friendsBoard);
        on("GET", "graphql/rest/leaderboards/friends/{}", J, friendsBoard);
        // a division's table (the id is the leaderboard's, i.e. its division's): each player placed in it for a game, by score
        on("GET", "graphql/rest/leaderboards/{}", J, r -> { Map<String, Object> d = st.byId("divisions", r.p(0));
            List<Map<String, Object>> table = d == null ? List.of() : st.table(d);
            return java.util.stream.IntStream.range(0, table.size()).mapToObj(i -> lbEntry(table.get(i), d.get("sport_id"), i + 1, r.user)).collect(Collectors.toList()); });
        on("GET", "graphql/rest/leaderboards", J, r -> st.all("sports").stream().map(sp -> obj("sport", sport(sp), "period", period(),
                "top_division", division(null, sp.get("id")), "current_division", r.user == null ? null : division(r.user, sp.get("id")))).collect(Collectors.toList()));
        on("GET", "graphql/rest/periods/current", J, r -> period());
        on("GET", "graphql/rest/updates", J, r -> updates(r.me()));
        // ---- stand-in only: settle a match so votes score ({"result": "HOME"|"AWAY"|"TIE"})
        on("POST", "stub/matches/{}/finish", E, r -> { Map<String, Object> mt = match(r.p(0)); st.finishMatch(mt, Objects.toString(r.json().get("result"), "HOME")); return modularMatch(mt, r.user); });
    }

    // ------------------------------------------------------------------------------------------ lookups that 404
    Map<String, Object> need(String coll, Object id) { Map<String, Object> e = st.byId(coll, id); if (e == null) throw notFound("NOT_FOUND"); return e; }
    Map<String, Object> user(Object id) { Map<String, Object> u = st.user(id); if (u == null) throw notFound("USER_NOT_FOUND"); return u; }
    Map<String, Object> match(Object id) { Map<String, Object> mt = st.match(id); if (mt == null) throw notFound("NOT_FOUND"); return mt; }
    Map<String, Object> tournament(Object id) { Map<String, Object> t = st.tournament(id); if (t == null) t = st.find("tournaments", "uuid", id); if (t == null) throw notFound("NOT_FOUND"); return t; }
    Map<String, Object> stage(Object id) { Map<String, Object> sg = st.byId("stages", id); if (sg == null) sg = st.find("stages", "uuid", id); if (sg == null) throw notFound("NOT_FOUND"); return sg; }
    Map<String, Object> feedEntry(String id) { Map<String, Object> f = st.find("feed", "legacy_id", id); if (f == null) f = st.byId("feed", id); if (f == null) throw notFound("NOT_FOUND"); return f; }
    static List<Integer> csv(String s) { return s == null || s.isBlank() ? List.of() : Arrays.stream(s.split(",")).filter(x -> !x.isBlank()).map(x -> Integer.parseInt(x.trim())).collect(Collectors.toList()); }

    // ------------------------------------------------------------------------------------------ shapes
    Map<String, Object> country(String code) { Map<String, Object> c = st.country(code); return c == null ? null : obj("name", c.get("name"), "code", c.get("code"), "emoji", c.get("emoji")); }
    Map<String, Object> sport(Map<String, Object> sp) { return sp == null ? null : obj("id", sp.get("id"), "name", sp.get("name"), "long_name", sp.get("long_name")); }

    /** User.kt */
    Map<String, Object> user(Map<String, Object> u, Map<String, Object> me) {
        if (u == null) return null;
        boolean mine = me != null && i(me, "id") == i(u, "id");
        return obj("id", u.get("id"), "me", mine, "name", u.get("display_name"), "tag", u.get("username"), "email", mine ? u.get("email") : null, "country", country(s(u, "country")),
                "picture", u.get("image"), "relationship_status", st.relationship(me, u), "bio", u.get("bio"),
                "counters", obj("following", l(u.get("follows")).size(), "friends", l(u.get("friends")).size(), "friends_requests", mine ? l(u.get("friend_requests")).size() : null, "views", i(u, "views")),
                "following_sports", ints(u.get("following_sports")).stream().map(st::sport).filter(Objects::nonNull).map(this::sport).collect(Collectors.toList()),
                "badges", maps(u.get("badges")).stream().filter(ub -> b(ub, "selected")).map(ub -> badge(st.byId("badges", ub.get("badge_id")), u)).collect(Collectors.toList()));
    }

    /** Badge.kt (category left out: it has its own deserializer and is optional). */
    Map<String, Object> badge(Map<String, Object> d, Map<String, Object> u) {
        Map<String, Object> ub = u == null ? null : st.userBadge(u, d.get("id"));
        String status = ub == null ? "locked" : b(ub, "opened") ? "opened" : "unopened";
        return obj("id", d.get("id"), "index", d.get("index"), "name", d.get("name"), "name_key", d.get("name_key"), "image", d.get("image"), "description", d.get("description"),
                "description_key", d.get("description_key"), "requirements", d.get("requirements"), "requirements_key", d.get("requirements_key"),
                "selected", ub != null && b(ub, "selected"), "unlocked_dates", ub == null ? List.of() : List.of(ub.get("unlocked")), "status", status, "scoped_status", status);
    }

    /** Team.kt / TeamPlayer.java */
    Map<String, Object> team(Map<String, Object> t) {
        return obj("id", t.get("id"), "name", t.get("name"), "short_name", t.get("short_name"), "logo", t.get("picture"), "image", t.get("picture"), "picture", t.get("picture"),
                "country", t.get("country"), "followers", followers(t), "rank", t.get("rank"), "game", t.get("sport_id"),
                "players", st.where("players", p -> i(p, "team_id") == i(t, "id")).stream().map(this::player).collect(Collectors.toList()));
    }
    Map<String, Object> player(Map<String, Object> p) {
        Map<String, Object> t = st.byId("teams", p.get("team_id"));
        return obj("id", p.get("id"), "name", p.get("nick"), "real_name", p.get("name"), "optional_name", p.get("name"), "age", p.get("age"), "picture", p.get("picture"), "image", p.get("picture"),
                "country", p.get("country"), "followers", followers(p), "rank", 0, "game", String.valueOf(i(p, "sport_id")),
                "team", t == null ? null : obj("id", t.get("id"), "name", t.get("name"), "logo", t.get("picture")));
    }
    int followers(Map<String, Object> c) { return i(c, "followers") + (int) st.all("users").stream().filter(u -> st.follows(u, c.get("id"))).count(); }

    /** TeamOrPlayerEntity.kt */
    Map<String, Object> entity(Map<String, Object> c) {
        return obj("id", c.get("id"), "name", st.isTeam(c) ? c.get("name") : c.get("nick"), "type", st.isTeam(c) ? "team" : "player", "image", c.get("picture"), "logo", c.get("picture"),
                "picture", c.get("picture"), "game", c.get("sport_id"), "sport", c.get("sport_id"), "followers", followers(c));
    }
    /** NewEntity.kt Team / Player */
    Map<String, Object> newEntity(Map<String, Object> c) {
        Map<String, Object> t = st.isTeam(c) ? null : st.byId("teams", c.get("team_id"));
        return obj("id", c.get("id"), "name", st.isTeam(c) ? c.get("name") : c.get("nick"), "full_name", st.isTeam(c) ? null : c.get("name"), "short_name", c.get("short_name"), "image", c.get("picture"),
                "game", c.get("sport_id"), "team", t == null ? null : newEntity(t));
    }
    /** Competitor.kt */
    Map<String, Object> competitor(Map<String, Object> c) {
        if (c == null) return null;
        return obj("id", c.get("id"), "name", st.isTeam(c) ? c.get("name") : c.get("nick"), "short_name", c.get("short_name"),
                "color", st.isTeam(c) ? c.get("color") : null, "image", c.get("picture"), "country", c.get("country"), "type", st.isTeam(c) ? "team" : "player");
    }

    List<Map<String, Object>> followed(Map<String, Object> u, boolean teams) {
        if (u == null) return List.of();
        return ints(u.get("follows")).stream().map(st::competitor).filter(c -> c != null && st.isTeam(c) == teams).collect(Collectors.toList());
    }
    static List<Object> ids(List<Map<String, Object>> l) { return l.stream().map(x -> x.get("id")).collect(Collectors.toList()); }
    static List<Object> subscribed(Map<String, Object> u) { return u == null ? List.of() : l(u.get("subscribed")); }

    // ---- matches
    static String lower(Object o) { return o == null ? null : o.toString().toLowerCase(Locale.ROOT); }
    Map<String, Object> votes(Map<String, Object> mt) { Map<String, Object> v = m(mt.get("votes")); return obj("home", i(v.get("HOME")), "away", i(v.get("AWAY")), "tie", i(v.get("TIE")), "locked", !"UPCOMING".equals(s(mt, "status"))); }
    static String choice(Map<String, Object> v) { return v == null ? null : lower(v.get("side")); }
    Map<String, Object> score(Map<String, Object> mt) { List<Integer> sc = ints(mt.get("score")); return sc.size() < 2 ? null : obj("home", sc.get(0), "away", sc.get(1)); }

    /** ScheduleMatchItem.kt */
    List<Object> schedule(List<Map<String, Object>> ms, String which, Map<String, Object> me) {
        List<Map<String, Object>> sel = ms.stream().filter(mt -> which == null || which.equals("up") == !"FINISHED".equals(s(mt, "status")))
                .sorted(Comparator.comparing(mt -> s(mt, "start_time"))).collect(Collectors.toList());
        if ("done".equals(which)) Collections.reverse(sel);
        return sel.stream().map(mt -> { Map<String, Object> v = st.userVote(me, mt), t = st.tournament(mt.get("tournament_id")), sg = st.byId("stages", mt.get("stage_id"));
            return (Object) obj("id", mt.get("id"), "uuid", mt.get("uuid"), "status", lower(mt.get("status")), "game", mt.get("sport_id"), "type", lower(mt.get("type")),
                    "home", entity(st.competitor(mt.get("home_id"))), "away", entity(st.competitor(mt.get("away_id"))), "start_date", mt.get("start_time"), "staff_pick", mt.get("staff_pick"),
                    "home_ids", List.of(mt.get("home_id")), "away_ids", List.of(mt.get("away_id")), "score", score(mt),
                    "vote", v == null ? null : obj("points", v.get("points"), "choice", choice(v)), "voteable", "UPCOMING".equals(s(mt, "status")),
                    "tournament", t == null ? null : obj("id", t.get("id"), "name", t.get("name")), "stage", sg == null ? null : obj("id", sg.get("id"), "name", sg.get("name")),
                    "path", path(t, sg)); }).collect(Collectors.toList());
    }

    /** PathSegment.kt: the event, then its stage. */
    List<Object> path(Map<String, Object> t, Map<String, Object> sg) {
        List<Object> path = new ArrayList<>();
        if (t != null) path.add(obj("id", String.valueOf(i(t, "id")), "uuid", t.get("uuid"), "type", "event", "name", t.get("name")));
        if (sg != null) path.add(obj("id", String.valueOf(i(sg, "id")), "uuid", sg.get("uuid"), "type", "stage", "name", sg.get("name")));
        return path;
    }

    /** ModularMatch.java (legacy match screen) */
    Map<String, Object> modularMatch(Map<String, Object> mt, Map<String, Object> me) {
        Map<String, Object> t = st.tournament(mt.get("tournament_id")), stream = mt.get("stream") == null ? null : m(mt.get("stream"));
        return obj("id", mt.get("id"), "uuid", mt.get("uuid"), "status", lower(mt.get("status")), "game", String.valueOf(i(mt, "sport_id")), "header", t == null ? null : t.get("name"),
                "stream", stream == null ? null : stream.get("url"), "vod", null, "format", mt.get("format"), "type", 1,
                "has_highlights", st.all("videos").stream().anyMatch(v -> v.get("match_id") != null && i(v, "match_id") == i(mt, "id")),
                "event", t == null ? null : obj("id", t.get("id"), "name", t.get("name")), "start_date", mt.get("start_time"), "score", score(mt),
                "home", entity(st.competitor(mt.get("home_id"))), "away", entity(st.competitor(mt.get("away_id"))), "tournament", t == null ? null : obj("id", t.get("id"), "name", t.get("name")),
                "rounds", maps(mt.get("games")).stream().map(g -> obj("id", i(mt, "id") * 100 + i(g, "index"), "index", g.get("index"), "status", g.get("status"), "type", "map",
                        "map", obj("name", g.get("map")), "score", obj("home", ints(g.get("score")).get(0), "away", ints(g.get("score")).get(1)))).collect(Collectors.toList()),
                "modules", List.of(obj("key", "vote", "data", obj("votes", votes(mt), "choice", choice(st.userVote(me, mt)), "odds", mt.get("odds")))));
    }

    /** ModularRound.kt; round ids are match id * 100 + game index. */
    Map<String, Object> round(String id) {
        Map<String, Object> mt = match(i(id) / 100);
        Map<String, Object> g = maps(mt.get("games")).stream().filter(x -> i(x, "index") == i(id) % 100).findFirst().orElseThrow(() -> notFound("NOT_FOUND"));
        return obj("id", i(id), "status", g.get("status"), "game", String.valueOf(i(mt, "sport_id")), "index", g.get("index"),
                "home", entity(st.competitor(mt.get("home_id"))), "away", entity(st.competitor(mt.get("away_id"))),
                "score", obj("home", ints(g.get("score")).get(0), "away", ints(g.get("score")).get(1)), "map", obj("name", g.get("map")),
                "header", "Map " + (i(g, "index") + 1), "overview", List.of(), "players", List.of(), "modules", List.of());
    }

    /** VoteData.kt (also the "vote" module of the v2.2 match). */
    Map<String, Object> voteData(Map<String, Object> mt, Map<String, Object> me) {
        Map<String, Object> mine = st.userVote(me, mt), votes = m(mt.get("votes")), placed = st.placedGear(me, s(mt, "uuid"));
        List<Object> choices = new ArrayList<>(), friends = new ArrayList<>();
        for (Map.Entry<String, Object> o : m(mt.get("odds")).entrySet()) {
            choices.add(obj("side", o.getKey(), "odds", o.getValue(), "stake", mt.get("stake"), "votes", i(votes.get(o.getKey())),
                    "potential_points", (int) Math.round(i(mt, "stake") * ((Number) o.getValue()).doubleValue())));
            if (me != null) {
                List<Object> fs = st.where("user_votes", v -> i(v, "match_id") == i(mt, "id") && s(v, "side").equals(o.getKey()) && ints(me.get("friends")).contains(i(v, "user_id")))
                        .stream().map(v -> (Object) user(st.user(v.get("user_id")), me)).collect(Collectors.toList());
                friends.add(obj("choice", o.getKey(), "votes_count", fs.size(), "users", fs));
            }
        }
        return obj("casted_vote", mine == null ? null : obj("side", mine.get("side"), "points", mine.get("points")), "result", mt.get("result"),
                "can_vote", me != null && mine == null && "UPCOMING".equals(s(mt, "status")), "ranking", me == null ? null : lbEntry(me, mt.get("sport_id"), st.rank(me, mt.get("sport_id")), me),
                "total_votes", st.totalVotes(mt), "available_choices", choices, "friends_choices", friends, "challenge", null,
                "user_used_gear", placed == null ? null : gear(placed), "user_gears", me == null ? List.of() : maps(me.get("gears")).stream().map(this::gear).collect(Collectors.toList()));
    }

    Map<String, Object> gear(Map<String, Object> g) {
        return obj("mold", st.gearMold(g.get("mold_id")), "placed_in_match", g.get("placed_in_match"), "breaking_tracking", obj("broken_until", g.get("broken_until"), "lives", g.get("lives")),
                "leveling_tracking", obj("amount", g.get("amount"), "current_level", g.get("level")));
    }

    /** Match.kt + MatchHeader.kt (new match screen, polled every 15 s). */
    Map<String, Object> v22Match(Map<String, Object> mt, Map<String, Object> me, boolean withVote) {
        Map<String, Object> t = st.tournament(mt.get("tournament_id")), sg = st.byId("stages", mt.get("stage_id"));
        String res = s(mt, "result");
        List<Object> live = new ArrayList<>();
        if (withVote) live.add(obj("key", "vote", "id", "vote", "live", "LIVE".equals(s(mt, "status")), "data", voteData(mt, me)));
        live.addAll(matchModules(mt, t));
        return obj("uuid", mt.get("uuid"), "id", mt.get("id"), "sport", mt.get("sport_id"), "type", lower(mt.get("type")),
                "header", obj("stageish", (t == null ? "" : s(t, "name")) + (sg == null ? "" : " - " + s(sg, "name")), "start_time", mt.get("start_time"), "status", lower(mt.get("status")),
                        "result", res == null ? null : lower(res), "format", mt.get("format"), "home_ids", List.of(mt.get("home_id")), "away_ids", List.of(mt.get("away_id")),
                        "competitors", obj("home", competitor(st.competitor(mt.get("home_id"))), "away", competitor(st.competitor(mt.get("away_id")))),
                        "scores", obj("match", score(mt), "live", null)),
                "live", live);
    }

    /** The modules the match page renders (Module.kt): live state, the games of a CS:GO match (CSGO.kt), the event. */
    List<Object> matchModules(Map<String, Object> mt, Map<String, Object> t) {
        List<Object> modules = new ArrayList<>();
        boolean isLive = "LIVE".equals(s(mt, "status"));
        if (isLive) modules.add(obj("key", "match-live", "live", true, "data", obj("warning", null)));
        for (Map<String, Object> g : i(mt, "sport_id") == 1 ? maps(mt.get("games")) : List.<Map<String, Object>>of()) {
            List<Integer> sc = ints(g.get("score"));
            Map<String, Object> data = "live".equals(s(g, "status"))
                    ? obj("status", "live", "index", g.get("index"), "map", obj("name", g.get("map")), "game", liveGame(mt, g))
                    : obj("status", "finished", "index", g.get("index"), "winner", g.get("winner"), "map", obj("name", g.get("map")),
                            "game", obj("type", "regulation", "final", obj("home", sc.get(0), "away", sc.get(1)),
                                    "first", obj("home", Math.min(sc.get(0), 8), "away", Math.min(sc.get(1), 7)), "second", obj("home", sc.get(0) - Math.min(sc.get(0), 8), "away", sc.get(1) - Math.min(sc.get(1), 7)), "starting_camps", null));
            modules.add(obj("key", "game-csgo", "id", "game/" + g.get("index"), "live", "live".equals(s(g, "status")), "data", data));
        }
        if (t != null) modules.add(obj("key", "tournament-info", "live", isLive, "data", obj("id", String.valueOf(i(t, "id")), "name", t.get("name"), "location", t.get("location"),
                "banner", t.get("banner"), "start_date", t.get("start_date"), "end_date", t.get("end_date"), "part_of", null, "prize_pool", t.get("prize_pool"), "participants", l(t.get("participants")).size())));
        return modules;
    }

    /** CSGO.Live.Game: the game's rounds (home starts as CT, sides swap after 15 of 30) as a diamond, the teams' rosters as lineup and scoreboard. */
    Map<String, Object> liveGame(Map<String, Object> mt, Map<String, Object> g) {
        List<Map<String, Object>> rounds = maps(g.get("rounds"));
        int[][] halves = new int[2][2];
        int diff = 0;
        List<Object> graph = new ArrayList<>(List.of(List.of(0, 0))), played = new ArrayList<>();
        for (int k = 0; k < rounds.size(); k++) {
            boolean homeWon = "home".equals(s(rounds.get(k), "winner"));
            halves[k < 15 ? 0 : 1][homeWon ? 0 : 1]++;
            diff += homeWon ? 1 : -1;
            graph.add(List.of(k + 1, diff));
            played.add(obj("index", k + 1, "winner", homeWon == (k < 15) ? "ct" : "t", "outcome", rounds.get(k).get("outcome")));
        }
        Map<String, Object> diamond = obj("first_half", obj("home", obj("camp", "ct", "score", halves[0][0]), "away", obj("camp", "t", "score", halves[0][1])),
                "second_half", obj("home", obj("camp", "t", "score", halves[1][0]), "away", obj("camp", "ct", "score", halves[1][1])), "total_rounds", 30, "graph", graph, "rounds", played, "overtime", false);
        List<Map<String, Object>> home = st.where("players", p -> i(p, "team_id") == i(mt, "home_id")), away = st.where("players", p -> i(p, "team_id") == i(mt, "away_id"));
        return obj("current_camps", rounds.size() < 15 ? obj("home", "ct", "away", "t") : obj("home", "t", "away", "ct"),
                "overview", obj("current_round", "live".equals(s(g, "status")) ? rounds.size() + 1 : null, "lineup", obj("home", home.stream().map(p -> obj("player", competitor(p), "alive", true)).collect(Collectors.toList()),
                                "away", away.stream().map(p -> obj("player", competitor(p), "alive", true)).collect(Collectors.toList())),
                        "diamonds", rounds.isEmpty() ? List.of() : List.of(diamond), "last_round", played.isEmpty() ? null : played.get(played.size() - 1)),
                "scoreboard", obj("type", "basic", "entries", obj("home", home.stream().map(this::competitor).collect(Collectors.toList()), "away", away.stream().map(this::competitor).collect(Collectors.toList()))));
    }

    Map<String, Object> gameDetails(Map<String, Object> mt, int index) {
        Map<String, Object> g = maps(mt.get("games")).stream().filter(x -> i(x, "index") == index).findFirst().orElseThrow(() -> notFound("NOT_FOUND"));
        String winner = s(g, "winner");
        return obj("sport", mt.get("sport_id"), "header", obj("index", index, "map", obj("name", g.get("map")), "duration", null, "result", winner,
                        "competitors", obj("home", competitor(st.competitor(mt.get("home_id"))), "away", competitor(st.competitor(mt.get("away_id")))),
                        "scores", obj("home", ints(g.get("score")).get(0), "away", ints(g.get("score")).get(1))),
                "game", liveGame(mt, g));
    }

    Map<String, Object> h2h(Map<String, Object> mt) {
        Set<Integer> pair = Set.of(i(mt, "home_id"), i(mt, "away_id"));
        List<Map<String, Object>> prev = st.where("matches", x -> x != mt && "FINISHED".equals(s(x, "status")) && Set.of(i(x, "home_id"), i(x, "away_id")).equals(pair));
        int homeWins = (int) prev.stream().filter(x -> (i(x, "home_id") == i(mt, "home_id")) == "HOME".equals(s(x, "result"))).count();
        List<Object> h2h = List.of(obj("key", "previous-encounters", "live", false, "data", obj("count", prev.size(), "wins", obj("home", homeWins, "away", prev.size() - homeWins),
                "matches", prev.stream().map(x -> obj("id", x.get("id"), "competition", s(st.tournament(x.get("tournament_id")), "name"), "start_time", x.get("start_time"),
                        "result", lower(x.get("result")), "scores", score(x))).collect(Collectors.toList()))));
        return obj("previous", List.of(), "h2h", prev.isEmpty() ? List.of() : h2h, "overall", List.of());
    }

    /** Standings.kt: a group table built from the finished matches of the match's stage. */
    Map<String, Object> standings(Map<String, Object> mt) {
        Map<String, Object> sg = st.byId("stages", mt.get("stage_id"));
        if (sg == null) throw notFound("NOT_FOUND");
        return obj("type", "group", "data", obj("event", String.valueOf(i(sg, "tournament_id")), "stage", String.valueOf(i(sg, "id")), "group", group(sg)));
    }

    Map<String, Object> group(Map<String, Object> sg) {
        Map<Integer, int[]> table = new LinkedHashMap<>();
        for (Map<String, Object> x : st.where("matches", x -> i(x, "stage_id") == i(sg, "id"))) {
            for (String side : List.of("HOME", "AWAY")) {
                int[] row = table.computeIfAbsent(i(x, side.toLowerCase(Locale.ROOT) + "_id"), k -> new int[3]);
                if (!"FINISHED".equals(s(x, "status"))) continue;
                if ("TIE".equals(s(x, "result"))) row[2]++; else if (side.equals(s(x, "result"))) row[0]++; else row[1]++;
            }
        }
        List<Map.Entry<Integer, int[]>> rows = new ArrayList<>(table.entrySet());
        rows.sort(Comparator.comparingInt(e -> -(e.getValue()[0] * 3 + e.getValue()[2])));
        List<Object> entries = new ArrayList<>();
        for (int k = 0; k < rows.size(); k++) entries.add(obj("competitor", competitor(st.competitor(rows.get(k).getKey())),
                "data", obj("rank", k + 1, "wins", rows.get(k).getValue()[0], "losses", rows.get(k).getValue()[1], "ties", rows.get(k).getValue()[2])));
        return obj("id", sg.get("id"), "name", sg.get("name"), "type", sg.get("type"), "entries", entries);
    }

    // ---- events, stages
    Map<String, Object> event(Map<String, Object> t, Map<String, Object> me) {
        return obj("id", String.valueOf(i(t, "id")), "uuid", t.get("uuid"), "name", t.get("name"), "start_date", t.get("start_date"), "end_date", t.get("end_date"), "banner", t.get("banner"),
                "prize_pool", t.get("prize_pool"), "description", t.get("description"), "location", t.get("location"),
                "participants", ints(t.get("participants")).stream().map(id -> entity(st.competitor(id))).collect(Collectors.toList()),
                "stages", st.where("stages", sg -> i(sg, "tournament_id") == i(t, "id")).stream().map(sg -> obj("id", String.valueOf(i(sg, "id")), "name", sg.get("name"), "type", sg.get("type"))).collect(Collectors.toList()),
                "following", st.followsEvent(me, t.get("id")));
    }

    /** EventItem.java; "past", "ongoing" and "upcoming" pick the events by their dates, any other key lists all. */
    List<Object> eventItems(Map<String, Object> me, String type) {
        String now = Store.now();
        return st.where("tournaments", t -> type.equals("past") ? s(t, "end_date").compareTo(now) < 0 : type.equals("upcoming") ? s(t, "start_date").compareTo(now) > 0
                : !type.equals("ongoing") || s(t, "start_date").compareTo(now) <= 0 && s(t, "end_date").compareTo(now) >= 0).stream().map(t -> (Object) obj("id", String.valueOf(i(t, "id")), "name", t.get("name"), "banner", t.get("banner"), "start_date", t.get("start_date"),
                "end_date", t.get("end_date"), "sport", t.get("sport_id"), "participants", l(t.get("participants")).size(), "prize_pool", t.get("prize_pool"), "major", t.get("major"),
                "following", st.followsEvent(me, t.get("id")))).collect(Collectors.toList());
    }

    Map<String, Object> competition(Map<String, Object> t, Map<String, Object> me) {
        Map<String, Object> e = event(t, me);
        e.put("next_match_start_date", st.where("matches", mt -> i(mt, "tournament_id") == i(t, "id") && "UPCOMING".equals(s(mt, "status"))).stream()
                .map(mt -> s(mt, "start_time")).sorted().findFirst().orElse(null));
        return e;
    }

    Map<String, Object> bracketStage(Map<String, Object> sg) {
        Map<String, Object> t = st.tournament(sg.get("tournament_id"));
        List<Object> matches = st.where("matches", mt -> i(mt, "stage_id") == i(sg, "id")).stream().map(mt -> (Object) obj("id", mt.get("id"), "status", lower(mt.get("status")),
                "start_date", mt.get("start_time"), "home", competitor(st.competitor(mt.get("home_id"))), "away", competitor(st.competitor(mt.get("away_id"))), "score", score(mt),
                "winner", lower(mt.get("result")))).collect(Collectors.toList());
        return obj("id", String.valueOf(i(sg, "id")), "name", sg.get("name"), "sport", t == null ? null : t.get("sport_id"),
                "brackets", List.of(obj("id", sg.get("id") + "-1", "name", sg.get("name"), "game", t == null ? null : t.get("sport_id"), "type", "upper",
                        "tiers", List.of(obj("id", sg.get("id") + "-1-1", "name", "Final", "matches", matches)))),
                "parent", t == null ? null : obj("id", String.valueOf(i(t, "id")), "name", t.get("name"), "banner", t.get("banner")));
    }

    Map<String, Object> groupStage(Map<String, Object> sg) {
        Map<String, Object> t = st.tournament(sg.get("tournament_id"));
        return obj("id", String.valueOf(i(sg, "id")), "name", sg.get("name"), "sport", t == null ? null : t.get("sport_id"),
                "parent", t == null ? null : obj("id", String.valueOf(i(t, "id")), "name", t.get("name")), "groups", List.of(group(sg)));
    }

    // ---- feed, search, entities
    /** FeedItem (legacy and Retrofit): id "f:<n>", data by type "news", media "image". */
    Map<String, Object> feedItem(Map<String, Object> f) {
        return obj("id", "f:" + f.get("legacy_id"), "posted_at", f.get("published_at"), "type", "news", "game", f.get("sport_id"),
                "data", obj("type", "news", "title", f.get("title"), "body", f.get("body"), "url", f.get("url"), "domain", f.get("source"), "author", obj("name", f.get("author"), "image", null)),
                "media", obj("type", "image", "data", obj("url", f.get("image")), "url", f.get("image")), "context", List.of());
    }

    List<Object> feed(java.util.function.Predicate<Map<String, Object>> p) {
        return st.where("feed", p).stream().sorted(Comparator.comparing((Map<String, Object> f) -> s(f, "published_at")).reversed()).map(this::feedItem).collect(Collectors.toList());
    }

    List<Object> search(String q, String games) {
        List<Integer> g = csv(games);
        String needle = q.toLowerCase(Locale.ROOT);
        List<Object> r = new ArrayList<>();
        for (String coll : List.of("teams", "players"))
            for (Map<String, Object> c : st.where(coll, c -> g.isEmpty() || g.contains(i(c, "sport_id"))))
                if ((s(c, "name") + " " + Objects.toString(c.get("nick"), "") + " " + Objects.toString(c.get("short_name"), "")).toLowerCase(Locale.ROOT).contains(needle)) r.add(entity(c));
        return r;
    }

    /** EntityInfo.java: header + info modules; matches module from the store. */
    Map<String, Object> entityInfo(Map<String, Object> c, Map<String, Object> me) {
        boolean team = st.isTeam(c);
        List<Object> matches = st.where("matches", mt -> team ? (i(mt, "home_id") == i(c, "id") || i(mt, "away_id") == i(c, "id"))
                : (i(mt, "home_id") == i(c, "team_id") || i(mt, "away_id") == i(c, "team_id"))).stream()
                .map(mt -> (Object) obj("id", mt.get("id"), "type", lower(mt.get("type")), "home", competitor(st.competitor(mt.get("home_id"))), "away", competitor(st.competitor(mt.get("away_id"))),
                        "score", score(mt), "status", lower(mt.get("status")), "winner", lower(mt.get("result")), "start_time", mt.get("start_time"))).collect(Collectors.toList());
        List<Object> info = new ArrayList<>();
        info.add(obj("key", "matches", "title", "matches", "matches", matches));
        if (team) info.add(obj("key", "members", "title", "roster", "members", st.where("players", p -> i(p, "team_id") == i(c, "id")).stream()
                .map(p -> obj("player", competitor(p), "left_on", null)).collect(Collectors.toList())));
        else if (c.get("team_id") != null) info.add(obj("key", "teams", "title", "teams", "teams", List.of(obj("team", competitor(st.byId("teams", c.get("team_id"))), "primary", true, "left_on", null))));
        return obj("header", obj("name", team ? c.get("name") : c.get("nick"), "sport", c.get("sport_id"), "followers", followers(c), "picture", c.get("picture"),
                "following", st.follows(me, c.get("id")), "stats_bar", team ? statsBar(c) : List.of()), "info", info, "stats", team ? teamStats(c) : List.of());
    }

    /** A team's stats tab (EntityInfoModule keys): its finished games won and their maps, its social accounts, its events by start. */
    List<Object> teamStats(Map<String, Object> t) {
        List<Map<String, Object>> ms = st.where("matches", mt -> i(mt, "home_id") == i(t, "id") || i(mt, "away_id") == i(t, "id"));
        Map<String, int[]> perMap = new TreeMap<>(); // map → games, wins
        for (Map<String, Object> mt : ms) for (Map<String, Object> g : maps(mt.get("games"))) {
            if (!"finished".equals(s(g, "status"))) continue;
            int[] row = perMap.computeIfAbsent(s(g, "map"), k -> new int[2]);
            row[0]++;
            if ((i(mt, "home_id") == i(t, "id") ? "home" : "away").equals(s(g, "winner"))) row[1]++;
        }
        int games = perMap.values().stream().mapToInt(x -> x[0]).sum(), wins = perMap.values().stream().mapToInt(x -> x[1]).sum();
        List<Object> stats = new ArrayList<>();
        stats.add(obj("key", "simple_stats", "title", "team_stats", "attributes", List.of(obj("key", "total_matches", "primary", String.valueOf(ms.stream().filter(mt -> "FINISHED".equals(s(mt, "status"))).count())),
                obj("key", "total_games", "primary", String.valueOf(games)), obj("key", "winrate", "primary", (games == 0 ? 0 : 100 * wins / games) + "%", "secondary", wins + "/" + games))));
        stats.add(obj("key", "table", "title", "map_winrates_table", "has_images", false, "column1_key", "games", "column2_key", "winrate", "rows", perMap.entrySet().stream()
                .sorted(Comparator.comparingInt((Map.Entry<String, int[]> e) -> -e.getValue()[0])).map(e -> obj("description", e.getKey(), "value1", String.valueOf(e.getValue()[0]),
                        "value2", 100 * e.getValue()[1] / e.getValue()[0] + "%")).collect(Collectors.toList())));
        if (t.get("social") != null) stats.add(obj("key", "social", "title", "social", "accounts", t.get("social")));
        for (boolean upcoming : List.of(true, false)) {
            List<Object> events = st.where("tournaments", e -> ints(e.get("participants")).contains(i(t, "id")) && upcoming == s(e, "start_date").compareTo(now()) > 0).stream()
                    .map(e -> (Object) obj("id", String.valueOf(i(e, "id")), "name", e.get("name"), "banner", e.get("banner"), "start_date", e.get("start_date"), "end_date", e.get("end_date"))).collect(Collectors.toList());
            if (!events.isEmpty()) stats.add(obj("key", "events", "title", upcoming ? "upcoming_events" : "recent_events", "events", events));
        }
        return stats;
    }

    /** A team's bar: its rank, its win rate over its form, its first roster player. */
    List<Object> statsBar(Map<String, Object> t) {
        List<Object> form = l(t.get("form"));
        long wins = form.stream().filter("WIN"::equals).count();
        List<Map<String, Object>> roster = st.where("players", p -> i(p, "team_id") == i(t, "id"));
        return List.of(obj("key", "rank", "value", "#" + t.get("rank"), "change", "no-change"),
                obj("key", "winrate", "value", (form.isEmpty() ? 0 : 100 * wins / form.size()) + "%"),
                obj("key", "best_player", "value", roster.isEmpty() ? "-" : roster.get(0).get("nick")));
    }

    // ---- scores, leaderboards, profiles
    int total(Map<String, Object> u) { return m(u.get("scores")).values().stream().mapToInt(Store::i).sum(); }
    List<Map<String, Object>> overallRanking() {
        return st.all("users").stream().filter(u -> !m(u.get("scores")).isEmpty()).sorted(Comparator.comparingInt((Map<String, Object> u) -> -total(u)).thenComparingInt(u -> i(u, "id"))).collect(Collectors.toList());
    }
    int rankOverall(Map<String, Object> u) { return overallRanking().indexOf(u) + 1; }
    Object seasonId() { List<Map<String, Object>> ss = st.all("seasons"); return ss.get(ss.size() - 1).get("id"); }
    Map<String, Object> currentSeason() { List<Map<String, Object>> ss = st.all("seasons"); return ss.get(ss.size() - 1); }
    Map<String, Object> userRank(Map<String, Object> u, int rank, int score, Map<String, Object> me) {
        return obj("user", user(u, me), "rank", rank, "score", score, "global_rank", rankOverall(u), "games", m(u.get("scores")));
    }

    List<Map<String, Object>> sportVotes(Map<String, Object> u, Object sportId) {
        return st.where("user_votes", v -> i(v, "user_id") == i(u, "id") && (sportId == null || (st.byId("matches", v.get("match_id")) != null && i(st.byId("matches", v.get("match_id")), "sport_id") == i(sportId))));
    }

    Map<String, Object> statistics(Map<String, Object> u, Object sportId) {
        List<Map<String, Object>> vs = sportVotes(u, sportId);
        long settled = vs.stream().filter(v -> v.get("points") != null).count(), correct = vs.stream().filter(v -> i(v, "points") > 0).count();
        return obj("total_votes", vs.size(), "correct_votes", correct, "incorrect_votes", settled - correct, "score_per_vote", vs.isEmpty() ? 0 : st.score(u, sportId) / vs.size(),
                "longest_correct_streaks", correct > 0 ? 1 : 0, "votes_counters", obj("total_votes", vs.size(), "correct_votes", correct));
    }

    /** StrafeScoreStatsWrapper: current and overall (per-sport scores and ranks). */
    Map<String, Object> stats(Map<String, Object> u) {
        List<Object> per = m(u.get("scores")).keySet().stream().map(sp -> (Object) obj("game", i(sp), "score", st.score(u, sp), "rank", st.ranking(sp).indexOf(u) + 1)).collect(Collectors.toList());
        Map<String, Object> s = obj("score", total(u), "rank", rankOverall(u), "games", m(u.get("scores")), "season", currentSeason(), "stats", per, "ranks", per, "history", history(u));
        return obj("current", s, "overall", s);
    }

    List<Object> history(Map<String, Object> u) {
        return sportVotes(u, null).stream().map(v -> (Object) obj("match_id", v.get("match_id"), "choice", choice(v), "points", v.get("points"), "date", v.get("created_at"))).collect(Collectors.toList());
    }

    Map<String, Object> period() {
        Map<String, Object> p = st.currentPeriod();
        List<Map<String, Object>> in = st.where("matches", mt -> startsIn(mt, p));
        return obj("id", p.get("id"), "start_date", p.get("start_date"), "end_date", p.get("end_date"),
                "counters", obj("finished_matches", in.stream().filter(mt -> "FINISHED".equals(s(mt, "status"))).count(), "total_matches", in.size()));
    }

    Map<String, Object> division(Map<String, Object> u, Object sportId) {
        return divisionOf(st.division(u, sportId));
    }

    Map<String, Object> divisionOf(Map<String, Object> d) {
        return obj("id", d.get("id"), "name", d.get("name"), "league", st.byId("leagues", d.get("league_id")), "total_slots", d.get("total_slots"),
                "movement_enabled", d.get("movement_enabled"), "promotion_slots", d.get("promotion_slots"), "relegation_slots", d.get("relegation_slots"));
    }

    /** StrafeScoreLeaderboardEntry.kt */
    Map<String, Object> lbEntry(Map<String, Object> u, Object sportId, int rank, Map<String, Object> me) {
        return obj("rank", rank, "user", user(u, me), "score", st.score(u, sportId), "statistics", statistics(u, sportId), "league", division(u, sportId).get("league"),
                "period", period(), "votes", sportVotes(u, sportId).size());
    }

    /** StrafeNorbeNexWrapper.kt: per-day points of the user (ME/USER), optionally another user ("with"), and the division average. */
    Map<String, Object> dailyPoints(Map<String, Object> u, Object sportId, String with, Map<String, Object> me) {
        List<Object> rows = new ArrayList<>();
        List<Map<String, Object>> people = new ArrayList<>(List.of(u));
        if (with != null && st.user(with) != null && st.user(with) != u) people.add(st.user(with));
        for (Map<String, Object> p : people) {
            for (Object sp : sportId == null ? new ArrayList<>(m(p.get("scores")).keySet()) : List.of(sportId)) {
                Map<String, Integer> perDay = new TreeMap<>();
                for (Map<String, Object> v : sportVotes(p, sp)) perDay.merge(st.voteDate(v).substring(0, 10), i(v, "points"), Integer::sum);
                rows.add(obj("type", me != null && p == me ? "ME" : "USER", "score", st.score(p, sp), "sport", sport(st.sport(sp)), "user", user(p, me), "league", division(p, sp).get("league"),
                        "entries", perDay.entrySet().stream().map(e -> obj("date", e.getKey(), "score", e.getValue())).collect(Collectors.toList())));
            }
        }
        return obj("daily_points", rows, "period", period());
    }

    /** ScoreActivity.kt: the user's votes, newest first. */
    List<Object> activity(Map<String, Object> u, Integer sportId) {
        return sportVotes(u, sportId).stream().sorted(Comparator.comparing((Map<String, Object> v) -> Objects.toString(v.get("created_at"), "")).reversed()).map(v -> {
            Map<String, Object> mt = st.byId("matches", v.get("match_id"));
            String result = v.get("points") == null || !"FINISHED".equals(s(mt, "status")) ? null : i(v, "points") > 0 ? "WON" : "LOST";
            return (Object) obj("date", st.voteDate(v), "vote", obj("side", v.get("side"), "result", result, "points", v.get("points"),
                    "match", obj("id", mt.get("id"), "sport", sport(st.sport(mt.get("sport_id"))), "competitors", List.of("home", "away").stream()
                            .map(side -> obj("side", side, "competitor", competitor(st.competitor(mt.get(side + "_id"))))).collect(Collectors.toList()))));
        }).collect(Collectors.toList());
    }

    /** Update.java: badges not yet reported and quests accomplished since the last poll (each reported once). */
    Map<String, Object> updates(Map<String, Object> me) {
        List<Object> badges = new ArrayList<>(), quests = new ArrayList<>();
        for (Map<String, Object> ub : maps(me.get("badges"))) if (!b(ub, "reported")) { ub.put("reported", true); badges.add(badge(st.byId("badges", ub.get("badge_id")), me)); }
        for (Map<String, Object> q : st.all("quests")) {
            Map<String, Object> p = m(m(me.get("quest_progress")).get(String.valueOf(i(q, "id"))));
            if (p == null || p.get("accomplishment_date") == null || b(p, "reported")) continue;
            p.put("reported", true);
            quests.add(obj("id", q.get("id"), "index", q.get("index"), "name", q.get("name"), "description", q.get("description"), "box_id", p.get("box_id"),
                    "box_mold", st.boxMold(q.get("box_mold_id")), "requirements_tracking", obj("max_value", q.get("max_value"), "previous_value", p.get("previous_value"), "value", p.get("value"))));
        }
        return obj("badges", badges, "end_of_period", endOfPeriod(me), "quests", quests);
    }

    /** StrafeScoreUpdate.kt: the user's standing in each sport of a period that has ended, reported once. */
    List<Object> endOfPeriod(Map<String, Object> me) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> ps : maps(me.get("period_standings"))) {
            Map<String, Object> p = st.byId("periods", ps.get("period_id"));
            if (b(ps, "reported") || s(p, "end_date").compareTo(now()) > 0) continue;
            ps.put("reported", true);
            Map<String, Object> from = st.byId("divisions", ps.get("from_division_id")), to = st.byId("divisions", ps.get("to_division_id"));
            out.add(obj("sport", sport(st.sport(ps.get("sport_id"))), "from_division", divisionOf(from), "to_division", divisionOf(to), "is_new", false,
                    "entry", obj("rank", ps.get("rank"), "user", user(me, me), "score", ps.get("score"), "league", st.byId("leagues", to.get("league_id")),
                            "period", obj("id", p.get("id"), "start_date", p.get("start_date"), "end_date", p.get("end_date")))));
        }
        return out;
    }

    // ---- legacy REST login (v1.6/users/login|upgrade): {"method": "email"|"facebook"|"twitter", "creds": {...}}
    Map<String, Object> login(Req r, boolean upgrade) {
        String method = Objects.toString(r.json().get("method"), "email");
        Map<String, Object> creds = r.json().get("creds") instanceof Map<?, ?> c ? m(c) : Map.of();
        Map<String, Object> u;
        if (upgrade) {
            if (r.user != null && !b(r.user, "anonymous")) throw err("ALREADY_REGISTERED");
            u = r.user != null ? r.user : st.signUp(null, List.of(), List.of(), List.of(), null);
            if (method.equals("email")) {
                if (s(creds, "email") == null || s(creds, "password") == null) throw new ApiError("ValidationError", 400);
                st.secureWithEmail(u, s(creds, "email"), s(creds, "password"));
            } else {
                if (s(creds, "facebook_access_token") == null && s(creds, "token") == null) throw err("FACEBOOK_AUTH_FAILED");
                st.secureWithSocial(u, method.toUpperCase(Locale.ROOT), Objects.toString(creds.get("facebook_id"), s(creds, "token")));
            }
        } else if (method.equals("email")) u = st.signIn(s(creds, "email"), s(creds, "password"));
        else {
            try { u = st.signInSocial(method.toUpperCase(Locale.ROOT), Objects.toString(creds.get("facebook_id"), s(creds, "token"))); }
            catch (ApiError e) { throw err("FACEBOOK_AUTH_FAILED"); }
        }
        return obj("access_token", st.issueToken(u), "user", obj("id", u.get("id"), "name", u.get("display_name"), "email", u.get("email")));
    }
}
