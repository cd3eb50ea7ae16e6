/*
 * Connects GroupFragment's annotated fields and callbacks to the inflated view. The constructor
 * looks up six views by id and assigns them to the fragment. It also forwards the keyword box's
 * afterTextChanged to the fragment and routes clicks on the clear and search icons to onClick. The
 * view and watcher references are kept in fields so that unbind can detach exactly those listeners
 * before nulling everything.
 */
package com.dalroren.xl.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupFragment_ViewBinding implements Unbinder {
    private GroupFragment fragment;
    /**
     * Holds the keyword box and its watcher, kept so that unbind can remove this same watcher
     * object.
     */
    private View view2131296711;
    private TextWatcher view2131296711TextWatcher;
    /**
     * Holds the clear and search icons, kept so that unbind can drop their click listeners.
     */
    private View view2131296456;
    private View view2131297033;

    @UiThread
    public GroupFragment_ViewBinding(final GroupFragment fragment, View source) {
        this.fragment = fragment;

        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        fragment.mLayoutPtr = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mLayoutPtr'", SmartRefreshLayout.class);
        fragment.mSortGroup = Utils.findRequiredViewAsType(source, R.id.sortRadio, "field 'mSortGroup'", RadioGroup.class);
        View view;
        // findRequiredView fails when the id is missing from the layout, and this description
        // string names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.keywordEdit, "field 'mKeywordEdit' and method 'afterTextChanged'");
        fragment.mKeywordEdit = Utils.castView(view, R.id.keywordEdit, "field 'mKeywordEdit'", AppCompatEditText.class);
        view2131296711 = view;
        // Only afterTextChanged is forwarded to the fragment, and the other two callbacks are left
        // empty.
        view2131296711TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fragment.afterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(view2131296711TextWatcher);
        view = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'onClick'");
        fragment.mClear = Utils.castView(view, R.id.clear, "field 'mClear'", ImageView.class);
        view2131296456 = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its posted
        // re-enable has run, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
        fragment.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
        view2131297033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        GroupFragment target = this.fragment;
        // The first unbind clears the fragment reference, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        target.mRecyclerView = null;
        target.mLayoutPtr = null;
        target.mSortGroup = null;
        target.mKeywordEdit = null;
        target.mClear = null;
        target.search = null;

        ((TextView) view2131296711).removeTextChangedListener(view2131296711TextWatcher);
        view2131296711TextWatcher = null;
        view2131296711 = null;

        // Detaching the click listeners, like removing the watcher just before, stops these views
        // from calling into a fragment whose fields are now null.
        view2131296456.setOnClickListener(null);
        view2131296456 = null;
        view2131297033.setOnClickListener(null);
        view2131297033 = null;
    }
}
