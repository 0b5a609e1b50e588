/*
 * A kotlinx.coroutines Job type that adds no members of its own.
 */
package app.core;

import kotlinx.coroutines.Job;

public interface CancellableHandle extends Job {
}
