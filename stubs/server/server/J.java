package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

import static server.ShowcaseServer.GSON;

/** Small JSON helpers: an entity as an object, objects from key/value pairs, mapped lists. */
final class J {

    private J() {
    }

    /** The entity's fields (Model.Hidden ones left out) as an object, to add computed fields to. */
    static JsonObject of(Object entity) {
        return GSON.toJsonTree(entity).getAsJsonObject();
    }

    /** An object from pairs: obj("a", 1, "b", "x", "c", someEntityOrList). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, null);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof String) o.addProperty(k, (String) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.add(k, GSON.toJsonTree(v));
        return o;
    }

    static <T> JsonArray list(Collection<T> items, Function<T, Object> f) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(GSON.toJsonTree(f.apply(t)));
        return a;
    }

    static <T, R> List<R> map(Collection<T> items, Function<T, R> f) {
        List<R> l = new ArrayList<>();
        for (T t : items) l.add(f.apply(t));
        return l;
    }

    static <T> List<T> first(List<T> l, int n) {
        return new ArrayList<>(l.subList(0, Math.min(Math.max(n, 0), l.size())));
    }
}
