/*
 * Checks how the three Eval kinds differ in when their supplier runs, and how often. One counting
 * supplier makes the number of runs visible.
 */
package dev.telnero.commons.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

class EvalTest {

  /**
   * JUnit Jupiter creates a new instance for each test, so every test starts this counter at 0.
   */
  private final AtomicInteger calls = new AtomicInteger();

  private final Supplier<Integer> counting = calls::incrementAndGet;

  @Test
  void strictMapsAtOnceAndMemoizesToItself() {
    Eval<String> eval = Eval.strict("value");
    // Strict mapping runs the function at once, even though the result is discarded, which lifts
    // the counter to 1.
    eval.map(v -> calls.incrementAndGet());

    assertEquals(1, calls.get());
    assertEquals("value", eval.getValue());
    assertEquals(5, eval.map(String::length).getValue());
    assertSame(eval, eval.memoize());
  }

  @Test
  void alwaysCallsSupplierOnEveryGetValueAndMemoizeOnlyOnce() {
    Eval<Integer> eval = Eval.always(counting);
    Eval<Integer> mapped = eval.map(v -> v * 10);

    assertEquals(0, calls.get());
    assertEquals(1, eval.getValue());
    assertEquals(2, eval.getValue());
    // The mapped Eval pulls from the always supplier again. Its third run gives 3, and 3 × 10 is
    // 30.
    assertEquals(30, mapped.getValue());

    Eval<Integer> memoized = eval.memoize();
    // Memoizing triggers a fourth supplier run. Both reads then return that cached 4 without
    // running it again.
    assertEquals(4, memoized.getValue());
    assertEquals(4, memoized.getValue());
    assertEquals(4, calls.get());
  }

  @Test
  void lazyCallsSupplierOnceAtFirstGetValue() {
    Eval<Integer> eval = Eval.lazy(counting);
    Eval<Integer> mapped = eval.map(v -> v * 10);

    assertEquals(0, calls.get());
    assertEquals(1, eval.getValue());
    assertEquals(1, eval.getValue());
    assertEquals(10, mapped.getValue());
    assertEquals(1, calls.get());
    assertSame(eval, eval.memoize());

    // A lazy supplier may produce null, and getValue hands it back as is.
    Eval<Integer> empty = Eval.lazy(() -> null);
    assertNull(empty.getValue());
    assertNull(empty.getValue());
  }

  @Test
  void nullValueOrSupplierIsRefused() {
    assertThrows(NullPointerException.class, () -> Eval.strict(null));
    assertThrows(NullPointerException.class, () -> Eval.always(null));
    assertThrows(NullPointerException.class, () -> Eval.lazy(null));
  }
}
