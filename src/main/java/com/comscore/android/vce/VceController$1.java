/*
 * Runs the controller's initialize on whatever thread executes it and swallows any exception, so a
 * failure does not reach that thread.
 */
package com.comscore.android.vce;

final class VceController$1 implements Runnable
{
	private VceController controller;
	
	VceController$1(VceController controller) 
	{
		this.controller = controller;
	}
	
	@Override
	public final void run()
	{
		try
		{
			this.controller.initialize();
		}
		catch (Exception exception)
		{
		}
	}
}
