/*
 * Draws its own simple dial, with one arc per section spread over 270 degrees from 135, a needle
 * at the speed's fraction of the min-to-max range (or at the start when the range is zero), and
 * the rounded speed with its unit.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.anastr.speedviewlib.components.Section;
import com.github.anastr.speedviewlib.components.Style;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SpeedView library's SpeedView: a plain dial of coloured sections over a
 * 270-degree arc, a needle at the current speed, and the speed with its unit below the centre.
 */
public class SpeedView extends Gauge {

    private final List<Section> sections = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    public SpeedView(Context context) {
        this(context, null);
    }

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        makeSections(1, Color.GRAY, Style.BUTT);
    }

    /** Replaces the sections with numberOfSections equal ones of the given colour and style. */
    public void makeSections(int numberOfSections, int color, Style style) {
        sections.clear();
        float width = 1f / numberOfSections;
        for (int i = 0; i < numberOfSections; i++) {
            sections.add(new Section(i * width, (i + 1) * width, color, style));
        }
        invalidate();
    }

    public List<Section> getSections() {
        return sections;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        arc.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        for (Section section : sections) {
            paint.setColor(section.getColor());
            canvas.drawArc(arc, 135f + 270f * section.getStartOffset(),
                    270f * (section.getEndOffset() - section.getStartOffset()), false, paint);
        }
        float range = getMaxSpeed() - getMinSpeed();
        double angle = Math.toRadians(135f + 270f * (range == 0 ? 0 : (getSpeed() - getMinSpeed()) / range));
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float length = arc.width() / 2f;
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(stroke / 3f);
        canvas.drawLine(cx, cy, cx + (float) (length * Math.cos(angle)), cy + (float) (length * Math.sin(angle)), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(stroke);
        canvas.drawText(Math.round(getSpeed()) + " " + getUnit(), cx, cy + length / 2f, paint);
    }
}
