/*
 * Thin wrappers over the default EventBus. register checks isRegistered first, because EventBus
 * throws when the same subscriber registers twice.
 */
package com.wellebex.lib_base_tools.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends Events on the app's EventBus.
 */
public class EventBusUtils {
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEvent(Event<?> event) {
        EventBus.getDefault().post(event);
    }

    /** Kept for subscribers that register later, until removed. */
    public static void sendStickyEvent(Event<?> event) {
        // EventBus keeps one sticky event per class, so each sticky Event replaces the previous
        // one whatever its code or type.
        EventBus.getDefault().postSticky(event);
    }

    public static void removeStickyEvent(Event<?> event) {
        EventBus.getDefault().removeStickyEvent(event);
    }
}
