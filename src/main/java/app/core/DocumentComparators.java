/*
 * Comparators for sorting DocumentInfo rows by type, name, size or modification date. The type
 * keys are chained: each ChainedDocumentComparator holds the comparator it wraps, asks that one
 * first and only on a tie falls back to its own key, so the innermost link decides first. Each
 * type key tests one FileTypeUtil check on the path, and the last link compares names ignoring
 * case. The size and date comparators stand alone, one per direction.
 */
package app.core;

import java.util.Comparator;

/**
 * The orders of the document lists. Sort by type chains these keys, each breaking the ties of the
 * one it wraps: Word, Excel, PowerPoint, PDF, HWP and text files in that order, then by name.
 */
abstract class ChainedDocumentComparator<T extends DocumentInfo> implements Comparator<T> {
    /**
     * The wrapped comparator consulted first; null ends the chain.
     */
    private final Comparator<? super T> previous;

    ChainedDocumentComparator(Comparator<? super T> previous) {
        this.previous = previous;
    }

    abstract int compareKey(T a, T b);

    @Override
    public final int compare(T a, T b) {
        // A null previous counts as a tie, so the chain's first link decides by its own key alone.
        int result = previous == null ? 0 : previous.compare(a, b);
        return result != 0 ? result : compareKey(a, b);
    }

    /** Files of the kind come before the rest. */
    static int kindFirst(boolean a, boolean b) {
        // Boolean.compare orders false before true, so negating puts matches first: a Word file
        // against a PDF in TypeComparator gives compare(false, true) = -1, so a sorts first; two
        // matches or two non-matches give 0 and pass to the next link.
        return Boolean.compare(!a, !b);
    }
}

final class TypeComparator<T extends DocumentInfo> extends ChainedDocumentComparator<T> {
    TypeComparator() {
        // Passes null, so this link is where a chain starts.
        super(null);
    }

    @Override
    int compareKey(T a, T b) {
        return kindFirst(FileTypeUtil.isWordFile(a.path), FileTypeUtil.isWordFile(b.path));
    }
}

final class ExtensionComparator<T extends DocumentInfo> extends ChainedDocumentComparator<T> {
    ExtensionComparator(Comparator<? super T> previous) {
        super(previous);
    }

    @Override
    int compareKey(T a, T b) {
        return kindFirst(FileTypeUtil.isExcelFile(a.path), FileTypeUtil.isExcelFile(b.path));
    }
}

final class MimeComparator<T extends DocumentInfo> extends ChainedDocumentComparator<T> {
    MimeComparator(Comparator<? super T> previous) {
        super(previous);
    }

    @Override
    int compareKey(T a, T b) {
        return kindFirst(FileTypeUtil.isPptFile(a.path), FileTypeUtil.isPptFile(b.path));
    }
}

final class FolderComparator<T extends DocumentInfo> extends ChainedDocumentComparator<T> {
    FolderComparator(Comparator<? super T> previous) {
        super(previous);
    }

    @Override
    int compareKey(T a, T b) {
        return kindFirst(FileTypeUtil.isPdfFile(a.path), FileTypeUtil.isPdfFile(b.path));
    }
}

final class DocumentKindComparator<T extends DocumentInfo> extends ChainedDocumentComparator<T> {
    DocumentKindComparator(Comparator<? super T> previous) {
        super(previous);
    }

    @Override
    int compareKey(T a, T b) {
        return kindFirst(FileTypeUtil.isHwpFile(a.path), FileTypeUtil.isHwpFile(b.path));
    }
}

final class FileKindComparator<T extends DocumentInfo> extends ChainedDocumentComparator<T> {
    FileKindComparator(Comparator<? super T> previous) {
        super(previous);
    }

    @Override
    int compareKey(T a, T b) {
        return kindFirst(FileTypeUtil.isTextFile(a.path), FileTypeUtil.isTextFile(b.path));
    }
}

final class TypeSortComparator<T extends DocumentInfo> extends ChainedDocumentComparator<T> {
    TypeSortComparator(Comparator<? super T> previous) {
        super(previous);
    }

    @Override
    int compareKey(T a, T b) {
        // Unlike NameComparator, this only runs after every wrapped type key ties.
        return a.name.compareToIgnoreCase(b.name);
    }
}

final class NameComparator<T extends DocumentInfo> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return a.name.compareToIgnoreCase(b.name);
    }
}

final class SizeAscComparator<T extends DocumentInfo> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return Long.compare(a.size, b.size);
    }
}

final class SizeDescComparator<T extends DocumentInfo> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        // Swaps the arguments to reverse the order: sizes 10 and 20 give Long.compare(20, 10) = 1,
        // so the 20 sorts first.
        return Long.compare(b.size, a.size);
    }
}

final class DateAscComparator<T extends DocumentInfo> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        // Oldest first by lastModified; DateDescComparator swaps the arguments to put the newest
        // first.
        return Long.compare(a.lastModified, b.lastModified);
    }
}

final class DateDescComparator<T extends DocumentInfo> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return Long.compare(b.lastModified, a.lastModified);
    }
}
