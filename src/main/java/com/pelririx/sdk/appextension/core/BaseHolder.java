/*
 * Empty abstract base type that declares no members of its own.
 */
package com.pelririx.sdk.appextension.core;

public abstract class BaseHolder {
}
