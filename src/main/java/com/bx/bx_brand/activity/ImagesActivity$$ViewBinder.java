/*
 * Wires ImagesActivity's four annotated view fields to views in its layout and clears them again.
 * bind runs the base binder first so inherited fields are set, then finds each view by id and
 * casts it to its field's type.
 */
package com.bx.bx_brand.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.base.BaseActivity$$ViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImagesActivity$$ViewBinder<T extends ImagesActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not the field's type; the quoted text names the field in that error.
    View view;
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.images, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.images, "field 'imageView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields after the base unbind leaves the activity holding no view references.
    target.tvOk = null;
    target.tvTitle = null;
    target.imgBack = null;
    target.imageView = null;
  }
}
