/*
 * Gives a concrete builder whose building strategy is RegisterImpl::new, with the registration
 * strategy passed by the caller or defaulted.
 */
package dev.telnero.commons.register;

/**
 * Default register builder implementation.
 */
public class RegisterBuilderImpl<K, V>
        extends StrategyDelegatedRegisterBuilder<K, V, RegisterImpl<K, V>, RegisterBuilderImpl<K, V>> {

    /**
     * By default a second value for an existing key makes register throw a RuntimeException.
     */
    public RegisterBuilderImpl() {
        super(RegisterRegistrationStrategy.exactlyOne(),
                RegisterImpl::new);
    }

    public RegisterBuilderImpl(RegisterRegistrationStrategy<K, V> strategy) {
        super(strategy, RegisterImpl::new);
    }
}
