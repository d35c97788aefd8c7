/*
 * An interface with no methods; implementing it adds no behaviour.
 */
package com.raltatia;

public interface Marker2 {}
