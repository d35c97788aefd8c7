/*
 * Assembles a bracketed label from text parts supplied by EncodedStrings and exposes it as a
 * no-argument String function. Each invocation rebuilds the string, so nothing is cached.
 */
package com.calldorado.lookup.connectivity

import com.calldorado.lookup.strings.EncodedStrings

 object DeviceInfoLabel : () -> String {

    /**
     * Builds the label from the encoded string parts, wrapped in angle brackets.
     */
    internal fun buildLabel(): String {
        // The order is significant: labelFiller is appended three times, labelSecondHead twice in
        // a row, and a literal space sits before the second group. Reordering any append changes
        // the label.
        return StringBuilder()
            .append("<")
            .append(EncodedStrings.labelHead())
            .append(EncodedStrings.labelFiller())
            .append(EncodedStrings.labelCore())
            .append(EncodedStrings.labelFiller())
            .append(EncodedStrings.labelMiddle())
            .append(EncodedStrings.labelJoint())
            .append(EncodedStrings.labelFiller())
            .append(" ")
            .append(EncodedStrings.labelSecondHead())
            .append(EncodedStrings.labelSecondHead())
            .append(EncodedStrings.labelSecondCore())
            .append(EncodedStrings.labelTail())
            .append(">")
            .toString()
    }

    /**
     * Delegates straight to buildLabel, so callers can use the object wherever a () -> String is
     * expected.
     */
    override fun invoke(): String = buildLabel()
}
