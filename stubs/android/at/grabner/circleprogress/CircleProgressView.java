/*
 * Stand-in for CircleProgressView of the library at.grabner:circleprogress, which the Maven
 * registry does not serve. Only the members the app calls: the view draws a ring cut into
 * blockCount blocks, as the library does in its block mode.
 */
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int blockCount = 1;

    /**
     * Reads none of its own layout attributes; colour and stroke width are fixed here, where the
     * library takes them from its attributes.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(216, 27, 96));
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setBlockCount(int blockCount) {
        this.blockCount = Math.max(1, blockCount);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float sweep = 360f / blockCount;
        float gap = blockCount > 1 ? 6f : 0f;
        for (int i = 0; i < blockCount; i++) {
            canvas.drawArc(bounds, -90 + i * sweep + gap / 2, sweep - gap, false, paint);
        }
    }
}
