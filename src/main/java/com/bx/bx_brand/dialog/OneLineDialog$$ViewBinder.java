/*
 * Connects the lvProvince field of an OneLineDialog to its view. bind finds the required view with
 * id lvProvince in the source, casts it to the field's type and assigns it, and unbind clears the
 * field again.
 */
package com.bx.bx_brand.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bx.bx_brand.R;

public class OneLineDialog$$ViewBinder<T extends OneLineDialog> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvProvince, "field 'lvProvince'");
    target.lvProvince = finder.castView(view, R.id.lvProvince, "field 'lvProvince'");
  }

  @Override public void unbind(T target) {
    target.lvProvince = null;
  }
}
