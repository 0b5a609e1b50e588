package app.core;

/** Parameters a parameter holder creates once. */
public class Parameters {
}
