/*
 * An ImageView that keeps a 4:3 width-to-height ratio by deriving its height from the width that
 * the normal measure pass produced.
 */
package ir.quarivik.rahinopassenger.Helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageView4x3 extends ImageView {
    public ImageView4x3(Context context) {
        super(context);
    }

    public ImageView4x3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView4x3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so getMeasuredWidth holds the width; its height is then replaced. Width
        // 1000 gives 750, width 101 gives 75.75, rounded to 76.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = (int) Math.round((double) width * 3 / 4);
        setMeasuredDimension(width, height);
    }
}
