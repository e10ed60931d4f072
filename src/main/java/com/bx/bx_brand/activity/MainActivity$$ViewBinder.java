/*
 * Binds MainActivity's keyword field, the search, record and pay text views and the
 * pull-to-refresh result list after the base binder's fields, and nulls all five on unbind.
 */
package com.bx.bx_brand.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.base.BaseActivity$$ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each findRequiredView fails with the quoted field name when the layout has no view with that
    // id, so renaming an id in activity_main breaks binding.
    view = finder.findRequiredView(source, R.id.et_keyword, "field 'mEtKeyword'");
    target.mEtKeyword = finder.castView(view, R.id.et_keyword, "field 'mEtKeyword'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    view = finder.findRequiredView(source, R.id.tv_record, "field 'mTvRecord'");
    target.mTvRecord = finder.castView(view, R.id.tv_record, "field 'mTvRecord'");
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'mTvPay'");
    target.mTvPay = finder.castView(view, R.id.tv_pay, "field 'mTvPay'");
    view = finder.findRequiredView(source, R.id.lv_query, "field 'mLvQuery'");
    target.mLvQuery = finder.castView(view, R.id.lv_query, "field 'mLvQuery'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Cleared in the same set as bound, so the activity keeps no view references after unbind.
    target.mEtKeyword = null;
    target.mTvSearch = null;
    target.mTvRecord = null;
    target.mTvPay = null;
    target.mLvQuery = null;
  }
}
