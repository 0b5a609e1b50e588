/*
 * Every AlwaysEqualKey equals every other one and all return hash code 32, so a hash map holds at
 * most one entry under such keys.
 */
package app.core;

public final class AlwaysEqualKey {

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AlwaysEqualKey)) {
            return false;
        }
        AlwaysEqualKey other = (AlwaysEqualKey) obj;
        if (other != this) {
            other.getClass();
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 32;
    }
}
