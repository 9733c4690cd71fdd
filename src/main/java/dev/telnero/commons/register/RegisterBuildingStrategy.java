package dev.telnero.commons.register;

import java.util.Map;

/**
 * Strategy of building {@link Register R} from collected values.
 *
 * @param <K> type of key
 * @param <V> type of value
 */
public interface RegisterBuildingStrategy<K, V, R extends Register<K, V>> {

    /**
     * Build register {@link R} from map.
     *
     * @param values map used to build register
     * @return built register
     */
    R build(Map<K, V> values);
}
