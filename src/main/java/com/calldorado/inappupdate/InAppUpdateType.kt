/*
 * Each type's Play update code, paired with its request code checked in onActivityResult.
 */
package com.calldorado.inappupdate

enum class InAppUpdateType(val updateCode: Int, val requestCode: Int){
    FLEXIBLE(0, 1),
    IMMEDIATE(1, 2),
}
