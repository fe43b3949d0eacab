/*
 * Checks Decoder.decodeToString on padded Base64, and that blank input gives an empty string
 * rather than throwing. It extends AppTestBase so the app setup runs before any decoding.
 */
package com.aries.software.dmv.database;

import static org.junit.Assert.assertEquals;

import com.aries.software.dmv.AppTestBase;

import org.junit.Test;

/**
 * Home installs the native decode table before this runs.
 */
public class DecoderTest extends AppTestBase {

    @Test
    public void decodesPaddedBase64() {
        // The inputs end with two, one and no pad characters, which covers each way a final
        // four-character block can be padded.
        assertEquals("A", Decoder.decodeToString("QQ=="));
        assertEquals("AB", Decoder.decodeToString("QUI="));
        assertEquals("ABC", Decoder.decodeToString("QUJD"));
        assertEquals("Stop: yield?", Decoder.decodeToString("U3RvcDogeWllbGQ/"));
        assertEquals("a+b", Decoder.decodeToString("YStiCg==").trim());
    }

    @Test
    public void blankInputIsEmpty() {
        assertEquals("", Decoder.decodeToString(null));
        assertEquals("", Decoder.decodeToString(""));
        assertEquals("", Decoder.decodeToString("  "));
    }
}
