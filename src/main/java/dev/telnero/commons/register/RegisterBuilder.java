package dev.telnero.commons.register;

/**
 * Builder for {@link Register R}.
 *
 * @param <K> type of key
 * @param <V> type of value
 * @param <R> type of register built
 * @param <S> type of builder (self)
 */
public interface RegisterBuilder<K, V, R extends Register<K, V>, S extends RegisterBuilder<K, V, R, S>> {

    /**
     * Register new value with key {@code K}. It depends on {@link RegisterRegistrationStrategy}
     * how to react to new key. Maybe replace old value with key equals to new key
     * or maybe keep old value and ignore new value... It depends on {@link RegisterRegistrationStrategy}
     *
     * @param key   key
     * @param value new value
     * @return builder (self)
     */
    S register(K key, V value);

    /**
     * Build {@link Register R}.
     *
     * @return register
     */
    R build();
}
