/*
 * Checks that MD5.toMD5 turns a two-character non-ASCII string into one fixed 32-digit lowercase
 * hex digest.
 */
package com.talsalia.vtshxtxia.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MD5Test {
    @Test
    public void toMD5GivesZeroPaddedLowerCaseHexOfUtf8Text() {
        assertEquals("0f09a83d450c8c83fe7765248871419b", MD5.toMD5("\u5546\u5bb6"));
    }
}
