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

import androidx.fragment.app.DialogFragment;

import com.evmedor.camera_motion.R;

import androidx.annotation.Nullable;

public class RefuseAgreementDialog extends DialogFragment {
    public RefuseAgreementDialog.RefuseAgreementListener listener;

    public interface RefuseAgreementListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * For the system, which rebuilds a shown dialog after a rotation or a restart. The listener is
     * gone then, so onCreate closes the rebuilt dialog, and the screen shows it again when needed.
     */
    public RefuseAgreementDialog() {
    }

    public RefuseAgreementDialog(Context Mcontext, RefuseAgreementDialog.RefuseAgreementListener listener) {
        this.listener = listener;
    }

    public RefuseAgreementDialog(Context Mcontext, String tittle, RefuseAgreementDialog.RefuseAgreementListener listener) {
        this(Mcontext, listener);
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
        View view = inflater.inflate(R.layout.dialog_agreement_refuse, null);
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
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
        params.height = (int) getResources().getDimension(R.dimen.dp_290);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }
}
