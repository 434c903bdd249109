package ir.quarivik.rahinopassenger.Helper;

import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

/**
 * Keeps the focused field of a scroll view above the soft keyboard: on every layout of the view's
 * window, the scroll view is padded at the bottom by the keyboard height.
 */
public class KeyboardUtil {

    public KeyboardUtil(AppCompatActivity activity, NestedScrollView scrollView) {
        View decorView = activity.getWindow().getDecorView();
        int basePadding = scrollView.getPaddingBottom();
        Rect visible = new Rect();
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            scrollView.getWindowVisibleDisplayFrame(visible);
            int keyboard = scrollView.getRootView().getHeight() - visible.bottom;
            // A smaller gap is the navigation bar, not a keyboard.
            if (keyboard < decorView.getHeight() / 5)
                keyboard = 0;
            if (scrollView.getPaddingBottom() != basePadding + keyboard) {
                scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(), basePadding + keyboard);
                View focused = scrollView.findFocus();
                if (focused != null)
                    scrollView.post(() -> focused.requestRectangleOnScreen(new Rect(0, 0, focused.getWidth(), focused.getHeight())));
            }
        });
    }
}
