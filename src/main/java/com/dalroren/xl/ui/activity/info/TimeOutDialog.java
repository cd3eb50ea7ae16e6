/*
 * A centered dialog with two buttons, recollect and return, each relayed to an optional
 * TimeOutDialogListener. Layout, sizing and button wiring happen once in onCreate, so setListener
 * may be called before or after show().
 */
package com.dalroren.xl.ui.activity.info;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.baidu.idl.face.platform.utils.DensityUtils;
import com.dalroren.xl.R;

/**
 * 超时弹框
 */

public class TimeOutDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TimeOutDialogListener listener;

    public TimeOutDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        this.context = context;
    }

    private void setupDialog(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_time_out, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        // Only the horizontal position is centered here; vertical placement is left to the window
        // style.
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int screenWidth = DensityUtils.getDisplayWidth(getContext());
        //设置对话框的宽度
        int dialogWidth = DensityUtils.px2dip(getContext(), screenWidth) - 40;
        // The width is the screen width less 40 dp, which leaves a 20 dp margin on each side. For
        // example, a 1080 px screen at density 3 is 360 dp, minus 40 gives 320 dp, which is 960
        // px.
        lp.width = DensityUtils.dip2px(getContext(), dialogWidth);
        //设置对话框的高度
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        Button rebuild = view.findViewById(R.id.btn_dialog_recollect);
        rebuild.setOnClickListener(this);
        Button reject = view.findViewById(R.id.btn_dialog_return);
        reject.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_dialog_recollect:
                // With no listener set, a tap does nothing, and the dialog itself does not dismiss
                // here.
                if (listener != null) {
                    listener.onRecollect();
                }
                break;
            case R.id.btn_dialog_return:
                if (listener != null) {
                    listener.onReturn();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDialog();
    }

    /**
     * Replaces any earlier listener; passing null turns both buttons into no-ops.
     */
    public void setListener(TimeOutDialogListener listener) {
        this.listener = listener;
    }

    public interface TimeOutDialogListener {
        void onRecollect();
        void onReturn();
    }
}
