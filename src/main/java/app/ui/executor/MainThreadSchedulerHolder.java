/*
 * Exposes one scheduler bound to the main looper. The field hands a Callable to
 * initMainThreadScheduler so that an installed init hook can replace it. getMainThread applies the
 * override hook on every call. LazyHolder creates the Handler only when the callable first reads
 * it.
 */
package app.ui.executor;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

/** Holds the scheduler that posts tasks to the main thread. */
public final class MainThreadSchedulerHolder {
	private static final Scheduler mainThreadScheduler =
	RxAndroidPlugins.initMainThreadScheduler(
		new Callable<Scheduler>() {
			@Override
			public Scheduler call() {
				return LazyHolder.scheduler;
			}
		});
	public static Scheduler getMainThread()
	{
		return RxAndroidPlugins.onMainThreadScheduler(MainThreadSchedulerHolder.mainThreadScheduler);
	}
	private static final class LazyHolder {
		static final Scheduler scheduler =
		new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
	}
}
