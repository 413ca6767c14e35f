/*
 * Shrinks a TextView's font until its text fits the view's width between paddings, rechecking on
 * every draw. refitText measures the text at the current size, then lowers the size one pixel at a
 * time on a copied Paint and applies the final size in pixels.
 */
package com.normero.lib.thirdutils.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoFitTextView extends TextView {
    private float mTextSize;
    private Paint mTextPaint;

    public AutoFitTextView(Context context) {
        super(context);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void refitText(String text, float textWidth) {
        if (text == null) {
            return;
        }

        if (textWidth <= 0) {
            return;
        }

        mTextPaint = new Paint();
        mTextPaint.set(this.getPaint());

        int targetWidth = this.getWidth();
        int targetPaddingLeft = this.getPaddingLeft();
        int targetPaddingRight = this.getPaddingRight();

        float[] textWidthArray = new float[text.length()];
        Rect rect = new Rect();
        mTextPaint.getTextBounds(text, 0, text.length(), rect);
        textWidth = rect.width();
        mTextSize = this.getTextSize();

        // Example: a width of 200 with 10 px padding on each side leaves 180; text measuring 220
        // at size 40 drops to 39, 38 and so on until its summed widths are at most 180.
        while (textWidth > (targetWidth - targetPaddingLeft - targetPaddingRight)) {
            mTextSize--;
            mTextPaint.setTextSize(mTextSize);
            // getTextWidths returns the char count, so sum the per-char widths
            mTextPaint.getTextWidths(text, textWidthArray);
            textWidth = 0;
            for (float charWidth : textWidthArray) {
                textWidth += charWidth;
            }
        }
        // getTextSize is in pixels, so the pixel unit keeps the computed size from being read as
        // scaled pixels.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        refitText(this.getText().toString(), this.getWidth());
    }

}
