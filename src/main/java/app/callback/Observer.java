/*
 * Callback that receives a WebModule on subscription, then values, an error or completion.
 */
package app.callback;

public interface Observer<T> {

    void onSubscribe(WebModule webModule);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
