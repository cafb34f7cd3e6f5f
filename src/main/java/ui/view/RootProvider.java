package ui.view;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Supplies the top-level view of a screen or component.
 */
public interface RootProvider {
    /**
     * Implementations must never return null.
     */
    @NonNull
    View getRoot();
}
