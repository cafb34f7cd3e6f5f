package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.main.AgreementActivity;
import com.evmedor.camera_motion.main.PrivacyAgreementActivity;

import androidx.annotation.Nullable;

import config.AppConfig;

public class AgreementDialog extends DialogFragment {
    public AgreementDialog.AgreementListener listener;

    public interface AgreementListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * For the system, which rebuilds a shown dialog after a rotation or a restart. The listener is
     * gone then, so onCreate closes the rebuilt dialog, and the screen shows it again when needed.
     */
    public AgreementDialog() {
    }

    public AgreementDialog(Context Mcontext, AgreementDialog.AgreementListener listener) {
        this.listener = listener;
    }

    public AgreementDialog(Context Mcontext, String tittle, AgreementDialog.AgreementListener listener) {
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
        View view = inflater.inflate(R.layout.dialog_agreement, null);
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


        String lan = java.util.Locale.getDefault().getLanguage();
        SpannableString agreementSpan;
        if (lan.equalsIgnoreCase("zh")) {
            agreementSpan = new SpannableString(getString(R.string.agreement_tip_zh));
            agreementSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(getActivity(), AgreementActivity.class);
                    intent.putExtra("pdfUrl", (String) AppConfig.instance.getUrls().get(0));//pdf的地址
                    intent.putExtra("AgreementType", AppConfig.AgreementType.USER_AGREEMENT);
                    startActivity(intent);
                }
            }, 32, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FF00A6BC)), 32, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            agreementSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(getActivity(), PrivacyAgreementActivity.class);
                    startActivity(intent);
                }
            }, 38, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FF00A6BC)), 38, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            agreementSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(getActivity(), AgreementActivity.class);
                    intent.putExtra("pdfUrl", (String) AppConfig.instance.getUrls().get(2));//pdf的地址
                    intent.putExtra("AgreementType", AppConfig.AgreementType.SAFETY_TIPS);
                    startActivity(intent);
                }
            }, 45, 56, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FF00A6BC)), 45, 56, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (lan.equalsIgnoreCase("es")) {
            agreementSpan = new SpannableString(getString(R.string.agreement_tip_es));
            agreementSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(getActivity(), AgreementActivity.class);
                    intent.putExtra("pdfUrl", (String) AppConfig.instance.getUrls().get(0));//pdf的地址
                    intent.putExtra("AgreementType", AppConfig.AgreementType.USER_AGREEMENT);
                    startActivity(intent);
                }
            }, 75, 93, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FF00A6BC)), 75, 93, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            agreementSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(getActivity(), PrivacyAgreementActivity.class);
                    startActivity(intent);
                }
            }, 98, 120, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FF00A6BC)), 98, 120, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            agreementSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(getActivity(), AgreementActivity.class);
                    intent.putExtra("pdfUrl", (String) AppConfig.instance.getUrls().get(2));//pdf的地址
                    intent.putExtra("AgreementType", AppConfig.AgreementType.SAFETY_TIPS);
                    startActivity(intent);
                }
            }, 126, 168, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FF00A6BC)), 126, 168, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            agreementSpan = new SpannableString(getString(R.string.agreement_tip_en));
            agreementSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(getActivity(), AgreementActivity.class);
                    intent.putExtra("pdfUrl", (String) AppConfig.instance.getUrls().get(0));//pdf的地址
                    intent.putExtra("AgreementType", AppConfig.AgreementType.USER_AGREEMENT);
                    startActivity(intent);
                }
            }, 73, 88, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FF00A6BC)), 73, 88, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            agreementSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(getActivity(), PrivacyAgreementActivity.class);
                    startActivity(intent);
                }
            }, 90, 107, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FF00A6BC)), 90, 107, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            agreementSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(getActivity(), AgreementActivity.class);
                    intent.putExtra("pdfUrl", (String) AppConfig.instance.getUrls().get(2));//pdf的地址
                    intent.putExtra("AgreementType", AppConfig.AgreementType.SAFETY_TIPS);
                    startActivity(intent);
                }
            }, 112, 146, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FF00A6BC)), 112, 146, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView agreement = (TextView) view.findViewById(R.id.agreement_tip);
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        agreement.setText(agreementSpan);


        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;//底部显示
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }
}
