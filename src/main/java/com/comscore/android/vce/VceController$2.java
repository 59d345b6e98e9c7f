/*
 * Runs the controller's refresh; unlike the initialize task, it lets exceptions reach its runner.
 */
package com.comscore.android.vce;

final class VceController$2 implements Runnable
{
  private VceController controller;
  
  VceController$2(VceController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public final void run()
  {
    this.controller.refresh();
  }
}
