/*
 * Grid of byte cells, height rows by width columns, with methods to read and write single cells
 * and to print the whole grid as text.
 */
package app.core;

import java.lang.reflect.Array;

public final class tu {
    public final byte[][] a;
    /**
     * a_5 holds the width and b the height; both bound the loops in toString().
     */
    public final int a_5;
    public final int b;

    public tu(int width, int height) {
        // Rows come first, so cells are stored at a[y][x] while every accessor takes x before y;
        // coordinates outside the grid throw ArrayIndexOutOfBoundsException.
        this.a = (byte[][]) Array.newInstance(byte.class, new int[]{height, width});
        this.a_5 = width;
        this.b = height;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder((this.a_5 * 2 * this.b) + 2);
        for (int y = 0; y < this.b; y++) {
            byte[] row = this.a[y];
            for (int x = 0; x < this.a_5; x++) {
                // Each cell prints as two characters: a row holding 1, 0 and 2 prints as space-1,
                // space-0 and two spaces, followed by a newline.
                switch (row[x]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }

    public final byte a(int x, int y) {
        return this.a[y][x];
    }

    /**
     * value is narrowed to a byte, so 257 is stored as 1, and 255 reads back as -1 and prints as
     * blanks.
     */
    public final void b(int x, int y, int value) {
        this.a[y][x] = (byte) value;
    }

    public final void c(int x, int y, boolean value) {
        this.a[y][x] = (byte) (value ? 1 : 0);
    }
}
