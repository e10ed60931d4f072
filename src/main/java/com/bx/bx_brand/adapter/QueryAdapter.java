/*
 * Binds a list of trademark records (MarkInfo) to list rows and routes taps on them. Callers fill
 * it through setData, which replaces the backing list and keeps the caller's own list, or addData,
 * which appends to whatever list is held. getView recycles row views through a tag-stored
 * ViewHolder and fills each row from the record at that position. A tap checks the viewnum in the
 * login state held by MyApplication: zero opens PayActivity, and any other value opens
 * DetailsActivity with that record's keys.
 */
package com.bx.bx_brand.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.DetailsActivity;
import com.bx.bx_brand.activity.PayActivity;
import com.bx.bx_brand.entity.getmark.MarkInfo;
import com.bx.bx_brand.util.MyApplication;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class QueryAdapter extends BaseAdapter {
    Context mcontext;
    LayoutInflater layoutInflater;
    private List<MarkInfo> data;

    public QueryAdapter(Context mContext) {
        this.mcontext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        data = new ArrayList<>();
    }

    /**
     * The list passed in becomes the backing list itself, so a later addData writes into the
     * caller's list; it must not be null, because getCount calls size on it.
     */
    public void setData(List<MarkInfo> list) {
        data = list;
        notifyDataSetChanged();
    }

    public void addData(List<MarkInfo> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // views are looked up once and cached in the tag; a recycled row reuses that cached
        // holder.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.adapter_query, null);
            holder = new ViewHolder();
            holder.mImgeView = convertView.findViewById(R.id.imgeview);
            holder.tvName = convertView.findViewById(R.id.tv_query_title);
            holder.tvAgent = convertView.findViewById(R.id.tv_agent);
            holder.tvStatus = convertView.findViewById(R.id.tv_currentStatus);
            holder.tvRegNo = convertView.findViewById(R.id.tv_regno);
            holder.tvApp = convertView.findViewById(R.id.tv_intcls);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image is loaded from a remote picture URL built by appending the record's tmImg
        // value as the zch query parameter.
        holder.mImgeView.setImageURI("http://pic.tmkoo.com/pic.php?zch=" + data.get(position).getTmImg());
        holder.tvName.setText(data.get(position).getTmName());
        holder.tvAgent.setText(data.get(position).getAgent());
        holder.tvStatus.setText(data.get(position).getCurrentStatus());
        holder.tvRegNo.setText(data.get(position).getRegNo());
        // The class number is wrapped in Chinese text, so an intCls of 25 shows as 第25类.
        holder.tvApp.setText("第" + data.get(position).getIntCls() + "类");
        // A new listener is set on every bind, so a recycled row always acts on the position it
        // currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the viewnum is 0, the pay screen opens instead of the details screen, and
                // no record data is passed to it.
                if (MyApplication.get(mcontext).getLoginState().getViewnum() == 0){
                    mcontext.startActivity(new Intent(mcontext, PayActivity.class));
                }else {
                    Intent mintent = new Intent(mcontext, DetailsActivity.class);
                    // DetailsActivity receives the registration number under "idata", plus the
                    // class and status under their own keys.
                    mintent.putExtra("idata", data.get(position).getRegNo());
                    mintent.putExtra("intCls", data.get(position).getIntCls());
                    mintent.putExtra("status",data.get(position).getCurrentStatus());
                    mcontext.startActivity(mintent);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        SimpleDraweeView mImgeView;
        TextView tvName;
        TextView tvApp;
        TextView tvAgent;
        TextView tvStatus;
        TextView tvRegNo;
    }
}
