/*
 * Joins the fusion-capable queue contract with c_2 in one type, declaring nothing new.
 */
package app.queue;

import app.callback.c_2;

public interface DisposableFusableQueue<T> extends FusableQueue<T>, c_2 {
}
