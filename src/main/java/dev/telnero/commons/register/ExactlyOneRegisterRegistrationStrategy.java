package dev.telnero.commons.register;

import dev.telnero.interp4j.core.internal.s.SInterpolator;

import java.util.Map;

/**
 * Only 1 value per key possible in register. Any second value for one key gives exception.
 */
final class ExactlyOneRegisterRegistrationStrategy<K, V> implements RegisterRegistrationStrategy<K, V> {

    @Override
    public Map<K, V> register(Map<K, V> values, K key, V value) {
        // A key whose lookup gives null counts as unbound. Through the builder, values are never
        // null, so any repeated key throws.
        V currentBinding = values.get(key);
        if (currentBinding != null) {
            throw new RuntimeException(new SInterpolator(new String[]{"Associated value with key ", " already exist"})
                    .interpolate(new Object[]{key}));
        }
        values.put(key, value);
        return values;
    }
}
