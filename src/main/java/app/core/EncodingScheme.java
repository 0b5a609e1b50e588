package app.core;

/** One Data Matrix encodation: its mode number and the step that encodes from the state's position. */
public interface EncodingScheme {
    int getOne();

    void encode(EncoderState context);
}
