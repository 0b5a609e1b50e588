package app.core;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;

import java.util.ArrayDeque;

/**
 * Parses an encoded trie of keys into a map from each key to its delimiter set.
 * Each key is read in reverse and built up from the segments on the stack.
 */
@GwtCompatible
public final class CodeParser {
  public static final Joiner EMPTY_JOINER = Joiner.on("");

  public static int parseSegment(
      ArrayDeque<CharSequence> stack,
      String regex,
      int start,
      ImmutableMap.Builder<String,DelimiterSet> builder) {
    // Find the first stop character at or after start.
    int length = regex.length();
    int index = start;

    char stopCharacter = 0;
    for ( ; index < length; index++) {
      stopCharacter = regex.charAt(index);
      if (stopCharacter == '&' || stopCharacter == '?' ||  stopCharacter == '!' || stopCharacter == ':' || stopCharacter == ',') {
        break;
      }
    }
    CharSequence sequence = regex.subSequence(start, index);
    CharSequence reversedSequence = new StringBuilder(sequence).reverse();
    stack.push(reversedSequence);
    if (stopCharacter == '!' || stopCharacter == '?' || stopCharacter == ':' || stopCharacter == ',') {
      // The key is made of all segments currently on the stack.
      String key = EMPTY_JOINER.join(stack);

      if (key.length() > 0) {
        DelimiterSet setFound = null;
        for (DelimiterSet code : DelimiterSet.values()) {
          if (code.keyDelimiter == stopCharacter || code.valueDelimiter == stopCharacter) {
            setFound = code;
            break;
          }
        }
        if (setFound == null) {
          throw new IllegalArgumentException(
              "No enum corresponding to given code: " + stopCharacter);
        }
        builder.put(key, setFound);
      }
    }

    index++; // skip the stop character

    if (stopCharacter != '?' && stopCharacter != ',') {
      while (index < length) {
        index += parseSegment(stack, regex, index, builder);
        if (regex.charAt(index) == '?' || regex.charAt(index) == ',') {
          index++; // skip the closing character
          break;
        }
      }
    }
    stack.pop();
    return index - start;
  }


  public static ImmutableMap parse(String regex) {
    ImmutableMap.Builder<String,DelimiterSet> builder = ImmutableMap.builder();

    int length = regex.length();
    for (int index = 0; index < length; ) {
      index += parseSegment(Queues.<CharSequence>newArrayDeque(), regex, index, builder);
    }

    return builder.buildOrThrow();
  }
}
