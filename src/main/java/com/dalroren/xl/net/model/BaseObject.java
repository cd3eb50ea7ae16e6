/*
 * Marker type for model objects; it adds no members to IModel.
 */
package com.dalroren.xl.net.model;

import com.dalroren.xl.net.model.IModel;

public interface BaseObject extends IModel {
}
