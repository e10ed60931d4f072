/*
 * Fills the settings screen's view fields from its layout and clears them again. bind first lets
 * the base binder fill the shared title-bar views. It then looks up each of the five views by id
 * with findRequiredView, which fails when a view is absent, and casts each one into the matching
 * field of the target. unbind clears the base fields first and then these five, so the activity
 * keeps no view references after unbinding.
 */
package com.bx.bx_brand.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.base.BaseActivity$$ViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;

public class SettingActivity$$ViewBinder<T extends SettingActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The quoted field name is only used in the error message when the view is missing.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo'");
    target.mIvLogo = finder.castView(view, R.id.iv_logo, "field 'mIvLogo'");
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'mTvExit'");
    target.mTvExit = finder.castView(view, R.id.tv_exit, "field 'mTvExit'");
    view = finder.findRequiredView(source, R.id.tv_yonghuxieyi, "field 'mTvYongHuXieYi'");
    target.mTvYongHuXieYi = finder.castView(view, R.id.tv_yonghuxieyi, "field 'mTvYongHuXieYi'");
    view = finder.findRequiredView(source, R.id.tv_yinsishengming, "field 'mTvYinSiShengMing'");
    target.mTvYinSiShengMing = finder.castView(view, R.id.tv_yinsishengming, "field 'mTvYinSiShengMing'");
    view = finder.findRequiredView(source, R.id.tv_yijianfankui, "field 'mTvYiJianFanKui'");
    target.mTvYiJianFanKui = finder.castView(view, R.id.tv_yijianfankui, "field 'mTvYiJianFanKui'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mIvLogo = null;
    target.mTvExit = null;
    target.mTvYongHuXieYi = null;
    target.mTvYinSiShengMing = null;
    target.mTvYiJianFanKui = null;
  }
}
