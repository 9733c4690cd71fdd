/*
 * Collects key value pairs into one map through the registration strategy, then hands that map to
 * the building strategy to make the register. The map comes from registration.empty() at
 * construction, and each register call replaces it with whatever the strategy returns.
 */
package dev.telnero.commons.register;

import java.util.Map;

import lombok.NonNull;

/**
 * {@link RegisterBuilder} implementation that composes {@link RegisterRegistrationStrategy}
 * and {@link RegisterBuildingStrategy}.
 */
public class StrategyDelegatedRegisterBuilder<K,
        V,
        R extends Register<K, V>,
        S extends RegisterBuilder<K, V, R, S>> implements RegisterBuilder<K, V, R, S> {

    protected final RegisterRegistrationStrategy<K, V> registration;
    protected final RegisterBuildingStrategy<K, V, R> building;

    protected Map<K, V> values;

    public StrategyDelegatedRegisterBuilder(RegisterRegistrationStrategy<K, V> registration,
                                            RegisterBuildingStrategy<K, V, R> building) {
        this.registration = registration;
        this.building = building;
        this.values = registration.empty();
    }

    @Override
    public final S register(@NonNull K key, @NonNull V value) {
        // Reassigned rather than only mutated, so a strategy may return a different map.
        this.values = this.registration.register(values, key, value);
        return (S) this;
    }

    @Override
    public final R build() {
        return this.building.build(values);
    }
}
