/*
 * Dialog button handler that passes the held work's id to the activity's submitWork, whatever the
 * value of which.
 */
package com.dalroren.xl.ui.activity.info;

import android.content.DialogInterface;

import com.dalroren.xl.model.WorkModel;

class DeleteWorkListener implements DialogInterface.OnClickListener {
    final MyWorksActivity activity;
    final WorkModel model;

    DeleteWorkListener(MyWorksActivity activity, WorkModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.submitWork(model.id);
    }
}
