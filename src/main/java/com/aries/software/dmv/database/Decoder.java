/*
 * Turns Base64-style text into bytes through a lookup table that must be installed with setTbl
 * before decode is called; decodeToString wraps it for text.
 */
package com.aries.software.dmv.database;

import java.io.ByteArrayOutputStream;

public class Decoder {

    /**
     * Maps each input byte to its 6-bit value, with -1 marking bytes to skip.
     */
    private static int[] tbl = null;

    /**
     * Decodes a string from Base64 format.
     *
     * @param s A Base64 String to be decoded.
     * @return The decoded bytes.
     */
    public static byte[] decode(String s) {

        int i;
        byte[] buffer = s.getBytes();
        ByteArrayOutputStream tmp = new ByteArrayOutputStream();

        for (i = 0; i < buffer.length; i++) {

            if (tbl[buffer[i]] == -1) {
                continue;
            }

            // A group packs up to four 6-bit values into 24 bits, and count is the number of valid
            // values after the first. Four valid chars give 3 bytes and two give 1, each taken
            // from bits 16-23 before shifting left 8.
            int c = (tbl[buffer[i]] & 0xFF) << 18;
            int count = 0;
            if (i + 1 < buffer.length && tbl[buffer[i + 1]] != -1) {
                c = c | ((tbl[buffer[i + 1]] & 0xFF) << 12);
                count++;
            }
            if (i + 2 < buffer.length && tbl[buffer[i + 2]] != -1) {
                c = c | ((tbl[buffer[i + 2]] & 0xFF) << 6);
                count++;
            }
            if (i + 3 < buffer.length && tbl[buffer[i + 3]] != -1) {
                c = c | (tbl[buffer[i + 3]] & 0xFF);
                count++;
            }

            while (count > 0) {

                char ctmp = (char) ((c & 0x00FF0000) >> 16);
                tmp.write(ctmp);
                c <<= 8;
                count--;
            }
            // Together with the loop's own increment, this moves past all four positions of the
            // group.
            i += 3;
        }

        return tmp.toByteArray();
    }

    public static String decodeToString(String s) {
        if (s == null) {
            return "";
        }
        // Null and whitespace-only input both return an empty string without using the table.
        if (s.trim().isEmpty()) {
            return "";
        }
        return new String(decode(s));
    }

    public static void setTbl(int[] tbl) {
        Decoder.tbl = tbl;
    }
}
