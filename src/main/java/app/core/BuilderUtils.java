package app.core;

/**
 * Joins strings into a builder that the caller goes on appending to.
 */
public final class BuilderUtils {

    private BuilderUtils() {
    }

    public static StringBuilder join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
