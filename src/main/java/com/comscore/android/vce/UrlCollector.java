/*
 * Accumulates two deduplicated lists of trimmed strings and renders each as a comma-separated
 * string, using "-1" when a list is empty. The other state fields are read and written directly by
 * other code.
 */
package com.comscore.android.vce;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the collected URL lists and related flags.
 */
final class UrlCollector {
  final ArrayList<String> included;
  final ArrayList<String> excluded;
  String[] patterns;
  String summary = "-1";
  boolean sent = false;
  boolean collecting = false;
  boolean truncated = false;
  boolean active = true;
  int count = 0;
  boolean dirty;
  boolean matched = false;
  boolean locked = false;
  boolean trackable = true;

  UrlCollector() {
    this.included = new ArrayList<String>();
    this.excluded = new ArrayList<String>();
  }

  /**
   * Sizes the builder at 16 characters per entry and places commas only between items, so the list
   * [a, b] becomes "a,b".
   */
  private static String join(ArrayList<String> list) {
    StringBuilder builder = new StringBuilder(list.size() << 4);
    for (Iterator<String> iterator = list.iterator(); iterator.hasNext(); ) {
      builder.append(iterator.next());
      if (iterator.hasNext()) {
        builder.append(",");
      }
    }
    return builder.toString();
  }

  final String getExcluded() {
    return excluded.size() <= 0 ? "-1" : join(excluded);
  }

  /**
   * Null, blank and already-present values are ignored. Trimming happens before the duplicate
   * test, so " x " and "x" are stored once.
   */
  final void addExcluded(String pattern) {
    if (pattern != null) {
      pattern = pattern.trim();
      if (pattern.length() != 0) {
        try {
          if (!excluded.contains(pattern)) {
            excluded.add(pattern);
          }
        } catch (Exception ignored) {
        }
      }
    }
  }

  /**
   * Stores a copy only for arrays of two or more elements; null, empty and single-element arrays
   * leave the previous patterns in place.
   */
  final void setPatterns(String[] patterns) {
    if (patterns != null) {
      if (patterns.length > 1) {
        this.patterns = patterns.clone();
      }
    }
  }

  final String getIncluded() {
    return included.size() <= 0 ? "-1" : join(included);
  }

  final void addIncluded(String url) {
    if (url != null) {
      url = url.trim();
      if (url.length() != 0) {
        try {
          if (!included.contains(url)) {
            included.add(url);
          }
        } catch (Exception ignored) {
        }
      }
    }
  }
}
