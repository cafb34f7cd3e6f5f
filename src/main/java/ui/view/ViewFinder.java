package ui.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * Looks up views by id below a given parent.
 */
public class ViewFinder {
    @Nullable
    public static <T extends View> T findView(View parent, @IdRes int id) {
        if (!(parent instanceof ViewGroup)) {
            return null;
        }
        ViewGroup container = (ViewGroup) parent;
        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = container.getChildAt(i).findViewById(id);
            if (child != null) {
                //noinspection unchecked
                return (T) child;
            }
        }
        return null;
    }
}
