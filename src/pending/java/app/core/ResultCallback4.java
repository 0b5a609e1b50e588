package app.core;

public interface ResultCallback4
  extends Cancellable
{
  /**
   * Receives a JobList; implementers also carry the Cancellable contract.
   */
  public void handle(JobList jobList);
}
