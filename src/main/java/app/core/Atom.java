/*
 * Models a parsed box tree: each Atom carries a 32-bit type code, ContainerAtom keeps child
 * containers and leaves in two separate lists, and LeafAtom wraps its payload bytes. Lookups scan
 * only a container's own lists, in insertion order, and toString renders the type as four
 * characters, recursing through the children.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class Atom {
    public final int type;

    public Atom(int type) {
        this.type = type;
    }

    /**
     * Unpacks the type big-endian, one byte per character, most significant byte first; for
     * example 0x41424344 gives "ABCD". Each byte is masked to 0..255, so no sign bits leak into
     * the characters.
     */
    public static String toFourCc(int type) {
        return "" + (char) (type >> 24 & 0xff) + (char) (type >> 16 & 0xff) + (char) (type >> 8 & 0xff) + (char) (type & 0xff);
    }

    @Override
    public String toString() {
        return toFourCc(type);
    }

    public static final class ContainerAtom extends Atom {
        public final ArrayList<ContainerAtom> containers;
        public final long length;
        public final ArrayList<LeafAtom> leaves;

        public ContainerAtom(int type, long length) {
            super(type);
            this.length = length;
            this.leaves = new ArrayList<>();
            this.containers = new ArrayList<>();
        }

        /**
         * Returns the first direct leaf with a matching type, or null; leaves inside nested
         * containers are not searched.
         */
        @Nullable
        public final LeafAtom findLeaf(int type) {
            int size = this.leaves.size();
            for (int i = 0; i < size; i++) {
                LeafAtom leafAtom = this.leaves.get(i);
                if (leafAtom.type == type) {
                    return leafAtom;
                }
            }
            return null;
        }

        @Nullable
        public final ContainerAtom findContainer(int type) {
            int size = this.containers.size();
            for (int i = 0; i < size; i++) {
                ContainerAtom containerAtom = this.containers.get(i);
                if (containerAtom.type == type) {
                    return containerAtom;
                }
            }
            return null;
        }

        @Override
        public final String toString() {
            // Each child list prints through its elements' own toString, so the whole subtree is
            // rendered.
            return Atom.toFourCc(super.type) + " leaves: " + Arrays.toString((Object[]) this.leaves.toArray()) + " containers: " + Arrays.toString((Object[]) this.containers.toArray());
        }
    }

    public static final class LeafAtom extends Atom {
        public final  ParsableByteArray leafData;

        public LeafAtom(int type, ParsableByteArray leafData2) {
            super(type);
            this.leafData =  leafData2;
        }
    }
}
