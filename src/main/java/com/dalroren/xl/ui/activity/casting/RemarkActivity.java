/*
 * Lets the user write a note for one message, given by the "id" extra, and send it with
 * addUserMsg. The back and submit buttons share onClick. Submit trims the text, rejects an empty
 * note with a toast, then shows progress and enqueues the call, tied to the activity lifecycle,
 * with RemarkSubmitCallback handling the reply.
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

public class RemarkActivity extends BaseActivity {

    @BindView(R.id.msgEdit)
    AppCompatEditText mMsgEdit;

    private MainApi api;

    private String msgId;

    @OnClick({R.id.back, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Trimming makes input of only spaces count as empty: "   " becomes "" and no request is
        // sent.
        String msg = mMsgEdit.getEditableText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(getString(R.string.hint_input));
            return;
        }
        // The progress indicator is shown only after the text check passes, so an empty note never
        // leaves it showing.
        showLoadingProgress();
        // Passing getLifecycle ties the call to this activity's lifecycle.
        api.addUserMsg(msgId, msg).enqueue(new RemarkSubmitCallback(this), this.getLifecycle());
    }

    public static void intentTo(Context mContext, String id) {
        Intent intent = new Intent(mContext, RemarkActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casting_remark);
        ButterKnife.bind(this);
        api = ServiceFactory.getInstance().create(MainApi.class);
        msgId = getIntent().getStringExtra("id");
        // A null or empty id closes the screen right away.
        if (TextUtils.isEmpty(msgId)) {
            finish();
        }
    }

}
