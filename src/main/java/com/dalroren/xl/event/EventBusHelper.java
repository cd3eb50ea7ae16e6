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
        eventBusBuilder.addIndex(new EventBusIndex());
        eventBusBuilder.a(false);
        eventBusBuilder.d(false);
        eventBusBuilder.b(false);
        eventBusBuilder.c(false);
        eventBus = eventBusBuilder.a();
    }

    public static EventBusHelper getInstance() {
        if (instance == null) instance = new EventBusHelper();
        return instance;
    }

    public void register(Object object) {
        if (!eventBus.a(object)) {
            eventBus.c(object);
        }
    }

    public void unregister(Object object) {
        if (eventBus.a(object)) {
            eventBus.d(object);
        }
    }

    public void post(Object object) {
        if (object == null) {
            Logger.warn("object is null!!!");
            return;
        }
        eventBus.b(object);
    }
}
