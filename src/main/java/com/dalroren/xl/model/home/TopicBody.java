/*
 * Home body of type TYPE_TOPIC that adds no fields to the base.
 */
package com.dalroren.xl.model.home;

public class TopicBody extends BaseHomeBody {
    public TopicBody() {
        this.type = BodyType.TYPE_TOPIC;
    }
}
