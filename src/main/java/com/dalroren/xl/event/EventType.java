package com.dalroren.xl.event;

/**
 * Kinds of photo events; the switch tables in ui.activity.info index by these constants.
 */
public enum EventType {
    photo_info_header,
    photo_info_face
}
