/*
 * Names three call states: idle, off-hook and ringing.
 */
package com.pelririx.blocking

enum class PhoneState {
    IDLE, OFFHOOK, RINGING
}
