package observer;

import io.reactivex.Observer;

/** An RxJava observer whose callbacks each caller writes out in full. */
public abstract class BaseObserver<T> implements Observer<T> {
}
