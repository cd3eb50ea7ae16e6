/*
 * Home body of type TYPE_STAR whose item field lists BaseUser entries.
 */
package com.dalroren.xl.model.home;

import com.dalroren.xl.bean.BaseUser;

import java.util.List;

public class StarBody extends BaseHomeBody {
    public List<BaseUser> item;

    public StarBody() {
        this.type = BodyType.TYPE_STAR;
    }

}
