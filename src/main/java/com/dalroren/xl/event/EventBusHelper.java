/*
 * Wraps one EventBus built with the EventBusIndex subscriber index, with no-subscriber and
 * subscriber-exception logging and events all turned off. register and unregister check the
 * current state first, so calling either twice does nothing extra. post drops a null event with a
 * warning instead of passing it to the bus.
 */
package com.dalroren.xl.event;

import com.dalroren.xl.core.log.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

/**
 * describe: EventBus封装类
 */

public class EventBusHelper {

    private static EventBusHelper instance;
    private EventBus eventBus;

    private EventBusHelper() {
        EventBusBuilder eventBusBuilder = EventBus.builder();
        // Subscriber classes listed in the index are resolved from it at registration, without a
        // reflection scan.
        eventBusBuilder.addIndex(new EventBusIndex());
        eventBusBuilder.logNoSubscriberMessages(false);
        eventBusBuilder.sendSubscriberExceptionEvent(false);
        eventBusBuilder.logSubscriberExceptions(false);
        eventBusBuilder.sendNoSubscriberEvent(false);
        // Because exception events and logging are off, an exception thrown inside a subscriber is
        // neither logged nor reposted by the bus.
        eventBus = eventBusBuilder.build();
    }

    public static EventBusHelper getInstance() {
        if (instance == null) instance = new EventBusHelper();
        return instance;
    }

    public void register(Object object) {
        if (!eventBus.isRegistered(object)) {
            eventBus.register(object);
        }
    }

    public void unregister(Object object) {
        if (eventBus.isRegistered(object)) {
            eventBus.unregister(object);
        }
    }

    public void post(Object object) {
        if (object == null) {
            Logger.warn("object is null!!!");
            return;
        }
        eventBus.post(object);
    }
}
