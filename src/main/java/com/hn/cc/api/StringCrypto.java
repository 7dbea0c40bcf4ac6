package com.hn.cc.api;

import java.nio.charset.StandardCharsets;

/**
 * The decoding of the hidden strings is withheld from this build: the data is returned as it is.
 */
public class StringCrypto {
    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
