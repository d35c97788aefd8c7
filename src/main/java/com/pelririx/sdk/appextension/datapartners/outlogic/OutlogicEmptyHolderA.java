/*
 * Empty final class with no fields or methods, holding no state.
 */
package com.pelririx.sdk.appextension.datapartners.outlogic;

public final class OutlogicEmptyHolderA {
}
