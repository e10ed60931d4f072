/*
 * Binds the five views of DetailquerActivity's layout onto its fields, and clears them again on
 * unbind. bind looks up each id in the source with findRequiredView, which fails with the quoted
 * field description if the view is absent, and then casts the view to the field's type. unbind
 * nulls the same five fields after the superclass has cleared its own.
 */
package com.bx.bx_brand.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.base.BaseActivity$$ViewBinder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class DetailquerActivity$$ViewBinder<T extends DetailquerActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binding runs first, so inherited fields are set before this class's fields
    // are.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.lvdetails, "field 'lvDetail'");
    target.lvDetail = finder.castView(view, R.id.lvdetails, "field 'lvDetail'");
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvOk = null;
    target.tvTitle = null;
    target.imgBack = null;
    target.lvDetail = null;
    target.imageView = null;
  }
}
