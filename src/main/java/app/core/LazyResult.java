/*
 * Runs a callable that produces a TaskResult, either at once on the calling thread or on a shared
 * cached thread pool, and stores the result once. Storing the result posts a dispatcher to the
 * main looper. Listeners added after a value exists are called at once during addListener.
 * notifyListeners calls every listener under the instance lock.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class LazyResult<T> {
	public static final ExecutorService executor = Executors.newCachedThreadPool();

	public final LinkedHashSet listeners = new LinkedHashSet<>(1);
	public final LinkedHashSet resultListeners = new LinkedHashSet<>(1);

	public final Handler handler = new Handler(Looper.getMainLooper());


	@Nullable
	public volatile TaskResult<T> result = null;

	public LazyResult(Callable<TaskResult<T>> callable, boolean runNow) {
		if (runNow) {
			try {
				// Any Throwable, Errors included, is kept as a failed TaskResult instead of
				// escaping the constructor.
				setResult(callable.call());
			} catch (Throwable e) {
				setResult(new TaskResult<>(e));
			}
		} else {
			executor.execute(new ResultFuture(callable));
		}
	}

	public final void setResult(@Nullable TaskResult<T> result) {
		// A second call throws, which keeps the first stored result and its single dispatch.
		if (this.result != null) {
			throw new IllegalStateException("A task may only be set once.");
		}

		this.result = result;
		// Listeners should only be run on the main thread.
		handler.post(new ResultDispatcher2(this));
	}

	public final synchronized void addListener(ResultListener listener) {
		// The immediate call happens only when the stored result holds a non-null value; the
		// listener is registered either way.
		if (result != null && result.value != null) {
			listener.onResult(result.value);
		}

		resultListeners.add(listener);
	}

	public final synchronized void removeListener(ResultListener listener) {
		resultListeners.remove(listener);
	}

	public static void notifyListeners(LazyResult result, Object object) {
		synchronized (result) {
			// Iterating over a copy lets a listener add or remove listeners during its callback
			// without breaking the iteration.
			for (Iterator iterator = new ArrayList<>(result.resultListeners).iterator(); iterator.hasNext();) {
				ResultListener l = (ResultListener) iterator.next();
				l.onResult(object);
			}
		}
	}

	// Always fails; instances are created with a callable.
	public LazyResult() {
		throw null;
	}

	public final class ResultFuture extends FutureTask<TaskResult<T>> {
		public ResultFuture(Callable<TaskResult<T>> callable) {
			super(callable);
		}

		@Override
		public final void done() {
			LazyResult<T> task = LazyResult.this;
			if (isCancelled()) {
				// We don't need to call setResult if the task was cancelled.
				return;
			}

			try {
				task.setResult(get());
			} catch (InterruptedException | ExecutionException e) {
				task.setResult(new TaskResult<>(e));
			}
		}
	}
}
