package dev.telnero.commons.data;

import java.util.function.Function;
import java.util.function.Supplier;

import lombok.AllArgsConstructor;
import lombok.NonNull;

/**
 * Calls the supplier again on every getValue; nothing is cached, so any side effects repeat.
 */
@AllArgsConstructor
class AlwaysEval<V> implements Eval<V> {

  private final Supplier<? extends V> f;

  /**
   * @return calculated value
   */
  @Override
  public V getValue() {
    return f.get();
  }

  /**
   * Map value.
   *
   * @param f     mapping function
   * @param <O>   type of mapped value
   * @return mapped value
   */
  @Override
  public <O> Eval<O> map(@NonNull Function<? super V, ? extends O> f) {
    return new AlwaysEval<>(() -> f.apply(getValue()));
  }

  @Override
  public Eval<V> memoize() {
    // Wrapping in LazyEval makes the supplier run at most once from then on.
    return new LazyEval<>(this::getValue);
  }
}
