package com.rallara.consumer.android.utils;

/**
 * Local functional interface; andThen runs this consumer, then {@code after}.
 */
public interface Consumer<T> {

    void accept(T t);

    default Consumer<T> andThen(Consumer<? super T> after) {
        return t -> {
            accept(t);
            after.accept(t);
        };
    }

}
