// Stand-in for the app's backend: the GraphQL endpoint (graphql-java) over the in-memory store.
package stubs.server;

import graphql.ExceptionWhileDataFetching;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLError;
import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.schema.*;
import graphql.schema.idl.*;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Collectors;

import static stubs.server.Store.*;

/**
 * Every object handed to graphql-java is a Map. A value may be an {@link Fn}, which is run with the field's
 * arguments when (and only when) the client selects it; the root of each request is a Map of such Fns.
 * Interfaces and unions are resolved from the "__typename" key of the map.
 */
final class Graph {
    interface Fn { Object get(DataFetchingEnvironment e); }

    private final Store st;
    private final GraphQL gql;

    Graph(Store st, InputStream schemaText) throws java.io.IOException {
        this.st = st;
        TypeDefinitionRegistry reg = new SchemaParser().parse(new String(schemaText.readAllBytes(), StandardCharsets.UTF_8));
        DataFetcher<Object> byKey = env -> {
            Object v = env.getSource() instanceof Map<?, ?> src ? src.get(env.getField().getName()) : null;
            return v instanceof Fn f ? f.get(env) : v;
        };
        TypeResolver byTypename = env -> env.getSchema().getObjectType(String.valueOf(((Map<?, ?>) env.getObject()).get("__typename")));
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(passThrough("UUID")).scalar(passThrough("DateTime")).scalar(passThrough("Date")).scalar(passThrough("Upload"))
                .wiringFactory(new WiringFactory() {
                    @Override public boolean providesTypeResolver(InterfaceWiringEnvironment e) { return true; }
                    @Override public TypeResolver getTypeResolver(InterfaceWiringEnvironment e) { return byTypename; }
                    @Override public boolean providesTypeResolver(UnionWiringEnvironment e) { return true; }
                    @Override public TypeResolver getTypeResolver(UnionWiringEnvironment e) { return byTypename; }
                    @Override public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment e) { return byKey; }
                }).build();
        gql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(reg, wiring)).build();
    }

    @SuppressWarnings("deprecation")
    private static GraphQLScalarType passThrough(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override public Object serialize(Object o) { return o instanceof Number || o instanceof Boolean ? o : o.toString(); }
            @Override public Object parseValue(Object o) { return o; }
            @Override public Object parseLiteral(Object lit) {
                return lit instanceof StringValue sv ? sv.getValue() : lit instanceof IntValue iv ? iv.getValue().intValue() : null;
            }
        }).build();
    }

    /** Runs one operation and returns the response body: {"data": ..., "errors": [{"message", "code", ...}]}. */
    Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, Map<String, Object> user) {
        ExecutionResult r = gql.execute(ExecutionInput.newExecutionInput().query(query).operationName(operationName)
                .variables(variables == null ? Map.of() : variables).root(new View(user).root()).build());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", r.getData());
        if (!r.getErrors().isEmpty()) out.put("errors", r.getErrors().stream().map(Graph::error).collect(Collectors.toList()));
        return out;
    }

    /** The client reads a top-level "code" on the first error (Apollo custom attribute). */
    private static Map<String, Object> error(GraphQLError e) {
        Throwable t = e instanceof ExceptionWhileDataFetching w ? w.getException() : null;
        while (t != null && !(t instanceof ApiError) && t.getCause() != null && t.getCause() != t) t = t.getCause();
        Map<String, Object> m = new LinkedHashMap<>();
        if (t instanceof ApiError a) { m.put("message", a.getMessage()); m.put("code", a.code); }
        else if (t != null) { m.put("message", String.valueOf(t.getMessage())); m.put("code", "INTERNAL_SERVER_ERROR"); }
        else { m.put("message", e.getMessage()); m.put("code", "VALIDATION_ERROR"); }
        if (e.getPath() != null) m.put("path", e.getPath());
        return m;
    }

    // ------------------------------------------------------------------------------------------ views
    /** Builds the maps for one request; "me" is the caller (null when anonymous). */
    private final class View {
        final Map<String, Object> me;
        View(Map<String, Object> me) { this.me = me; }

        Map<String, Object> needMe() { return Store.needUser(me); }
        Map<String, Object> in(DataFetchingEnvironment e) { Object v = e.getArgument("input"); if (v == null) throw err("VALIDATION_ERROR"); return m(v); }
        Integer arg(DataFetchingEnvironment e, String k) { return iOrNull(e.getArgument(k)); }
        <T> List<T> pageOf(DataFetchingEnvironment e, List<T> list) { return page(list, arg(e, "limit"), arg(e, "offset")); }
        List<Object> views(List<Map<String, Object>> list, java.util.function.Function<Map<String, Object>, Object> f) { return list.stream().map(f).collect(Collectors.toList()); }
        Map<String, Object> copy(Map<String, Object> src, String typename) { Map<String, Object> r = new LinkedHashMap<>(src); r.put("__typename", typename); return r; }

        Map<String, Object> root() {
            Map<String, Object> q = new LinkedHashMap<>();
            // ---- queries
            q.put("ad", (Fn) e -> st.where("ads", a -> Objects.equals(a.get("surface"), e.getArgument("surface"))).stream().findFirst().orElse(null));
            q.put("badges_counters", (Fn) e -> badgeCounters(st.user(e.getArgument("user_id"))));
            q.put("badges", (Fn) e -> badges(st.user(e.getArgument("user_id")), e));
            q.put("match_comment_counters", (Fn) e -> l(e.getArgument("match_ids")).stream().map(id -> obj("match_id", id, "num_comments", numComments("MATCH", String.valueOf(id)))).collect(Collectors.toList()));
            q.put("challenge", (Fn) e -> challenge(st.byId("challenges", e.getArgument("id"))));
            q.put("my_challenges", (Fn) e -> pageOf(e, views(st.where("challenges", c -> me != null && ints(c.get("participants")).contains(i(me, "id"))
                    && Boolean.TRUE.equals(e.getArgument("finished")) == "FINISHED".equals(s(c, "status"))), this::challenge)));
            q.put("available_challenges", (Fn) e -> views(st.where("challenges", c -> !"FINISHED".equals(s(c, "status"))
                    && (me == null || !ints(c.get("participants")).contains(i(me, "id")))), this::challenge));
            q.put("matches_by_challenge_id", (Fn) e -> {
                Map<String, Object> c = st.byId("challenges", e.getArgument("challenge_id")), a = e.getArgument("arguments") == null ? Map.of() : m(e.getArgument("arguments"));
                if (c == null) return List.of();
                List<Map<String, Object>> ms = filterMatches(st.where("matches", mt -> ints(c.get("match_ids")).contains(i(mt, "id"))), a.get("statuses"), null, a.get("sort_by"));
                return views(page(ms, iOrNull(a.get("limit")), iOrNull(a.get("offset"))), this::match);
            });
            q.put("current_period", (Fn) e -> period(currentPeriod()));
            q.put("sports", (Fn) e -> views(st.all("sports"), this::sport));
            q.put("user_following_sports", (Fn) e -> me == null ? List.of() : ints(me.get("following_sports")).stream().map(st::sport).filter(Objects::nonNull).map(this::sport).collect(Collectors.toList()));
            q.put("match", (Fn) e -> match(st.matchByUuid(e.getArgument("uuid"))));
            q.put("matches", (Fn) e -> {
                List<Integer> sports = e.getArgument("sport_ids") == null ? null : ints(e.getArgument("sport_ids"));
                List<Map<String, Object>> ms = filterMatches(st.where("matches", mt -> (sports == null || sports.isEmpty() || sports.contains(i(mt, "sport_id")))
                        && (e.getArgument("voted_in") == null || (st.userVote(me, mt) != null) == (Boolean) e.getArgument("voted_in"))), e.getArgument("statuses"), null, e.getArgument("sort_by"));
                return views(pageOf(e, ms), this::match);
            });
            q.put("matches_by_tournament_uuid", (Fn) e -> {
                Map<String, Object> t = st.find("tournaments", "uuid", e.getArgument("tournament_uuid"));
                return t == null ? List.of() : views(filterMatches(st.where("matches", mt -> i(mt, "tournament_id") == i(t, "id")), e.getArgument("statuses"), null, null), this::match);
            });
            q.put("generate_display_name", (Fn) e -> st.generateDisplayName());
            q.put("box_content", (Fn) e -> boxContent(st.boxMold(e.getArgument("mold_id"))));
            q.put("user_boxes", (Fn) e -> { List<Object> src = l(e.getArgument("sources"));
                return views(maps(needMe().get("boxes")).stream().filter(bx -> src.isEmpty() || src.contains(s(bx, "source"))).collect(Collectors.toList()), this::box); });
            q.put("buyable_boxes", (Fn) e -> views(st.where("box_molds", bm -> b(bm, "available")), bm -> obj("id", null, "mold", bm, "created_at", null, "source", "SHOP")));
            q.put("gold_packs", (Fn) e -> st.all("gold_packs"));
            q.put("user_wallet", (Fn) e -> wallet(needMe()));
            // every consumable with the user's amount, 0 for none: the app reads the first as the health kit count
            q.put("user_consumables", (Fn) e -> st.all("consumable_molds").stream().map(c -> consumable(c.get("id"), i(m(needMe().get("consumables")).getOrDefault(s(c, "id"), 0)))).collect(Collectors.toList()));
            q.put("user_gears", (Fn) e -> views(maps(needMe().get("gears")), this::gear));
            q.put("user_quests", (Fn) e -> views(st.all("quests"), this::quest));
            q.put("quest_rules", (Fn) e -> st.db.get("quest_rules"));
            q.put("comment", (Fn) e -> comment(st.comment(e.getArgument("id"))));
            q.put("comments", (Fn) e -> views(pageOf(e, st.comments(e.getArgument("entity_type"), e.getArgument("entity_id"))), this::comment));
            q.put("comment_replies", (Fn) e -> views(pageOf(e, st.replies(e.getArgument("comment_id"))), this::comment));
            q.put("user", (Fn) e -> {
                if (e.getArgument("id") == null) return user(needMe());
                Map<String, Object> u = st.user(e.getArgument("id"));
                if (u == null) throw notFound("USER_NOT_FOUND");
                if (me != null && u != me) u.put("views", i(u, "views") + 1);
                return user(u);
            });
            q.put("division", (Fn) e -> division(st.byId("divisions", e.getArgument("id"))));
            q.put("leaderboard_history_highlight", (Fn) e -> { Map<String, Object> u = st.user(e.getArgument("user_id"));
                return u == null ? List.of() : st.sportsOf(u).stream().map(sp -> entry(u, sp)).collect(Collectors.toList()); });
            q.put("leaderboard_sport_history", (Fn) e -> { Map<String, Object> u = st.user(e.getArgument("user_id"));
                return u == null || Optional.ofNullable(arg(e, "page")).orElse(0) > 1 ? List.of() : List.of(entry(u, e.getArgument("sport_id"))); });
            q.put("videos", (Fn) e -> videos(e, v -> e.getArgument("channel") == null || channelMatches(m(v.get("channel")), m(e.getArgument("channel")))));
            q.put("videos_by_match_id", (Fn) e -> { Map<String, Object> mt = st.matchByUuid(e.getArgument("match_id"));
                return videos(e, v -> mt != null && v.get("match_id") != null && i(v, "match_id") == i(mt, "id")); });
            q.put("videos_by_tournament_id", (Fn) e -> { Map<String, Object> t = st.find("tournaments", "uuid", e.getArgument("tournament_id"));
                return videos(e, v -> t != null && v.get("tournament_id") != null && i(v, "tournament_id") == i(t, "id")); });
            q.put("tournaments_with_videos", (Fn) e -> views(pageOf(e, st.where("tournaments", t -> st.all("videos").stream().anyMatch(v -> v.get("tournament_id") != null && i(v, "tournament_id") == i(t, "id")))), this::tournament));
            q.put("feed", (Fn) e -> { List<Map<String, Object>> f = st.where("feed", x -> e.getArgument("entry_type") == null || Objects.equals(x.get("entry_type"), e.getArgument("entry_type")));
                f.sort(Comparator.comparing((Map<String, Object> x) -> s(x, "published_at")).reversed());
                return views(pageOf(e, f), this::feedEntry); });
            q.put("feed_entry", (Fn) e -> { Map<String, Object> f = st.byId("feed", e.getArgument("id")); if (f == null) throw notFound("NOT_FOUND"); return feedEntry(f); });
            q.put("popular_teams", (Fn) e -> { List<Integer> sp = ints(e.getArgument("sport_ids"));
                return st.where("teams", t -> sp.isEmpty() || sp.contains(i(t, "sport_id"))).stream().sorted(Comparator.comparingInt(t -> -i(t, "followers")))
                        .map(t -> obj("team", team(t), "reason", obj("type", "POPULAR", "data", i(t, "followers") + " fans"), "preselected", st.follows(me, t.get("id")))).collect(Collectors.toList()); });
            q.put("popular_players", (Fn) e -> { List<Integer> sp = ints(e.getArgument("sport_ids")), tm = ints(e.getArgument("teams_ids"));
                return st.where("players", p -> sp.isEmpty() || sp.contains(i(p, "sport_id")) || tm.contains(i(p, "team_id"))).stream()
                        .map(p -> obj("player", player(p), "reason", tm.contains(i(p, "team_id")) ? obj("type", "TEAM", "data", s(st.byId("teams", p.get("team_id")), "name")) : obj("type", "POPULAR", "data", s(p, "nick")),
                                "preselected", tm.contains(i(p, "team_id")) || st.follows(me, p.get("id")))).collect(Collectors.toList()); });
            q.put("search", (Fn) e -> search(e));
            // ---- mutations
            q.put("sign_up", (Fn) e -> { Map<String, Object> in = in(e);
                Object pic = in.get("profile_picture");
                Map<String, Object> u = st.signUp(s(in, "display_name"), ints(in.get("sport_ids")), ints(in.get("team_ids")), ints(in.get("player_ids")), pic instanceof String p && p.startsWith("http") ? p : null);
                return auth(u, st.issueToken(u)); });
            q.put("sign_in", (Fn) e -> { Map<String, Object> in = in(e);
                String type = Optional.ofNullable(s(in, "type")).orElse("IDENTIFIER");
                Map<String, Object> u = type.equals("IDENTIFIER") ? st.signIn(s(in, "identifier"), s(in, "password")) : st.signInSocial(type, s(in, "token"));
                return auth(u, st.issueToken(u)); });
            q.put("secure_with_email", (Fn) e -> obj("user", user(st.secureWithEmail(me, s(in(e), "email"), s(in(e), "password")))));
            q.put("secure_with_social", (Fn) e -> obj("user", user(st.secureWithSocial(me, Optional.ofNullable(s(in(e), "type")).orElse(s(in(e), "network")), s(in(e), "token")))));
            q.put("change_display_name", (Fn) e -> obj("user", user(st.changeDisplayName(me, s(in(e), "display_name")))));
            q.put("change_email", (Fn) e -> obj("user", user(st.changeEmail(me, s(in(e), "email"), s(in(e), "password")))));
            q.put("change_username", (Fn) e -> obj("user", user(st.changeUsername(me, s(in(e), "username")))));
            q.put("change_password", (Fn) e -> auth(me, st.changePassword(me, s(in(e), "old_password"), s(in(e), "new_password"))));
            q.put("resend_email_confirmation", (Fn) e -> obj("success", needMe().get("email") != null));
            q.put("cast_vote", (Fn) e -> { Map<String, Object> mt = st.match(in(e).get("match_id"));
                st.vote(me, mt, s(in(e), "side"));
                return obj("vote_info", voteInfo(mt)); });
            q.put("post_comment", (Fn) e -> obj("comment", comment(st.postComment(me, s(in(e), "entity_type"), s(in(e), "entity_id"), s(in(e), "comment"), null))));
            q.put("reply_comment", (Fn) e -> obj("comment", comment(st.postComment(me, null, null, s(in(e), "comment"), in(e).get("comment_id")))));
            q.put("like_comment", (Fn) e -> obj("comment", comment(st.likeComment(me, in(e).get("comment_id"), true))));
            q.put("unlike_comment", (Fn) e -> obj("comment", comment(st.likeComment(me, in(e).get("comment_id"), false))));
            q.put("gift_comment", (Fn) e -> obj("comment", comment(st.giftComment(me, in(e).get("comment_id"), i(in(e), "coins_amount")))));
            q.put("join_challenge", (Fn) e -> { st.joinChallenge(me, in(e).get("challenge_id")); return obj("success", true); });
            q.put("select_badge", (Fn) e -> { Map<String, Object> ub = st.selectBadge(me, in(e).get("badge_id")); return obj("badge", badge(st.byId("badges", ub.get("badge_id")), me)); });
            q.put("buy_box", (Fn) e -> obj("box", box(st.buyBox(me, Optional.ofNullable(in(e).get("mold_id")).orElse(in(e).get("box_id"))))));
            q.put("open_box", (Fn) e -> obj("box", box(st.openBox(me, Optional.ofNullable(in(e).get("box_id")).orElse(in(e).get("id"))))));
            q.put("use_gear", (Fn) e -> obj("user_gear", gear(st.useGear(me, in(e).get("mold_id"), s(in(e), "match_uuid")))));
            q.put("upgrade_gear", (Fn) e -> obj("user_gear", gear(st.upgradeGear(me, in(e).get("mold_id")))));
            q.put("release_gear", (Fn) e -> obj("user_gear", gear(st.releaseGear(me, s(in(e), "match_uuid")))));
            q.put("use_consumable", (Fn) e -> obj("item", gear(st.useConsumable(me, in(e).get("mold_id"), in(e).get("item_mold_id")))));
            q.put("verify_transaction", (Fn) e -> { Map<String, Object> r = st.verifyTransaction(me, s(in(e), "platform"), s(in(e), "receipt"), s(in(e), "product_id"));
                r.put("wallet", wallet(me)); return r; });
            return q;
        }

        Map<String, Object> auth(Map<String, Object> u, String token) {
            return obj("auth_info", obj("token", token), "user", new View(u).user(u));
        }

        // ---- users and badges
        Map<String, Object> user(Map<String, Object> u) {
            if (u == null) return null;
            boolean mine = me != null && i(me, "id") == i(u, "id");
            Map<String, Object> c = st.country(s(u, "country"));
            return obj("__typename", "User", "id", u.get("id"), "username", u.get("username"), "display_name", u.get("display_name"), "bio", u.get("bio"),
                    "email", mine ? u.get("email") : null, "anonymous", u.get("anonymous"), "me", mine, "image", u.get("image"),
                    "relationship_status", st.relationship(me, u), "has_password", u.get("password") != null, "account_type", u.get("account_type"),
                    "country", c, "counters", obj("badges", l(u.get("badges")).size(), "friends", l(u.get("friends")).size(),
                            "friends_requests", mine ? l(u.get("friend_requests")).size() : null, "views", i(u, "views"), "following", l(u.get("follows")).size()),
                    "following_sports", (Fn) e -> ints(u.get("following_sports")).stream().map(st::sport).filter(Objects::nonNull).map(this::sport).collect(Collectors.toList()),
                    "badges", (Fn) e -> badges(u, e));
        }

        List<Object> badges(Map<String, Object> u, DataFetchingEnvironment e) {
            if (u == null) return List.of();
            boolean selectedOnly = "SELECTED".equals(e.getArgument("priority"));
            List<Object> r = new ArrayList<>();
            for (Map<String, Object> d : st.all("badges")) {
                Map<String, Object> ub = st.userBadge(u, d.get("id"));
                r.add(selectedOnly && ub != null && b(ub, "selected") ? 0 : r.size(), badge(d, u)); // priority SELECTED: the selected badge first, not a filter
            }
            return page(r, arg(e, "limit"), 0);
        }

        Map<String, Object> badge(Map<String, Object> d, Map<String, Object> u) {
            Map<String, Object> ub = u == null ? null : st.userBadge(u, d.get("id"));
            String status = ub == null ? "locked" : b(ub, "opened") ? "opened" : "unopened";
            Map<String, Object> r = new LinkedHashMap<>(d);
            r.put("selected", ub != null && b(ub, "selected"));
            r.put("status", status); r.put("scoped_status", status);
            r.put("unlocked_dates", ub == null ? List.of() : List.of(ub.get("unlocked")));
            return r;
        }

        Map<String, Object> badgeCounters(Map<String, Object> u) {
            if (u == null) throw notFound("USER_NOT_FOUND");
            List<Map<String, Object>> ub = maps(u.get("badges"));
            return obj("achievable", st.all("badges").size(), "unlocked", ub.size(), "unopened", (int) ub.stream().filter(x -> !b(x, "opened")).count());
        }

        // ---- sports and competitors
        Map<String, Object> sport(Map<String, Object> sp) {
            if (sp == null) return null;
            Map<String, Object> r = new LinkedHashMap<>(sp);
            r.put("counters", (Fn) e -> obj("num_voteable_matches", st.where("matches", mt -> i(mt, "sport_id") == i(sp, "id") && "UPCOMING".equals(s(mt, "status"))).size()));
            r.put("ranking", (Fn) e -> me == null ? null : entry(me, sp.get("id")));
            return r;
        }

        Map<String, Object> color(List<Integer> rgb) { return rgb.size() < 3 ? null : obj("rgb", obj("red", rgb.get(0), "green", rgb.get(1), "blue", rgb.get(2))); }

        Map<String, Object> team(Map<String, Object> t) {
            if (t == null) return null;
            return obj("__typename", "Team", "id", t.get("id"), "name", t.get("name"), "short_name", t.get("short_name"), "picture", t.get("picture"),
                    "sport", (Fn) e -> sport(st.sport(t.get("sport_id"))), "color", color(ints(t.get("color"))), "statistics", (Fn) e -> statistics(t, "TeamStatistics"));
        }

        Map<String, Object> player(Map<String, Object> p) {
            if (p == null) return null;
            Map<String, Object> t = st.byId("teams", p.get("team_id"));
            return obj("__typename", "Player", "id", p.get("id"), "name", p.get("name"), "nick", p.get("nick"), "picture", p.get("picture"),
                    "team", (Fn) e -> team(t), "sport", (Fn) e -> sport(st.sport(p.get("sport_id"))), "color", t == null ? null : color(ints(t.get("color"))),
                    "statistics", (Fn) e -> statistics(t == null ? p : t, "PlayerStatistics"));
        }

        Map<String, Object> competitor(Object id) { Map<String, Object> c = st.competitor(id); return st.isTeam(c) ? team(c) : player(c); }

        /** Win/loss counters come from the finished matches in the store. */
        Map<String, Object> statistics(Map<String, Object> t, String typename) {
            int w = 0, lo = 0, ti = 0;
            for (Map<String, Object> mt : st.where("matches", x -> "FINISHED".equals(s(x, "status")))) {
                String side = i(mt, "home_id") == i(t, "id") ? "HOME" : i(mt, "away_id") == i(t, "id") ? "AWAY" : null;
                if (side == null) continue;
                if ("TIE".equals(s(mt, "result"))) ti++; else if (side.equals(s(mt, "result"))) w++; else lo++;
            }
            return obj("__typename", typename, "ranking", List.of(obj("is_latest", true, "rank", i(t, "rank"), "rating_period_index", 1)),
                    "form", l(t.get("form")), "matches_counters", obj("wins", w, "losses", lo, "ties", ti, "total_matches", w + lo + ti));
        }

        // ---- tournaments and matches
        Map<String, Object> tournament(Map<String, Object> t) {
            if (t == null) return null;
            Map<String, Object> r = obj("__typename", "Tournament", "uuid", t.get("uuid"), "name", t.get("name"), "full_name", t.get("full_name"), "banner", t.get("banner"),
                    "logo", t.get("logo"), "following", st.followsEvent(me, t.get("id")), "start_date", t.get("start_date"), "end_date", t.get("end_date"),
                    "sport", (Fn) e -> sport(st.sport(t.get("sport_id"))));
            r.put("participants", (Fn) e -> ints(t.get("participants")).stream().map(id -> team(st.byId("teams", id))).collect(Collectors.toList()));
            return r;
        }

        Map<String, Object> event(Map<String, Object> t) { return t == null ? null : copy(tournament(t), "Event"); }

        List<Map<String, Object>> filterMatches(List<Map<String, Object>> ms, Object statuses, Object unused, Object sortBy) {
            List<Object> sts = l(statuses);
            boolean asc = sortBy != null && Boolean.TRUE.equals(m(sortBy).get("ascending"));
            return ms.stream().filter(mt -> sts.isEmpty() || sts.contains(s(mt, "status")))
                    .sorted(asc ? Comparator.comparing((Map<String, Object> mt) -> s(mt, "start_time")) : Comparator.comparing((Map<String, Object> mt) -> s(mt, "start_time")).reversed())
                    .collect(Collectors.toList());
        }

        int numComments(String type, String entityId) { return (int) st.where("comments", c -> type.equals(s(c, "entity_type")) && Objects.equals(entityId, s(c, "entity_id"))).size(); }

        Map<String, Object> match(Map<String, Object> mt) {
            if (mt == null) return null;
            Map<String, Object> t = st.tournament(mt.get("tournament_id")), sg = st.byId("stages", mt.get("stage_id"));
            Map<String, Object> r = obj("id", mt.get("id"), "uuid", mt.get("uuid"), "start_time", mt.get("start_time"), "type", mt.get("type"), "staff_pick", mt.get("staff_pick"),
                    "format", mt.get("format"), "status", mt.get("status"), "stream", mt.get("stream"));
            r.put("num_comments", (Fn) e -> numComments("MATCH", s(mt, "uuid")));
            r.put("tournament", (Fn) e -> tournament(t));
            r.put("competition_path", (Fn) e -> { List<Object> p = new ArrayList<>(); if (t != null) p.add(event(t)); if (sg != null) p.add(obj("__typename", "Stage", "uuid", sg.get("uuid"), "name", sg.get("name"))); return p; });
            r.put("vote_info", (Fn) e -> voteInfo(mt));
            r.put("sport", (Fn) e -> sport(st.sport(mt.get("sport_id"))));
            r.put("competitors", (Fn) e -> competitors(mt));
            r.put("statistics", (Fn) e -> obj("previous_encounters", previousEncounters(mt)));
            return r;
        }

        List<Object> competitors(Map<String, Object> mt) {
            List<Object> r = new ArrayList<>();
            List<Integer> score = ints(mt.get("score"));
            String res = s(mt, "result");
            for (String side : List.of("HOME", "AWAY")) {
                Object cid = mt.get(side.toLowerCase(Locale.ROOT) + "_id");
                String result = res == null ? null : res.equals("TIE") ? "TIE" : res.equals(side) ? "WIN" : "LOSS";
                Map<String, Object> c = st.competitor(cid);
                List<Object> lineup = st.isTeam(c) ? st.where("players", p -> i(p, "team_id") == i(cid)).stream().map(p -> (Object) obj("player", player(p))).collect(Collectors.toList()) : List.of();
                r.add(obj("side", side.toLowerCase(Locale.ROOT), "side_enum", side, "result", result, "score", score.isEmpty() ? null : score.get(side.equals("HOME") ? 0 : 1),
                        "competitor", competitor(cid), "lineup", lineup));
            }
            return r;
        }

        Map<String, Object> previousEncounters(Map<String, Object> mt) {
            Set<Integer> pair = Set.of(i(mt, "home_id"), i(mt, "away_id"));
            List<Map<String, Object>> prev = st.where("matches", x -> x != mt && "FINISHED".equals(s(x, "status")) && Set.of(i(x, "home_id"), i(x, "away_id")).equals(pair));
            List<Object> counters = new ArrayList<>();
            for (int cid : List.of(i(mt, "home_id"), i(mt, "away_id"))) {
                int w = 0, lo = 0, ti = 0;
                for (Map<String, Object> x : prev) {
                    String side = i(x, "home_id") == cid ? "HOME" : "AWAY";
                    if ("TIE".equals(s(x, "result"))) ti++; else if (side.equals(s(x, "result"))) w++; else lo++;
                }
                counters.add(obj("competitor", competitor(cid), "wins", w, "losses", lo, "ties", ti));
            }
            return obj("total_matches", prev.size(), "last_matches", views(prev, this::match), "result_counters", counters);
        }

        Map<String, Object> voteInfo(Map<String, Object> mt) {
            if (mt == null) return null;
            Map<String, Object> mine = st.userVote(me, mt), votes = m(mt.get("votes"));
            List<Object> choices = new ArrayList<>();
            for (Map.Entry<String, Object> o : m(mt.get("odds")).entrySet())
                choices.add(obj("side", o.getKey(), "stake", i(mt, "stake"), "odds", o.getValue(), "votes", i(votes.get(o.getKey()))));
            Map<String, Object> placed = st.placedGear(me, s(mt, "uuid"));
            return obj("result", mt.get("result"), "can_vote", me != null && mine == null && "UPCOMING".equals(s(mt, "status")), "total_votes", st.totalVotes(mt),
                    "available_choices", choices, "user_used_gear", placed == null ? null : gear(placed),
                    "casted_vote", mine == null ? null : obj("side", mine.get("side"), "points", mine.get("points")),
                    "user_gears", me == null ? List.of() : views(maps(me.get("gears")), this::gear));
        }

        // ---- inventory
        Map<String, Object> gear(Map<String, Object> g) {
            if (g == null) return null;
            return obj("__typename", "Gear", "mold", copy(st.gearMold(g.get("mold_id")), "GearMold"), "placed_in_match", g.get("placed_in_match"),
                    "breaking_tracking", obj("broken_until", g.get("broken_until"), "lives", g.get("lives")),
                    "leveling_tracking", obj("amount", g.get("amount"), "current_level", g.get("level")));
        }

        Map<String, Object> consumable(Object moldId, int amount) { return obj("__typename", "Consumable", "mold", copy(st.consumableMold(moldId), "ConsumableMold"), "amount", amount); }

        Map<String, Object> box(Map<String, Object> bx) {
            Map<String, Object> r = obj("id", bx.get("id"), "mold", st.boxMold(bx.get("mold_id")), "created_at", bx.get("created_at"), "source", bx.get("source"));
            if (bx.containsKey("content")) r.put("content", maps(bx.get("content")).stream().map(c -> obj("amount", c.get("amount"), "is_new", c.get("is_new"), "item",
                    switch (s(c, "type")) {
                        case "coin" -> copy(m(st.db.get("coin")), "Coin");
                        case "consumable" -> consumable(c.get("mold_id"), i(m(me.get("consumables")).get(s(c, "mold_id"))));
                        default -> gear(st.gear(me, c.get("mold_id")));
                    })).collect(Collectors.toList()));
            return r;
        }

        Map<String, Object> boxContent(Map<String, Object> mold) {
            if (mold == null) throw notFound("BOX_MOLD_NOT_FOUND");
            List<Object> lines = new ArrayList<>();
            for (Map<String, Object> c : maps(mold.get("content"))) {
                if ("coin".equals(s(c, "type"))) continue;
                boolean gear = "gear".equals(s(c, "type"));
                lines.add(obj("is_new", gear ? st.gear(me, c.get("mold_id")) == null : me == null || !m(me.get("consumables")).containsKey(s(c, "mold_id")),
                        "min_amount", c.get("min"), "max_amount", c.get("max"), "probability", c.get("probability"),
                        "item", gear ? copy(st.gearMold(c.get("mold_id")), "GearMold") : copy(st.consumableMold(c.get("mold_id")), "ConsumableMold")));
            }
            List<Object> locked = me == null ? List.of() : maps(me.get("gears")).stream().filter(g -> g.get("placed_in_match") != null).map(g -> g.get("mold_id")).collect(Collectors.toList());
            return obj("extra_inventory_info", obj("locked_gears_ids", locked), "probable_content", lines);
        }

        Map<String, Object> wallet(Map<String, Object> u) { Map<String, Object> w = new LinkedHashMap<>(m(st.db.get("wallet"))); w.put("amount", i(u, "coins")); return w; }

        Map<String, Object> quest(Map<String, Object> q) {
            Map<String, Object> p = me == null ? null : m(m(me.get("quest_progress")).get(String.valueOf(i(q, "id"))));
            Map<String, Object> bx = p == null || p.get("box_id") == null ? null : maps(me.get("boxes")).stream().filter(x -> i(x, "id") == i(p, "box_id")).findFirst().orElse(null);
            Map<String, Object> r = new LinkedHashMap<>(q);
            r.put("accomplishment_date", p == null ? null : p.get("accomplishment_date"));
            r.put("box", bx == null ? null : box(bx));
            r.put("box_id", bx == null ? null : bx.get("id"));
            r.put("box_mold", st.boxMold(q.get("box_mold_id")));
            r.put("requirements_tracking", obj("max_value", q.get("max_value"), "previous_value", p == null ? 0 : p.get("previous_value"), "value", p == null ? 0 : p.get("value")));
            return r;
        }

        // ---- comments, feed, videos, search
        Map<String, Object> comment(Map<String, Object> c) {
            if (c == null) return null;
            String typename = switch (String.valueOf(c.get("entity_type"))) { case "FEED" -> "FeedCommentType"; case "TOURNAMENT" -> "TournamentCommentType"; default -> "MatchCommentType"; };
            Map<String, Object> r = obj("__typename", typename, "id", c.get("id"), "comment", c.get("comment"), "coins", c.get("coins"),
                    "likes", l(c.get("likes")).size(), "created_at", c.get("created_at"), "user_liked", me != null && ints(c.get("likes")).contains(i(me, "id")),
                    "used_gear", c.get("used_gear_mold_id") == null ? null : obj("mold", copy(st.gearMold(c.get("used_gear_mold_id")), "GearMold")));
            r.put("user", (Fn) e -> user(st.user(c.get("user_id"))));
            r.put("num_replies", (Fn) e -> st.replies(c.get("id")).size());
            r.put("replies", (Fn) e -> views(pageOf(e, st.replies(c.get("id"))), this::comment));
            return r;
        }

        Map<String, Object> feedEntry(Map<String, Object> f) {
            Map<String, Object> r = new LinkedHashMap<>(f);
            r.put("num_comments", (Fn) e -> numComments("FEED", s(f, "id")));
            r.put("sport", (Fn) e -> sport(st.sport(f.get("sport_id"))));
            return r;
        }

        boolean channelMatches(Map<String, Object> ch, Map<String, Object> want) {
            return (want.get("type") == null || Objects.equals(want.get("type"), ch.get("type")))
                    && (want.get("channel") == null || s(want, "channel").equalsIgnoreCase(s(ch, "id")) || s(want, "channel").equalsIgnoreCase(s(ch, "name")));
        }

        List<Object> videos(DataFetchingEnvironment e, java.util.function.Predicate<Map<String, Object>> p) {
            List<Object> types = l(e.getArgument("video_types"));
            List<Map<String, Object>> vs = st.where("videos", v -> p.test(v) && (types.isEmpty() || types.contains(s(v, "video_type"))));
            vs.sort(Comparator.comparing((Map<String, Object> v) -> s(v, "published_at")).reversed());
            return views(pageOf(e, vs), v -> { Map<String, Object> r = new LinkedHashMap<>(v);
                r.put("sport", (Fn) x -> sport(st.sport(v.get("sport_id"))));
                r.put("match", (Fn) x -> match(st.byId("matches", v.get("match_id"))));
                return r; });
        }

        Map<String, Object> search(DataFetchingEnvironment e) {
            String q = Optional.ofNullable((String) e.getArgument("query")).orElse("").toLowerCase(Locale.ROOT).trim();
            List<Object> types = l(e.getArgument("types"));
            int per = Optional.ofNullable(arg(e, "results_per_type")).orElse(10), pg = Math.max(1, Optional.ofNullable(arg(e, "page")).orElse(1));
            java.util.function.Predicate<Map<String, Object>> hit = x -> List.of("name", "nick", "short_name", "display_name", "username").stream()
                    .anyMatch(k -> x.get(k) != null && s(x, k).toLowerCase(Locale.ROOT).contains(q));
            List<Object> result = new ArrayList<>();
            boolean more = false;
            for (String type : List.of("TEAM", "PLAYER", "USER")) {
                if (!types.isEmpty() && !types.contains(type)) continue;
                List<Map<String, Object>> found = st.where(type.equals("TEAM") ? "teams" : type.equals("PLAYER") ? "players" : "users", x -> !b(x, "anonymous") && hit.test(x));
                more |= found.size() > pg * per;
                for (Map<String, Object> x : page(found, per, (pg - 1) * per)) result.add(type.equals("TEAM") ? team(x) : type.equals("PLAYER") ? player(x) : user(x));
            }
            return obj("result", result, "has_more", more);
        }

        // ---- challenges
        Map<String, Object> challenge(Map<String, Object> c) {
            if (c == null) return null;
            List<Integer> matchIds = ints(c.get("match_ids"));
            Map<String, Object> r = obj("id", c.get("id"), "title", c.get("title"), "description", c.get("description"), "icon", c.get("icon"), "image", c.get("image"),
                    "status", c.get("status"), "start_time", c.get("start_time"), "end_time", c.get("end_time"),
                    "rewards", maps(c.get("rewards")).stream().map(this::reward).collect(Collectors.toList()),
                    "number_of_participants", l(c.get("participants")).size());
            r.put("number_of_matches", (Fn) e -> { List<Object> sts = l(e.getArgument("statuses"));
                return (int) matchIds.stream().map(st::match).filter(mt -> mt != null && (sts.isEmpty() || sts.contains(s(mt, "status")))).count(); });
            r.put("sport", (Fn) e -> sport(st.sport(c.get("sport_id"))));
            r.put("event", (Fn) e -> event(st.tournament(c.get("tournament_id"))));
            r.put("my_leaderboard_entry", (Fn) e -> me == null ? null : challengeEntries(c, false).stream().filter(x -> i(m(x).get("user_id")) == i(me, "id")).findFirst().orElse(null));
            r.put("leaderboard", (Fn) e -> { List<Object> all = challengeEntries(c, "FRIENDS".equals(e.getArgument("scope")));
                return obj("number_of_participants", all.size(), "entries", (Fn) x -> page(all, arg(x, "limit"), arg(x, "offset"))); });
            r.put("vote_counters", (Fn) e -> { List<Map<String, Object>> mine = myChallengeVotes(c, me);
                return obj("correct_votes", mine.stream().filter(v -> i(v, "points") > 0).count(), "total_votes", mine.size()); });
            return r;
        }

        Map<String, Object> reward(Map<String, Object> rw) { return rw == null ? null : obj("__typename", "BoxReward", "description", rw.get("description"), "box_mold", st.boxMold(rw.get("box_mold_id"))); }

        List<Map<String, Object>> myChallengeVotes(Map<String, Object> c, Map<String, Object> u) {
            if (u == null) return List.of();
            List<Integer> ids = ints(c.get("match_ids"));
            return st.where("user_votes", v -> i(v, "user_id") == i(u, "id") && ids.contains(i(v, "match_id")));
        }

        /** Participants ranked by the points of their votes on the challenge's matches; the top three hold the first reward. */
        List<Object> challengeEntries(Map<String, Object> c, boolean friendsOnly) {
            List<Map<String, Object>> ps = ints(c.get("participants")).stream().map(st::user).filter(Objects::nonNull)
                    .filter(u -> !friendsOnly || (me != null && (u == me || ints(me.get("friends")).contains(i(u, "id"))))).collect(Collectors.toList());
            ps.sort(Comparator.comparingInt((Map<String, Object> u) -> -myChallengeVotes(c, u).stream().mapToInt(v -> i(v, "points")).sum()).thenComparingInt(u -> i(u, "id")));
            List<Object> r = new ArrayList<>();
            for (int k = 0; k < ps.size(); k++) {
                Map<String, Object> u = ps.get(k);
                List<Map<String, Object>> vs = myChallengeVotes(c, u);
                r.add(obj("id", i(c, "id") * 1000 + i(u, "id"), "user_id", u.get("id"), "rank", k + 1, "score", vs.stream().mapToInt(v -> i(v, "points")).sum(),
                        "number_of_votes", vs.size(), "reward", k < 3 ? reward(maps(c.get("rewards")).stream().findFirst().orElse(null)) : null, "user", user(u)));
            }
            return r;
        }

        // ---- leaderboards
        Map<String, Object> currentPeriod() { return st.currentPeriod(); }

        Map<String, Object> period(Map<String, Object> p) {
            if (p == null) return null;
            Map<String, Object> r = new LinkedHashMap<>(p);
            r.put("counters", (Fn) e -> { List<Map<String, Object>> in = st.where("matches", mt -> startsIn(mt, p));
                return obj("total_matches", in.size(), "finished_matches", in.stream().filter(mt -> "FINISHED".equals(s(mt, "status"))).count()); });
            r.put("spotlight", (Fn) e -> { Object sp = st.all("sports").get(0).get("id");
                List<Map<String, Object>> rk = st.ranking(sp);
                Map<String, Object> best = rk.isEmpty() ? null : entry(rk.get(0), sp);
                // the user counts among his friends (as in the friends' leaderboard), so a user without friends or score is his own best
                Map<String, Object> bestFriend = me == null ? null : rk.stream().filter(u -> u == me || ints(me.get("friends")).contains(i(u, "id"))).findFirst().map(u -> entry(u, sp)).orElseGet(() -> entry(me, sp));
                return obj("best_amongst_friends", bestFriend, "best_global", best, "best_in_division", best, "best_in_league", best); });
            return r;
        }

        Map<String, Object> league(Map<String, Object> lg) {
            if (lg == null) return null;
            Map<String, Object> r = new LinkedHashMap<>(lg);
            r.put("next_league", (Fn) e -> league(st.find("leagues", "index", i(lg, "index") + 1)));
            r.put("previous_league", (Fn) e -> league(st.find("leagues", "index", i(lg, "index") - 1)));
            return r;
        }

        Map<String, Object> division(Map<String, Object> d) {
            if (d == null) return null;
            Map<String, Object> r = new LinkedHashMap<>(d);
            r.put("league", (Fn) e -> league(st.byId("leagues", d.get("league_id"))));
            r.put("my_entry", (Fn) e -> me == null ? null : entry(me, d.get("sport_id")));
            return r;
        }

        Map<String, Object> entry(Map<String, Object> u, Object sportId) { return entry(u, sportId, currentPeriod()); }

        /** A user's place in a sport in a period (his votes on its matches): his current division (Store.division) and his place in its table. */
        Map<String, Object> entry(Map<String, Object> u, Object sportId, Map<String, Object> p) {
            int score = st.score(u, sportId);
            Map<String, Object> div = st.division(u, sportId);
            int rank = st.rank(u, sportId);
            List<Map<String, Object>> ranking = st.ranking(sportId);
            if (!ranking.contains(u)) ranking.add(u); // no points in the sport yet: last, not #0
            List<Map<String, Object>> friends = ranking.stream().filter(x -> x == u || ints(u.get("friends")).contains(i(x, "id"))).collect(Collectors.toList());
            List<Map<String, Object>> sportVotes = st.where("user_votes", v -> {
                Map<String, Object> mt = st.byId("matches", v.get("match_id"));
                return i(v, "user_id") == i(u, "id") && mt != null && i(mt, "sport_id") == i(sportId) && startsIn(mt, p);
            });
            Map<String, Object> r = obj("id", i(u, "id") * 100 + i(sportId), "rank", rank, "score", score, "votes", sportVotes.size(), "rank_between_friends", friends.indexOf(u) + 1,
                    "user", user(u), "statistics", obj("consumables_counters", obj("used_health_kits", i(u, "used_health_kits")),
                            "votes_counters", obj("total_votes", sportVotes.size(), "correct_votes", sportVotes.stream().filter(v -> i(v, "points") > 0).count(),
                                    "highest_points", sportVotes.stream().mapToInt(v -> i(v, "points")).max().orElse(0), "longest_correct_streak", i(u, "correct_votes") > 0 ? 1 : 0,
                                    "used_gears", sportVotes.stream().filter(v -> v.get("gear_mold_id") != null).count(), "used_gears_correctly", 0)));
            r.put("period", (Fn) e -> period(p));
            r.put("sport", (Fn) e -> sport(st.sport(sportId)));
            r.put("division", (Fn) e -> division(div));
            r.put("league", (Fn) e -> league(st.byId("leagues", div.get("league_id"))));
            // his entry in the period before, where the store holds his standing there: its rank and score, the division he played it in, his votes on its matches
            r.put("previous_entries", (Fn) e -> maps(u.get("period_standings")).stream().filter(ps -> i(ps, "sport_id") == i(sportId) && i(ps, "period_id") == i(p, "id") - 1).map(ps -> {
                Map<String, Object> prev = entry(u, sportId, st.byId("periods", ps.get("period_id"))), d = st.byId("divisions", ps.get("from_division_id"));
                long ahead = st.all("users").stream().filter(f -> ints(u.get("friends")).contains(i(f, "id"))).flatMap(f -> maps(f.get("period_standings")).stream())
                        .filter(f -> i(f, "period_id") == i(ps, "period_id") && i(f, "sport_id") == i(sportId) && i(f, "rank") < i(ps, "rank")).count();
                prev.putAll(obj("rank", ps.get("rank"), "score", ps.get("score"), "rank_between_friends", ahead + 1, "division", (Fn) x -> division(d), "league", (Fn) x -> league(st.byId("leagues", d.get("league_id")))));
                return prev; }).collect(Collectors.toList()));
            // his entry in the next period: his place in the division takes him up (promotion slots) or down (relegation slots) a league, where there is one
            r.put("next_entries", (Fn) e -> {
                int move = !b(div, "movement_enabled") ? 0 : rank <= i(div, "promotion_slots") ? 1 : rank > i(div, "total_slots") - i(div, "relegation_slots") ? -1 : 0;
                Map<String, Object> lg = st.byId("leagues", div.get("league_id")), to = Optional.ofNullable(st.find("leagues", "index", i(lg, "index") + move)).orElse(lg);
                Map<String, Object> next = entry(u, sportId);
                java.time.Instant end = instant(s(p, "end_date"));
                Map<String, Object> np = obj("id", i(p, "id") + 1, "start_date", p.get("end_date"), "end_date", date(end.plus(java.time.Duration.between(instant(s(p, "start_date")), end))));
                next.put("period", (Fn) x -> period(np));
                next.put("league", (Fn) x -> league(to));
                next.put("division", (Fn) x -> division(st.where("divisions", d -> i(d, "sport_id") == i(sportId) && i(d, "league_id") == i(to, "id")).get(0)));
                return List.of(next);
            });
            return r;
        }
    }
}
