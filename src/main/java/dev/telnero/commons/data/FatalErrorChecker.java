/*
 * Classifies a throwable as fatal when it is a VirtualMachineError, ThreadDeath or
 * InterruptedException.
 */
package dev.telnero.commons.data;

final class FatalErrorChecker {

  static boolean isFatal(final Throwable throwable) {
    return throwable instanceof VirtualMachineError
        || throwable instanceof ThreadDeath
        || throwable instanceof InterruptedException;
  }

  /**
   * The throwing private constructor keeps any instance from existing.
   */
  private FatalErrorChecker() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
