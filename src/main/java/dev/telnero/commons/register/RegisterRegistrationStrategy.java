package dev.telnero.commons.register;

import java.util.HashMap;
import java.util.Map;

/**
 * Strategy used in {@link RegisterBuilder} to determine how to react to repeating
 * keys in the process of collecting value key pairs.
 */
public interface RegisterRegistrationStrategy<K, V> {

    /**
     * Register key value pair in map according to chosen strategy.
     *
     * @param values map for registration
     * @param key    key
     * @param value  value
     * @return map with registered key value
     */
    Map<K, V> register(Map<K, V> values, K key, V value);

    /**
     * Create empty map to fill {@link RegisterBuilder} by it.
     *
     * @return new empty map
     */
    default Map<K, V> empty() {
        // Each call returns a new HashMap, so builders never share a map. Key iteration order is
        // not defined.
        return new HashMap<>();
    }


    static <K, V> RegisterRegistrationStrategy<K, V> firstWin() {
        return new FirstWinRegisterRegistrationStrategy<>();
    }


    static <K, V> RegisterRegistrationStrategy<K, V> lastWin() {
        return new LastWinRegisterRegistrationStrategy<>();
    }


    /**
     * Every factory call returns a new strategy instance. None of the three strategies holds
     * state.
     */
    static <K, V> RegisterRegistrationStrategy<K, V> exactlyOne() {
        return new ExactlyOneRegisterRegistrationStrategy<>();
    }
}
