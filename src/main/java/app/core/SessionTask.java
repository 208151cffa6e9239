/*
 * A Runnable that passes one session id to a listener, so the callback can run on whatever thread
 * executes the task.
 */
package app.core;

import com.group_ib.sdk.MobileSdkService;

public final class SessionTask implements Runnable
{
  public final SessionListener listener;
  public final String sessionId;
  public SessionTask(SessionListener listener,String sessionId)
  {
    this.listener=listener;
    this.sessionId=sessionId;
  }
  public final void run()
  {
    try
    {
      // Only Exception is caught and logged, so a failing listener doesn't reach the running
      // thread; Errors still propagate.
      this.listener.onSession(this.sessionId);
      return ;
    }
    catch (Exception e)
    {
      SdkLog.error(MobileSdkService.TAG,"Exception in SessionListener",e);
    }
  }
}
