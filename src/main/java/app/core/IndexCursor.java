package app.core;

/** A read position over a run of characters from 0 up to an upper bound. */
public final class IndexCursor {
    public final int upperBound;
    public int position;

    public IndexCursor(int upperBound) {
        if (upperBound < 0) {
            throw new IndexOutOfBoundsException("Upper bound cannot be negative");
        }
        this.upperBound = upperBound;
        this.position = 0;
    }

    public boolean atEnd() {
        return position >= upperBound;
    }

    public void setPosition(int position) {
        if (position < 0 || position > upperBound) {
            throw new IndexOutOfBoundsException("pos: " + position + " < 0 or > upper bound " + upperBound);
        }
        this.position = position;
    }
}
