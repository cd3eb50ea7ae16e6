/*
 * Maps each EventType ordinal to a case number: photo_info_header gets 1, every other slot 0, and
 * it also stays 0 if that constant is absent at run time.
 */
package com.dalroren.xl.ui.activity.info;

import com.dalroren.xl.event.EventType;

// Switch-case index table for EventType constants
class PhotoInfoHeaderSwitchMap {
    static final int[] $SwitchMap$com$dalroren$xl$event$model$EventType = new int[EventType.values().length];

    static {
        try {
            $SwitchMap$com$dalroren$xl$event$model$EventType[EventType.photo_info_header.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
