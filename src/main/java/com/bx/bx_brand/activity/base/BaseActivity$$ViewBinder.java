/*
 * Binds the shared title-bar views of each base-derived screen: the confirm text, the title text
 * and the back image. Each is required by id and cast into the activity's field, and unbind clears
 * all three fields.
 */
package com.bx.bx_brand.activity.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_brand.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
  }

  /**
   * Subclass binders call this before clearing their own fields.
   */
  @Override public void unbind(T target) {

    target.tvOk = null;
    target.tvTitle = null;
    target.imgBack = null;
  }
}
