/*
 * Masks an address by keeping every segment except the last two. Subclasses supply the regex used
 * to split the address and the text used to rejoin it.
 */
package com.raltatia;

public abstract class SegmentMasker {
    public abstract String getSeparatorRegex();

    public abstract String getJoiner();

    public final String maskAllButLast(String ip) {
        if (ip == null || ip.isEmpty()) {
            return ip;
        }
        String[] segments = ip.split(getSeparatorRegex());
        StringBuilder maskedIp = new StringBuilder();
        int segmentsToShow = segments.length - 2;

        for (int i = 0; i < segments.length; i++) {
            if (i < segmentsToShow) {
                maskedIp.append(segments[i]);
            } else {
                maskedIp.append("x");
            }
            if (i < segments.length - 1) {
                maskedIp.append(getJoiner());
            }
        }

        return maskedIp.toString();
    }
}
