/*
 * View-binding holder for the video_operation_view layout, with a LinearLayout root and three
 * ImageViews for the delete, download and share actions. inflate inflates the layout detached,
 * adds it to the parent when asked, and passes the root to bind. bind casts the root, looks up the
 * three images by id in a fixed order, and throws a NullPointerException that names the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evmedor.camera_motion.R;

public final class VideoOperationViewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final ImageView deleteView;

  @androidx.annotation.NonNull
  public final ImageView downloadView;

  @androidx.annotation.NonNull
  public final ImageView shareView;

  public VideoOperationViewBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout rootLayout, @androidx.annotation.NonNull ImageView videoBottomDelete,
      @androidx.annotation.NonNull ImageView videoBottomDownload, @androidx.annotation.NonNull ImageView videoBottomShare) {
    this.rootView = rootView;
    // rootLayout and rootView are the same object, because bind passes the root for both.
    this.rootLayout = rootLayout;
    this.deleteView = videoBottomDelete;
    this.downloadView = videoBottomDownload;
    this.shareView = videoBottomShare;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VideoOperationViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VideoOperationViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_operation_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VideoOperationViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The lookups run in the order delete, download, share. If download and share are both
      // absent, the loop breaks at download and the message names video_bottom_download.
      id = R.id.video_bottom_delete;
      ImageView videoBottomDelete = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (videoBottomDelete == null) {
        break missingId;
      }

      id = R.id.video_bottom_download;
      ImageView videoBottomDownload = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (videoBottomDownload == null) {
        break missingId;
      }

      id = R.id.video_bottom_share;
      ImageView videoBottomShare = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (videoBottomShare == null) {
        break missingId;
      }

      return new VideoOperationViewBinding((LinearLayout) rootView, rootLayout, videoBottomDelete,
          videoBottomDownload, videoBottomShare);
    }
    // id still holds the id that failed, and getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
