/*
 * An abstract base that draws a one-dimensional pattern from encodeContents into a yp sized 200
 * high. It also offers helpers for subclasses: appendRuns fills a boolean pattern with alternating
 * runs, and copyHashtable makes a shallow copy. The a method checks an input buffer and passes it
 * to parseMetadata. segmentsMatch and isSameLayout compare hf3 values and cy4 layouts element by
 * element.
 */
package app.core;

import com.google.android.exoplayer2.util.Assertions;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.zxing.WriterException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.Enumeration;
import java.util.Hashtable;

@SuppressLint("AddedAbstractMethod") public abstract class BaseBarcodeWriter implements zx4, mo2, bl2 {

  public BaseBarcodeWriter() {
  }

  public BaseBarcodeWriter(long l) {
  }

  @Override
  public yp d(String contents, rl format, EnumMap hints)
      throws WriterException {
    // Empty contents throw before any encoding.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }
    int defaultMargin = this.getDefaultMargin();
    // A MARGIN hint replaces the default of 10. Its value is parsed from toString, so text that is
    // not a number throws NumberFormatException.
    if (hints.containsKey(b31.MARGIN)) {
      defaultMargin =
        Integer.parseInt(hints.get(b31.MARGIN).toString());
    }
    boolean[] code = this.encodeContents(contents);
    // For example, 95 modules plus a margin of 10 give 105, so width is 200, multiple is 1 and
    // leftPadding is (200 - 95) / 2 = 52. 250 modules give width 260 and leftPadding 5. Height is
    // 200 in every case.
    int inputWidth = code.length + defaultMargin;
    int width = Math.max(200, inputWidth);
    int height = Math.max(1, 200);
    int multiple = width / inputWidth;
    int leftPadding = (width - code.length * multiple) / 2;
    int scaledHeight = height;
    yp output = new yp(width, height);
    // Each true entry calls c for a span multiple wide and the full height. False entries draw
    // nothing.
    for (int inputX = 0, outputX = leftPadding; inputX < code.length; inputX++, outputX += multiple) {
      if (code[inputX]) {
        output.c(outputX, 0, multiple, scaledHeight);
      }
    }
    return output;
  }

  /**
   * Writes runs of alternating color from pos onward, starting with color, and returns their total
   * length. For example, runs {2,1} with true from 0 write T,T,F and return 3. target must have
   * room for every run.
   */
  public static int appendRuns(boolean[] target, int pos, int[] runs, boolean color) {
    int numAdded = 0;
    for (int runLength : runs) {
      for (int step = 0; step < runLength; ++step, ++pos) {
        target[pos] = color;
      }
      numAdded += runLength;
      color = !color;
    }
    return numAdded;
  }

  public abstract boolean[] encodeContents(String paramString);

  /**
   * Subclasses may override this to change the margin used when no hint is given.
   */
  public int getDefaultMargin() {
    return 10;
  }

  @Nullable @Override public Metadata a(ro2 inputBuffer) {
    ByteBuffer buffer = inputBuffer.a_5;
    // The buffer must sit at position 0 and be backed by an array with zero offset. When c() is
    // true, null is returned without parsing.
    Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
    return inputBuffer.c() ? null : this.parseMetadata(inputBuffer, buffer);
  }

  /**
   * Two values match only when g() is the same for both. If it is true, their f() arrays must be
   * equal in length and match pair by pair through g74.j. Otherwise their e() values are compared
   * with g74.j.
   */
  public static boolean segmentsMatch(hf3 first, hf3 second) {
    boolean
      hasMultiple = first.g();
    if (hasMultiple) {
      if (second.g()) {
        hf[] firstValues = first.f();
        hf[] secondValues = second.f();
        if (firstValues.length == secondValues.length) {
          int index = 0;
          while (true) {
            if (index == firstValues.length) {
              return true;
            }
            if (!g74.j(firstValues[index], secondValues[index])) {
              return false;
            }
            ++index;
          }
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      if (!second.g()) {
        return g74.j(first.e(), second.e());
      } else {
        return false;
      }
    }
  }

  @Nullable
  public abstract Metadata parseMetadata(ro2 inputBuffer, ByteBuffer buffer);

  /**
   * Keys and values are shared with the source, not copied.
   */
  public static Hashtable copyHashtable(Hashtable
                                               source) {
    Hashtable copy = new Hashtable();
    Enumeration keys = source.keys();
    while (keys.hasMoreElements()) {
      Object key = keys.nextElement();
      copy.put(key, source.get(key));
    }
    return copy;
  }

  // Every element of the first must match a distinct element of the second;
  // the second is searched from its end when the leading elements differ.
  public static boolean isSameLayout(cy4 first, cy4 second) {
    hf3[] segments1 = first.e();
    hf3[] segments2 = second.e();
    // A different element count fails at once.
    if (segments1.length != segments2.length) {
      return false;
    } else {
      // The search runs from the end only when both first elements have a non-null e() and their
      // g1 fields differ. A null on either side keeps the forward search.
      boolean
        reverse = segments1[0].e() != null && segments2[0].e() != null ? !segments1[0].e().g1.equals(segments2[0].e().g1) : false;
      for (int index = 0; index != segments1.length; ++index) {
        hf3 segment1 = segments1[index];
        boolean found = false;
        if (reverse) {
          for (int other = segments2.length - 1; other >= 0; --other) {
            hf3 segment2 = segments2[other];
            if (segment2 != null && segmentsMatch(segment1, segment2)) {
              // A matched slot is set to null, so no element of the second is matched twice.
              segments2[other] = null;
              found = true;
              break;
            }
          }
        } else {
          for (int other = 0; other != segments2.length; ++other) {
            hf3 segment2 = segments2[other];
            if (segment2 != null && segmentsMatch(segment1, segment2)) {
              segments2[other] = null;
              found = true;
              break;
            }
          }
        }
        // One unmatched element makes the whole comparison false.
        if (!found) {
          return false;
        }
      }
      return true;
    }
  }

  public abstract void renderRow(int var1, int var2, byte[] var3) throws IOException;

  public abstract String formatLayout(cy4 layout);
}
