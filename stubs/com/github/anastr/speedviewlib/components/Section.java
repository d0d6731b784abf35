package com.github.anastr.speedviewlib.components;

/**
 * Stand-in for the SpeedView library's Section: one coloured stretch of the dial, from
 * startOffset to endOffset (fractions of the dial).
 */
public class Section {

    private final float startOffset;
    private final float endOffset;
    private int color;
    private final Style style;

    public Section(float startOffset, float endOffset, int color, Style style) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.color = color;
        this.style = style;
    }

    public float getStartOffset() {
        return startOffset;
    }

    public float getEndOffset() {
        return endOffset;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public Style getStyle() {
        return style;
    }
}
