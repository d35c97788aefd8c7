/*
 * Exception subclass whose only content is the message passed in.
 */
package com.pelririx.android.stats.exceptions

class InitException(message: String) : Exception(message)
