/*
 * Draws outlined text by pairing this view with a second TextView built from the same attributes,
 * whose paint strokes glyph outlines 5 wide in R.color.stroke. The text, layout params, measure
 * specs and bounds are copied to that companion in setLayoutParams, onMeasure and onLayout. The
 * companion is never attached to a parent; onDraw draws it by hand under the normal text.
 */
package com.dq.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dq.app.R;

public class StrokeTextView extends AppCompatTextView {

    private TextView borderText = null;// 用于描边的TextView

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderText = new TextView(context, attrs, defStyleAttr);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderText = new TextView(context, attrs);
        init();
    }

    public StrokeTextView(Context context) {
        super(context);
        borderText = new TextView(context);
        init();

    }

    /**
     * Every constructor calls this after creating borderText. Gravity is copied only here, so a
     * later setGravity on this view is not passed on to the outline.
     */
    public void init() {
        TextPaint tp1 = borderText.getPaint();
        tp1.setStrokeWidth(5);
        tp1.setStyle(Paint.Style.STROKE);// 设置空心
        borderText.setTextColor(getResources().getColor(R.color.stroke));
        borderText.setGravity(getGravity());
    }


    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderText.setLayoutParams(params);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence tt = borderText.getText();
        // The text is copied only when it differs, and postInvalidate then schedules a redraw with
        // the new outline.
        if (tt == null || !tt.equals(this.getText())) {
            borderText.setText(this.getText());
            this.postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The same specs are passed to the companion so both measure to matching sizes.
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The companion gets this view's bounds so its glyphs line up with the fill.
        borderText.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is drawn first so the filled text covers the inner half of the stroke;
        // reversing the order would paint the stroke over the fill.
        borderText.draw(canvas);// 绘制描边
        super.onDraw(canvas);// 绘制文字
    }
}
