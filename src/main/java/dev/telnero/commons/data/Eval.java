package dev.telnero.commons.data;

import java.util.function.Function;
import java.util.function.Supplier;

import lombok.NonNull;

public interface Eval<V> {

  /**
   * @return underlying value
   */
  V getValue();

  /**
   * Map underlying value.
   *
   * @param f mapping function
   * @param <O> type of mapped value
   * @return mapped value
   */
  <O> Eval<O> map(Function<? super V, ? extends O> f);

  /**
   * Memoize.
   *
   * @return memoized value
   */
  Eval<V> memoize();

  /**
   * Create eager evaluation.
   *
   * @param value value
   * @param <V> type of value
   * @return eager evaluation
   */
  static <V> Eval<V> strict(@NonNull V value) {
    // The value is already computed by the caller. Lombok's @NonNull makes a null argument throw
    // NullPointerException.
    return new StrictEval<>(value);
  }

  /**
   * The supplier runs on every getValue.
   */
  static <V> Eval<V> always(@NonNull Supplier<? extends V> f) {
    return new AlwaysEval<>(f);
  }

  /**
   * The supplier runs at most once, on the first getValue.
   */
  static <V> Eval<V> lazy(@NonNull Supplier<? extends V> f) {
    return new LazyEval<>(f);
  }
}
