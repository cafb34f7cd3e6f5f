package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evmedor.camera_motion.R;

import androidx.annotation.Nullable;

public class AppUpdateDialog extends DialogFragment {
    public AppUpdateDialog.UpdateListener listener;

    public interface UpdateListener {
        void onConfirm();

        void onCancel();

        void onIgnoreChanged(Boolean newValue);
    }

    public String appVersion="";
    public String updateNotes="";
    public Boolean showIgnoreBtn=false;
    public TextView versionView;
    public TextView notesView;

    /**
     * For the system, which rebuilds a shown dialog after a rotation or a restart. The listener is
     * gone then, so onCreate closes the rebuilt dialog, and the screen shows it again when needed.
     */
    public AppUpdateDialog() {
    }

    public AppUpdateDialog(Context Mcontext, String appVersion, String appUpdateNotes,Boolean isShowIgnoreBtn, AppUpdateDialog.UpdateListener listener) {
        this(Mcontext, listener);
        this.appVersion=appVersion;
        this.updateNotes=appUpdateNotes;
        this.showIgnoreBtn=isShowIgnoreBtn;
    }

    public AppUpdateDialog(Context Mcontext, AppUpdateDialog.UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //获取dialog的布局
        View view = inflater.inflate(R.layout.dialog_app_update, null);
        versionView = (TextView) view.findViewById(R.id.app_version);
        versionView.setText(appVersion);//版本号

        notesView = (TextView) view.findViewById(R.id.update_notes);
        notesView.setText(updateNotes);
        view.findViewById(R.id.update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }

                dismiss();
            }
        });
        view.findViewById(R.id.ignore_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        CheckBox cb = (CheckBox) view.findViewById(R.id.ignore_update);
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                listener.onIgnoreChanged(b);
            }
        });

        if(!showIgnoreBtn){
            view.findViewById(R.id.ignore_ll).setVisibility(View.GONE);
        }
        setCancelable(false);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;//底部显示
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = Math.min((int) getResources().getDimension(R.dimen.dp_615), getResources().getDisplayMetrics().heightPixels);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }
}
