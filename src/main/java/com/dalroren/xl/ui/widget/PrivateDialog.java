/*
 * Builds the consent card in code, binds its text and buttons through PrivateDialog_ViewBinding,
 * and fills the text with two clickable agreement titles. The constructor does all the setup, so a
 * caller only sets the agree listener and shows the dialog. A refusal finishes the context only
 * when it is an Activity.
 */
package com.dalroren.xl.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroren.xl.R;
import com.dalroren.xl.ui.widget.dialog.CustomDialog;

/**
 * The privacy consent shown on first launch. "同意" dismisses it and calls the agree listener;
 * "不同意" closes the launching screen. The two agreements in the text open in WebViewActivity.
 */
public class PrivateDialog extends Dialog {

    /**
     * Used to build the views, to read the screen size and to finish the screen on refusal.
     */
    Context context;

    @BindView(R.id.content)
    TextView mContent;

    /**
     * May stay null; agreeing then only dismisses the dialog.
     */
    private PrivacyListener listener;

    public interface PrivacyListener {
        void onAgree();
    }

    public PrivateDialog(Context context) {
        super(context);
        this.context = context;
        // Must come before setContentView, which fixes the window's features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps do nothing, so only the two buttons close the dialog.
        setCancelable(false);
        View view = createView();
        setContentView(view);
        // Binding needs the content view in place, because it looks up R.id.content and both
        // buttons inside it.
        ButterKnife.bind(this, view);
        mContent.setText(buildContent());
        // Without a link movement method the spans would not react to taps.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        Window window = getWindow();
        if (window != null) {
            // Lets the card's rounded corners show instead of the window's own background.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // 85% of the screen width, e.g. 918 px on a 1080 px wide screen.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnAgreeListener(PrivacyListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.ok, R.id.cancel_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                // The dialog is already closed when onAgree runs.
                dismiss();
                if (listener != null) {
                    listener.onAgree();
                }
                break;
            case R.id.cancel_button:
                // Without consent the app does not start.
                dismiss();
                // With any other context the dialog only closes.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
        }
    }

    private CharSequence buildContent() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append("欢迎使用本应用！我们非常重视您的个人信息和隐私保护。在您使用前，请仔细阅读");
        // The start is taken before the append, so the span covers exactly the bracketed title;
        // EXCLUSIVE_EXCLUSIVE keeps the "和" appended right after it out of the span.
        int start = text.length();
        text.append("《用户服务协议》");
        text.setSpan(new UserServiceSpan(this), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append("和");
        start = text.length();
        text.append("《隐私政策》");
        text.setSpan(new PrivacySpan(this), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append("。您点击“同意”，即表示您已阅读并同意上述协议的全部内容。");
        return text;
    }

    private View createView() {
        float density = context.getResources().getDisplayMetrics().density;
        // 20 dp, e.g. 60 px at density 3; the text gets half of it above and all of it below.
        int padding = (int) (20 * density);
        LinearLayout root = CustomDialog.card(context);

        TextView title = new TextView(context);
        title.setText("用户协议和隐私政策");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView content = new TextView(context);
        // The id lets the binding find this view and store it as mContent.
        content.setId(R.id.content);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.setTextColor(0xFF666666);
        content.setPadding(0, padding / 2, 0, padding);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // A zero width with weight 1 gives each of the two buttons an equal half of the row.
        buttons.addView(button("不同意", R.id.cancel_button, 0xFF999999), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button("同意", R.id.ok, 0xFF82C3FC), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView button(String text, int id, int color) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }
}
