/*
 * Connects PayActivity's annotated fields to its payment layout: three package rows with their
 * selection markers, two payment-channel rows with icons and markers, a divider, the notice link,
 * the recharge button and six count and price labels. bind defers to the base binder first, then
 * looks up each id and casts it to the field's type. unbind reverses this, nulling each field it
 * set after the base class clears its own, so the activity keeps no view references once unbound.
 */
package com.bx.bx_brand.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.base.BaseActivity$$ViewBinder;

public class PayActivity$$ViewBinder<T extends PayActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so fields declared in BaseActivity are ready before any of
    // PayActivity's are assigned.
    super.bind(finder, target, source);

    // Each pair is a lookup then a cast: findRequiredView throws when the id is missing from the
    // layout, castView throws when the view is not the field's declared type, and both put the
    // quoted field name in the message.
    View view;
    view = finder.findRequiredView(source, R.id.tv_putong_anniu, "field 'tvPutonganniu'");
    target.tvPutonganniu = finder.castView(view, R.id.tv_putong_anniu, "field 'tvPutonganniu'");
    view = finder.findRequiredView(source, R.id.tv_qiye_anniu, "field 'tvqiyeanniu'");
    target.tvqiyeanniu = finder.castView(view, R.id.tv_qiye_anniu, "field 'tvqiyeanniu'");
    view = finder.findRequiredView(source, R.id.tv_zhuanye_anniu, "field 'tvzhuanyeanniu'");
    target.tvzhuanyeanniu = finder.castView(view, R.id.tv_zhuanye_anniu, "field 'tvzhuanyeanniu'");
    view = finder.findRequiredView(source, R.id.tvRequire, "field 'mTvRequire'");
    target.mTvRequire = finder.castView(view, R.id.tvRequire, "field 'mTvRequire'");
    view = finder.findRequiredView(source, R.id.zhifubao_tubiao, "field 'mZhifubaoTubiao'");
    target.mZhifubaoTubiao = finder.castView(view, R.id.zhifubao_tubiao, "field 'mZhifubaoTubiao'");
    view = finder.findRequiredView(source, R.id.tv_zhifubao_anniu, "field 'mTvZhifubaoAnniu'");
    target.mTvZhifubaoAnniu = finder.castView(view, R.id.tv_zhifubao_anniu, "field 'mTvZhifubaoAnniu'");
    view = finder.findRequiredView(source, R.id.rl_zhifubao, "field 'mRlZhifubao'");
    target.mRlZhifubao = finder.castView(view, R.id.rl_zhifubao, "field 'mRlZhifubao'");
    // mViewXian is declared as a plain View, so the found view is assigned directly with no cast
    // and any view type is accepted.
    view = finder.findRequiredView(source, R.id.view_xian, "field 'mViewXian'");
    target.mViewXian = view;
    view = finder.findRequiredView(source, R.id.weixin_tubiao, "field 'mWeixinTubiao'");
    target.mWeixinTubiao = finder.castView(view, R.id.weixin_tubiao, "field 'mWeixinTubiao'");
    view = finder.findRequiredView(source, R.id.tv_weixin_anniu, "field 'mTvWeixinAnniu'");
    target.mTvWeixinAnniu = finder.castView(view, R.id.tv_weixin_anniu, "field 'mTvWeixinAnniu'");
    view = finder.findRequiredView(source, R.id.rl_weixin, "field 'mRlWeixin'");
    target.mRlWeixin = finder.castView(view, R.id.rl_weixin, "field 'mRlWeixin'");
    view = finder.findRequiredView(source, R.id.rl_putong, "field 'mRlputong'");
    target.mRlputong = finder.castView(view, R.id.rl_putong, "field 'mRlputong'");
    view = finder.findRequiredView(source, R.id.rl_qiye, "field 'mRlqiye'");
    target.mRlqiye = finder.castView(view, R.id.rl_qiye, "field 'mRlqiye'");
    view = finder.findRequiredView(source, R.id.rl_zhuanye, "field 'mRlZhuanye'");
    target.mRlZhuanye = finder.castView(view, R.id.rl_zhuanye, "field 'mRlZhuanye'");
    view = finder.findRequiredView(source, R.id.btn_chongzhi, "field 'mBtnChongzhi'");
    target.mBtnChongzhi = finder.castView(view, R.id.btn_chongzhi, "field 'mBtnChongzhi'");
    // oc/of, cc/cf and mc/mf pair up as count and price labels; PayActivity.initData fills them
    // from the getOriginal*, getCompan* and getMajor* values of the login state.
    view = finder.findRequiredView(source, R.id.oc, "field 'mTvoc'");
    target.mTvoc = finder.castView(view, R.id.oc, "field 'mTvoc'");
    view = finder.findRequiredView(source, R.id.of, "field 'mTvof'");
    target.mTvof = finder.castView(view, R.id.of, "field 'mTvof'");
    view = finder.findRequiredView(source, R.id.cc, "field 'mTvcc'");
    target.mTvcc = finder.castView(view, R.id.cc, "field 'mTvcc'");
    view = finder.findRequiredView(source, R.id.cf, "field 'mTvcf'");
    target.mTvcf = finder.castView(view, R.id.cf, "field 'mTvcf'");
    view = finder.findRequiredView(source, R.id.mf, "field 'mTvmf'");
    target.mTvmf = finder.castView(view, R.id.mf, "field 'mTvmf'");
    view = finder.findRequiredView(source, R.id.mc, "field 'mTvmc'");
    target.mTvmc = finder.castView(view, R.id.mc, "field 'mTvmc'");
  }

  @Override
  public void unbind(T target) {
    // After the base class clears its fields, every field this binder assigned is set back to
    // null, including the uncast mViewXian.
    super.unbind(target);

    target.tvPutonganniu = null;
    target.tvqiyeanniu = null;
    target.tvzhuanyeanniu = null;
    target.mTvRequire = null;
    target.mZhifubaoTubiao = null;
    target.mTvZhifubaoAnniu = null;
    target.mRlZhifubao = null;
    target.mViewXian = null;
    target.mWeixinTubiao = null;
    target.mTvWeixinAnniu = null;
    target.mRlWeixin = null;
    target.mRlputong = null;
    target.mRlqiye = null;
    target.mRlZhuanye = null;
    target.mBtnChongzhi = null;
    target.mTvoc = null;
    target.mTvof = null;
    target.mTvcc = null;
    target.mTvcf = null;
    target.mTvmf = null;
    target.mTvmc = null;
  }
}
