package event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: post hands an event to every current subscriber of its type.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final Subject<Object> mSubject = PublishSubject.create().toSerialized();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        mSubject.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return mSubject.ofType(type);
    }
}
