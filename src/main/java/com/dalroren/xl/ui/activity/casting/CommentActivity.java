/*
 * Lets the reviewer write a comment for the sign-up whose id arrives in the Intent. The submit
 * button trims the text, rejects empty input with a hint toast, and otherwise shows progress and
 * sends the id and the comment through `MainApi`. The response is handled by
 * `CommentSubmitCallback`, which receives this activity.
 */
package com.dalroren.xl.ui.activity.casting;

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
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.ui.activity.BaseActivity;

/**
 * 评语
 */
public class CommentActivity extends BaseActivity {

    @BindView(R.id.msgEdit)
    AppCompatEditText mMsgEdit;

    private MainApi api;
    private String targetId;

    public static void intentTo(Context context, String signupId) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("id", signupId);
        context.startActivity(intent);
    }

    @OnClick({R.id.back, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.submit:
                submitComment();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casting_comment);
        ButterKnife.bind(this);
        api = ServiceFactory.getInstance().create(MainApi.class);
        targetId = getIntent().getStringExtra("id");
        // Without an id there is nothing to attach the comment to, so the screen closes.
        if (TextUtils.isEmpty(targetId)) {
            finish();
        }
    }

    private void submitComment() {
        // Trimming before the emptiness check makes input made only of spaces or newlines count as
        // empty, so it triggers the hint toast instead of a request.
        String comment = mMsgEdit.getEditableText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            ToastUtil.showToast(getString(R.string.hint_input));
            return;
        }
        // The progress indicator is shown only after validation passes. Ending it is left to
        // `CommentSubmitCallback`.
        showLoadingProgress();
        api
            .submitComment(targetId, comment)
            .enqueue(new CommentSubmitCallback(this), getLifecycle());
    }
}
