package com.github.anastr.speedviewlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import nortanor.four4glte.only.networkmode.app.R;

/**
 * Stand-in for the SpeedView library's Gauge (com.github.anastr.speedviewlib), which no registry
 * serves: holds the speed the needle is sent to, kept between the minimum and maximum speed
 * (0 and 100 unless set), and the unit shown after it; a layout sets them through the library's
 * attributes sv_minSpeed, sv_maxSpeed and sv_unit (values/attrs.xml). The needle starts at the
 * minimum and jumps to the speed; the move duration is accepted and not animated.
 */
public abstract class Gauge extends View {

    private float minSpeed = 0f;
    private float maxSpeed = 100f;
    private float speed = 0f;
    private String unit = "";

    public Gauge(Context context) {
        this(context, null);
    }

    public Gauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Gauge);
        minSpeed = a.getFloat(R.styleable.Gauge_sv_minSpeed, minSpeed);
        maxSpeed = a.getFloat(R.styleable.Gauge_sv_maxSpeed, maxSpeed);
        String unitAttr = a.getString(R.styleable.Gauge_sv_unit);
        unit = unitAttr != null ? unitAttr : unit;
        a.recycle();
        speed = minSpeed;
    }

    public void speedTo(float speed) {
        speedTo(speed, 2000L);
    }

    public void speedTo(float speed, long moveDuration) {
        this.speed = Math.max(minSpeed, Math.min(maxSpeed, speed));
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    public float getCurrentSpeed() {
        return speed;
    }

    public String getUnit() {
        return unit;
    }

    public float getMinSpeed() {
        return minSpeed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMinMaxSpeed(float minSpeed, float maxSpeed) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        speedTo(speed, 0L);
    }
}
