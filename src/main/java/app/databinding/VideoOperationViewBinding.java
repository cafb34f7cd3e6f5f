package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evmedor.camera_motion.R;

/**
 * Binding for video_operation_view. rootView and rootLayout hold the same LinearLayout.
 */
public final class VideoOperationViewBinding implements s4.c_2 {
  @e.m0_2
  public final LinearLayout rootView;

  @e.m0_2
  public final LinearLayout rootLayout;

  @e.m0_2
  public final ImageView deleteView;

  @e.m0_2
  public final ImageView downloadView;

  @e.m0_2
  public final ImageView shareView;

  /**
   * Argument names differ from the fields: videoBottomDelete goes to deleteView,
   * videoBottomDownload to downloadView and videoBottomShare to shareView.
   */
  public VideoOperationViewBinding(@e.m0_2 LinearLayout rootView,
      @e.m0_2 LinearLayout rootLayout, @e.m0_2 ImageView videoBottomDelete,
      @e.m0_2 ImageView videoBottomDownload, @e.m0_2 ImageView videoBottomShare) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.deleteView = videoBottomDelete;
    this.downloadView = videoBottomDownload;
    this.shareView = videoBottomShare;
  }

  @Override
  @e.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e.m0_2
  public static VideoOperationViewBinding inflate(@e.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.m0_2
  public static VideoOperationViewBinding inflate(@e.m0_2 LayoutInflater inflater,
      @e.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout params. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.video_operation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.m0_2
  public static VideoOperationViewBinding bind(@e.m0_2 View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // rootLayout is the root itself, so it needs no lookup and can't be reported missing. A
      // non-LinearLayout root throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Lookups run in this order, so when several views are missing only the first missing id is
      // reported.
      id = R.id.video_bottom_delete;
      ImageView videoBottomDelete = (ImageView) s4.d_2.a(rootView, id);
      if (videoBottomDelete == null) {
        break missingId;
      }

      id = R.id.video_bottom_download;
      ImageView videoBottomDownload = (ImageView) s4.d_2.a(rootView, id);
      if (videoBottomDownload == null) {
        break missingId;
      }

      id = R.id.video_bottom_share;
      ImageView videoBottomShare = (ImageView) s4.d_2.a(rootView, id);
      if (videoBottomShare == null) {
        break missingId;
      }

      return new VideoOperationViewBinding((LinearLayout) rootView, rootLayout, videoBottomDelete,
          videoBottomDownload, videoBottomShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
