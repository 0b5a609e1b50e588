/*
 * Declares a no-argument execute action; type parameter S appears in no member.
 */
package app.core;

public interface Task2<S> {
   void execute();
}
