/*
 * Dialog that shows a progress hint from layout_progress_dialog in the progress_dialog_style
 * theme. The message given to the constructor is kept until onCreate, where the window is sized
 * and the hint text is set.
 */
package com.dalroren.xl.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalroren.xl.R;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.toast.ContextUtil;

/**
 * 提示对话框
 */
public class ProgressDialog extends Dialog {

    /**
     * Hint text; if it is null or empty, the text defined in the layout stays.
     */
    private String message;

    public ProgressDialog(Context context, String message) {
        super(context, R.style.progress_dialog_style);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_progress_dialog, null);
        setContentView(view);
        // The window is sized after setContentView. Its width is AppConfig.screenWidth2 less 40dp
        // converted to pixels, and its height is a fixed 100dp.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = AppConfig.screenWidth2 - ContextUtil.dp2px(40.0F);
        layoutParams.height = ContextUtil.dp2px(100.0F);
        getWindow().setAttributes(layoutParams);
        TextView progressHint = (TextView) view.findViewById(R.id.progress_hint);
        if (!TextUtils.isEmpty(message))
            progressHint.setText(message);
    }
}
