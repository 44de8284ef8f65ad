package com.rallara.consumer.android.utils;

/**
 * Local functional interface; implementers must supply andThen themselves, because it has no
 * default body.
 */
public interface Consumer<T> {

    void accept(T t);

    Consumer<T> andThen(Consumer<? super T> after);

}
