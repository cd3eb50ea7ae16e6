/*
 * Home body of type TYPE_GROUP that adds no fields to the base.
 */
package com.dalroren.xl.model.home;

public class GroupBody extends BaseHomeBody {
    public GroupBody() {
        this.type = BodyType.TYPE_GROUP;
    }
}
