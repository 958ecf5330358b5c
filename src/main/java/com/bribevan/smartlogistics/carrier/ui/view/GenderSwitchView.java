/*
 * Draws a two-state switch as a pill-shaped track with a white round thumb, and all drawing
 * follows one boolean. A tap goes through performClick, which flips the boolean, redraws and then
 * hands the new value to the listener. setStatus only stores and redraws, so a host can restore a
 * saved state without triggering its own callback.
 */
package com.bribevan.smartlogistics.carrier.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bribevan.smartlogistics.carrier.utils.MathUtils;

/**
 * 开关: an on/off switch drawn as a rounded track with a round thumb. A tap flips it and tells the
 * listener; setStatus sets it without telling.
 */
public class GenderSwitchView extends View {

    public interface IGeanderSwitchView {
        void OnGeanderSwitchView(boolean isChecked);
    }

    private static final int COLOR_ON = 0xFF1E6FFF;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean status;
    private IGeanderSwitchView listener;

    public GenderSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, View's touch handling would not call performClick on release, and a tap
        // would not flip the switch.
        setClickable(true);
    }

    public void setStatus(boolean status) {
        this.status = status;
        invalidate();
    }

    public void setOnGeanderSwitchView(IGeanderSwitchView listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        status = !status;
        invalidate();
        if (listener != null) {
            listener.OnGeanderSwitchView(status);
        }
        // The super call still runs any OnClickListener and sends the accessibility click event
        // after the state has changed.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Gives a 46x26dp default that wrap_content uses; an exact size from the layout overrides
        // it, and an AT_MOST limit caps it.
        setMeasuredDimension(resolveSize(MathUtils.dp2px(getContext(), 46), widthMeasureSpec),
                resolveSize(MathUtils.dp2px(getContext(), 26), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Width is kept at least the height, so a too-narrow view still draws a full round track
        // instead of an inverted rectangle.
        float w = Math.max(getWidth() - getPaddingLeft() - getPaddingRight(), h);
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setColor(status ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        // The thumb radius is 5h/12, leaving an h/12 ring of track around it; at h = 78px that is
        // a radius of 32.5 with 6.5px of track showing.
        float radius = h / 2 - h / 12;
        // The thumb is centred h/2 in from the chosen end, so it is concentric with that rounded
        // end of the track.
        float cx = status ? track.right - h / 2 : track.left + h / 2;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, track.centerY(), radius, paint);
    }
}
