/*
 * Home body of type TYPE_ACTION whose item field holds a list of ActionModel entries.
 */
package com.dalroren.xl.model.home;

import com.dalroren.xl.model.ActionModel;

import java.util.List;

public class ActionsBody extends BaseHomeBody {
    public List<ActionModel> item;

    public ActionsBody() {
        this.type = BodyType.TYPE_ACTION;
    }
}
