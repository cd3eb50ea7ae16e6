/*
 * Binds RemarkActivity's text field and connects its back and submit buttons to their click
 * listeners. Both button views are kept in fields so unbind can remove their listeners after
 * clearing the target and the edit field. The target is nulled first, so a second unbind throws
 * IllegalStateException.
 */
package com.dalroren.xl.ui.activity.casting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class RemarkActivity_ViewBinding implements Unbinder {

    private RemarkActivity target;
    private View backView;
    private View submitView;

    @UiThread
    public RemarkActivity_ViewBinding(RemarkActivity target, View source) {
        this.target = target;

        View view;
        target.mMsgEdit = Utils.findRequiredViewAsType(source, R.id.msgEdit, "field 'mMsgEdit'", AppCompatEditText.class);
        // Back and submit each get their own listener class. Both are looked up as "method
        // 'onClick'", matching the single onClick(View) that switches on the view id.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new RemarkClickListenerOne(this, target));
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new RemarkClickListenerTwo(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RemarkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMsgEdit = null;

        // Both listeners are removed so neither button refers to the binding after unbinding.
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }

}
