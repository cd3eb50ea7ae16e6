/*
 * Handles the response to AgentAuthTwoActivity's submission request. A success shows an
 * AuthSuccessDialog for the agent user type. Dismissing that dialog calls finishAffinity, which
 * closes this activity together with those beneath it that share its task affinity. onFinish hides
 * the activity's loading indicator.
 */
package com.dalroren.xl.ui.activity.agent;

import android.content.DialogInterface;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.customenum.UserType;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.ui.activity.info.AuthSuccessDialog;

class AgentAuthTwoSubmitCallback extends ResponseCallback<BaseResponse> {
    final AgentAuthTwoActivity activity;

    AgentAuthTwoSubmitCallback(AgentAuthTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The dialog is stored on the activity, so the activity holds a reference to the instance
        // being shown.
        activity.authSuccessDialog = new AuthSuccessDialog(activity, UserType.Agent);
        activity.authSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                activity.finishAffinity();
            }
        });
        activity.authSuccessDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse response, @Nullable Throwable throwable) {
        // Failures get no handling here beyond returning false.
        return false;
    }
}
