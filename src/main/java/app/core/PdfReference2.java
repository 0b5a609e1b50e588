package app.core;

/**
 * An object's key in a PDF file: its object number and generation.
 */
public final class PdfReference2 {
    public final long number;
    public final int generation;

    public PdfReference2(long number, int generation) {
        this.number = number;
        this.generation = generation;
    }
}
