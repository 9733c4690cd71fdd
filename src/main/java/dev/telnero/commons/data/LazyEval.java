/*
 * Runs the supplier on first read and caches its result for later reads; mapped values stay
 * deferred and read through this cache.
 */
package dev.telnero.commons.data;

import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.NonNull;

class LazyEval<V> implements Eval<V> {

  private Supplier<? extends V> f;

  private volatile V value;

  LazyEval(Supplier<? extends V> f) {
    this.f = f;
  }

  /**
   * Map value.
   *
   * @param f   mapping function
   * @param <O> type of mapped value
   * @return mapped value
   */
  @Override
  public <O> Eval<O> map(@NonNull Function<? super V, ? extends O> f) {
    return new LazyEval<>(() -> f.apply(getValue()));
  }

  @Override
  public Eval<V> memoize() {
    return this;
  }

  @Override
  public V getValue() {
    // One volatile read lets a cached non-null value return without locking.
    V cached = value;
    if (Objects.nonNull(cached)) {
      return cached;
    }

    // Clearing f marks the work done, so a null result re-locks without rerunning; a throwing
    // supplier reruns on the next read.
    synchronized (this) {
      if (Objects.nonNull(f)) {
        value = f.get();
        f = null;
      }
    }

    return value;
  }
}
