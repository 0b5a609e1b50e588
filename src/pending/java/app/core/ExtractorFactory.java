/*
 * Builds the ordered list of media extractors to try for a stream. createExtractors puts the
 * extractors for a format inferred from response headers first, then those for a format inferred
 * from the URI, then every other format in extractorOrder; addExtractor maps each format number to
 * extractor instances. Two formats come from optional extensions through ExtensionLoader, which
 * asks its provider for a constructor on each call until a missing class is seen, and after that
 * returns null.
 */
package app.core;

import com.google.android.exoplayer2.extractor.Extractor;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractorFactory implements ResultConsumer {
  /**
   * Every number listed here has a case in addExtractor; 13 appears in neither, so it never yields
   * an extractor.
   */
  public static final int[] extractorOrder;
  public static final ExtensionLoader primaryLoader = new ExtensionLoader(new ModuleDispatcher(18));
  public static final ExtensionLoader fallbackLoader = new ExtensionLoader(new ClassDispatcher(21));

  static {
    extractorOrder = new int[] {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14};
  }

  /**
   * Appends instead of returning, so one format can add zero, one or two extractors; unknown
   * numbers, including -1, add nothing.
   */
  public static void addExtractor(int format, ArrayList<Extractor> extractors) {
    switch (format) {
      case 0:
        extractors.add(new Atr());
        break;
      case 1:
        extractors.add(new Ac4FileExtractor());
        break;
      case 2:
        extractors.add(new AdtsFileExtractor(0));
        break;
      case 3:
        extractors.add(new AmrFileExtractor());
        break;
      case 4:
        // Prefer the extension extractor when it can be loaded.
        Extractor extractor = primaryLoader.createExtractor(0);
        // Null means the extension class is missing or the provider gave no constructor, and
        // FlacFileExtractor is used instead.
        if (extractor != null) {
          extractors.add(extractor);
        } else {
          extractors.add(new FlacFileExtractor());
        }
        break;
      case 5:
        extractors.add(new FlvFileExtractor());
        break;
      case 6:
        extractors.add(new MatroskaFileExtractor(0));
        break;
      case 7:
        extractors.add(new Mp3FileExtractor(0));
        break;
      case 8:
        extractors.add(new FragmentedMp4FileExtractor());
        extractors.add(new Mp4FileExtractor(0));
        break;
      case 9:
        extractors.add(new OggFileExtractor());
        break;
      case 10:
        extractors.add(new PsFileExtractor());
        break;
      case 11:
        extractors.add(new TsFileExtractor());
        break;
      case 12:
        extractors.add(new WavFileExtractor());
        break;
      case 14:
        extractors.add(new JpegFileExtractor());
        break;
      case 15:
        extractor = fallbackLoader.createExtractor();
        // Unlike format 4 there is no fallback here, so this format adds nothing when the
        // extension is absent.
        if (extractor != null) {
          extractors.add(extractor);
        }
        break;
      case 16:
        extractors.add(new AviFileExtractor());
        break;
      default:
        break;
    }
  }

  @Override
  public final synchronized Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    int[] extractorOrder = ExtractorFactory.extractorOrder;
    ArrayList<Extractor> extractors = new ArrayList<>(/* initialCapacity= */ 16);

    // -1 means no format was inferred; a header result is placed ahead of the URI result.
    int responseHeadersInferredFormatType = FileTypeResolver.inferFromHeaders(responseHeaders);
    if (responseHeadersInferredFormatType != -1) {
      addExtractor(responseHeadersInferredFormatType, extractors);
    }

    int uriInferredFormatType = FileTypeResolver.inferFromUri(uri);
    if (uriInferredFormatType != -1
        && uriInferredFormatType != responseHeadersInferredFormatType) {
      addExtractor(uriInferredFormatType, extractors);
    }

    // Example: headers give -1 and the URI gives 7, so the list starts with Mp3FileExtractor and
    // then follows extractorOrder from 5, skipping 7 where it would appear after 1.
    for (int format : extractorOrder) {
      if (format != responseHeadersInferredFormatType && format != uriInferredFormatType) {
        addExtractor(format, extractors);
      }
    }
    return extractors.toArray(new Extractor[extractors.size()]);
  }

  public static final class ExtensionLoader {

    public interface ConstructorProvider {
      @Nullable
      Constructor<? extends Extractor> getConstructor2()
          throws InvocationTargetException, IllegalAccessException,
              NoSuchMethodException, ClassNotFoundException;
    }

    public final ConstructorProvider provider;
    public final AtomicBoolean loadFailed;

    public ExtensionLoader(ConstructorProvider provider) {
      this.provider = provider;
      loadFailed = new AtomicBoolean(false);
    }

    @Nullable
    public final Extractor createExtractor(Object... constructorParams) {
      Constructor<? extends Extractor> constructor;
      // Locking on the flag object makes the loadFailed check, the provider lookup and the flag
      // update happen together for one thread at a time.
      synchronized (loadFailed) {
        if (loadFailed.get()) {
          constructor = null;
        } else {
          try {
            @Nullable Constructor<? extends Extractor> tmpConstructor = provider.getConstructor2();
            constructor = tmpConstructor;
          } catch (ClassNotFoundException e) {
            // This is permanent: after one missing class, every later call on this loader returns
            // null without asking the provider again.
            loadFailed.set(true);
            constructor = null;
          } catch (Exception e) {
            // Any other lookup failure propagates unchecked instead of being treated as a missing
            // extension.
            throw new RuntimeException("Error instantiating extension", e);
          }
        }
      }

      if (constructor == null) {
        return null;
      }

      try {
        // Arguments go straight to the constructor; format 4 passes 0 and format 15 passes none.
        return constructor.newInstance(constructorParams);
      } catch (Exception e) {
        throw new IllegalStateException("Unexpected error creating extractor", e);
      }
    }
  }
}
