package com.comscore.android.vce;

final class JsBridge$2 implements Runnable
{
  private JsBridge bridge;
  
  JsBridge$2(JsBridge bridge)
  {
    this.bridge = bridge;
  }
  
  @Override
  public final void run()
  {
    try
    {
      // Errors from the failure handler are dropped so the runner is unaffected.
      this.bridge.controller.onWebViewFailed();
    }
    catch (Exception localException) {}
  }
}
