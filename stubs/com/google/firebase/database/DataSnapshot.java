// Stand-in for firebase-database's DataSnapshot (firebase-database is not served here): an
// immutable copy of the data at one location of the in-process tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    /** The plain value: a String, Long, Double, Boolean, a Map of children, or null. */
    public Object getValue() {
        return value;
    }

    /** The value converted to the class, whose properties are filled by name. */
    public <T> T getValue(Class<T> valueType) {
        return ValueMapper.convert(value, valueType);
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    /** The children in key order (push keys sort in time order). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }
}
