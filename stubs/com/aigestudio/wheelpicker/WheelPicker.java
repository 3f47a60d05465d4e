// Stand-in for aigestudio WheelPicker (com.aigestudio.wheelpicker.WheelPicker), not served by the
// registry. A View listing its data (each item's toString) as a wheel of five rows with the
// selected item in the middle. setData shows a new list from its first item; dragging moves the
// wheel a row per row height and, when released on another item, reports it to
// OnItemSelectedListener.onItemSelected; a tap reports onClickItem, and a tap on an upper or lower
// row selects that row. setSelectedItemPosition moves the wheel without reporting.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private List data = new ArrayList();
    private int selected;
    private float offset;
    private float downY;
    private boolean dragged;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        selected = 0;
        offset = 0;
        invalidate();
    }

    public List getData() {
        return data;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedItemPosition(int position) {
        selected = Math.max(0, Math.min(position, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    private float rowHeight() {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ROWS : 36 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (VISIBLE_ROWS * 36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        paint.setTextSize(row * 0.45f);
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - selected) * row + offset;
            if (y < -row || y > getHeight() + row) {
                continue;
            }
            boolean middle = Math.abs(y - centerY) < row / 2;
            paint.setColor(middle ? Color.rgb(0x22, 0x22, 0x22) : Color.rgb(0xAA, 0xAA, 0xAA));
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    float row = rowHeight();
                    float min = -(data.size() - 1 - selected) * row;
                    float max = selected * row;
                    offset = Math.max(min, Math.min(max, dy));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                int target;
                // Release snaps at once to the nearest row, with no fling and no settling
                // animation, unlike the library's wheel, which scrolls on with the speed of the
                // drag before it settles.
                if (dragged) {
                    target = selected - Math.round(offset / rowHeight());
                } else {
                    if (listener != null) {
                        listener.onClickItem();
                    }
                    target = selected + Math.round((event.getY() - getHeight() / 2f) / rowHeight());
                }
                select(Math.max(0, Math.min(target, data.size() - 1)));
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void select(int position) {
        boolean changed = position != selected;
        selected = position;
        offset = 0;
        invalidate();
        if (changed && listener != null) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }

    public interface OnItemSelectedListener {

        void onItemSelected(WheelPicker picker, Object data, int position);

        void onClickItem();
    }
}
