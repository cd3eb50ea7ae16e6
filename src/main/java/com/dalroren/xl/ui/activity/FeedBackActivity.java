/*
 * Collects free-text feedback and posts it to the server. onCreate has to run first, because it
 * binds the views through ButterKnife and builds the AuthApi instance that submitFeedback uses.
 * Taps on the back and submit views both arrive at onClick, which either leaves the screen or
 * checks the text and sends it.
 */
package com.dalroren.xl.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroren.xl.R;
import com.dalroren.xl.api2.AuthApi;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.toast.ToastUtil;

public class FeedBackActivity extends BaseActivity{

    @BindView(R.id.msgEdit)
    AppCompatEditText mMsgEdit;

    /**
     * Created once in onCreate and null before that.
     */
    private AuthApi feedbackApi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        feedbackApi=ServiceFactory.getInstance().create(AuthApi.class);
    }

    private void submitFeedback(){
        // Surrounding whitespace is trimmed, so "  ok " is sent as "ok" and input made only of
        // spaces counts as empty.
        String content=mMsgEdit.getEditableText().toString().trim();
        if (TextUtils.isEmpty(content)){
            ToastUtil.showToast(getString(R.string.hint_input_feedback));
            return;
        }
        // Loading appears only after the text passes the check, so empty input never leaves a
        // spinner showing.
        showLoadingProgress();
        feedbackApi.postFeedback(content).enqueue(new FeedBackActivityFeedbackCallback(this), getLifecycle());
    }

    @OnClick({R.id.back, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.submit:
                submitFeedback();
                break;
        }
    }

    public static void intentTo(Context context){
        context.startActivity(new Intent(context,FeedBackActivity.class));
    }
}
