package com.comscore.android.vce;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * {@link WeakReference} wrapper that also stores a short code and a string label.
 */
final class TaggedWeakReference<T> extends WeakReference<T> {
  private short code;
  private String label;

  TaggedWeakReference(T referent) {
    super(referent);
  }

  /**
   * The reference is enqueued on q once the referent is cleared.
   */
  TaggedWeakReference(T referent, ReferenceQueue<? super T> q) {
    super(referent, q);
  }

  final short getCode() {
    return code;
  }

  /**
   * Code and label stay 0 and null until set, and are kept even after the referent is cleared.
   */
  final void setCodeLabel(short code, String label) {
    this.code = code;
    this.label = label;
  }

  final String getLabel() {
    return label;
  }
}
