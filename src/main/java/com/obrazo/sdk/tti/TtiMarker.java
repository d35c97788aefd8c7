/*
 * Empty interface that declares no methods; TtiMarkerImpl implements it.
 */
package com.obrazo.sdk.tti;

interface TtiMarker {

}
