/*
 * Shows a list of Details as name/value rows. Rows named 商标图片 or 商品图片 show a picture loaded from a
 * remote picture service instead of text. setData and addData both swap in the given list and
 * refresh the view. getView reuses row views through a ViewHolder tag, fills the name and value,
 * chooses picture or text, sets the value's gravity, and attaches a tap listener that toggles the
 * value between full text and three lines with an ellipsis.
 */
package com.bx.bx_brand.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.bx.bx_brand.activity.ImagesActivity;
import com.bx.bx_brand.entity.Details;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DetailAdapter extends BaseAdapter {

    private File cache;

    Context mcontext;
    LayoutInflater layoutInflater;
    private List<Details> list;

    /**
     * Every bound position is appended on each getView call, so this list grows while scrolling
     * and holds duplicates.
     */
    private List<Integer> mSelect = new ArrayList<Integer>();

    /**
     * The last picture address built for a 商标图片 row; it stays null until such a row is shown.
     */
    private Uri uri;

    public DetailAdapter(Context mContext) {
        mcontext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        list = new ArrayList<Details>();
    }

    public void setData(List<Details> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<Details> list) {
        // Replaces rather than appends, and the adapter keeps the caller's list object itself.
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

            final ViewHolder holder;

            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.adapter_detail, null);
                holder = new ViewHolder();
                holder.tvKey = convertView.findViewById(R.id.tvdetail_key);
                holder.tvValue = convertView.findViewById(R.id.tvdetail_value);

                holder.img = convertView.findViewById(R.id.imgdetail_value);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            holder.tvKey.setText(list.get(position).getName());

            holder.tvValue.setText(list.get(position).getValue());

            // Position was appended to mSelect at the top of this call, so indexOf finds it and
            // this block runs on each bind.
            if (mSelect.indexOf(position) > -1) {
                try {
                    if (list.get(position).getName().toString().equals("商标图片")){
                        // The address kept for getImg uses s=1, while the row itself shows the
                        // address without it.
                        uri = Uri.parse("http://pic.tmkoo.com/pic.php?s=1&zch=" + holder.tvValue.getText().toString());

                        holder.tvValue.setVisibility(View.GONE);
                        holder.img.setVisibility(View.VISIBLE);
                        // The value text is used as the picture id, so a value of 123 makes the
                        // query end in zch=123; the same address is passed as the "uri" extra when
                        // the picture is tapped.
                        holder.img.setImageURI(Uri.parse("http://pic.tmkoo.com/pic.php?zch=" + holder.tvValue.getText().toString()));
                        holder.img.setPadding(500,0,0,0);
                        holder.img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mcontext, ImagesActivity.class);
                                intent.putExtra("uri", "http://pic.tmkoo.com/pic.php?zch=" + holder.tvValue.getText().toString());
                                mcontext.startActivity(intent);
                            }
                        });


                    }else {
                        // Other rows go back to text mode, because a recycled row may have been a
                        // picture row.
                        holder.tvValue.setVisibility(View.VISIBLE);
                        holder.img.setVisibility(View.GONE);
                        holder.tvValue.setText(list.get(position).getValue());
                    }
                }catch (Exception e){

                }

                // Product picture rows clear the name, hide the value and load the picture from
                // the value, with a right padding of 200.
                if (list.get(position).getName().toString().equals("商品图片")){
                    holder.tvKey.setText("");
                    holder.tvValue.setVisibility(View.GONE);
                    holder.img.setPadding(0,0,200,0);
                    holder.img.setVisibility(View.VISIBLE);
                    holder.img.setImageURI(Uri.parse("http://pic.tmkoo.com/pic.php?zch=" + holder.tvValue.getText().toString()));
                }

            }
            // A recycled row may still hold this gravity, so other names get the default back.
            if (list.get(position).getName().toString().equals("使用商品")|| list.get(position).getName().toString().equals("商标流程")) {
                holder.tvValue.setGravity(Gravity.CENTER|Gravity.LEFT);
            } else {
                holder.tvValue.setGravity(Gravity.TOP|Gravity.START);
            }
            //设置点击超过三行进行展开
            holder.tvValue.setOnClickListener(new View.OnClickListener() {

                // Each bind sets a new listener with the flag true, so the first tap after a bind
                // drops the ellipsis and the single-line limit to show the full text.
                Boolean flag=true;
                @Override
                public void onClick(View v) {
                    if(flag){
                        flag=false;

                        holder.tvValue.setEllipsize(null);
                        holder.tvValue.setSingleLine(flag);
                    }else{
                        flag=true;
                        // Collapsing limits the value to three lines ending in an ellipsis.
                        holder.tvValue.setLines(3);
                        holder.tvValue.setEllipsize(TextUtils.TruncateAt.END);
                    }
                }
            });
        }

        return convertView;
    }

    public Uri getImg() {
        return uri;
    }


    /**
     * Fetches and decodes the image on the calling thread; any failure is logged and null is
     * returned.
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

    static class ViewHolder2 {
        TextView tvKey;
        SimpleDraweeView img;
        SimpleDraweeView imageHead;
    }

    /**
     * Tag for recycled rows; imageHead is not set by this adapter.
     */
    static class ViewHolder {
        TextView tvKey;
        TextView tvValue;
        SimpleDraweeView imageHead;
        SimpleDraweeView img;
    }

}
