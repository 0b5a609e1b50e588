/*
 * Collects one-line static wrappers over platform calls for locale comparison, frame timing, HTML
 * parsing, array spliterators and future completion. No state is shared between them.
 */
package app.core;

import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;
import android.view.FrameMetrics;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.CompletableFuture;

public final class PlatformCompat {
    public static boolean localeListEquals(Object o1, LocaleList localeList) {
        // Calls equals on localeList, so it must be non-null; a null o1 simply gives false.
        return localeList.equals(o1);
    }

    public static long getAnimationNanos(FrameMetrics frameMetrics) {
        // Metric 2 is FrameMetrics.ANIMATION_DURATION, in nanoseconds.
        return frameMetrics.getMetric(2);
    }

    public static long getDrawNanos(FrameMetrics frameMetrics) {
        // Metric 4 is FrameMetrics.DRAW_DURATION, in nanoseconds.
        return frameMetrics.getMetric(4);
    }

    public static Spanned fromHtml(String html) {
        // Compact mode separates block elements with single line breaks instead of blank lines.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING |
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH |
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE |
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV);
    }

    public static Spliterator.OfLong longSpliterator(long[] array, int i, int length) {
        // The third argument is an exclusive end index, not a count; 1040 is ORDERED plus
        // IMMUTABLE, and Spliterators adds SIZED and SUBSIZED.
        return Spliterators.spliterator(array, i, length, 1040);
    }

    public static Spliterator objectSpliterator(Object[] array, int size) {
        // Covers indices 0 up to size exclusive, with flag 16 meaning ORDERED.
        return Spliterators.spliterator(array, 0, size, 16);
    }

    public static void completeFuture(CompletableFuture future, Object value) {
        // The boolean result is dropped, so completing an already completed future is silently
        // ignored.
        future.complete(value);
    }
}
