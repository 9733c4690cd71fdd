package dev.telnero.commons.register;

import java.util.Map;

/**
 * If key already exists in register, then new be-key value overwritten old value.
 */
final class LastWinRegisterRegistrationStrategy<K, V> implements RegisterRegistrationStrategy<K, V> {

    @Override
    public Map<K, V> register(Map<K, V> values, K key, V value) {
        // put replaces the earlier value, so the last registration for a key wins.
        values.put(key, value);
        return values;
    }
}
