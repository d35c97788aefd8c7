/*
 * Implements the empty TtiMarker interface; it holds no state and adds no behavior.
 */
package com.obrazo.sdk.tti;

class TtiMarkerImpl implements TtiMarker {

    public TtiMarkerImpl() {}
}
