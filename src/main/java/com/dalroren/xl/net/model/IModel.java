package com.dalroren.xl.net.model;

/**
 * Marker for the network models.
 */
public interface IModel {
}
