package app.ui.executor;

import android.os.Handler;
import android.os.Looper;

import androidplugins.MainThreadHooks;
import scheduler.DelayedExecutor;

import java.util.concurrent.Callable;

/** Holds the scheduler that posts tasks to the main thread. */
public final class MainThreadSchedulerHolder {
	/**
	 * The Callable defers building the default scheduler until the hook calls it, so a replacing
	 * hook never creates it.
	 */
	private static final DelayedExecutor mainThreadScheduler =
	MainThreadHooks.initMainThreadScheduler(
		new Callable<DelayedExecutor>() {
			@Override
			public DelayedExecutor call() {
				return LazyHolder.scheduler;
			}
		});
	public static DelayedExecutor getMainThread()
	{
		// The hook runs on every call, so it can override the scheduler each time.
		return (MainThreadHooks.onMainThreadScheduler(MainThreadSchedulerHolder.mainThreadScheduler));
	}
	/**
	 * The main-thread Handler is created only when scheduler is first read.
	 */
	private static final class LazyHolder {
		static final DelayedExecutor scheduler =
		new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
	}
}
