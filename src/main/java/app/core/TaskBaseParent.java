package app.core;

/** The parent of the task base. */
public class TaskBaseParent {
}
