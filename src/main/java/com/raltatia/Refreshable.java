/*
 * Declares a single refresh method with no arguments or result.
 */
package com.raltatia;

public interface Refreshable {
	public void refresh();
}
