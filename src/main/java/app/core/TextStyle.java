/*
 * Text style whose attributes mark unset with sentinels: -1 for the int style codes, null for
 * strings, alignments and ruby text, Float.MAX_VALUE for dots and false flags for the two colors.
 * inheritFrom fills unset attributes from an ancestor and keeps those already set, except that
 * fontSize is replaced whenever fontSizeUnit is unset.
 */
package app.core;

import android.text.Layout;

import androidx.annotation.Nullable;

public final class TextStyle {
    public float fontSize;
    @Nullable
    public String fontFamily;
    @Nullable
    public String fontFeatureSettings;
    public int color;
    public int backgroundColor;
    /**
     * Separate flags mark the colors as set because any int, including 0, is a valid color value.
     */
    public boolean hasColor;
    public boolean hasBackgroundColor;
    public int linethrough = -1;
    public int underline = -1;
    public int bold = -1;
    public int italic = -1;
    public int fontSizeUnit = -1;
    public int direction = -1;
    public int rubyPosition = -1;
    public int textCombine = -1;
    @Nullable
    public Layout.Alignment textAlign;
    @Nullable
    public Layout.Alignment lineAlign;
    @Nullable
    public RubyText rubyText;
    public float dots = Float.MAX_VALUE;

    public final void inheritFrom(@Nullable TextStyle ancestor) {
        // A null ancestor leaves this style unchanged.
        if (ancestor != null) {
            if (!this.hasColor && ancestor.hasColor) {
                this.color = ancestor.color;
                this.hasColor = true;
            }

            // Example: bold -1 here and 1 in the ancestor gives 1, while italic 0 here stays 0
            // whatever the ancestor holds.
            if (this.bold == -1) {
                this.bold = ancestor.bold;
            }

            if (this.italic == -1) {
                this.italic = ancestor.italic;
            }

            if (this.fontFamily == null) {
                this.fontFamily = ancestor.fontFamily;
            }

            if (this.linethrough == -1) {
                this.linethrough = ancestor.linethrough;
            }

            if (this.underline == -1) {
                this.underline = ancestor.underline;
            }

            if (this.rubyPosition == -1) {
                this.rubyPosition = ancestor.rubyPosition;
            }

            if (this.textAlign == null) {
                this.textAlign = ancestor.textAlign;
            }

            if (this.lineAlign == null) {
                this.lineAlign = ancestor.lineAlign;
            }

            if (this.textCombine == -1) {
                this.textCombine = ancestor.textCombine;
            }

            if (this.fontSizeUnit == -1) {
                // Size travels with its unit: a style with no unit takes both the ancestor's unit
                // and size, replacing any fontSize of its own.
                this.fontSizeUnit = ancestor.fontSizeUnit;
                this.fontSize = ancestor.fontSize;
            }

            // rubyText is taken by reference, so both styles then share one RubyText object.
            if (this.rubyText == null) {
                this.rubyText = ancestor.rubyText;
            }

            if (this.dots == Float.MAX_VALUE) {
                this.dots = ancestor.dots;
            }

            if (!this.hasBackgroundColor && ancestor.hasBackgroundColor) {
                this.backgroundColor = ancestor.backgroundColor;
                this.hasBackgroundColor = true;
            }

            // direction is copied only when the ancestor has one set.
            if (this.direction == -1 && ancestor.direction != -1) {
                this.direction = ancestor.direction;
            }
        }
    }
}
