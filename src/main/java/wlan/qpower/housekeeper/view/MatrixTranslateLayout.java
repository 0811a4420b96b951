/*
 * The shift is recomputed in every dispatchDraw from the item's current place, so scrolling the
 * strip moves items along the arc without a new layout. The owner must call setParentHeight; while
 * parentHeight is 0, nothing moves.
 */
package wlan.qpower.housekeeper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * An item of the home strip. While drawing, it shifts its content down by how far its centre lies
 * from the parent's horizontal centre, so the items of the strip form an arc.
 */
public class MatrixTranslateLayout extends FrameLayout {

    private int parentHeight;

    public MatrixTranslateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentHeight(int parentHeight) {
        this.parentHeight = parentHeight;
    }

    /** Downward shift in pixels: a quarter of the parent's height at the parent's edge. */
    float offset() {
        View parent = (View) getParent();
        if (parent == null || parent.getWidth() == 0) {
            return 0;
        }
        float half = parent.getWidth() / 2f;
        float distance = Math.abs((getLeft() + getRight()) / 2f - half);
        // Example: a parent 400 px wide, parentHeight 200 and an item centred at 300. The distance
        // is 100, divided by the half-width 200 gives 0.5, and 0.5 × 200 / 4 gives 25 px. Past the
        // edge the ratio is capped at 1.
        return Math.min(distance / half, 1f) * parentHeight / 4f;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // save and restore keep the translation to the children's drawing, so it does not carry
        // over to whatever the canvas draws after this view.
        canvas.save();
        canvas.translate(0, offset());
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
