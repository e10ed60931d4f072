/*
 * Binds trademark records to rows that have an extra marker icon, and switches between a browse
 * mode and a selection mode. setViewVisibility turns selection mode on or off: when it is on, the
 * marker shows and a tap flips that record's clickFlag, and when it is off, the marker is hidden
 * and a tap opens DetailquerActivity with the record's fields. setDataAll marks or unmarks every
 * record at once. getData hands back the live list, so callers can read which records have
 * clickFlag set. Every change calls notifyDataSetChanged so the rows redraw their marker images.
 */
package com.bx.bx_brand.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.DetailquerActivity;
import com.bx.bx_brand.entity.getmark.MarkInfo;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends BaseAdapter {

    /**
     * True while selection mode is on; getView reads it to show or hide the marker, and the click
     * listener reads it to choose between toggling the flag and opening details.
     */
    private boolean visibility;

    private List<MarkInfo> mData;
    Context mcontext;
    LayoutInflater layoutInflater;

    public RecordAdapter(Context mContext) {
        this.mcontext = mContext;
        layoutInflater = LayoutInflater.from(mcontext);
        mData = new ArrayList<>();

    }

    /**
     * Keeps the caller's list as the backing list, so later addData, setDataAll and row taps
     * change that same list; it must not be null.
     */
    public void setData(List<MarkInfo> list) {
        mData = list;
        notifyDataSetChanged();

    }

    public void addData(List<MarkInfo> list) {
        mData.addAll(list);
        notifyDataSetChanged();

    }

    public void setViewVisibility(boolean b) {
        visibility = b;
        notifyDataSetChanged();
    }

    /**
     * Sets clickFlag to b on every record currently held; on an empty list, only the redraw
     * happens.
     */
    public void setDataAll(boolean b) {

        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setClickFlag(b);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself rather than a copy, so changes made through it show up on
     * the next redraw.
     */
    public List<MarkInfo> getData() {


        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.adapter_record, null);
            holder = new ViewHolder();
            holder.mImgeView = convertView.findViewById(R.id.imgeview);
            holder.tvName = convertView.findViewById(R.id.tv_query_title);
            holder.tvAgent = convertView.findViewById(R.id.tv_agent);
            holder.tvStatus = convertView.findViewById(R.id.tv_currentStatus);
            holder.tvRegNo = convertView.findViewById(R.id.tv_regno);
            holder.tvApp = convertView.findViewById(R.id.tv_intcls);
            holder.imgBianji = convertView.findViewById(R.id.img_bianji);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Held in a final local so the click listener toggles this exact record object.
        final MarkInfo messageInfo = mData.get(position);

        holder.mImgeView.setImageURI("http://pic.tmkoo.com/pic.php?zch=" + mData.get(position).getTmImg());
        holder.tvName.setText(mData.get(position).getTmName());
        holder.tvAgent.setText(mData.get(position).getAgent());
        holder.tvStatus.setText(mData.get(position).getCurrentStatus());
        holder.tvRegNo.setText(mData.get(position).getRegNo());
        holder.tvApp.setText("第" + mData.get(position).getIntCls() + "类");

        // Marker visibility is set on every bind so a recycled row does not keep the state of the
        // row it last showed.
        if (visibility) {
            holder.imgBianji.setVisibility(View.VISIBLE);
        } else {
            holder.imgBianji.setVisibility(View.GONE);
        }

        // The marker image follows the record's flag: bianji2 when it is set and bianji1 when it
        // is clear.
        if (messageInfo.getClickFlag()) {

            holder.imgBianji.setImageResource(R.mipmap.bianji2);
        } else {

            holder.imgBianji.setImageResource(R.mipmap.bianji1);

        }


        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In selection mode only the flag changes; notifyDataSetChanged below then redraws
                // the row with its other marker image.
                if (visibility) {
                    messageInfo.setClickFlag(!messageInfo.getClickFlag());
                } else {
                    // Each record field travels as a separate extra under keys "a" through "t",
                    // plus "goods" and "flows", so DetailquerActivity must read them back under
                    // those same keys.
                    Intent mintent = new Intent(mcontext, DetailquerActivity.class);
                    mintent.putExtra("a", mData.get(position).getTmImg());
                    mintent.putExtra("b", mData.get(position).getRegNo());
                    mintent.putExtra("c", mData.get(position).getIntCls());
                    mintent.putExtra("d", mData.get(position).getTmName());
                    mintent.putExtra("e", mData.get(position).getAppDate());
                    mintent.putExtra("f", mData.get(position).getApplicantCn());
                    mintent.putExtra("g", mData.get(position).getIdCardNo());
                    mintent.putExtra("h", mData.get(position).getAddressCn());
                    mintent.putExtra("i", mData.get(position).getAnnouncementDate());
                    mintent.putExtra("j", mData.get(position).getAnnouncementIssue());
                    mintent.putExtra("k", mData.get(position).getRegIssue());
                    mintent.putExtra("l", mData.get(position).getRegDate());
                    mintent.putExtra("m", mData.get(position).getPrivateDate());
                    mintent.putExtra("n", mData.get(position).getAgent());
                    mintent.putExtra("o", mData.get(position).getCurrentStatus());
                    mintent.putExtra("p", mData.get(position).getCategory());
                    mintent.putExtra("q", mData.get(position).getHqzdrq());
                    mintent.putExtra("r", mData.get(position).getGjzcrq());
                    mintent.putExtra("s", mData.get(position).getYxqrq());
                    mintent.putExtra("t", mData.get(position).getColor());
                    mintent.putExtra("goods", mData.get(position).getGoods());
                    mintent.putExtra("flows", mData.get(position).getFlows());
                    mcontext.startActivity(mintent);

                }
                // Runs in both branches; it only matters after a toggle, but it is harmless after
                // starting the activity.
                notifyDataSetChanged();

            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views, including the marker ImageView that only this adapter uses.
     */
    class ViewHolder {
        SimpleDraweeView mImgeView;
        TextView tvName;
        TextView tvApp;
        TextView tvAgent;
        TextView tvStatus;
        TextView tvRegNo;
        ImageView imgBianji;
    }
}
