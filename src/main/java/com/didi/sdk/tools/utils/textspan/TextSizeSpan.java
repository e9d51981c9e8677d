/*
 * Draws a range of text at a fixed size instead of the surrounding text size, measuring and
 * drawing with a copy of the given paint set to that size.
 */
package com.didi.sdk.tools.utils.textspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class TextSizeSpan extends ReplacementSpan {

    private float textSize;

    public TextSizeSpan(float textSize) {
        this.textSize = textSize;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width comes from the resized paint; fm is left untouched, so the line height still
        // follows the surrounding text.
        CharSequence subText = text.subSequence(start, end);
        TextPaint textPaint = createTextPaint(paint);
        return (int) textPaint.measureText(subText.toString());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        CharSequence subText = text.subSequence(start, end);
        TextPaint textPaint = createTextPaint(paint);
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // center the resized text vertically within the line
        y = y - ((fm.descent + y + y + fm.ascent) / 2 - (bottom + top) / 2);
        // Example: with top 0, bottom 60, baseline 45, ascent -20 and descent 5, (5+45+45-20)/2 is
        // 37 by integer division and the line middle is 30, so the baseline moves up 7 to 38.
        canvas.drawText(subText.toString(), x, y, textPaint);
    }

    private TextPaint createTextPaint(Paint paint) {
        TextPaint tp = new TextPaint(paint);
        tp.setTextSize(textSize);
        return tp;
    }

}
