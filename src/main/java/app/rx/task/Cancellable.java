/*
 * Declares one no-argument cancel operation for objects whose work can be stopped.
 */
package app.rx.task;

/**
 * 可取消对象接口。
 */
public interface Cancellable {
	void cancel();
}
