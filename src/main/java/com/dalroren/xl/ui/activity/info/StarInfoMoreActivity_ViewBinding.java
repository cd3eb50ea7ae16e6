/*
 * Binds StarInfoMoreActivity's twelve text views and its back button for ButterKnife, and undoes
 * all of it in unbind. Each lookup throws an exception naming the field or method when its id is
 * missing from the source view, so every listed id must exist in the bound layout. The constructor
 * and unbind must stay in step: any view assigned in the constructor needs a matching null
 * assignment in unbind.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;

public class StarInfoMoreActivity_ViewBinding implements Unbinder {
  private StarInfoMoreActivity target;

  private View backView;

  @UiThread
  public StarInfoMoreActivity_ViewBinding(final StarInfoMoreActivity target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", TextView.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'mWeight'", TextView.class);
    target.mHeight = Utils.findRequiredViewAsType(source, R.id.height, "field 'mHeight'", TextView.class);
    target.mNativePlace = Utils.findRequiredViewAsType(source, R.id.nativePlace, "field 'mNativePlace'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", TextView.class);
    target.mNation = Utils.findRequiredViewAsType(source, R.id.nation, "field 'mNation'", TextView.class);
    target.mLanguage = Utils.findRequiredViewAsType(source, R.id.language, "field 'mLanguage'", TextView.class);
    target.mSchool = Utils.findRequiredViewAsType(source, R.id.school, "field 'mSchool'", TextView.class);
    target.mHomePlace = Utils.findRequiredViewAsType(source, R.id.homePlace, "field 'mHomePlace'", TextView.class);
    target.mSpeciality = Utils.findRequiredViewAsType(source, R.id.speciality, "field 'mSpeciality'", TextView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
    backView = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // The click listener is built from this binding and target; unbind detaches it below.
    backView.setOnClickListener(new StarInfoMoreClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StarInfoMoreActivity target = this.target;
    // Because the first call nulls target, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mSex = null;
    target.mWeight = null;
    target.mHeight = null;
    target.mNativePlace = null;
    target.mStar = null;
    target.mNation = null;
    target.mLanguage = null;
    target.mSchool = null;
    target.mHomePlace = null;
    target.mSpeciality = null;
    target.mIntro = null;

    // The listener is detached before backView is dropped, so the view stops pointing at a
    // listener built around the released activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
