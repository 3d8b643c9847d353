// Stand-in for firebase-database's DataSnapshot (firebase-database is not served here): an
// immutable copy of the data at one location of the in-process tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The plain value: a String, Long, Double, Boolean, a Map of children, or null. */
    public Object getValue() {
        return value;
    }

    /** The value converted to the class, whose properties are filled by name. */
    public <T> T getValue(Class<T> valueType) {
        return ValueMapper.convert(value, valueType);
    }

    /** The children in key order (push keys sort in the order they were made). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }
}
