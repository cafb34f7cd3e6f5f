package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.evmedor.camera_motion.R;

import java.util.HashMap;
import java.util.Map;

import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivitySplashBindingImpl;
import app.databinding.DialogCommonBindingImpl;

/**
 * Maps each data-bound layout to its binding class, as data binding's compiler would generate it.
 * A layout's root carries the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    private static final SparseArray<Factory> BINDINGS = new SparseArray<>();
    private static final Map<String, Integer> TAGS = new HashMap<>();

    private static void map(int layout, String name, Factory factory) {
        BINDINGS.put(layout, factory);
        TAGS.put("layout/" + name + "_0", layout);
    }

    static {
        map(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
        map(R.layout.activity_splash, "activity_splash", ActivitySplashBindingImpl::new);
        map(R.layout.dialog_common, "dialog_common", DialogCommonBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = BINDINGS.get(layoutId);
        if (factory == null) return null;
        Object tag = view.getTag();
        if (tag == null || !Integer.valueOf(layoutId).equals(TAGS.get(tag.toString()))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layout = TAGS.get(tag);
        return layout == null ? 0 : layout;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 1 ? "viewModel" : id == 2 ? "viewmodel" : id == 0 ? "_all" : null;
    }
}
