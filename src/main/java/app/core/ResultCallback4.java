/*
 * A coroutine Job that can be handed a ParentJob through handle.
 */
package app.core;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.ParentJob;

public interface ResultCallback4
  extends Job
{
  public void handle(ParentJob jobList);
}
