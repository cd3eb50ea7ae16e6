/*
 * Home body of type TYPE_MSG that adds no fields to the base.
 */
package com.dalroren.xl.model.home;

public class MsgBody extends BaseHomeBody {
    public MsgBody() {
        this.type = BodyType.TYPE_MSG;
    }
}
