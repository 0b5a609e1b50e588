package app.core;

/** Runs one command of a serial executor, then lets the executor start the next one. */
public final class SerialTask implements Runnable {
    public final int kind;
    public final SerialExecutor owner;
    public final Runnable command;

    public SerialTask(int kind, SerialExecutor owner, Runnable command) {
        this.kind = kind;
        this.owner = owner;
        this.command = command;
    }

    @Override
    public void run() {
        try {
            command.run();
        } finally {
            owner.scheduleNext();
        }
    }
}
