package com.raltatia;

import java.util.Arrays;
import java.util.List;

/**
 * The hashes an echo server may answer a packet's nonce with; the ids are ours.
 */
public enum HashAlgorithm {
    MD5(1, "MD5"),
    SHA1(2, "SHA-1"),
    SHA256(3, "SHA-256");

    private final int id;
    public final String javaName;

    HashAlgorithm(int id, String javaName) {
        this.id = id;
        this.javaName = javaName;
    }

    public int getId() {
        return id;
    }

    public static List<HashAlgorithm> all() {
        return Arrays.asList(values());
    }
}
