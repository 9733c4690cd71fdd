/*
 * Answers look-ups straight from the map given at construction; Lombok generates the constructor
 * for the one final field.
 */
package dev.telnero.commons.register;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;

/**
 * Default {@link Register} implementation backed by the map collected in {@link RegisterBuilder}.
 */
@RequiredArgsConstructor
public class RegisterImpl<K, V> implements Register<K, V> {

    private final Map<K, V> values;

    @Override
    public V get(K key) {
        // Returns null for a key that was never registered.
        return values.get(key);
    }

    @Override
    public List<K> getKeys() {
        // Builds a fresh list on each call, so changes to it do not reach the map. Its order is
        // whatever order the map iterates in.
        return new ArrayList<>(values.keySet());
    }

    @Override
    public List<V> getValues() {
        return new ArrayList<>(values.values());
    }
}
