/*
 * Binds FeedBackActivity's feedback EditText from the view tree after the base binder's fields,
 * and sets it back to null on unbind so the activity no longer references the view.
 */
package com.bx.bx_brand.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.base.BaseActivity$$ViewBinder;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_feedback, "field 'mEtFeedback'");
    target.mEtFeedback = finder.castView(view, R.id.et_feedback, "field 'mEtFeedback'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mEtFeedback = null;
  }
}
