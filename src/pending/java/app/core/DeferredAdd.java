package app.core;

/**
 * Runs now if the owner's format is set; otherwise queues a fresh copy in pendingAdds.
 */
public final class DeferredAdd implements Owner2.Task2 {
    public final Owner2 owner;
    public final int row;
    public final int column;

    public DeferredAdd(Owner2 owner, int row, int column) {
        this.owner = owner;
        this.row = row;
        this.column = column;
    }

    @Override
    public final void run() {
        if (owner.format == null) {
            // Not ready yet: queue a copy to run once the format is set
            owner.pendingAdds.add(new DeferredAdd(owner, row, column));
        } else {
            // The end is column plus 0.99, so frame column is included up to just short of column
            // + 1.
            owner.progressAnimator.setFrameRange(row, (float) column + 0.99F);
        }
    }
}
