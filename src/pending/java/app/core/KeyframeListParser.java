/*
 * Parses one animatable value object into a list of keyframes, then links each keyframe to the one
 * after it. Only the "k" entry is read, and other names are skipped. When the next token peeks as
 * 6, a warning about expressions is logged and an empty list is returned without consuming the
 * object. A "k" value peeking as 1 is entered as an array. In that array, a first token of 7 means
 * one keyframe parsed with the flag false; otherwise every element is parsed with the flag true.
 * Any other "k" value is parsed as one keyframe with the flag false.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;

public final class KeyframeListParser {
    public static final JsonStream.Options KEY_NAME = JsonStream.Options.of("k");

    public static ArrayList parseKeyframes(JsonStream jsonReader, CachedFormat logFactory, float scale, ParseContext bindingContext, boolean isDp) throws IOException {
        ArrayList keyframes = new ArrayList();

        if (jsonReader.peek() == 6) {
            logFactory.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            if (jsonReader.selectName(KEY_NAME) != 0) {
                jsonReader.skipValue();
                continue;
            }

            if (jsonReader.peek() == 1) {
                jsonReader.beginArray();

                if (jsonReader.peek() == 7) {
                    keyframes.add(KeyframeFactory.parse(jsonReader, logFactory, scale, bindingContext, false, isDp));
                } else {
                    while (jsonReader.hasNext()) {
                        keyframes.add(KeyframeFactory.parse(jsonReader, logFactory, scale, bindingContext, true, isDp));
                    }
                }

                jsonReader.endArray();
            } else {
                keyframes.add(KeyframeFactory.parse(jsonReader, logFactory, scale, bindingContext, false, isDp));
            }
        }
        jsonReader.endObject();
        KeyframeListParser.linkKeyframes(keyframes);
        return keyframes;
    }


    /**
     * Each keyframe except the last copies a_9 from its successor into a_10. It also fills a null
     * b_6 from the successor's a_7, then calls refresh on DerivedKeyframe instances so they see
     * the new value. For example, with three keyframes, 0 takes from 1 and 1 takes from 2.
     */
    public static void linkKeyframes(ArrayList keyframes) {
        int size = keyframes.size();

        for (int i = 0; i < size - 1; ++i) {
            o82 keyframe = (o82) keyframes.get(i);
            o82 starterFrame = (o82) keyframes.get(i + 1);

            keyframe.a_10 = starterFrame.a_9;

            if (keyframe.b_6 == null && starterFrame.a_7 != null) {
                keyframe.b_6 = starterFrame.a_7;
                if (keyframe instanceof DerivedKeyframe) {
                    ((DerivedKeyframe) keyframe).refresh();
                }
            }
        }

        o82 lastKeyframe = (o82) keyframes.get(size - 1);
        // A lone keyframe is kept even when incomplete. With more than one, a last keyframe
        // lacking a_7 or b_6 is removed.
        if ((lastKeyframe.a_7 == null || lastKeyframe.b_6 == null) && keyframes.size() > 1) {
            keyframes.remove(lastKeyframe);
        }
    }
}
