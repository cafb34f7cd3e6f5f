/*
 * Resolves a data-bound layout id to the constructor of its binding and checks that the inflated
 * root belongs to that layout. The static block fills two tables through map: BINDINGS from layout
 * id to factory, and TAGS from tag string to layout id. getDataBinder looks up the factory, then
 * rejects a root whose tag does not map back to the same id. getLayoutId answers the reverse
 * question from a tag alone.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.evmedor.camera_motion.R;

import java.util.HashMap;
import java.util.Map;

import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivitySplashBindingImpl;
import app.databinding.CameraMainBinding;
import app.databinding.CameraStatusBinding;
import app.databinding.ConnectDialogBinding;
import app.databinding.DialogCommonBindingImpl;

/**
 * Maps each data-bound layout to its binding class, as data binding's compiler would generate it.
 * A layout's root carries the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Constructor references such as ActivityMainBindingImpl::new fit this interface, so each
     * layout needs just one map call.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Both tables are filled once in the static block and are only read after that.
     */
    private static final SparseArray<Factory> BINDINGS = new SparseArray<>();
    private static final Map<String, Integer> TAGS = new HashMap<>();

    /**
     * For example, map(R.layout.dialog_qr, "dialog_qr", ...) stores the factory under the layout
     * id and stores the tag "layout/dialog_qr_0" under that same id. Calling map twice for one
     * layout or one name keeps the later entry.
     */
    private static void map(int layout, String name, Factory factory) {
        BINDINGS.put(layout, factory);
        TAGS.put("layout/" + name + "_0", layout);
    }

    static {
        map(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
        map(R.layout.activity_splash, "activity_splash", ActivitySplashBindingImpl::new);
        map(R.layout.dialog_common, "dialog_common", DialogCommonBindingImpl::new);
        map(R.layout.fragment_camera, "fragment_camera", CameraStatusBinding::new);
        map(R.layout.dialog_connect, "dialog_connect", ConnectDialogBinding::new);
        map(R.layout.dialog_camera_drawer, "dialog_camera_drawer", CameraMainBinding::new);
        map(R.layout.activity_camera_control, "activity_camera_control", app.databinding.CameraPreviewBinding::new);
        map(R.layout.activity_device_info, "activity_device_info", app.databinding.DeviceInfoBinding::new);
        map(R.layout.activity_suggestion, "activity_suggestion", app.databinding.SuggestionBindingImpl::new);
        map(R.layout.activity_teaching, "activity_teaching", app.databinding.TeachingActivityBindingImpl::new);
        map(R.layout.activity_teaching_play, "activity_teaching_play", app.databinding.TeachingPlayActivityBindingImpl::new);
        map(R.layout.activity_upgrade, "activity_upgrade", app.databinding.UpgradeStatusBinding::new);
        map(R.layout.activity_upgrade_home, "activity_upgrade_home", app.databinding.ActivityUpgradeHomeBindingImpl::new);
        map(R.layout.activity_video_play, "activity_video_play", app.databinding.VideoPlayBinding::new);
        map(R.layout.dialog_qr, "dialog_qr", app.databinding.QrDialogBindingImpl::new);
        map(R.layout.dialog_settings, "dialog_settings", app.databinding.SettingsPanelBindingImpl::new);
        map(R.layout.dialog_time_settings, "dialog_time_settings", app.databinding.TimeSettingsBindingImpl::new);
        map(R.layout.dialog_video_download, "dialog_video_download", app.databinding.VideoDownloadDialogBindingImpl::new);
        map(R.layout.dialog_videos_chooce, "dialog_videos_chooce", app.databinding.VideoChooseDialogBindingImpl::new);
        map(R.layout.fragment_video_preview, "fragment_video_preview", app.databinding.FragmentVideoPreviewBindingImpl::new);
        map(R.layout.item_sugguestion_pic, "item_sugguestion_pic", app.databinding.ItemPicBinding::new);
        map(R.layout.item_teaching, "item_teaching", app.databinding.ItemTeachingBinding::new);
        map(R.layout.item_video, "item_video", app.databinding.ItemVideoListBinding::new);
        map(R.layout.item_video_download, "item_video_download", app.databinding.DownloadItemBinding::new);
        map(R.layout.item_video_sub, "item_video_sub", app.databinding.ItemVideoSubBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = BINDINGS.get(layoutId);
        // A layout that is not registered here returns null instead of throwing.
        if (factory == null) return null;
        Object tag = view.getTag();
        // The tag must exist and must map to this exact layout id. A root with no tag, or one
        // tagged for another layout, throws here. Integer.valueOf keeps the comparison from
        // failing when TAGS has no entry for the tag.
        if (tag == null || !Integer.valueOf(layoutId).equals(TAGS.get(tag.toString()))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is mapped for several root views, so this returns null for every id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layout = TAGS.get(tag);
        // An unknown tag gives 0.
        return layout == null ? 0 : layout;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Id 0 is "_all", 1 is "viewModel" and 2 is "viewmodel", and any other id gives null. The
        // two spellings are separate ids.
        return id == 1 ? "viewModel" : id == 2 ? "viewmodel" : id == 0 ? "_all" : null;
    }
}
