// Stand-in for the app's backend GraphQL API (which can't be had): graphql-java over
// stubs/backend/schema.graphqls, with resolvers over the in-memory Store.
package backend;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.GraphqlErrorException;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.Store.byId;
import static backend.Store.now;
import static backend.Store.record;

/** Runs the app's operations against the Store. */
class Backend {
    private final Store store;
    private final GraphQL graphQL;
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-schedule");
        t.setDaemon(true);
        return t;
    });

    Backend(Store store) {
        this.store = store;
        String sdl;
        try (InputStream in = Backend.class.getResourceAsStream("/backend/schema.graphqls")) {
            sdl = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("schema.graphqls not found", e);
        }
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(scalar("UUID")).scalar(scalar("DateTime")).scalar(scalar("Upload"));
        query(wiring);
        mutation(wiring);
        subscription(wiring);
        types(wiring);
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring.build()))
                .defaultDataFetcherExceptionHandler(new Errors()).build();
    }

    // ---- execution

    Map<String, Object> execute(Map<String, Object> request, Map<String, Object> viewer) {
        synchronized (store) {
            return graphQL.execute(input(request, viewer)).toSpecification();
        }
    }

    /** Starts a subscription; gives the way to stop it, or null when it ended at once. */
    @SuppressWarnings("unchecked")
    Runnable subscribe(Map<String, Object> request, Map<String, Object> viewer, Consumer<Map<String, Object>> onData, Runnable onComplete) {
        ExecutionResult result;
        synchronized (store) {
            result = graphQL.execute(input(request, viewer));
        }
        if (!(result.getData() instanceof Publisher)) {
            onData.accept(result.toSpecification());
            onComplete.run();
            return null;
        }
        Subscription[] running = new Subscription[1];
        ((Publisher<ExecutionResult>) result.getData()).subscribe(new Subscriber<>() {
            public void onSubscribe(Subscription s) {
                running[0] = s;
                s.request(Long.MAX_VALUE);
            }

            public void onNext(ExecutionResult item) {
                onData.accept(item.toSpecification());
            }

            public void onError(Throwable t) {
                onComplete.run();
            }

            public void onComplete() {
                onComplete.run();
            }
        });
        return () -> running[0].cancel();
    }

    @SuppressWarnings("unchecked")
    private ExecutionInput input(Map<String, Object> request, Map<String, Object> viewer) {
        Map<String, Object> variables = (Map<String, Object>) request.get("variables");
        ExecutionInput.Builder input = ExecutionInput.newExecutionInput()
                .query(String.valueOf(request.get("query")))
                .operationName((String) request.get("operationName"))
                .variables(variables == null ? Map.of() : variables);
        if (viewer != null) input.graphQLContext(Map.of("viewer", viewer));
        return input.build();
    }

    /** Errors keep the message given and its extensions (such as code InvalidOrExpiredToken). */
    private static class Errors implements DataFetcherExceptionHandler {
        public CompletableFuture<DataFetcherExceptionHandlerResult> handleException(graphql.execution.DataFetcherExceptionHandlerParameters p) {
            Throwable e = p.getException();
            GraphqlErrorBuilder<?> error = GraphqlErrorBuilder.newError().message(String.valueOf(e.getMessage()))
                    .path(p.getPath()).location(p.getSourceLocation());
            if (e instanceof GraphQLError && ((GraphQLError) e).getExtensions() != null) {
                error.extensions(((GraphQLError) e).getExtensions());
            } else if (!(e instanceof GraphQLError)) {
                e.printStackTrace();
            }
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error.build()).build());
        }
    }

    static GraphqlErrorException error(String message) {
        return GraphqlErrorException.newErrorException().message(message).build();
    }

    /** A scalar passed through as text; date-times go out in one form, in UTC with its offset (Store.FORMAT). */
    private static GraphQLScalarType scalar(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            public Object serialize(Object value) {
                return name.equals("DateTime") ? Store.time(value).withOffsetSameInstant(ZoneOffset.UTC).format(Store.FORMAT) : String.valueOf(value);
            }

            public Object parseValue(Object input) {
                return input;
            }

            public Object parseLiteral(Object input) {
                return input instanceof StringValue ? ((StringValue) input).getValue() : String.valueOf(input);
            }
        }).build();
    }

    // ---- helpers

    static Map<String, Object> viewer(DataFetchingEnvironment env) {
        GraphQLContext context = env.getGraphQlContext();
        return context.get("viewer");
    }

    /** The signed-in user; an error the app reads as a lost session otherwise. */
    static Map<String, Object> me(DataFetchingEnvironment env) {
        Map<String, Object> viewer = viewer(env);
        if (viewer == null) {
            throw GraphqlErrorException.newErrorException().message("Invalid or expired token")
                    .extensions(Map.of("code", "InvalidOrExpiredToken")).build();
        }
        return viewer;
    }

    Map<String, Object> userArg(Object id) {
        Map<String, Object> user = store.user(id);
        if (user == null) throw error("User does't exist");
        return user;
    }

    static <T> T arg(DataFetchingEnvironment env, String name) {
        return env.getArgument(name);
    }

    static int intArg(DataFetchingEnvironment env, String name) {
        return Integer.parseInt(String.valueOf((Object) env.getArgument(name)));
    }

    static boolean blank(Object value) {
        return value == null || String.valueOf(value).isEmpty();
    }

    static Map<String, Object> src(DataFetchingEnvironment env) {
        return env.getSource();
    }

    /** A Relay connection over the list: cursors are the items' positions. */
    static Map<String, Object> connection(List<?> items, Object first, Object after) {
        int start = 0;
        if (!blank(after)) {
            try {
                start = Integer.parseInt(new String(Base64.getDecoder().decode(String.valueOf(after)),
                        StandardCharsets.UTF_8).replace("arrayconnection:", "")) + 1;
            } catch (IllegalArgumentException e) {
                start = 0;
            }
        }
        int end = first == null ? items.size() : Math.min(items.size(), start + ((Number) first).intValue());
        List<Map<String, Object>> edges = new ArrayList<>();
        for (int i = start; i < end; i++) {
            edges.add(record("cursor", cursor(i), "node", items.get(i)));
        }
        return record("edges", edges, "pageInfo", record(
                "startCursor", edges.isEmpty() ? null : edges.get(0).get("cursor"),
                "endCursor", edges.isEmpty() ? null : edges.get(edges.size() - 1).get("cursor"),
                "hasNextPage", end < items.size(), "hasPreviousPage", start > 0));
    }

    static String cursor(int i) {
        return Base64.getEncoder().encodeToString(("arrayconnection:" + i).getBytes(StandardCharsets.UTF_8));
    }

    /** The newest of [items] with the count [viewer] has not read, as the broadcast and first-message rooms give them. */
    private static Map<String, Object> latestUnread(List<Map<String, Object>> items, Map<String, Object> viewer, String prefix) {
        if (items.isEmpty()) return null;
        Map<String, Object> last = items.get(items.size() - 1);
        long unread = items.stream().filter(m -> !((Set<?>) m.get("readBy")).contains(viewer.get("id"))).count();
        return record(prefix + "Content", last.get("content"), prefix + "Timestamp", last.get("timestamp"), "unread", String.valueOf(unread));
    }

    /** Lists [items] for [viewer], who has now read them all. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> readAll(List<Map<String, Object>> items, Map<String, Object> viewer) {
        items.forEach(m -> ((Set<Object>) m.get("readBy")).add(viewer.get("id")));
        return connection(newestFirst(items), null, null);
    }

    static <T> List<T> newestFirst(List<T> items) {
        List<T> copy = new ArrayList<>(items);
        Collections.reverse(copy);
        return copy;
    }

    private List<Map<String, Object>> where(List<Map<String, Object>> in, Predicate<Map<String, Object>> test) {
        return in.stream().filter(test).collect(Collectors.toList());
    }

    private Map<String, Object> moment(Object id) {
        Map<String, Object> moment = byId(store.moments, id);
        if (moment == null) throw error("Moment doesn't exist");
        return moment;
    }

    private Map<String, Object> story(Object id) {
        Map<String, Object> story = byId(store.stories, id);
        if (story == null) throw error("Story doesn't exist");
        return story;
    }

    private Map<String, Object> room(DataFetchingEnvironment env, Object id) {
        Map<String, Object> me = me(env);
        Map<String, Object> room = byId(store.rooms, id);
        if (room == null || room.get("userId") != me && room.get("target") != me) throw error("Room doesn't exist");
        return room;
    }

    private Map<String, Object> other(Map<String, Object> room, Map<String, Object> me) {
        return room.get("userId") == me ? cast(room.get("target")) : cast(room.get("userId"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    private Map<String, Object> activeSubscription(Map<String, Object> user) {
        return store.subscriptions.stream().filter(s -> s.get("user") == user && (boolean) s.get("isActive")
                && Store.time(s.get("endsAt")).isAfter(OffsetDateTime.now(ZoneOffset.UTC)))
                .findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    private int pickerValue(String picker, Object index) {
        List<Map<String, Object>> values = (List<Map<String, Object>>) cast(store.catalogue.get("pickers")).get(picker);
        int i = index == null ? -1 : ((Number) index).intValue();
        return i >= 0 && i < values.size() ? Integer.parseInt(String.valueOf(values.get(i).get("value"))) : -1;
    }

    /** Kilometres between two users' [latitude, longitude], or null where one is unknown. */
    @SuppressWarnings("unchecked")
    static Double distance(Map<String, Object> a, Map<String, Object> b) {
        List<Number> p = (List<Number>) a.get("location");
        List<Number> q = (List<Number>) b.get("location");
        if (p == null || q == null || p.size() < 2 || q.size() < 2) return null;
        return km(p.get(0).doubleValue(), p.get(1).doubleValue(), q.get(0).doubleValue(), q.get(1).doubleValue());
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** The file an upload names, kept on this server: its address and kind. */
    private String[] saveUpload(Object upload, String folder) {
        if (!(upload instanceof BackendServer.Part)) throw error("File is missing");
        BackendServer.Part part = (BackendServer.Part) upload;
        String type = part.contentType != null ? part.contentType : "";
        String name = part.filename != null ? part.filename.toLowerCase() : "";
        String kind = type.startsWith("video") || name.matches(".*\\.(mp4|3gp|mov|webm|mkv)") ? "video" : "image";
        return new String[] {store.saveMedia(folder, part), kind};
    }

    /** Runs the action now when the time has come, otherwise at that time. */
    private void at(Object publishAt, Runnable action) {
        long wait = publishAt == null ? 0
                : Duration.between(OffsetDateTime.now(ZoneOffset.UTC), Store.time(publishAt)).toMillis();
        if (wait <= 0) {
            action.run();
        } else {
            scheduler.schedule(() -> {
                synchronized (store) {
                    action.run();
                }
            }, wait, TimeUnit.MILLISECONDS);
        }
    }

    private List<Map<String, Object>> visibleStories(Map<String, Object> viewer) {
        OffsetDateTime dayAgo = OffsetDateTime.now(ZoneOffset.UTC).minusDays(1);
        return where(store.stories, s -> (Store.published(s) || s.get("user") == viewer)
                && Store.time(s.get("publishAt") != null ? s.get("publishAt") : s.get("createdDate")).isAfter(dayAgo)
                && (viewer == null || !store.blocked(viewer, cast(s.get("user")))));
    }

    private Map<String, Object> userStories(Map<String, Object> user, List<Map<String, Object>> stories, int batch) {
        return record("user", user, "batchNumber", batch,
                "stories", connection(newestFirst(where(stories, s -> s.get("user") == user)), null, null));
    }

    private Map<String, Object> storyUpdate(Map<String, Object> story) {
        return record("storyId", story.get("pk"), "story", story);
    }

    private Map<String, Object> momentUpdate(Map<String, Object> moment) {
        List<Object> likedBy = store.momentLikes.stream().filter(l -> l.get("momemt") == moment)
                .map(l -> l.get("user")).collect(Collectors.toList());
        return record("id", moment.get("id"), "likedByUsersList", likedBy, "moment", moment);
    }

    private List<Map<String, Object>> packages() {
        List<Map<String, Object>> packages = new ArrayList<>();
        for (Map<String, Object> p : store.list("packages")) {
            Map<String, Object> ref = record("id", p.get("id"), "name", p.get("name"), "description", p.get("description"));
            List<Map<String, Object>> plans = new ArrayList<>();
            for (Object o : (List<?>) p.get("plans")) {
                Map<String, Object> plan = new java.util.LinkedHashMap<>(cast(o));
                plan.put("isActive", true);
                plan.put("createdAt", "2026-01-01T00:00:00Z");
                plan.put("updatedAt", "2026-01-01T00:00:00Z");
                plan.put("package", ref);
                plans.add(plan);
            }
            List<Map<String, Object>> permissions = new ArrayList<>();
            for (Map.Entry<String, Object> limit : cast(p.get("limits")).entrySet()) {
                List<?> l = (List<?>) limit.getValue();
                Map<String, Object> permission = byId(store.list("permissions"), limit.getKey());
                permissions.add(record("id", p.get("id") + "-" + limit.getKey(), "package", ref, "permission", permission,
                        "perDay", l.get(0), "perWeek", l.get(1), "perMonth", l.get(2), "isUnlimited", l.get(3)));
            }
            packages.add(record("id", p.get("id"), "name", p.get("name"), "description", p.get("description"),
                    "permissions", permissions.stream().map(x -> x.get("permission")).collect(Collectors.toList()),
                    "planSet", plans, "plans", plans, "package", permissions, "ref", ref));
        }
        return packages;
    }

    private Map<String, Object> plan(Object planId) {
        for (Map<String, Object> p : packages()) {
            for (Object plan : (List<?>) p.get("plans")) {
                if (String.valueOf(planId).equals(cast(plan).get("id"))) return cast(plan);
            }
        }
        return null;
    }

    private static int price(Map<String, Object> plan) {
        Object discounted = plan.get("dicountedPriceInCoins");
        return ((Number) (Boolean.TRUE.equals(plan.get("isOnDiscount")) && discounted != null ? discounted : plan.get("priceInCoins"))).intValue();
    }

    // ---- queries

    private void query(RuntimeWiring.Builder wiring) {
        wiring.type("Query", t -> t
                .dataFetcher("user", env -> {
                    Map<String, Object> viewer = me(env);
                    Map<String, Object> user = userArg(arg(env, "id"));
                    if (viewer != user && !store.blocked(viewer, user)) {
                        store.visits.removeIf(v -> v.get("visitor") == viewer && v.get("visited") == user);
                        store.add(store.visits, "visitor", viewer, "visited", user, "datetime", now());
                    }
                    return user;
                })
                .dataFetcher("userLocation", env -> {
                    Map<String, Object> user = userArg(arg(env, "id"));
                    Double km = distance(me(env), user);
                    return record("id", user.get("id"), "distance", km == null ? null : String.format(java.util.Locale.ROOT, "%.1f", km));
                })
                .dataFetcher("lastOnline", env -> {
                    Map<String, Object> user = userArg(arg(env, "id"));
                    return record("id", user.get("id"), "lastSeen", user.get("lastSeen"));
                })
                .dataFetcher("isOnline", env -> record("isOnline", userArg(arg(env, "id")).get("isOnline")))
                .dataFetcher("hasMessage", env -> record("showMessageButton", !store.blocked(me(env), userArg(arg(env, "targetId")))))
                .dataFetcher("attrTranslation", env -> {
                    Map<String, Object> viewer = viewer(env);
                    Object language = viewer == null ? null : viewer.get("userLanguageCode");
                    Map<String, Object> words = language == null ? null : cast(cast(store.catalogue.get("attrTranslations")).get(language));
                    List<String> names = arg(env, "attrNames");
                    return names.stream().filter(n -> words != null && words.containsKey(n))
                            .map(n -> record("name", n, "nameTranslated", words.get(n))).collect(Collectors.toList());
                })
                .dataFetcher("defaultPicker", env -> store.catalogue.get("pickers"))
                .dataFetcher("userInterests", env -> store.list("interests"))
                .dataFetcher("deleteAccountAllowed", env -> {
                    Map<String, Object> me = me(env);
                    return List.of(record("id", me.get("id"), "isDeleteAccountAllowed", activeSubscription(me) == null));
                })
                .dataFetcher("allSocialAuthStatus", env -> store.list("socialAuth"))
                .dataFetcher("randomUsers", env -> search(env, 0))
                .dataFetcher("popularUsers", env -> search(env, 1))
                .dataFetcher("mostActiveUsers", env -> search(env, 2))
                .dataFetcher("searchUsers", env -> record("randomUsers", search(env, 0).get("user"),
                        "popularUsers", search(env, 1).get("user"), "mostActiveUsers", search(env, 2).get("user")))
                .dataFetcher("allUserMoments", env -> {
                    Map<String, Object> me = me(env);
                    String pk = arg(env, "pk");
                    Object userId = arg(env, "user_Id");
                    List<Map<String, Object>> list = where(store.moments, m -> (Store.published(m) || m.get("user") == me)
                            && !store.blocked(me, cast(m.get("user")))
                            && (blank(pk) || pk.equals(String.valueOf(m.get("pk"))))
                            && (blank(userId) || String.valueOf(userId).equals(cast(m.get("user")).get("id"))));
                    return connection(newestFirst(list), arg(env, "first"), arg(env, "after"));
                })
                .dataFetcher("allMomentLikes", env -> {
                    Map<String, Object> moment = moment(arg(env, "momentId"));
                    return where(store.momentLikes, l -> l.get("momemt") == moment);
                })
                .dataFetcher("allComments", env -> {
                    me(env);
                    Map<String, Object> moment = moment(arg(env, "momentId"));
                    return where(store.comments, c -> c.get("momemt") == moment && c.get("parent") == null);
                })
                .dataFetcher("allUserStories", env -> {
                    Map<String, Object> me = me(env);
                    String pk = arg(env, "pk");
                    Object id = arg(env, "id");
                    List<Map<String, Object>> list = where(visibleStories(me), s -> (blank(pk) || pk.equals(String.valueOf(s.get("pk"))))
                            && (blank(id) || String.valueOf(id).equals(s.get("id"))));
                    return connection(newestFirst(list), arg(env, "first"), arg(env, "after"));
                })
                .dataFetcher("allUserMultiStories", env -> {
                    Map<String, Object> me = me(env);
                    List<Map<String, Object>> stories = visibleStories(me);
                    List<Map<String, Object>> owners = new ArrayList<>();
                    for (Map<String, Object> s : newestFirst(stories)) {
                        if (!owners.contains(s.get("user"))) owners.add(cast(s.get("user")));
                    }
                    if (owners.remove(me)) owners.add(0, me);
                    List<Map<String, Object>> result = new ArrayList<>();
                    for (int i = 0; i < owners.size(); i++) result.add(userStories(owners.get(i), stories, i + 1));
                    return result;
                })
                .dataFetcher("rooms", env -> {
                    Map<String, Object> me = me(env);
                    List<Map<String, Object>> list = where(store.rooms, r -> r.get("userId") == me || r.get("target") == me);
                    list.sort(Comparator.comparing(r -> String.valueOf(r.get("lastModified")), Comparator.reverseOrder()));
                    return connection(list, arg(env, "first"), arg(env, "after"));
                })
                .dataFetcher("room", env -> room(env, arg(env, "id")))
                .dataFetcher("messages", env -> {
                    Map<String, Object> room = room(env, arg(env, "id"));
                    return connection(newestFirst(where(store.messages, m -> m.get("roomId") == room)), arg(env, "first"), arg(env, "after"));
                })
                .dataFetcher("lastSeenMessageUser", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> room = room(env, arg(env, "roomId"));
                    List<Map<String, Object>> seen = where(store.messages, m -> m.get("roomId") == room && m.get("userId") == me && m.get("read") != null);
                    return seen.isEmpty() ? null : seen.get(seen.size() - 1);
                })
                .dataFetcher("broadcast", env -> {
                    Map<String, Object> me = me(env);
                    return latestUnread(store.broadcasts, me, "broadcast");
                })
                .dataFetcher("broadcastMsgs", env -> readAll(store.broadcasts, me(env)))
                .dataFetcher("firstmessage", env -> {
                    Map<String, Object> me = me(env);
                    return latestUnread(where(store.firstMessages, m -> m.get("to") == me), me, "firstmessage");
                })
                .dataFetcher("firstmessageMsgs", env -> {
                    Map<String, Object> me = me(env);
                    return readAll(where(store.firstMessages, m -> m.get("to") == me), me);
                })
                .dataFetcher("notifications", env -> {
                    Map<String, Object> me = me(env);
                    return connection(newestFirst(where(store.notifications, n -> n.get("user") == me)), arg(env, "first"), arg(env, "after"));
                })
                .dataFetcher("notification", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> n = byId(store.notifications, arg(env, "id"));
                    if (n == null || n.get("user") != me) throw error("Notification doesn't exist");
                    n.put("seen", true);
                    return n;
                })
                .dataFetcher("unseenCount", env -> {
                    Map<String, Object> me = me(env);
                    return (int) store.notifications.stream().filter(n -> n.get("user") == me && !(boolean) n.get("seen")).count();
                })
                .dataFetcher("allVirtualGift", env -> where(store.list("gifts"), g -> "VIRTUAL".equals(g.get("type"))))
                .dataFetcher("allRealGift", env -> {
                    me(env);
                    return where(store.list("gifts"), g -> "REAL".equals(g.get("type")));
                })
                .dataFetcher("allUserGifts", env -> {
                    me(env);
                    Object sender = arg(env, "user_Id");
                    Object receiver = arg(env, "receiver_Id");
                    return connection(newestFirst(where(store.giftPurchases, p ->
                            (blank(sender) || String.valueOf(sender).equals(cast(p.get("user")).get("id")))
                                    && (blank(receiver) || String.valueOf(receiver).equals(cast(p.get("receiver")).get("id"))))), null, null);
                })
                .dataFetcher("getCoinPrices", env -> store.list("coinPrices"))
                .dataFetcher("coinSettings", env -> store.list("coinSettings"))
                .dataFetcher("allPackages", env -> packages())
                .dataFetcher("userSubscription", env -> {
                    // A user with no paid plan has a subscription with no package, not active.
                    Map<String, Object> s = activeSubscription(me(env));
                    return s != null ? s : record("isActive", false, "isCancelled", false);
                })
                .dataFetcher("getPaymentMethods", env -> store.list("paymentMethods"))
                .dataFetcher("stripePublishableKey", env -> record("publishableKey", store.catalogue.get("stripePublishableKey")))
                .dataFetcher("paymentByOperationReference", env -> {
                    me(env);
                    Map<String, Object> payment = store.payments.stream()
                            .filter(p -> Objects.equals(p.get("operationReference"), arg(env, "operationReference"))).findFirst().orElse(null);
                    if (payment == null) throw error("Payment doesn't exist");
                    return payment;
                }));
    }

    /** Search: users other than the viewer that pass every filter given (searchUsers: a name only); mode 0 random, 1 popular, 2 most active. */
    private Map<String, Object> search(DataFetchingEnvironment env, int mode) {
        Map<String, Object> me = me(env);
        Map<String, Object> a = env.containsArgument("name") ? Collections.singletonMap("searchKey", arg(env, "name")) : env.getArguments();
        String key = a.get("searchKey") == null ? null : String.valueOf(a.get("searchKey")).toLowerCase();
        List<Map<String, Object>> found = where(store.users, u -> u != me && !store.blocked(me, u)
                // the search names a category by its first choice (1, 4, 7, ...): any of its three
                // (men, women, both) matches
                && (a.get("interestedIn") == null || ((List<?>) u.getOrDefault("interestedIn", List.of())).stream()
                        .anyMatch(i -> (((Number) i).intValue() - 1) / 3 == ((int) a.get("interestedIn") - 1) / 3))
                && (a.get("gender") == null || Objects.equals(a.get("gender"), u.get("gender")))
                && (a.get("minAge") == null || pickerValue("agePicker", u.get("age")) >= (int) a.get("minAge"))
                && (a.get("maxAge") == null || pickerValue("agePicker", u.get("age")) >= 0 && pickerValue("agePicker", u.get("age")) <= (int) a.get("maxAge"))
                && (a.get("minHeight") == null || pickerValue("heightsPicker", u.get("height")) >= (int) a.get("minHeight"))
                && (a.get("maxHeight") == null || pickerValue("heightsPicker", u.get("height")) >= 0 && pickerValue("heightsPicker", u.get("height")) <= (int) a.get("maxHeight"))
                && (a.get("familyPlan") == null || Objects.equals(a.get("familyPlan"), u.get("familyPlans")))
                && (a.get("politics") == null || Objects.equals(a.get("politics"), u.get("politics")))
                && (a.get("religious") == null || Objects.equals(a.get("religious"), u.get("religion")))
                && (a.get("zodiacSign") == null || Objects.equals(a.get("zodiacSign"), u.get("zodiacSign")))
                && (key == null || String.valueOf(u.get("username")).toLowerCase().contains(key)
                        || String.valueOf(u.get("fullName")).toLowerCase().contains(key))
                // a maximum distance of 0 (the filter's bar left at its start) sets no limit
                && (a.get("maxDistance") == null || (int) a.get("maxDistance") <= 0 || a.get("latitude") == null || distance(u, record("location",
                        List.of(a.get("latitude"), a.get("longitude")))) != null && distance(u, record("location",
                        List.of(a.get("latitude"), a.get("longitude")))) <= (int) a.get("maxDistance")));
        if (mode == 0) {
            Collections.shuffle(found);
        } else if (mode == 1) {
            found.sort(Comparator.comparing(u -> -store.follows.stream().filter(f -> f.get("following") == u).count()));
        } else {
            found.sort(Comparator.comparing(u -> -(store.moments.stream().filter(m -> m.get("user") == u).count()
                    + store.stories.stream().filter(s -> s.get("user") == u).count()
                    + store.messages.stream().filter(m -> m.get("userId") == u).count())));
        }
        Map<String, Object> permission = store.list("permissions").get(0);
        int cost = store.coinsNeeded("UNLOCK_SEARCH");
        // one unlock (its coins taken once) opens the viewer's searches
        if (Integer.valueOf(1).equals(a.get("autoDeductCoin")) && activeSubscription(me) == null && !Boolean.TRUE.equals(me.get("searchUnlocked"))) {
            if (!store.spend(me, cost)) throw error("Not enough coins");
            me.put("searchUnlocked", true);
        }
        boolean has = activeSubscription(me) != null || Boolean.TRUE.equals(me.get("searchUnlocked"));
        return record("user", found, "myPermission", record("hasPermission", has, "coinsToUnlock", cost,
                "freeUserLimit", ((Number) permission.get("userFreeLimit")).intValue()));
    }

    // ---- mutations

    private void mutation(RuntimeWiring.Builder wiring) {
        wiring.type("Mutation", t -> t
                .dataFetcher("socialAuth", env -> {
                    if (blank(arg(env, "accessToken"))) throw error("Invalid access token");
                    if (store.deleted(String.valueOf((Object) arg(env, "provider")).toUpperCase(), arg(env, "accessToken"))) throw error("This account has been deleted");
                    return store.signIn(String.valueOf((Object) arg(env, "provider")).toUpperCase(), arg(env, "accessToken"), arg(env, "email"), arg(env, "name"));
                })
                .dataFetcher("updateProfile", env -> {
                    if (viewer(env) == null && env.getArguments().keySet().equals(java.util.Set.of("id", "isOnline"))) {
                        // the app reports its online status by user id alone, with no token (AppLifecycleListener)
                        Map<String, Object> user = userArg(arg(env, "id"));
                        user.put("isOnline", arg(env, "isOnline"));
                        user.put("lastSeen", now());
                        return user;
                    }
                    Map<String, Object> me = me(env);
                    if (!me.get("id").equals(arg(env, "id"))) throw error("You can only change your own profile");
                    for (Map.Entry<String, Object> e : env.getArguments().entrySet()) {
                        if (e.getKey().equals("id") || e.getValue() == null) continue;
                        if (e.getKey().equals("latitude") || e.getKey().equals("longitude")) continue;
                        if (e.getKey().equals("username") && store.byUsername((String) e.getValue()) != null
                                && store.byUsername((String) e.getValue()) != me) throw error("Username already taken");
                        me.put(e.getKey(), e.getValue());
                    }
                    if (arg(env, "latitude") != null && arg(env, "longitude") != null) {
                        me.put("location", List.of(arg(env, "latitude"), arg(env, "longitude")));
                    }
                    if (arg(env, "isOnline") != null) me.put("lastSeen", now());
                    if (arg(env, "interestedIn") != null) store.publish("hideInterestedInSubscription", record("user", me));
                    return me;
                })
                .dataFetcher("deleteAccount", env -> {
                    Map<String, Object> me = me(env);
                    if (!me.get("id").equals(arg(env, "id"))) throw error("You can only delete your own account");
                    if (activeSubscription(me) != null) throw error("Cancel the subscription first");
                    store.deleteUser(me);
                    store.follows.removeIf(f -> f.get("follower") == me || f.get("following") == me);
                    return record("id", me.get("id"), "success", true, "message", "Account deleted");
                })
                .dataFetcher("deletePhoto", env -> {
                    Map<String, Object> me = me(env);
                    if (!store.photos.removeIf(p -> me.get("id").equals(p.get("user")) && p.get("url").equals(arg(env, "url")))) throw error("No such photo");
                    return record("id", me.get("id"), "success", true, "message", "Photo deleted");
                })
                .dataFetcher("blockUser", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> user = userArg(arg(env, "id"));
                    if (user == me) throw error("You can't block yourself");
                    if (store.blocks.stream().noneMatch(b -> b.get("user") == me && b.get("blocked") == user)) {
                        store.add(store.blocks, "user", me, "blocked", user, "createdAt", now());
                    }
                    store.follows.removeIf(f -> f.get("follower") == me && f.get("following") == user
                            || f.get("follower") == user && f.get("following") == me);
                    return user;
                })
                .dataFetcher("unblockUser", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> user = userArg(arg(env, "id"));
                    store.blocks.removeIf(b -> b.get("user") == me && b.get("blocked") == user);
                    return user;
                })
                .dataFetcher("reportUser", env -> {
                    Map<String, Object> report = store.add(store.reports, "user", me(env), "reportedUser", userArg(arg(env, "reportedUserId")),
                            "reason", arg(env, "reason"), "createdAt", now());
                    return record("id", report.get("id"), "success", true, "message", "Report accepted");
                })
                .dataFetcher("userFollow", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> user = userArg(arg(env, "userId"));
                    if (user == me) throw error("You can't follow yourself");
                    if (store.blocked(me, user)) throw error("User is blocked");
                    Map<String, Object> follow = store.follows.stream().filter(f -> f.get("follower") == me && f.get("following") == user)
                            .findFirst().orElse(null);
                    if (follow == null) {
                        follow = store.add(store.follows, "createdAt", now(), "follower", me, "following", user);
                        store.publish("followSubscription", record("profileFollow", follow));
                    }
                    return record("profileFollow", follow);
                })
                .dataFetcher("userUnfollow", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> user = userArg(arg(env, "userId"));
                    boolean removed = store.follows.removeIf(f -> f.get("follower") == me && f.get("following") == user);
                    return record("message", removed ? "User unfollowed" : "You don't follow this user");
                })
                .dataFetcher("userRemoveFollower", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> user = userArg(arg(env, "userId"));
                    boolean removed = store.follows.removeIf(f -> f.get("follower") == user && f.get("following") == me);
                    return record("message", removed ? "Follower removed" : "This user doesn't follow you");
                })
                .dataFetcher("requestUserPrivatePhotos", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> owner = userArg(arg(env, "receiverId"));
                    if (owner == me || store.blocked(me, owner)) throw error("You can't request these photos");
                    if (store.privateRequests.stream().anyMatch(r -> r.get("user") == me && r.get("target") == owner && "P".equals(r.get("status")))) {
                        return record("msg", "Request already sent");
                    }
                    Map<String, Object> request = store.add(store.privateRequests, "user", me, "target", owner, "status", "P", "createdAt", now());
                    Map<String, Object> message = store.addMessage(store.openRoom(me, owner), me, "Private photo request", "P");
                    message.put("privatePhotoRequestId", request.get("pk"));
                    message.put("requestStatus", "P");
                    return record("msg", "Request sent");
                })
                .dataFetcher("cancelPrivatePhotoRequest", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> owner = userArg(arg(env, "userId"));
                    List<Map<String, Object>> pending = where(store.privateRequests, r -> r.get("user") == me && r.get("target") == owner && "P".equals(r.get("status")));
                    if (pending.isEmpty()) throw error("No request to cancel");
                    for (Map<String, Object> r : pending) {
                        r.put("status", "C");
                        store.messages.stream().filter(m -> Objects.equals(m.get("privatePhotoRequestId"), r.get("pk"))).forEach(m -> m.put("requestStatus", "C"));
                        store.publish("onUpdatePrivateRequest", record("userToView", owner.get("id"), "requestedUser", me.get("id"), "status", "C"));
                    }
                    return record("message", "Request cancelled");
                })
                .dataFetcher("privatePhotoDecision", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> request = byId(store.privateRequests, arg(env, "requestId"));
                    if (request == null || request.get("target") != me && !(request.get("user") == me && "C".equals(arg(env, "decision")))) {
                        throw error("Request doesn't exist");
                    }
                    String decision = "A".equals(arg(env, "decision")) || "C".equals(arg(env, "decision")) ? arg(env, "decision") : "R";
                    request.put("status", decision);
                    store.messages.stream().filter(m -> Objects.equals(m.get("privatePhotoRequestId"), request.get("pk"))).forEach(m -> m.put("requestStatus", decision));
                    store.publish("onUpdatePrivateRequest", record("userToView", me.get("id"),
                            "requestedUser", cast(request.get("user")).get("id"), "status", decision));
                    return record("success", true);
                })
                .dataFetcher("insertMoment", env -> {
                    Map<String, Object> me = me(env);
                    if (!hasQuota(me, store.moments)) throw error("You have used up your moments for today; purchase a package to share more");
                    String[] file = saveUpload(arg(env, "file"), "moments");
                    Object publishAt = arg(env, "publishAt");
                    Map<String, Object> moment = store.add(store.moments, "title", arg(env, "Title"), "file", file[0],
                            "momentDescription", arg(env, "momentDescription"), "user", me,
                            "allowComment", !Boolean.FALSE.equals(arg(env, "allowComment")), "createdDate", now(), "publishAt", publishAt);
                    at(publishAt, () -> {
                        if (store.moments.contains(moment)) store.publish("onNewMoment", record("moment", moment));
                    });
                    return record("moment", moment);
                })
                .dataFetcher("updateMoment", env -> {
                    Map<String, Object> moment = moment(arg(env, "pk"));
                    if (moment.get("user") != me(env)) return record("success", false, "message", "You can only edit your own moment");
                    moment.put("momentDescription", arg(env, "momentDescription"));
                    store.publish("onUpdateMoment", momentUpdate(moment));
                    return record("success", true, "message", "Moment updated");
                })
                .dataFetcher("deleteMoment", env -> {
                    Map<String, Object> moment = moment(arg(env, "id"));
                    if (moment.get("user") != me(env)) throw error("You can only delete your own moment");
                    store.moments.remove(moment);
                    store.momentLikes.removeIf(l -> l.get("momemt") == moment);
                    store.comments.removeIf(c -> c.get("momemt") == moment);
                    store.publish("onDeleteMoment", record("id", moment.get("id")));
                    return record("id", moment.get("id"));
                })
                .dataFetcher("likeMoment", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> moment = moment(arg(env, "momentId"));
                    Map<String, Object> like = store.momentLikes.stream().filter(l -> l.get("momemt") == moment && l.get("user") == me)
                            .findFirst().orElse(null);
                    if (like == null) {
                        like = store.add(store.momentLikes, "momemt", moment, "user", me, "createdDate", now());
                    } else {
                        store.momentLikes.remove(like);
                    }
                    store.publish("onUpdateMoment", momentUpdate(moment));
                    return record("like", like);
                })
                .dataFetcher("commentMoment", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> moment = moment(arg(env, "momentId"));
                    if (!(boolean) moment.get("allowComment") && moment.get("user") != me) throw error("Comments are not allowed on this moment");
                    Map<String, Object> parent = null;
                    if (!blank(arg(env, "replyTo"))) {
                        parent = byId(store.comments, arg(env, "replyTo"));
                        if (parent == null || parent.get("momemt") != moment) throw error("Comment doesn't exist");
                    }
                    Map<String, Object> comment = store.add(store.comments, "commentDescription", arg(env, "commentDescription"),
                            "createdDate", now(), "user", me, "momemt", moment, "parent", parent);
                    store.publish("onUpdateMoment", momentUpdate(moment));
                    return record("comment", comment);
                })
                .dataFetcher("likeComment", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> comment = byId(store.comments, arg(env, "commentId"));
                    if (comment == null) throw error("Comment doesn't exist");
                    if (!store.commentLikes.removeIf(l -> l.get("comment") == comment && l.get("user") == me)) {
                        store.add(store.commentLikes, "comment", comment, "user", me);
                    }
                    return record("commentLike", record("comment", comment, "user", me));
                })
                .dataFetcher("deleteComment", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> comment = byId(store.comments, arg(env, "id"));
                    if (comment == null) throw error("Comment doesn't exist");
                    if (comment.get("user") != me && cast(comment.get("momemt")).get("user") != me) throw error("You can't delete this comment");
                    store.comments.removeIf(c -> c == comment || c.get("parent") == comment);
                    store.publish("onUpdateMoment", momentUpdate(cast(comment.get("momemt"))));
                    return record("id", comment.get("pk"), "success", "true");
                })
                .dataFetcher("reportMoment", env -> record("report", store.add(store.reports, "momemt", moment(arg(env, "momentId")),
                        "user", me(env), "reason", arg(env, "ReportMsg"), "createdAt", now())))
                .dataFetcher("reportComment", env -> {
                    Map<String, Object> comment = byId(store.comments, arg(env, "commentId"));
                    if (comment == null) throw error("Comment doesn't exist");
                    return record("commentReport", store.add(store.reports, "comment", comment, "user", me(env),
                            "reason", arg(env, "ReportMsg"), "createdAt", now()));
                })
                .dataFetcher("insertStory", env -> {
                    Map<String, Object> me = me(env);
                    if (!hasQuota(me, store.stories)) throw error("You have used up your stories for today; purchase a package to share more");
                    String[] file = saveUpload(arg(env, "file"), "stories");
                    Object publishAt = arg(env, "publishAt");
                    Map<String, Object> story = store.add(store.stories, "file", file[0], "fileType", file[1],
                            "thumbnail", "image".equals(file[1]) ? file[0] : null, "createdDate", now(), "publishAt", publishAt, "user", me);
                    at(publishAt, () -> {
                        if (store.stories.contains(story)) {
                            store.publish("onNewStory", userStories(me, visibleStories(null), 1));
                        }
                    });
                    return record("story", story);
                })
                .dataFetcher("deleteStory", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> story = story(arg(env, "id"));
                    if (story.get("user") != me) throw error("You can only delete your own story");
                    store.stories.remove(story);
                    store.genericComments.removeIf(c -> "story".equals(c.get("objectType")) && story.get("pk").equals(c.get("objectId")));
                    store.genericLikes.removeIf(c -> "story".equals(c.get("objectType")) && story.get("pk").equals(c.get("objectId")));
                    store.publish("onDeleteStory", record("userId", me.get("id"), "storyId", story.get("pk")));
                    return record("success", "true");
                })
                .dataFetcher("reportStory", env -> record("storyReport", store.add(store.reports, "story", story(arg(env, "storyId")),
                        "user", me(env), "reason", arg(env, "ReportMsg"), "createdAt", now())))
                .dataFetcher("genericComment", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> story = storyOf(arg(env, "objectType"), intArg(env, "objectId"));
                    Map<String, Object> comment = store.add(store.genericComments, "objectId", intArg(env, "objectId"),
                            "objectType", arg(env, "objectType"), "commentDescription", arg(env, "commentDescription"),
                            "createdDate", now(), "user", me);
                    store.publish("onUpdateStory", storyUpdate(story));
                    return record("genericComment", comment);
                })
                .dataFetcher("genericLike", env -> {
                    Map<String, Object> me = me(env);
                    String type = arg(env, "objectType");
                    int objectId = intArg(env, "objectId");
                    Map<String, Object> story = storyOf(type, objectId);
                    Map<String, Object> like = store.genericLikes.stream().filter(l -> type.equals(l.get("objectType"))
                            && l.get("objectId").equals(objectId) && l.get("user") == me).findFirst().orElse(null);
                    if (like == null) {
                        like = store.add(store.genericLikes, "objectId", objectId, "objectType", type, "user", me);
                    } else {
                        store.genericLikes.remove(like);
                    }
                    store.publish("onUpdateStory", storyUpdate(story));
                    return record("genericLike", like);
                })
                .dataFetcher("createChat", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> user = store.byUsername(arg(env, "userName"));
                    if (user == null) throw error("User does't exist");
                    if (user == me || store.blocked(me, user)) throw error("You can't chat with this user");
                    return record("room", store.openRoom(me, user));
                })
                .dataFetcher("sendMessage", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> room = room(env, arg(env, "roomId"));
                    if (store.blocked(cast(room.get("userId")), cast(room.get("target")))) throw error("User is blocked");
                    String content = arg(env, "messageStr");
                    if (content.isBlank()) throw error("Message is empty");
                    String type = "location".equals(arg(env, "messageType")) ? "location" : "C";
                    return record("message", store.addMessage(room, me, content, type));
                })
                .dataFetcher("lastSeenMessage", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> room = room(env, arg(env, "roomId"));
                    List<Map<String, Object>> theirs = where(store.messages, m -> m.get("roomId") == room && m.get("userId") != me);
                    theirs.stream().filter(m -> m.get("read") == null).forEach(m -> m.put("read", now()));
                    Map<String, Object> last = theirs.isEmpty() ? null : theirs.get(theirs.size() - 1);
                    if (last != null) store.publish("onSeenLastMessageByReceiver", record("message", last));
                    return record("message", last);
                })
                .dataFetcher("deleteChatRoom", env -> {
                    Map<String, Object> room = room(env, arg(env, "roomId"));
                    store.rooms.remove(room);
                    store.messages.removeIf(m -> m.get("roomId") == room);
                    return record("message", "Chat room deleted");
                })
                .dataFetcher("deleteUserMessages", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> message = byId(store.messages, arg(env, "messageId"));
                    if (message == null || message.get("userId") != me) return record("success", false, "message", "Message doesn't exist");
                    store.messages.remove(message);
                    store.publish("onDeleteMessage", record("id", message.get("id"), "room", message.get("roomId")));
                    return record("success", true, "message", "Message deleted");
                })
                .dataFetcher("sendNotification", env -> {
                    Map<String, Object> to = userArg(arg(env, "userId"));
                    Map<String, Object> n = store.notify(to, viewer(env), arg(env, "notificationSetting"), arg(env, "data"));
                    return record("sent", n != null);
                })
                .dataFetcher("giftPurchase", env -> {
                    Map<String, Object> me = me(env);
                    if (!me.get("id").equals(String.valueOf((Object) arg(env, "senderId")))) throw error("You can only send gifts of your own");
                    Map<String, Object> receiver = userArg(arg(env, "receiverId"));
                    if (receiver == me) throw error("You can't buy a gift for yourself");
                    Map<String, Object> gift = byId(store.list("gifts"), arg(env, "giftId"));
                    if (gift == null) throw error("Gift doesn't exist");
                    int cost = ((Number) gift.get("cost")).intValue();
                    if (!store.spend(me, cost)) throw error("Insufficient coins");
                    receiver.put("giftCoins", (int) receiver.get("giftCoins") + cost);
                    return record("giftPurchase", store.add(store.giftPurchases, "gift", gift, "user", me, "receiver", receiver, "purchasedOn", now()));
                })
                .dataFetcher("updateCoin", env -> {
                    Map<String, Object> user = userArg(arg(env, "id"));
                    if (user != me(env)) throw error("You can only change your own coins");
                    int coins = intArg(env, "coins");
                    boolean ok = coins >= 0 && coins <= store.coins(user) && store.spend(user, store.coins(user) - coins);
                    return record("id", user.get("id"), "success", ok, "coins", store.coins(user));
                })
                .dataFetcher("purchaseCoin", env -> {
                    Map<String, Object> user = userArg(arg(env, "id"));
                    if (user != me(env)) throw error("You can only buy coins for yourself");
                    int coins = intArg(env, "coins");
                    if (coins <= 0) throw error("Invalid number of coins");
                    user.put("purchaseCoins", (int) user.get("purchaseCoins") + coins);
                    store.add(store.payments, "user", user, "coins", coins, "money", arg(env, "money"), "paymentMethod", arg(env, "paymentMethod"),
                            "currency", arg(env, "currency"), "paymentId", arg(env, "paymentId"), "authorisationState", "CHARGED");
                    return record("id", user.get("id"), "success", true, "coins", store.coins(user));
                })
                .dataFetcher("deductCoin", env -> {
                    Map<String, Object> me = me(env);
                    userArg(arg(env, "id"));
                    if (!blank(arg(env, "chatId"))) room(env, arg(env, "chatId"));
                    if (!store.spend(me, store.coinsNeeded(arg(env, "method")))) throw error("Insufficient coins");
                    return record("id", me.get("id"), "success", true, "coins", store.coins(me));
                })
                .dataFetcher("purchasePackage", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> plan = plan(arg(env, "planId"));
                    if (plan == null || !String.valueOf((Object) arg(env, "packageId")).equals(cast(plan.get("package")).get("id"))) throw error("Plan doesn't exist");
                    if (!store.spend(me, price(plan))) throw error("Insufficient coins");
                    store.subscriptions.forEach(s -> {
                        if (s.get("user") == me) s.put("isActive", false);
                    });
                    Map<String, Object> s = store.add(store.subscriptions, "user", me, "package", plan.get("package"), "plan", plan,
                            "isActive", true, "startsAt", now(), "endsAt", OffsetDateTime.now(ZoneOffset.UTC).plusDays(((Number) plan.get("days")).longValue()).format(Store.FORMAT),
                            "isCancelled", false, "cancelledAt", null);
                    return record("id", s.get("id"), "success", true);
                })
                .dataFetcher("upgradePackage", env -> changePackage(env, true))
                .dataFetcher("downgradePackage", env -> changePackage(env, false))
                .dataFetcher("stripeCreateIntent", env -> {
                    Map<String, Object> payment = store.add(store.payments, "user", me(env), "money", arg(env, "amount"), "currency", arg(env, "currency"),
                            "paymentMethod", "Stripe", "authorisationState", "requires_payment_method");
                    payment.put("intentId", "pi_" + payment.get("pk"));
                    return record("clientSecret", "pi_" + payment.get("pk") + "_secret_" + Integer.toHexString(payment.hashCode()));
                })
                .dataFetcher("stripePaymentSuccess", env -> {
                    me(env);
                    Map<String, Object> payment = store.payments.stream().filter(p -> Objects.equals(p.get("intentId"), arg(env, "intentId"))).findFirst().orElse(null);
                    if (payment == null) return record("success", false, "message", "Payment intent doesn't exist");
                    payment.put("reportedStatus", arg(env, "status"));
                    return record("success", false, "message", "Payment not completed");
                })
                .dataFetcher("paypalCreateOrder", env -> {
                    Map<String, Object> payment = store.add(store.payments, "user", me(env), "money", arg(env, "amount"), "currency", arg(env, "currency"),
                            "paymentMethod", "Paypal", "authorisationState", "CREATED");
                    payment.put("orderId", "ORDER-" + payment.get("pk"));
                    return record("id", payment.get("orderId"), "status", "CREATED");
                })
                .dataFetcher("paypalCapturePayment", env -> {
                    me(env);
                    Map<String, Object> payment = store.payments.stream().filter(p -> Objects.equals(p.get("orderId"), arg(env, "orderId"))).findFirst().orElse(null);
                    if (payment == null) throw error("Order doesn't exist");
                    // No buyer approves an order here: the capture fails and the order is void.
                    payment.put("authorisationState", "VOIDED");
                    throw error("Order is not approved");
                })
                .dataFetcher("availableBokuOperators", env -> record("operators", store.catalogue.get("bokuOperators")))
                .dataFetcher("pinAuthorisation", env -> {
                    Map<String, Object> me = me(env);
                    Map<String, Object> payment = store.add(store.payments, "user", me, "userId", me.get("pk"), "paymentMethod", "Boku",
                            "billingIdentity", arg(env, "mobileNumber"), "operatorCode", arg(env, "operatorCode"), "authorisationState", "PENDING", "success", true);
                    payment.put("operationReference", "op-" + payment.get("pk"));
                    payment.put("chargingToken", "ct-" + payment.get("pk"));
                    return payment;
                })
                .dataFetcher("mobilePinInput", env -> {
                    me(env);
                    Map<String, Object> payment = store.payments.stream().filter(p -> Objects.equals(p.get("chargingToken"), arg(env, "chargingToken"))).findFirst().orElse(null);
                    if (payment == null) throw error("Charging token doesn't exist");
                    payment.put("authorisationState", "FAILED");
                    payment.put("success", false);
                    return payment;
                })
                .dataFetcher("chargePayment", env -> {
                    me(env);
                    Map<String, Object> payment = store.payments.stream().filter(p -> Objects.equals(p.get("chargingToken"), arg(env, "chargingToken"))).findFirst().orElse(null);
                    if (payment == null) throw error("Charging token doesn't exist");
                    payment.put("success", false);
                    return payment;
                }));
    }

    private Map<String, Object> storyOf(String objectType, int objectId) {
        if ("story".equals(objectType)) return story(objectId);
        if ("genericcomment".equals(objectType)) {
            Map<String, Object> comment = byId(store.genericComments, objectId);
            if (comment == null) throw error("Comment doesn't exist");
            return storyOf(String.valueOf(comment.get("objectType")), (int) comment.get("objectId"));
        }
        throw error("Unknown object type " + objectType);
    }

    private Map<String, Object> changePackage(DataFetchingEnvironment env, boolean up) {
        Map<String, Object> me = me(env);
        Map<String, Object> current = activeSubscription(me);
        if (current == null) return record("success", false, "message", "No active subscription");
        Map<String, Object> target = packages().stream().filter(p -> p.get("id").equals(String.valueOf((Object) arg(env, "newPackageId")))).findFirst().orElse(null);
        if (target == null) throw error("Package doesn't exist");
        // The target package's plan of the same length as the one held.
        List<?> plans = (List<?>) target.get("plans");
        Map<String, Object> plan = plans.stream().map(Backend::cast)
                .filter(p -> Objects.equals(p.get("days"), cast(current.get("plan")).get("days")))
                .findFirst().orElse(cast(plans.get(0)));
        int difference = price(plan) - price(cast(current.get("plan")));
        if (up != difference > 0) return record("id", current.get("id"), "success", false, "message", up ? "Not an upgrade" : "Not a downgrade");
        if (up && !store.spend(me, difference)) return record("id", current.get("id"), "success", false, "message", "Insufficient coins");
        current.put("package", target.get("ref"));
        current.put("plan", plan);
        return record("id", current.get("id"), "success", true, "message", up ? "Package upgraded" : "Package downgraded");
    }

    // ---- subscriptions

    private DataFetcher<Publisher<Map<String, Object>>> events(String topic, java.util.function.BiPredicate<DataFetchingEnvironment, Map<String, Object>> filter) {
        return env -> {
            Object token = env.getArgument("token");
            Map<String, Object> viewer = token != null && store.userByAuth("Token " + token) != null ? store.userByAuth("Token " + token) : viewer(env);
            Map<String, Object> withViewer = viewer;
            return subscriber -> {
                Runnable stop = store.listen(topic, withViewer, e -> filter.test(env, withViewer == null ? e : with(e, withViewer)), subscriber::onNext);
                subscriber.onSubscribe(new Subscription() {
                    public void request(long n) {
                    }

                    public void cancel() {
                        stop.run();
                    }
                });
            };
        };
    }

    private static Map<String, Object> with(Map<String, Object> event, Map<String, Object> viewer) {
        Map<String, Object> copy = new java.util.HashMap<>(event);
        copy.put("$viewer", viewer);
        return copy;
    }

    private static boolean member(Map<String, Object> event, Map<String, Object> room) {
        Object viewer = event.get("$viewer");
        return viewer == null || room.get("userId") == viewer || room.get("target") == viewer;
    }

    private void subscription(RuntimeWiring.Builder wiring) {
        wiring.type("Subscription", t -> t
                .dataFetcher("onNewMessage", events("onNewMessage", (env, e) -> {
                    Map<String, Object> room = cast(cast(e.get("message")).get("roomId"));
                    return String.valueOf(room.get("pk")).equals(String.valueOf((Object) env.getArgument("roomId"))) && member(e, room);
                }))
                .dataFetcher("onDeleteMessage", events("onDeleteMessage", (env, e) ->
                        String.valueOf(cast(e.get("room")).get("pk")).equals(String.valueOf((Object) env.getArgument("roomId"))) && member(e, cast(e.get("room")))))
                .dataFetcher("onSeenLastMessageByReceiver", events("onSeenLastMessageByReceiver", (env, e) -> {
                    Map<String, Object> room = cast(cast(e.get("message")).get("roomId"));
                    return String.valueOf(room.get("pk")).equals(String.valueOf((Object) env.getArgument("roomId"))) && member(e, room);
                }))
                .dataFetcher("onNewMoment", events("onNewMoment", (env, e) -> true))
                .dataFetcher("onUpdateMoment", events("onUpdateMoment", (env, e) -> true))
                .dataFetcher("onDeleteMoment", events("onDeleteMoment", (env, e) -> true))
                .dataFetcher("onNewStory", events("onNewStory", (env, e) -> true))
                .dataFetcher("onUpdateStory", events("onUpdateStory", (env, e) -> {
                    List<?> ids = env.getArgument("storiesList");
                    return ids.stream().anyMatch(id -> String.valueOf(id).equals(String.valueOf(e.get("storyId"))));
                }))
                .dataFetcher("onDeleteStory", events("onDeleteStory", (env, e) -> true))
                .dataFetcher("onUpdatePrivateRequest", events("onUpdatePrivateRequest", (env, e) -> e.get("$viewer") == null
                        || cast(e.get("$viewer")).get("id").equals(e.get("userToView")) || cast(e.get("$viewer")).get("id").equals(e.get("requestedUser"))))
                .dataFetcher("followSubscription", events("followSubscription", (env, e) -> {
                    Map<String, Object> follow = cast(e.get("profileFollow"));
                    return e.get("$viewer") == null || follow.get("follower") == e.get("$viewer") || follow.get("following") == e.get("$viewer");
                }))
                .dataFetcher("hideInterestedInSubscription", events("hideInterestedInSubscription", (env, e) ->
                        e.get("$viewer") == null || e.get("user") == e.get("$viewer")))
                .dataFetcher("onPaymentMethodChange", events("onPaymentMethodChange", (env, e) -> true)));
    }

    // ---- fields worked out from the records

    @SuppressWarnings("unchecked")
    private void types(RuntimeWiring.Builder wiring) {
        DataFetcher<Object> avatarPhotos = env -> store.photosOf(src(env), viewer(env));
        DataFetcher<Object> avatar = env -> {
            List<Map<String, Object>> photos = store.photosOf(src(env), viewer(env));
            Object index = src(env).get("avatarIndex");
            int i = index == null ? 0 : ((Number) index).intValue();
            return photos.isEmpty() ? null : photos.get(i >= 0 && i < photos.size() ? i : 0);
        };
        wiring.type("UserType", t -> t
                .dataFetcher("avatar", avatar)
                .dataFetcher("avatarPhotos", avatarPhotos)
                .dataFetcher("firstName", env -> src(env).get("fullName") == null ? null : String.valueOf(src(env).get("fullName")).split(" ", 2)[0])
                .dataFetcher("lastName", env -> {
                    String[] names = String.valueOf(src(env).get("fullName")).split(" ", 2);
                    return src(env).get("fullName") == null || names.length < 2 ? "" : names[1];
                })
                .dataFetcher("coins", env -> store.coins(src(env)))
                .dataFetcher("ageValue", env -> pickerText("agePicker", src(env).get("age")))
                .dataFetcher("heightValue", env -> pickerText("heightsPicker", src(env).get("height")))
                .dataFetcher("subscription", env -> {
                    Map<String, Object> s = activeSubscription(original(src(env)));
                    return s == null ? null : cast(s.get("package")).get("name");
                })
                .dataFetcher("userSubscription", env -> activeSubscription(original(src(env))))
                .dataFetcher("canPostMoment", env -> true)
                .dataFetcher("canPostStory", env -> true)
                .dataFetcher("canScheduleMoment", env -> activeSubscription(original(src(env))) != null)
                .dataFetcher("canScheduleStory", env -> activeSubscription(original(src(env))) != null)
                .dataFetcher("hasMomentQuota", env -> hasQuota(original(src(env)), store.moments))
                .dataFetcher("hasStoryQuota", env -> hasQuota(original(src(env)), store.stories))
                .dataFetcher("privatePhotoRequestStatus", env -> store.privateRequests.stream()
                        .filter(r -> r.get("user") == viewer(env) && r.get("target") == original(src(env)))
                        .reduce((a, b) -> b).map(r -> r.get("status")).orElse(null))
                .dataFetcher("likes", env -> store.momentLikes.stream().filter(l -> cast(l.get("momemt")).get("user") == original(src(env)))
                        .map(l -> l.get("user")).distinct().collect(Collectors.toList()))
                .dataFetcher("planname", env -> {
                    Map<String, Object> s = activeSubscription(original(src(env)));
                    return s == null ? null : cast(s.get("package")).get("name");
                })
                .dataFetcher("userAttrTranslation", env -> {
                    // the names of the profile's attributes, in the user's language
                    Map<String, Object> words = cast(cast(store.catalogue.get("attrTranslations")).get(src(env).get("userLanguageCode")));
                    List<String> names = (List<String>) store.catalogue.get("userAttributes");
                    return java.util.stream.IntStream.range(0, names.size()).mapToObj(i -> record("id", i + 1,
                            "name", words != null && words.containsKey(names.get(i)) ? words.get(names.get(i)) : names.get(i))).collect(Collectors.toList());
                })
                .dataFetcher("isConnected", env -> viewer(env) != null && store.follows(viewer(env), original(src(env))))
                .dataFetcher("followersCount", env -> followers(src(env)).size())
                .dataFetcher("followingCount", env -> following(src(env)).size())
                .dataFetcher("followerUsers", env -> followers(src(env)))
                .dataFetcher("followingUsers", env -> following(src(env)))
                .dataFetcher("userVisitorsCount", env -> visitors(src(env)).size())
                .dataFetcher("userVisitingCount", env -> visiting(src(env)).size())
                .dataFetcher("userVisitors", env -> visitors(src(env)))
                .dataFetcher("userVisiting", env -> visiting(src(env)))
                .dataFetcher("blockedUsers", env -> store.blocks.stream().filter(b -> b.get("user") == original(src(env)))
                        .map(b -> b.get("blocked")).collect(Collectors.toList())));
        wiring.type("MomentUser", t -> t
                .dataFetcher("avatar", avatar)
                .dataFetcher("avatarPhotos", avatarPhotos)
                .dataFetcher("gender", env -> src(env).get("gender") == null ? null : "A_" + src(env).get("gender")));
        wiring.type("Moment", t -> t
                .dataFetcher("like", env -> (int) store.momentLikes.stream().filter(l -> l.get("momemt") == src(env)).count())
                .dataFetcher("comment", env -> (int) store.comments.stream().filter(c -> c.get("momemt") == src(env)).count())
                .dataFetcher("momentDescriptionPaginated", env -> lines(String.valueOf(src(env).get("momentDescription")),
                        env.getArgument("width"), env.getArgument("characterSize"))));
        wiring.type("Comment", t -> t
                .dataFetcher("like", env -> (int) store.commentLikes.stream().filter(l -> l.get("comment") == src(env)).count())
                .dataFetcher("replys", env -> where(store.comments, c -> c.get("parent") == src(env))));
        TypeRuntimeWiring.Builder story = TypeRuntimeWiring.newTypeWiring("Story")
                .dataFetcher("likesCount", env -> genericOf(store.genericLikes, "story", src(env)).size())
                .dataFetcher("likes", env -> connection(genericOf(store.genericLikes, "story", src(env)), null, null))
                .dataFetcher("commentsCount", env -> genericOf(store.genericComments, "story", src(env)).size())
                .dataFetcher("comments", env -> connection(genericOf(store.genericComments, "story", src(env)), null, null));
        wiring.type(story);
        wiring.type("StoryUpdate", t -> t
                .dataFetcher("likesCount", env -> genericOf(store.genericLikes, "story", cast(src(env).get("story"))).size())
                .dataFetcher("likes", env -> connection(genericOf(store.genericLikes, "story", cast(src(env).get("story"))), null, null))
                .dataFetcher("commentsCount", env -> genericOf(store.genericComments, "story", cast(src(env).get("story"))).size())
                .dataFetcher("comments", env -> connection(genericOf(store.genericComments, "story", cast(src(env).get("story"))), null, null)));
        wiring.type("GenericComment", t -> t
                .dataFetcher("likesCount", env -> genericOf(store.genericLikes, "genericcomment", src(env)).size())
                .dataFetcher("likes", env -> connection(genericOf(store.genericLikes, "genericcomment", src(env)), null, null))
                .dataFetcher("replys", env -> connection(genericOf(store.genericComments, "genericcomment", src(env)), null, null)));
        wiring.type("Room", t -> t
                .dataFetcher("unread", env -> String.valueOf(store.messages.stream().filter(m -> m.get("roomId") == src(env)
                        && m.get("userId") != viewer(env) && m.get("read") == null).count()))
                .dataFetcher("blocked", env -> store.blocked(cast(src(env).get("userId")), cast(src(env).get("target"))) ? 1 : 0)
                .dataFetcher("messageSet", env -> connection(newestFirst(where(store.messages, m -> m.get("roomId") == src(env))),
                        env.getArgument("first"), null)));
        wiring.type("Notification", t -> t
                .dataFetcher("notificationData", env -> record("title", src(env).get("title"), "body", src(env).get("notificationBody")))
                .dataFetcher("notificationSetting", env -> record("title", src(env).get("setting"))));
        wiring.type("Gift", t -> t
                .dataFetcher("giftForGiftpurchase", env -> connection(where(store.giftPurchases, p -> p.get("gift") == src(env)), null, null)));
    }

    @SuppressWarnings("unchecked")
    private String pickerText(String picker, Object index) {
        List<Map<String, Object>> values = (List<Map<String, Object>>) cast(store.catalogue.get("pickers")).get(picker);
        int i = index == null ? -1 : ((Number) index).intValue();
        return i >= 0 && i < values.size() ? String.valueOf(values.get(i).get("value")) : "";
    }

    /** Whether the user may post another moment (or story) today: the package's daily limit, else the free one. */
    private boolean hasQuota(Map<String, Object> user, List<Map<String, Object>> posts) {
        String today = now().substring(0, 10);
        long posted = posts.stream().filter(p -> p.get("user") == user && String.valueOf(p.get("createdDate")).startsWith(today)).count();
        Map<String, Object> s = activeSubscription(user);
        Map<String, Object> permission = byId(store.list("permissions"), "3");
        if (s == null) return posted < ((Number) permission.get("userFreeLimit")).intValue();
        for (Map<String, Object> p : packages()) {
            if (p.get("ref").equals(s.get("package"))) {
                for (Object o : (List<?>) p.get("package")) {
                    Map<String, Object> limit = cast(o);
                    if (limit.get("permission") == permission) {
                        return Boolean.TRUE.equals(limit.get("isUnlimited")) || posted < ((Number) limit.get("perDay")).intValue();
                    }
                }
            }
        }
        return true;
    }

    /** The user record behind a visitor's copy. */
    private Map<String, Object> original(Map<String, Object> user) {
        Map<String, Object> u = store.user(user.get("id"));
        return u == null ? user : u;
    }

    private List<Object> followers(Map<String, Object> user) {
        Map<String, Object> u = original(user);
        return store.follows.stream().filter(f -> f.get("following") == u).map(f -> f.get("follower")).collect(Collectors.toList());
    }

    private List<Object> following(Map<String, Object> user) {
        Map<String, Object> u = original(user);
        return store.follows.stream().filter(f -> f.get("follower") == u).map(f -> f.get("following")).collect(Collectors.toList());
    }

    private List<Map<String, Object>> visitors(Map<String, Object> user) {
        Map<String, Object> u = original(user);
        return newestFirst(store.visits.stream().filter(v -> v.get("visited") == u)
                .map(v -> with2(cast(v.get("visitor")), "datetime", v.get("datetime"))).collect(Collectors.toList()));
    }

    private List<Map<String, Object>> visiting(Map<String, Object> user) {
        Map<String, Object> u = original(user);
        return newestFirst(store.visits.stream().filter(v -> v.get("visitor") == u)
                .map(v -> with2(cast(v.get("visited")), "datetimeVisiting", v.get("datetime"))).collect(Collectors.toList()));
    }

    private static Map<String, Object> with2(Map<String, Object> user, String key, Object value) {
        Map<String, Object> copy = new java.util.LinkedHashMap<>(user);
        copy.put(key, value);
        return copy;
    }

    private List<Map<String, Object>> genericOf(List<Map<String, Object>> in, String type, Map<String, Object> target) {
        return where(in, x -> type.equals(x.get("objectType")) && target.get("pk").equals(x.get("objectId")));
    }

    /** The description cut into lines that fit width pixels at characterSize pixels a character. */
    static List<String> lines(String text, Object width, Object characterSize) {
        int perLine = width == null || characterSize == null || ((Number) characterSize).intValue() <= 0 ? Integer.MAX_VALUE
                : Math.max(1, ((Number) width).intValue() / ((Number) characterSize).intValue());
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.split(" ")) {
            if (line.length() > 0 && line.length() + 1 + word.length() > perLine) {
                // the space between the two lines' words stays, at the end of the first
                lines.add(line.append(' ').toString());
                line.setLength(0);
            }
            if (line.length() > 0) line.append(' ');
            line.append(word);
        }
        lines.add(line.toString());
        return lines;
    }
}
