/*
 * Shows a list of Details where the first row is a header with a name and a picture, and each
 * later row is a name/value text row. getItemViewType marks position 0 as TYPE_2 and the rest as
 * TYPE_1. getView inflates a layout and holder for the type only when no view is recycled, then
 * fills it by the same type. Value rows get a gravity rule and a tap toggle between full text and
 * three lines.
 */
package com.bx.bx_brand.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.bx_brand.R;
import com.bx.bx_brand.entity.Details;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DetailAdapters extends BaseAdapter {

    private File cache;

    Context mcontext;
    LayoutInflater layoutInflater;
    private List<Details> list;

    private List<Integer> mSelect = new ArrayList<Integer>();

    private Uri uri;

    /**
     * Type ids must stay within 0 to getViewTypeCount() - 1 so that the list can recycle views per
     * type.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;

    public DetailAdapters(Context mContext) {
        mcontext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        list = new ArrayList<Details>();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, whatever its name, so a one-item list shows just the
        // header.
        if (position == 0) {
            return TYPE_2;
        } else {
            return TYPE_1;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct type values, so adding a type means raising this
        // count.
        return 2;//因为有两个类型，所以需要修改2
    }

    public void setData(List<Details> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<Details> list) {
        // Replaces rather than appends, and the caller's list object is kept as it is.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public Object getItem(int position) {

        return list.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        mSelect.add(new Integer(position));

        //加载网络请求错误，list会为空，所以判断一下
        if (position < list.size()) {

            int type = getItemViewType(position);
            // A recycled view comes from a row of the same type, so the tag cast below matches the
            // holder made here.
            if (convertView == null) {
                //getItemViewtype()函数 返回每个position上应该显示的View类型
                switch (type) {
                    case TYPE_1:
                        convertView = layoutInflater.inflate(R.layout.adapter_detail, null);
                        final ViewHolder holder = new ViewHolder();
                        holder.tvKey = convertView.findViewById(R.id.tvdetail_key);
                        holder.tvValue = convertView.findViewById(R.id.tvdetail_value);
                        convertView.setTag(holder);
                        break;
                    case TYPE_2:

                        convertView = layoutInflater.inflate(R.layout.adapter_details, null);
                        final ViewHolder2 holder2 = new ViewHolder2();
                        holder2.tvKey = convertView.findViewById(R.id.tvdetail_key);
                        holder2.img = convertView.findViewById(R.id.imgdetail_value);
                        holder2.imageHead = convertView.findViewById(R.id.img_head);
                        convertView.setTag(holder2);
                        break;
                }
            }
            switch (type) {
                case TYPE_1:
                    final ViewHolder holder = (ViewHolder) convertView.getTag();
                    holder.tvKey.setText(list.get(position).getName());
                    holder.tvValue.setText(list.get(position).getValue());
                    // A recycled row may still hold this gravity, so other names get the default back.
                    if (list.get(position).getName().toString().equals("使用商品")|| list.get(position).getName().toString().equals("商标流程")) {
                        holder.tvValue.setGravity(Gravity.CENTER|Gravity.LEFT);
                    } else {
                        holder.tvValue.setGravity(Gravity.TOP|Gravity.START);
                    }
                    //设置点击超过三行进行展开
                    holder.tvValue.setOnClickListener(new View.OnClickListener() {

                        // The flag starts true in each new listener, so the first tap after a bind
                        // drops the ellipsis and the single-line limit to show the full text; the
                        // next tap goes back to three lines ending in an ellipsis.
                        Boolean flag = true;

                        @Override
                        public void onClick(View v) {
                            if (flag) {
                                flag = false;
                                holder.tvValue.setEllipsize(null);
                                holder.tvValue.setSingleLine(flag);
                            } else {
                                flag = true;
                                holder.tvValue.setLines(3);
                                holder.tvValue.setEllipsize(TextUtils.TruncateAt.END);
                            }
                        }
                    });
                    break;
                case TYPE_2:
                    // Header rows read the value as the picture id, so a value of 123 makes the
                    // query end in s=0&zch=123; the holder's img is left untouched.
                    final ViewHolder2 holder2 = (ViewHolder2) convertView.getTag();
                    holder2.tvKey.setText(list.get(position).getName());
                    // Header row shows the name and the picture of the image id in its value.
                    holder2.imageHead.setImageURI(Uri.parse("http://pic.tmkoo.com/pic.php?s=0&zch=" + list.get(position).getValue()));
                    break;
            }
        }

        return convertView;
    }

    public Uri getImg() {
        return uri;
    }


    /**
     * Fetches and decodes an image on the calling thread; a failed fetch or decode is logged and
     * yields null.
     */
    private Drawable loadImageFromNetWork(String imageUri) {
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(
                    new URL(imageUri).openStream(), "img.jpg");

            Log.v("drawable", "" + drawable.toString());
        } catch (Exception e) {
            Log.v("test", e.getMessage());
        }
        if (drawable == null) {
            Log.v("test", "null drawabe");
        } else {
            Log.v("test", "not null drawabe");
        }
        return drawable;
    }

    /**
     * Holder for text rows; only tvKey and tvValue are looked up here.
     */
    static class ViewHolder {
        TextView tvKey;
        TextView tvValue;
        SimpleDraweeView imageHead;
        SimpleDraweeView img;
    }

    /**
     * Holder for the header row; tvKey, img and imageHead are looked up when it is inflated.
     */
    static class ViewHolder2 {
        TextView tvKey;
        SimpleDraweeView img;
        SimpleDraweeView imageHead;

    }
}
