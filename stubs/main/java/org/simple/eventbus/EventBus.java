package org.simple.eventbus;

/**
 * Plain stand-in for AndroidEventBus (not served by any registry). The app only posts events;
 * nothing in it subscribes, so a post reaches no one.
 */
public class EventBus {
    private static final EventBus instance = new EventBus();

    public static EventBus getDefault() {
        return instance;
    }

    public void post(Object event, String tag) {
    }
}
