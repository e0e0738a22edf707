/*
 * Adapts an Android Handler into an RxJava Scheduler so that tasks run on the handler's looper
 * thread. Both scheduleDirect and each worker pass the task through RxJavaPlugins.onSchedule, wrap
 * it in a ScheduledRunnable, and post it as a delayed Message. The returned ScheduledRunnable is
 * the Disposable that pulls that one task from the queue. Workers tag their messages with
 * themselves so that one dispose call drops all of their pending work. The async flag marks
 * messages as asynchronous, so they are not held back by synchronization barriers.
 */
package app.ui.executor;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

final class HandlerScheduler extends Scheduler {
	private final Handler handler;
	private final boolean async;
	private static final class HandlerWorker extends Scheduler.Worker {
		private final Handler handler;
		private final boolean async;
		/**
		 * Volatile so that a dispose call on another thread is seen by a schedule call in
		 * progress.
		 */
		private volatile boolean disposed;
		@Override
		public boolean isDisposed()
		{
			return disposed;
		}
		@Override
		public void dispose()
		{
			disposed = true;
			// Removes every pending message whose obj is this worker, which covers all tasks this
			// worker has posted and not yet run.
			handler.removeCallbacksAndMessages(this);
		}
		@Override
		@SuppressLint("NewApi")
		public Disposable schedule(Runnable run, long delay, TimeUnit unit)
		{
			Objects.requireNonNull(run, "run == null");
			Objects.requireNonNull(unit, "unit == null");
			// Returning early here avoids posting work after disposal.
			if (disposed) {
				return Disposables.disposed();
			}
			ScheduledRunnable scheduled = new ScheduledRunnable(handler, RxJavaPlugins.onSchedule(run));
			Message m = Message.obtain(handler, scheduled);
			m.obj = this; // Used as token for batch disposal of this work.
			if (async) {
				m.setAsynchronous(true);
			}
			// TimeUnit.toMillis truncates, so a delay of 500 microseconds becomes 0 ms and the
			// task is posted to run as soon as possible.
			handler.sendMessageDelayed(m, unit.toMillis(delay));
			// Re-check disposed state for removing in case we were racing a call to dispose().
			if (disposed) {
				handler.removeCallbacks(scheduled);
				return Disposables.disposed();
			}
			return scheduled;
		}
		HandlerWorker(Handler handler, boolean async)
		{
			this.handler = handler;
			this.async = async;
		}
	}
	@Override
	public Scheduler.Worker createWorker()
	{
		return new HandlerWorker(handler, async);
	}
	@Override
	@SuppressLint("NewApi")
	public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit)
	{
		Objects.requireNonNull(run, "run == null");
		Objects.requireNonNull(unit, "unit == null");
		ScheduledRunnable scheduled = new ScheduledRunnable(handler, RxJavaPlugins.onSchedule(run));
		Message m = Message.obtain(handler, scheduled);
		if (async) {
			m.setAsynchronous(true);
		}
		handler.sendMessageDelayed(m, unit.toMillis(delay));
		// This message carries no worker token, so only the returned Disposable can cancel it.
		return scheduled;
	}
	HandlerScheduler(Handler handler, boolean async)
	{
		this.handler = handler;
		this.async = async;
	}
	private static final class ScheduledRunnable implements Runnable, Disposable {
		private final Runnable delegate;
		private final Handler handler;
		private volatile boolean disposed;
		@Override
		public void run()
		{
			try {
				delegate.run();
			} catch (Throwable t) {
				RxJavaPlugins.onError(t);
			}
		}
		@Override
		public void dispose()
		{
			// This only removes the task if it is still queued; once it has started or finished,
			// only the flag changes.
			handler.removeCallbacks(this);
			disposed = true;
		}
		@Override
		public boolean isDisposed()
		{
			return disposed;
		}
		ScheduledRunnable(Handler handler, Runnable delegate)
		{
			this.handler = handler;
			this.delegate = delegate;
		}
	}
}
