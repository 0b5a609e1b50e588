/*
 * Links a child to the job this node belongs to: cancelling the child cancels that job with the
 * same cause, and the job serves as the parent. Once the node is cancelled, whether through
 * onCancelled directly or through invoke, the job is handed to the stored handler.
 */
package app.core;

import kotlinx.coroutines.Job;
import kotlin.Unit;
public final class CancelHandler extends JobNode implements ChildHandle {
    public final ResultCallback4 handler;

    public CancelHandler(JobList cancelJoinFunction) {
        this.handler = cancelJoinFunction;
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        // Returns the result of the job's cancel call for this cause.
        return this.getJob().cancel(cause);
    }

    @Override
    public Job getParent() {
        return this.getJob();
    }

    @Override
    public void onCancelled(Throwable cause) {
        JobList job = this.getJob();
        this.handler.handle(job);
    }

    @Override
    public Object invoke(Object object) {
        // The argument must be a Throwable or null, or this cast fails.
        this.onCancelled(((Throwable)object));
        return Unit.INSTANCE;
    }

}
