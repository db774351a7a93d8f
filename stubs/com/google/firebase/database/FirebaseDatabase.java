// Stand-in for the Firebase Realtime Database, which is not served here: the JSON tree is held in
// memory, read from the file that the system property "firebase.database.file" names (empty when
// none is named), and listeners are called back on the main looper, as the real service does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private JsonObject root = new JsonObject();
    private final List<Registration> registrations = new ArrayList<>();
    private final Set<String> cancelledPaths = new HashSet<>();

    /**
     * Unlike the real getInstance, which throws IllegalStateException when no default FirebaseApp
     * is initialized, this stub needs no app and instead throws UncheckedIOException when the
     * named file cannot be read.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            String file = System.getProperty("firebase.database.file");
            if (file != null) {
                try {
                    instance.load(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return instance;
    }

    /**
     * Unlike the real getReference, which throws DatabaseException for paths holding '.', '#',
     * '$', '[' or ']', this stub takes any path and only drops empty segments, so "/a//b/" becomes
     * "a/b".
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, normalize(path));
    }

    /** Replaces the whole tree and drops every listener and cancelled path. */
    public synchronized void load(String json) {
        root = new JsonParser().parse(json).getAsJsonObject();
        registrations.clear();
        cancelledPaths.clear();
    }

    /** From now on, reads at or below this path are cancelled instead of answered. */
    public synchronized void cancelReads(String path) {
        cancelledPaths.add(normalize(path));
    }

    /** A copy of the value at the path, or null when there is none. */
    public synchronized JsonElement get(String path) {
        JsonElement value = at(root, path);
        return value == null ? null : value.deepCopy();
    }

    /** Writes the value at the path and calls again each value listener whose node it changes. */
    public synchronized void set(String path, JsonElement value) {
        String changed = normalize(path);
        String[] names = changed.split("/");
        JsonObject parent = root;
        for (int i = 0; i < names.length - 1; i++) {
            if (!parent.has(names[i]) || !parent.get(names[i]).isJsonObject()) {
                parent.add(names[i], new JsonObject());
            }
            parent = parent.getAsJsonObject(names[i]);
        }
        parent.add(names[names.length - 1], value.deepCopy());
        for (Registration registration : registrations) {
            String listened = registration.query.path + "/";
            if ((changed + "/").startsWith(listened) || listened.startsWith(changed + "/")) {
                deliver(registration);
            }
        }
    }

    synchronized void listen(Query query, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(query, listener, once);
        if (!once) {
            registrations.add(registration);
        }
        deliver(registration);
    }

    synchronized void remove(String path, ValueEventListener listener) {
        registrations.removeIf(r -> r.query.path.equals(path) && r.listener == listener);
    }

    private void deliver(Registration registration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            DataSnapshot snapshot = null;
            synchronized (this) {
                if (!registration.once && !registrations.contains(registration)) {
                    return;
                }
                if (!isCancelled(registration.query.path)) {
                    snapshot = new DataSnapshot(registration.query.path, get(registration.query.path),
                            registration.query.order);
                } else {
                    registrations.remove(registration);
                }
            }
            if (snapshot != null) {
                registration.listener.onDataChange(snapshot);
            } else {
                registration.listener.onCancelled(new DatabaseError());
            }
        });
    }

    private boolean isCancelled(String path) {
        for (String cancelled : cancelledPaths) {
            if ((path + "/").startsWith(cancelled + "/")) {
                return true;
            }
        }
        return false;
    }

    static String normalize(String path) {
        List<String> names = new ArrayList<>();
        for (String name : path.split("/")) {
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return String.join("/", names);
    }

    static JsonElement at(JsonElement value, String path) {
        for (String name : normalize(path).split("/")) {
            if (name.isEmpty()) {
                continue;
            }
            value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(name) : null;
        }
        return value == null || value.isJsonNull() ? null : value;
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean once;

        Registration(Query query, ValueEventListener listener, boolean once) {
            this.query = query;
            this.listener = listener;
            this.once = once;
        }
    }
}
