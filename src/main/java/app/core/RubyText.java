package app.core;

/** Ruby (annotation) text set on a text style. */
public final class RubyText {
    public final String text;
    public final int position;

    public RubyText(String text, int position) {
        this.text = text;
        this.position = position;
    }
}
