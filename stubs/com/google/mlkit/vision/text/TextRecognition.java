// Stand-in for ML Kit (com.google.mlkit), which no registry serves.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Gives text recognizers. This stand-in has no recognition model: a recognizer checks its input
 * as the real one does (closed: code 14; an image under 32 pixels a side: code 3) and otherwise
 * answers with no text.
 */
public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            private final AtomicBoolean closed = new AtomicBoolean(false);

            @Override
            public synchronized Task<Text> process(InputImage image) {
                if (image == null) {
                    throw new NullPointerException("InputImage can not be null");
                }
                if (closed.get()) {
                    return Tasks.forException(new MlKitException("This detector is already closed!", 14));
                }
                if (image.getWidth() < 32 || image.getHeight() < 32) {
                    return Tasks.forException(new MlKitException("InputImage width and height should be at least 32!", 3));
                }
                return Tasks.forResult(new Text(""));
            }

            @Override
            public void close() {
                closed.set(true);
            }
        };
    }
}
