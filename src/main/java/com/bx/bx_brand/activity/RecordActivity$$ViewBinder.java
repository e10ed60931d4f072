/*
 * Binds RecordActivity's record list, edit bar and the select-all and delete text views after the
 * base binder's fields, and nulls all four on unbind.
 */
package com.bx.bx_brand.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.base.BaseActivity$$ViewBinder;

public class RecordActivity$$ViewBinder<T extends RecordActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lv_record, "field 'mLvRecord'");
    target.mLvRecord = finder.castView(view, R.id.lv_record, "field 'mLvRecord'");
    // mLlEdit is the bar RecordActivity shows or hides as edit mode toggles; it must exist in the
    // layout even while hidden, since findRequiredView rejects a missing id.
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'mLlEdit'");
    target.mLlEdit = finder.castView(view, R.id.ll_edit, "field 'mLlEdit'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'mTvAll'");
    target.mTvAll = finder.castView(view, R.id.tv_all, "field 'mTvAll'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete'");
    target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mLvRecord = null;
    target.mLlEdit = null;
    target.mTvAll = null;
    target.mTvDelete = null;
  }
}
