package dev.telnero.commons.data;

import java.util.function.Function;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
class StrictEval<V> implements Eval<V> {

  private final V value;

  /**
   * Map underlying value.
   *
   * @param f mapping function
   * @param <O> type of mapped value
   * @return mapped value
   */
  @Override
  public <O> Eval<O> map(@NonNull Function<? super V, ? extends O> f) {
    // Applies f immediately, so its exceptions surface at map time, not at getValue.
    return new StrictEval<>(f.apply(value));
  }

  @Override
  public Eval<V> memoize() {
    // Already evaluated, so memoizing needs no wrapper.
    return this;
  }

  @Override
  public V getValue() {
    return value;
  }
}
