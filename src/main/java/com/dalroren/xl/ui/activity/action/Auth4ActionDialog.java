/*
 * Declares a Dialog subclass whose back and goView views route their clicks to onClick through
 * ButterKnife's @OnClick annotation.
 */
package com.dalroren.xl.ui.activity.action;

import android.app.Dialog;
import android.view.View;

import butterknife.OnClick;

import com.dalroren.xl.R;

public class Auth4ActionDialog extends Dialog {

    protected Auth4ActionDialog() {
        super(null);
    }

    @OnClick({R.id.back, R.id.goView})
    public void onClick(View view) {
        throw null;
    }
}
