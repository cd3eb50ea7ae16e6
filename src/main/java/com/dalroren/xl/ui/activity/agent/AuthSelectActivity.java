/*
 * Lets the user choose between star verification and agent verification, opening
 * StarAuthActivityNew or AgentAuthOneActivity; back closes the screen. The only setup is the
 * ButterKnife binding in onCreate, made after the layout is inflated.
 */
package com.dalroren.xl.ui.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroren.xl.R;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.info.StarAuthActivityNew;

public class AuthSelectActivity extends BaseActivity {


    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AuthSelectActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.back, R.id.authStar, R.id.authAgent})
    public void onClick(View view) {

        // Opening either flow does not finish this screen, so backing out of that flow returns
        // here.
        switch (view.getId()) {
            case R.id.back:
                this.onBackPressed();
                break;
            case R.id.authStar:
                StarAuthActivityNew.intentTo(this);
                break;
            case R.id.authAgent:
                AgentAuthOneActivity.intentTo(this);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_select);
        StatusBarUtils.apply(this);
        ButterKnife.bind(this);
    }
}
