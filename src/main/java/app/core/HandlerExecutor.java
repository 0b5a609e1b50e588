/*
 * Runs each command by posting it to the stored Handler, so it executes later on that handler's
 * thread; type changes nothing, as both branches post alike.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
  public final int type;
  public final Handler handler;

  public HandlerExecutor(int type, Handler handler) {
    this.type = type;
    this.handler = handler;
  }

  @Override
  public final void execute(Runnable command) {
    switch(this.type){
      case 0:
        this.handler.post(command);
        break;
      default:
        this.handler.post(command);
        break;
    }
  }
}
