/*
 * Binds the activity_qr_scan layout, whose root is a RelativeLayout, to fifteen typed fields. They
 * include image views, nested RelativeLayouts, four plain Views for the capture masks, a
 * SurfaceView for the capture preview and a tip TextView. Both inflate overloads inflate the
 * layout and end in bind. bind resolves the fourteen child views one at a time in a fixed order,
 * each lookup nested inside the success of the previous one. Only when every lookup succeeds is
 * the binding built; the first missing ID ends the chain with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmedor.camera_motion.R;

public final class QrScanBinding implements ViewBinding {

    /**
     * This is the inflated root itself, returned by getRoot. It is not looked up by ID but cast
     * from the view passed to bind.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout captureContainer;
    @NonNull
    public final RelativeLayout captureCropView;
    @NonNull
    public final ImageView captureFlash;
    /**
     * The four mask fields are typed as plain View, so callers get only View methods unless they
     * cast.
     */
    @NonNull
    public final View captureMaskBottom;
    @NonNull
    public final View captureMaskLeft;
    @NonNull
    public final View captureMaskRight;
    @NonNull
    public final View captureMaskTop;
    /**
     * capturePreview is typed as SurfaceView, so its drawing surface is reachable through
     * getHolder without a cast.
     */
    @NonNull
    public final SurfaceView capturePreview;
    @NonNull
    public final ImageView captureScanLine;
    @NonNull
    public final ImageView ivCapturePhoto;
    @NonNull
    public final RelativeLayout rlCaptureFlash;
    @NonNull
    public final RelativeLayout rlCapturePhoto;
    @NonNull
    public final TextView tvTip;

    /**
     * The constructor stores its arguments without checking them. bind is the path that guarantees
     * each one is non-null, so code that calls the constructor directly must ensure that itself.
     */
    public QrScanBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView backImage, @NonNull RelativeLayout captureContainer, @NonNull RelativeLayout captureCropView, @NonNull ImageView captureFlash, @NonNull View captureMaskBottom, @NonNull View captureMaskLeft, @NonNull View captureMaskRight, @NonNull View captureMaskTop, @NonNull SurfaceView capturePreview, @NonNull ImageView captureScanLine, @NonNull ImageView ivCapturePhoto, @NonNull RelativeLayout rlCaptureFlash, @NonNull RelativeLayout rlCapturePhoto, @NonNull TextView tvTip) {
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.captureContainer = captureContainer;
        this.captureCropView = captureCropView;
        this.captureFlash = captureFlash;
        this.captureMaskBottom = captureMaskBottom;
        this.captureMaskLeft = captureMaskLeft;
        this.captureMaskRight = captureMaskRight;
        this.captureMaskTop = captureMaskTop;
        this.capturePreview = capturePreview;
        this.captureScanLine = captureScanLine;
        this.ivCapturePhoto = ivCapturePhoto;
        this.rlCaptureFlash = rlCaptureFlash;
        this.rlCapturePhoto = rlCapturePhoto;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static QrScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params and is not attached here, so the returned view
        // is the RelativeLayout root that bind casts. When attachToParent is true, parent must be
        // non-null and receives the view afterwards.
        View binding = inflater.inflate(R.layout.activity_qr_scan, parent, false);
        if (attachToParent) {
            parent.addView(binding);
        }
        return bind(binding);
    }

    @NonNull
    public static QrScanBinding bind(@NonNull View root) {
        // id always holds the ID of the lookup in progress, because all fourteen failure paths
        // share the exception at the end and it must know which lookup failed.
        int id;
        id = R.id.camera_iv_back;
        ImageView backImage = ViewBindings.findChildViewById(root, R.id.camera_iv_back);
        if (backImage != null) {
            id = R.id.capture_container;
            RelativeLayout captureContainer = ViewBindings.findChildViewById(root, R.id.capture_container);
            if (captureContainer != null) {
                id = R.id.capture_crop_view;
                RelativeLayout captureCropView = ViewBindings.findChildViewById(root, R.id.capture_crop_view);
                if (captureCropView != null) {
                    id = R.id.capture_flash;
                    ImageView captureFlash = ViewBindings.findChildViewById(root, R.id.capture_flash);
                    if (captureFlash != null) {
                        // For example, if the first four lookups succeed but capture_mask_bottom
                        // is absent, id was just set to R.id.capture_mask_bottom. The remaining
                        // nine lookups are skipped and control falls through to the throw.
                        id = R.id.capture_mask_bottom;
                        View captureMaskBottom = ViewBindings.findChildViewById(root, R.id.capture_mask_bottom);
                        if (captureMaskBottom != null) {
                            id = R.id.capture_mask_left;
                            View captureMaskLeft = ViewBindings.findChildViewById(root, R.id.capture_mask_left);
                            if (captureMaskLeft != null) {
                                id = R.id.capture_mask_right;
                                View captureMaskRight = ViewBindings.findChildViewById(root, R.id.capture_mask_right);
                                if (captureMaskRight != null) {
                                    id = R.id.capture_mask_top;
                                    View captureMaskTop = ViewBindings.findChildViewById(root, R.id.capture_mask_top);
                                    if (captureMaskTop != null) {
                                        id = R.id.capture_preview;
                                        // findChildViewById returns its result typed to the local
                                        // variable. If this ID belongs to a view of another class,
                                        // the assignment fails with ClassCastException instead of
                                        // the missing-view message.
                                        SurfaceView capturePreview = ViewBindings.findChildViewById(root, R.id.capture_preview);
                                        if (capturePreview != null) {
                                            id = R.id.capture_scan_line;
                                            ImageView captureScanLine = ViewBindings.findChildViewById(root, R.id.capture_scan_line);
                                            if (captureScanLine != null) {
                                                id = R.id.iv_capture_photo;
                                                ImageView ivCapturePhoto = ViewBindings.findChildViewById(root, R.id.iv_capture_photo);
                                                if (ivCapturePhoto != null) {
                                                    id = R.id.rl_capture_flash;
                                                    RelativeLayout rlCaptureFlash = ViewBindings.findChildViewById(root, R.id.rl_capture_flash);
                                                    if (rlCaptureFlash != null) {
                                                        id = R.id.rl_capture_photo;
                                                        RelativeLayout rlCapturePhoto = ViewBindings.findChildViewById(root, R.id.rl_capture_photo);
                                                        if (rlCapturePhoto != null) {
                                                            id = R.id.tv_tip;
                                                            TextView tvTip = ViewBindings.findChildViewById(root, R.id.tv_tip);
                                                            if (tvTip != null) {
                                                                // The cast of root to RelativeLayout happens only
                                                                // here, after all children are found, so a wrong
                                                                // root type surfaces as ClassCastException and not
                                                                // as the missing-view message.
                                                                return new QrScanBinding((RelativeLayout) root, backImage, captureContainer, captureCropView, captureFlash, captureMaskBottom, captureMaskLeft, captureMaskRight, captureMaskTop, capturePreview, captureScanLine, ivCapturePhoto, rlCaptureFlash, rlCapturePhoto, tvTip);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the integer ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
