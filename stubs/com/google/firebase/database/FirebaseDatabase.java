// Stand-in for firebase-database's FirebaseDatabase (firebase-database is not served here): one
// in-process JSON-like tree for the whole process. Listeners get the data at their location when
// added and after each change to it, posted to the main looper as the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Holds one in-memory tree of maps and leaf values for the whole process. A write replaces the
 * subtree at a path, then posts a fresh snapshot to the main thread for each continuous listener
 * whose data differs from a deep copy taken before the write. Unlike the real Firebase client,
 * nothing is sent to or read from a server or kept on disk, so the data lasts only as long as the
 * process.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new DatabaseReference(this, segments);
    }

    synchronized void write(List<String> path, Object value) {
        List<Object> before = new ArrayList<>();
        for (Registration registration : registrations) {
            before.add(copy(read(registration.path)));
        }
        root = put(root, path, 0, ValueMapper.toTree(value));
        for (int i = 0; i < registrations.size(); i++) {
            Registration registration = registrations.get(i);
            Object after = read(registration.path);
            if (!Objects.equals(before.get(i), after)) {
                post(registration, copy(after));
            }
        }
    }

    synchronized void addListener(List<String> path, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(path, listener, once);
        if (!once) {
            registrations.add(registration);
        }
        post(registration, copy(read(path)));
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration registration = registrations.get(i);
            if (registration.listener == listener && registration.path.equals(path)) {
                registration.active = false;
                registrations.remove(i);
            }
        }
    }

    private void post(Registration registration, Object data) {
        DataSnapshot snapshot = new DataSnapshot(data);
        mainHandler.post(() -> {
            if (registration.active) {
                registration.active = !registration.once;
                registration.listener.onDataChange(snapshot);
            }
        });
    }

    private Object read(List<String> path) {
        Object node = root;
        for (String segment : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    /** Sets value at path below node; returns the new node. Empty nodes are dropped. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        Map<String, Object> children = node instanceof Map ? (Map<String, Object>) node : newNode();
        String key = path.get(depth);
        Object child = put(children.get(key), path, depth + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : children;
    }

    /** Deep copy, so that a snapshot keeps the data of its moment. */
    @SuppressWarnings("unchecked")
    static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> copy = newNode();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet()) {
            copy.put(entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    /** Children in key order. */
    static Map<String, Object> newNode() {
        return new TreeMap<>();
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;
        final boolean once;
        volatile boolean active = true;

        Registration(List<String> path, ValueEventListener listener, boolean once) {
            this.path = path;
            this.listener = listener;
            this.once = once;
        }
    }
}
