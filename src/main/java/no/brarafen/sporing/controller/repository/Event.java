/*
 * Wraps a non-null value so that the first call to getContentIfNotHandled returns it and every
 * later call returns null. mContent stays readable directly at any time.
 */
package no.brarafen.sporing.controller.repository;

/**
 * Wrapper for content that should only be handled once.
 */
public class Event<T> {

    public T mContent;

    private boolean hasBeenHandled = false;

    public Event(T content) {
        if (content == null) {
            throw new IllegalArgumentException("null values in Event are not allowed.");
        }
        mContent = content;
    }

    /**
     * The first call sets the flag and returns the content. Because the constructor rejects null,
     * a null result here always means the content was already handled.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;
            return mContent;
        }
    }

    public boolean hasBeenHandled() {
        return hasBeenHandled;
    }
}
