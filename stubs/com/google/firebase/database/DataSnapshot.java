// Stand-in for the Firebase Realtime Database's DataSnapshot (see FirebaseDatabase): a copy of one
// node of the tree; getValue(Class) maps it with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String path;
    private final JsonElement value;
    private final Comparator<Map.Entry<String, JsonElement>> order;

    DataSnapshot(String path, JsonElement value, Comparator<Map.Entry<String, JsonElement>> order) {
        this.path = path;
        this.value = value;
        this.order = order;
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(FirebaseDatabase.normalize(path + "/" + name),
                FirebaseDatabase.at(value, name), Query.BY_KEY);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(value.getAsJsonObject().entrySet());
            entries.sort(order);
            for (Map.Entry<String, JsonElement> entry : entries) {
                children.add(child(entry.getKey()));
            }
        }
        return children;
    }

    /** The plain value: a String, Boolean, Double, or a Map or List of them; null when there is none. */
    public Object getValue() {
        return getValue(Object.class);
    }

    public <T> T getValue(Class<T> type) {
        return value == null ? null : new Gson().fromJson(value, type);
    }
}
