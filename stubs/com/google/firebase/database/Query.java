// Stand-in for the Firebase Realtime Database's Query (see FirebaseDatabase): a path of the
// in-memory tree with the order in which a snapshot gives its children.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.Map;

public class Query {

    /** Children by key: keys that are whole numbers first, by value, then the others. */
    static final Comparator<Map.Entry<String, JsonElement>> BY_KEY =
            (a, b) -> compare(keyValue(a.getKey()), keyValue(b.getKey()));

    final FirebaseDatabase database;
    final String path;
    final Comparator<Map.Entry<String, JsonElement>> order;

    Query(FirebaseDatabase database, String path, Comparator<Map.Entry<String, JsonElement>> order) {
        this.database = database;
        this.path = path;
        this.order = order;
    }

    /** Children by the value of their child of that name, then by key. */
    public Query orderByChild(String name) {
        Comparator<Map.Entry<String, JsonElement>> byChild =
                (a, b) -> compare(FirebaseDatabase.at(a.getValue(), name), FirebaseDatabase.at(b.getValue(), name));
        return new Query(database, path, byChild.thenComparing(BY_KEY));
    }

    public Query orderByKey() {
        return new Query(database, path, BY_KEY);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(this, listener, true);
    }

    /** Removes the listener from this path, whatever order it was added with. */
    public void removeEventListener(ValueEventListener listener) {
        database.remove(path, listener);
    }

    private static JsonElement keyValue(String key) {
        return key.matches("-?\\d{1,9}") ? new JsonPrimitive(Integer.parseInt(key)) : new JsonPrimitive(key);
    }

    /** Missing values first, then booleans, numbers by value, strings, and objects last. */
    private static int compare(JsonElement a, JsonElement b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0 || a == null || a.isJsonObject() || a.isJsonArray()) {
            return rank;
        }
        JsonPrimitive x = a.getAsJsonPrimitive();
        JsonPrimitive y = b.getAsJsonPrimitive();
        if (x.isBoolean()) {
            return Boolean.compare(x.getAsBoolean(), y.getAsBoolean());
        }
        if (x.isNumber()) {
            return Double.compare(x.getAsDouble(), y.getAsDouble());
        }
        return x.getAsString().compareTo(y.getAsString());
    }

    private static int rank(JsonElement value) {
        if (value == null) {
            return 0;
        }
        if (!value.isJsonPrimitive()) {
            return 4;
        }
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        return primitive.isBoolean() ? 1 : primitive.isNumber() ? 2 : 3;
    }
}
