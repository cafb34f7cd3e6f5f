/*
 * Sets a view's width and height by changing its current layout params in place and applying them
 * again, so the view lays out anew.
 */
package size;

import android.view.View;
import android.view.ViewGroup;

/** The binding adapter that sizes a view. */
public class SizeBindingAdapter {
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
