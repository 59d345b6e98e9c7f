package com.comscore.android.vce;

final class JsBridge$1 implements Runnable
{
  private JsBridge bridge;
  
  JsBridge$1(JsBridge bridge)
  {
    this.bridge = bridge;
  }
  
  @Override
  public final void run()
  {
    try
    {
      // Errors from the ready handler are dropped so the runner is unaffected.
      this.bridge.controller.onWebViewReady();
    }
    catch (Exception localException) {}
  }
}
