package com.emar.util.net;

/**
 * Stand-in for the maker's network library (com.emar.util.net): gets the parsed body, null on failure.
 */
public interface Subscriber<T> {
    void onResult(T result);
}
