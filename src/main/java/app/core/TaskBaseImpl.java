/*
 * Final subclass of TaskBaseParent that declares no members of its own.
 */
package app.core;

public final class TaskBaseImpl extends TaskBaseParent {
}
