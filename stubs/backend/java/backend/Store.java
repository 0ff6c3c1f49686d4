// Stand-in for the app's backend data (users and their content, held in memory) and its
// catalogue (stubs/backend/catalogue.json), for the backend stand-in BackendServer.
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Every record is a map from field name to value; records point at each other (a moment's "user"
 * is the user's map). The lists are public so that tests can see what the server holds.
 */
public class Store {
    final String base;
    final Map<String, Object> catalogue;
    public final List<Map<String, Object>> users = new ArrayList<>();
    public final List<Map<String, Object>> photos = new ArrayList<>();
    public final List<Map<String, Object>> follows = new ArrayList<>();
    public final List<Map<String, Object>> visits = new ArrayList<>();
    public final List<Map<String, Object>> blocks = new ArrayList<>();
    public final List<Map<String, Object>> moments = new ArrayList<>();
    public final List<Map<String, Object>> momentLikes = new ArrayList<>();
    public final List<Map<String, Object>> comments = new ArrayList<>();
    public final List<Map<String, Object>> commentLikes = new ArrayList<>();
    public final List<Map<String, Object>> stories = new ArrayList<>();
    public final List<Map<String, Object>> genericComments = new ArrayList<>();
    public final List<Map<String, Object>> genericLikes = new ArrayList<>();
    public final List<Map<String, Object>> reports = new ArrayList<>();
    public final List<Map<String, Object>> rooms = new ArrayList<>();
    public final List<Map<String, Object>> messages = new ArrayList<>();
    public final List<Map<String, Object>> privateRequests = new ArrayList<>();
    public final List<Map<String, Object>> notifications = new ArrayList<>();
    public final List<Map<String, Object>> giftPurchases = new ArrayList<>();
    public final List<Map<String, Object>> subscriptions = new ArrayList<>();
    public final List<Map<String, Object>> payments = new ArrayList<>();
    public final List<Map<String, Object>> contactMessages = new ArrayList<>();
    /** Announcements to every user, and first messages to one user, outside the chat rooms. */
    public final List<Map<String, Object>> broadcasts = new ArrayList<>();
    public final List<Map<String, Object>> firstMessages = new ArrayList<>();
    final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, Map<String, Object>> tokens = new HashMap<>();
    /** The provider sign-ins of deleted accounts: they sign in no more. */
    private final Set<String> deletedSignIns = new HashSet<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private int sequence;

    @SuppressWarnings("unchecked")
    Store(String base) {
        this.base = base;
        try (InputStream in = Store.class.getResourceAsStream("/backend/catalogue.json")) {
            catalogue = BackendServer.GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), BackendServer.MAP);
        } catch (IOException e) {
            throw new IllegalStateException("catalogue.json not found", e);
        }
        for (Map<String, Object> gift : list("gifts")) {
            gift.put("picture", base + gift.get("picture"));
            gift.put("url", gift.get("picture"));
        }
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) catalogue.get(key);
    }

    synchronized int next() {
        return ++sequence;
    }

    /** Date-times as the app's parsers read them: microseconds and an RFC 822 offset. */
    static final java.time.format.DateTimeFormatter FORMAT =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxx");

    static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).format(FORMAT);
    }

    static Map<String, Object> record(Object... keyValues) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) r.put((String) keyValues[i], keyValues[i + 1]);
        return r;
    }

    /** A new record with an id and pk of its own. */
    Map<String, Object> add(List<Map<String, Object>> to, Object... keyValues) {
        int n = next();
        Map<String, Object> r = record("id", String.valueOf(n), "pk", n);
        r.putAll(record(keyValues));
        to.add(r);
        return r;
    }

    static Map<String, Object> byId(List<Map<String, Object>> in, Object id) {
        if (id == null) return null;
        String key = String.valueOf(id);
        for (Map<String, Object> r : in) {
            if (key.equals(r.get("id")) || key.equals(String.valueOf(r.get("pk")))) return r;
        }
        return null;
    }

    // ---- users and sign-in

    /** The user named by "Token <token>", or null. */
    synchronized Map<String, Object> userByAuth(String authorization) {
        if (authorization == null) return null;
        return tokens.get(authorization.replaceFirst("^Token ", "").trim());
    }

    Map<String, Object> user(Object id) {
        return id == null ? null : users.stream().filter(u -> String.valueOf(id).equals(u.get("id"))).findFirst().orElse(null);
    }

    /** Signs in with a provider's token: the same provider and token give the same user. */
    Map<String, Object> signIn(String provider, String accessToken, String email, String name) {
        String key = provider + ":" + accessToken;
        Map<String, Object> user = users.stream().filter(u -> key.equals(u.get("socialKey"))).findFirst().orElse(null);
        boolean isNew = user == null;
        if (isNew) {
            String id = UUID.randomUUID().toString();
            String username = (email != null && email.contains("@") ? email.substring(0, email.indexOf('@'))
                    : "user" + id.substring(0, 8)).replaceAll("[^A-Za-z0-9_.]", "");
            while (byUsername(username) != null) username = username + next();
            // "pk": the number the payment operations name the user by
            user = record("id", id, "pk", next(), "socialKey", key, "username", username, "fullName", name, "email", email,
                    "purchaseCoins", ((Number) catalogue.get("startCoins")).intValue(), "giftCoins", 0,
                    "isOnline", true, "avatarIndex", 0, "photosQuota", ((Number) catalogue.get("photosQuota")).intValue(),
                    "lastSeen", now(), "createdAt", now(), "interestedIn", new ArrayList<Integer>(),
                    "tags", new ArrayList<Integer>());
            users.add(user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        Map<String, Object> result = record("id", user.get("id"), "token", token, "email", user.get("email"),
                "username", user.get("username"), "isNew", isNew);
        return result;
    }

    void deleteUser(Map<String, Object> user) {
        users.remove(user);
        deletedSignIns.add((String) user.get("socialKey"));
        tokens.values().removeIf(u -> u == user);
    }

    boolean deleted(String provider, String accessToken) {
        return deletedSignIns.contains(provider + ":" + accessToken);
    }

    Map<String, Object> byUsername(String username) {
        return users.stream().filter(u -> username.equals(u.get("username"))).findFirst().orElse(null);
    }

    int coins(Map<String, Object> user) {
        return (int) user.get("purchaseCoins") + (int) user.get("giftCoins");
    }

    /** Takes coins, purchased ones first; false (and nothing taken) when there are too few. */
    boolean spend(Map<String, Object> user, int coins) {
        if (coins(user) < coins) return false;
        int fromPurchased = Math.min(coins, (int) user.get("purchaseCoins"));
        user.put("purchaseCoins", (int) user.get("purchaseCoins") - fromPurchased);
        user.put("giftCoins", (int) user.get("giftCoins") - (coins - fromPurchased));
        return true;
    }

    int coinsNeeded(String method) {
        return list("coinSettings").stream().filter(s -> method.equals(s.get("method")))
                .map(s -> ((Number) s.get("coinsNeeded")).intValue()).findFirst().orElse(0);
    }

    boolean follows(Map<String, Object> follower, Map<String, Object> following) {
        return follows.stream().anyMatch(f -> f.get("follower") == follower && f.get("following") == following);
    }

    boolean blocked(Map<String, Object> a, Map<String, Object> b) {
        return blocks.stream().anyMatch(x -> x.get("user") == a && x.get("blocked") == b
                || x.get("user") == b && x.get("blocked") == a);
    }

    /**
     * The user's photos as the viewer gets them: a private one stays private (the app shows it
     * blurred, with its access request) until the owner grants the viewer's request; then it comes
     * as a public one.
     */
    List<Map<String, Object>> photosOf(Map<String, Object> user, Map<String, Object> viewer) {
        boolean granted = viewer != user && privateRequests.stream().anyMatch(r -> r.get("user") == viewer
                && r.get("target") == user && "A".equals(r.get("status")));
        return photos.stream().filter(p -> user.get("id").equals(p.get("user")))
                .map(p -> granted && "PRIVATE".equalsIgnoreCase(String.valueOf(p.get("type"))) ? with(p, "type", "PUBLIC") : p)
                .collect(Collectors.toList());
    }

    private static Map<String, Object> with(Map<String, Object> record, String key, Object value) {
        Map<String, Object> copy = new LinkedHashMap<>(record);
        copy.put(key, value);
        return copy;
    }

    Map<String, Object> addPhoto(Map<String, Object> user, BackendServer.Part file, String type) {
        String url = saveMedia("photos", file);
        return add(photos, "url", url, "user", user.get("id"), "type", type.trim().toUpperCase());
    }

    /** Keeps an uploaded file and gives its address on this server. */
    String saveMedia(String folder, BackendServer.Part file) {
        String name = file.filename == null ? "file" : file.filename.replaceAll("[^A-Za-z0-9_.-]", "_");
        String path = "/media/" + folder + "/" + next() + "_" + name;
        media.put(path, file.bytes);
        return base + path;
    }

    // ---- moments and stories

    /** A moment or story is out once its publish time has come (or it had none). */
    static boolean published(Map<String, Object> item) {
        Object at = item.get("publishAt");
        return at == null || !time(at).isAfter(OffsetDateTime.now(ZoneOffset.UTC));
    }

    /** A DateTime as the app sends it: ISO 8601, with or without an offset (then UTC), "T" or a space. */
    static OffsetDateTime time(Object value) {
        String text = String.valueOf(value).trim().replace(' ', 'T');
        try {
            return OffsetDateTime.parse(text, FORMAT);
        } catch (java.time.format.DateTimeParseException e) {
        }
        try {
            return OffsetDateTime.parse(text);
        } catch (java.time.format.DateTimeParseException e) {
            return java.time.LocalDateTime.parse(text).atOffset(ZoneOffset.UTC);
        }
    }

    // ---- rooms and messages

    Map<String, Object> roomOf(Map<String, Object> a, Map<String, Object> b) {
        return rooms.stream().filter(r -> r.get("userId") == a && r.get("target") == b
                || r.get("userId") == b && r.get("target") == a).findFirst().orElse(null);
    }

    Map<String, Object> openRoom(Map<String, Object> a, Map<String, Object> b) {
        Map<String, Object> room = roomOf(a, b);
        if (room == null) {
            room = add(rooms, "name", a.get("username") + "_" + b.get("username"), "userId", a, "target", b,
                    "lastModified", now(), "deleted", 0);
        }
        return room;
    }

    Map<String, Object> addMessage(Map<String, Object> room, Map<String, Object> from, String content, String type) {
        Map<String, Object> message = add(messages, "content", content, "timestamp", now(), "messageType", type,
                "roomId", room, "userId", from, "read", null);
        room.put("lastModified", message.get("timestamp"));
        publish("onNewMessage", record("message", message));
        return message;
    }

    /** An announcement from [from] to every user; "readBy" holds who has opened it. */
    public Map<String, Object> addBroadcast(Map<String, Object> from, String content) {
        return add(broadcasts, "byUserId", from, "content", content, "timestamp", now(), "readBy", new HashSet<>());
    }

    /** A first message from [from] to [to], before they share a room. */
    public Map<String, Object> addFirstMessage(Map<String, Object> from, Map<String, Object> to, String content) {
        return add(firstMessages, "byUserId", from, "to", to, "content", content, "timestamp", now(), "readBy", new HashSet<>());
    }

    // ---- notifications

    @SuppressWarnings("unchecked")
    Map<String, Object> notify(Map<String, Object> to, Map<String, Object> sender, String setting, Map<String, Object> data) {
        Map<String, Object> texts = ((Map<String, Map<String, Object>>) catalogue.get("notificationSettings")).get(setting);
        if (texts == null) return null;
        String who = sender == null ? "" : String.valueOf(sender.get("fullName") != null ? sender.get("fullName") : sender.get("username"));
        String body = String.format(String.valueOf(texts.get("body")), who);
        return add(notifications, "user", to, "sender", sender, "setting", setting, "title", texts.get("title"),
                "notificationBody", body, "data", BackendServer.GSON.toJson(notificationData(setting, data)),
                "createdDate", now(), "seen", false, "priority", 1);
    }

    /** What a notification carries for the app to open: its type, and the story a story's names. */
    static Map<String, Object> notificationData(String setting, Map<String, Object> data) {
        Map<String, Object> carried = new LinkedHashMap<>(data == null ? Map.of() : data);
        carried.put("notification_type", setting);
        if (setting.startsWith("ST") && carried.containsKey("pk")) carried.put("storyID", carried.get("pk"));
        return carried;
    }

    // ---- subscriptions' events

    interface Listener {
        String topic();

        Object viewer();

        boolean wants(Map<String, Object> event);

        void deliver(Map<String, Object> event);
    }

    Runnable listen(String topic, Object viewer, Predicate<Map<String, Object>> filter, Consumer<Map<String, Object>> deliver) {
        Listener listener = new Listener() {
            public String topic() {
                return topic;
            }

            public Object viewer() {
                return viewer;
            }

            public boolean wants(Map<String, Object> event) {
                return filter.test(event);
            }

            public void deliver(Map<String, Object> event) {
                deliver.accept(event);
            }
        };
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    /**
     * How many subscriptions the named user has open on the topic (a test waits for its app to
     * listen; the apps of earlier tests may still be subscribing).
     */
    public long listening(String topic, String fullName) {
        return listeners.stream().filter(l -> l.topic().equals(topic) && l.viewer() instanceof Map
                && fullName.equals(((Map<?, ?>) l.viewer()).get("fullName"))).count();
    }

    void publish(String topic, Map<String, Object> event) {
        for (Listener l : listeners) {
            if (l.topic().equals(topic) && l.wants(event)) l.deliver(event);
        }
    }
}
