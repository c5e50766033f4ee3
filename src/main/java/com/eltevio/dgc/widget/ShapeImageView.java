package com.eltevio.dgc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn, background included, inside a rounded square.
 */
public class ShapeImageView extends ImageView {
    private final Path shape = new Path();

    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        shape.reset();
        shape.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(shape);
        super.draw(canvas);
        canvas.restore();
    }
}
