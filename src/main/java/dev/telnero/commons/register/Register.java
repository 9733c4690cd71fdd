package dev.telnero.commons.register;

import java.util.List;
import java.util.Optional;

/**
 * Collection that contains key value pairs without repeats in keys.
 */
public interface Register<K, V> {

    /**
     * Get value associated with key.
     *
     * @param key associated key
     * @return associated value
     */
    V get(K key);

    /**
     * Find value associated by key wrapped into optional.
     * {@link Optional#empty()} will be returned if value with key does not exist
     * or if associated value is null.
     *
     * @param key associated key
     * @return optional value
     */
    default Optional<V> getOptional(K key) {
        // This needs get to return null rather than throw for an absent key. An unknown key and a
        // null-mapped key both give empty.
        return Optional.ofNullable(get(key));
    }

    /**
     * Get all register keys.
     *
     * @return all register keys
     */
    List<K> getKeys();

    /**
     * Get all register values.
     *
     * @return all register values
     */
    List<V> getValues();
}
