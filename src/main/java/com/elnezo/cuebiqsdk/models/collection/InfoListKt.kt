/*
 * Drops every entry equal to any entry in infoToRemove.
 */
package com.elnezo.cuebiqsdk.models.collection

infix fun InfoList.removeInfo(infoToRemove: InfoList) =
        InfoList(this.list - infoToRemove.list)
