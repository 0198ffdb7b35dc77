// Part of the Cloud Firestore stand-in (see FirebaseFirestore): a value that the store works out
// from the stored one when it applies an update.
package com.google.firebase.firestore;

public final class FieldValue {
  private final long delta;

  private FieldValue(long delta) {
    this.delta = delta;
  }

  /** Adds the given amount to the stored number, or stores the amount where there is none. */
  public static FieldValue increment(long delta) {
    return new FieldValue(delta);
  }

  Object applyTo(Object stored) {
    return stored instanceof Number ? ((Number) stored).longValue() + delta : delta;
  }
}
