/*
 * Holds a replaceable WebViewClient and five flags that start out true and can only be switched
 * off, which shouldReport combines. Nothing here sets a flag back to true, so each clearing call
 * is permanent for the instance.
 */
package com.comscore.android.vce;

import android.webkit.WebViewClient;

/**
 * Maintains boolean state flags and a {@link WebViewClient} reference. Also handles clearing
 * the client reference when it is not needed.
 */
final class TrackingState {
  private WebViewClient client = null;

  private boolean enabled = true;
  private boolean loading = true;
  private boolean pageReady = true;
  private boolean scaling = true;
  private boolean pendingCheck = true;

  TrackingState(AdContext context) {
  }

  final WebViewClient getClient() {
    return client;
  }

  final void setClient(WebViewClient client) {
    this.client = client;
  }

  final void disable() {
    this.enabled = false;
  }

  final void finishLoading() {
    this.loading = false;
  }

  final boolean isLoading() {
    return this.loading;
  }

  final void clearPageReady() {
    this.pageReady = false;
  }

  final boolean isPageReady() {
    return this.pageReady;
  }

  final void stopScaling() {
    this.scaling = false;
  }

  final boolean isScaling() {
    return this.scaling;
  }

  final void clearPending() {
    this.pendingCheck = false;
  }

  /**
   * True while enabled and either still loading, or both page-ready and pending. For example,
   * after finishLoading alone it stays true until clearPageReady or clearPending runs, and disable
   * makes it false regardless.
   */
  final boolean shouldReport() {
    return enabled && (loading || (pageReady && pendingCheck));
  }

  final void clearClient() {
    this.client = null;
  }
}
