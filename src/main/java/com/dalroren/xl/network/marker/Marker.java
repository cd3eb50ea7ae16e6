/*
 * Declares an empty interface with no members and silences all warnings on it.
 */
package com.dalroren.xl.network.marker;

@SuppressWarnings({"all"})
public interface Marker {

}
