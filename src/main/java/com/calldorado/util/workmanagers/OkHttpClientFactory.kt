/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.calldorado.util.workmanagers

class OkHttpClientFactory
