/*
 * A frame that links to its caller, so a chain of frames can be walked upward.
 */
package app.core;

public interface StackFrame
{
    StackFrame getCallerFrame();
}
