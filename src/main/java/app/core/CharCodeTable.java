/*
 * Builds, at class load, a 256-entry table from single-byte codes to characters and a reverse map
 * from characters to codes. Most codes map to the character with the same number. Codes 24–31 and
 * 127–160 are skipped by the loop and then given explicit characters. Both directions are filled
 * only through addMapping, and the tables stay public and writable afterwards.
 */
package app.core;

import java.util.HashMap;

// Two-way mapping between single-byte codes and characters
public final class CharCodeTable {
    /**
     * Indexed by code; each entry holds the character widened to int, and codes never mapped stay
     * 0.
     */
    public static final int[] charCodes = new int[256];
    /**
     * Raw map with Character keys and Integer values; a lookup for an unmapped character returns
     * null.
     */
    public static final HashMap codeByChar = new HashMap<>(256);

    static {
        for(int i = 0; i < 256; ++i) {
            // Skips 24–31, 127–160 and 173. Code 173 is never added later, so charCodes[173] stays
            // 0 and no character maps back to 173.
            if(i > 23 && i < 32 || i > 126 && i < 161 || i == 173) {
                continue;
            }
            // Identity mapping, e.g. code 65 gives 'A' and 'A' maps back to 65.
            CharCodeTable.addMapping(((char)i), i);
        }

        CharCodeTable.addMapping('\u02D8', 24);
        CharCodeTable.addMapping('\u02C7', 25);
        CharCodeTable.addMapping('\u02C6', 26);
        CharCodeTable.addMapping('\u02D9', 27);
        CharCodeTable.addMapping('\u02DD', 28);
        CharCodeTable.addMapping('\u02DB', 29);
        CharCodeTable.addMapping('\u02DA', 30);
        CharCodeTable.addMapping('\u02DC', 31);
        // U+FFFD is added here for 127 and again for 159; the later put wins, so codeByChar gives
        // 159 for it while both array slots hold it.
        CharCodeTable.addMapping('\uFFFD', 127);
        CharCodeTable.addMapping('\u2022', 128);
        CharCodeTable.addMapping('\u2020', 129);
        CharCodeTable.addMapping('\u2021', 130);
        CharCodeTable.addMapping('\u2026', 131);
        CharCodeTable.addMapping('\u2014', 132);
        CharCodeTable.addMapping('\u2013', 133);
        CharCodeTable.addMapping('\u0192', 134);
        CharCodeTable.addMapping('\u2044', 135);
        CharCodeTable.addMapping('\u2039', 136);
        CharCodeTable.addMapping('\u203A', 137);
        CharCodeTable.addMapping('\u2212', 138);
        CharCodeTable.addMapping('\u2030', 139);
        CharCodeTable.addMapping('\u201E', 140);
        CharCodeTable.addMapping('\u201C', 141);
        CharCodeTable.addMapping('\u201D', 142);
        CharCodeTable.addMapping('\u2018', 143);
        CharCodeTable.addMapping('\u2019', 144);
        CharCodeTable.addMapping('\u201A', 145);
        CharCodeTable.addMapping('\u2122', 146);
        CharCodeTable.addMapping('\uFB01', 147);
        CharCodeTable.addMapping('\uFB02', 148);
        CharCodeTable.addMapping('\u0141', 149);
        CharCodeTable.addMapping('\u0152', 150);
        CharCodeTable.addMapping('\u0160', 151);
        CharCodeTable.addMapping('\u0178', 152);
        CharCodeTable.addMapping('\u017D', 153);
        CharCodeTable.addMapping('\u0131', 154);
        CharCodeTable.addMapping('\u0142', 155);
        CharCodeTable.addMapping('\u0153', 156);
        CharCodeTable.addMapping('\u0161', 157);
        CharCodeTable.addMapping('\u017E', 158);
        CharCodeTable.addMapping('\uFFFD', 159);
        CharCodeTable.addMapping('\u20AC', 160);
    }

    /**
     * Codes outside 0–255 throw ArrayIndexOutOfBoundsException. A repeated character overwrites
     * its reverse entry, and a repeated code overwrites its array slot without removing the old
     * reverse entry.
     */
    public static void addMapping(char c, int code) {
        CharCodeTable.charCodes[code] = c;
        Character character = Character.valueOf(c);
        Integer value = Integer.valueOf(code);
        CharCodeTable.codeByChar.put(character, value);
    }
}
