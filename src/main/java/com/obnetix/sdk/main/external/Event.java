package com.obnetix.sdk.main.external;

public class Event<T> {
    public final T content;
    public boolean hasBeenHandled;

    public Event(T content) {
        this.content = content;
    }

    public final T getContent() {
        return this.content;
    }

    // Hands out the content only once; later calls get null.
    public final T getContentIfNotHandled() {
        if (this.hasBeenHandled) {
            return null;
        }
        this.hasBeenHandled = true;
        return this.content;
    }
}
