/*
 * Binds a list of strings to single-text rows and highlights at most one of them. clicknum holds
 * the highlighted position, with -1 meaning none is highlighted. setSelectedItems moves the
 * highlight, and setData swaps the strings and clears it. getView resets each row's plain style
 * before it applies the highlight.
 */
package com.bx.bx_brand.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.bx_brand.R;
import com.bx.frame.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogDataAdapter extends BaseAdapter {
    private Context context;
    protected List<String> items;
    protected List<MyClickNum> list;
    private LayoutInflater mInflater;
    /**
     * Position of the highlighted row; -1 matches no row.
     */
    private int clicknum = -1;

    public DialogDataAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        list = new ArrayList<>();
    }

    /**
     * Replacing the items also clears the highlight, so an old position is not carried over to new
     * data.
     */
    public void setData(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
        clicknum = -1;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the list view shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String item = items.get(position);
        final TextView tvProvinceItem;
        if (convertView == null) {
            // The TextView is stored as the tag itself, with no holder class; the font helper is
            // applied only when a row is first inflated.
            convertView = View.inflate(context, R.layout.ui_province_item, null);
            tvProvinceItem = convertView.findViewById(R.id.tvProvinceItem);
            convertView.setTag(tvProvinceItem);
            FontUtils.logingViewFont(convertView);
        } else {
            tvProvinceItem = (TextView) convertView.getTag();
        }
        tvProvinceItem.setText(item);
        // The size, colour and background are reset on every bind, so a recycled row that was
        // highlighted goes back to plain 16 black on white.
        tvProvinceItem.setTextSize(16);
        tvProvinceItem.setTextColor(context.getResources().getColor(R.color.black));
        tvProvinceItem.setBackgroundResource(R.color.whilt);

        // Only the row at clicknum gets the larger size 18 and red text.
        if (clicknum == position) {
            tvProvinceItem.setTextSize(18);
            tvProvinceItem.setTextColor(context.getResources().getColor(R.color.red));

        }

        return convertView;
    }

    /**
     * Any int is accepted; a position outside the list simply highlights nothing.
     */
    public void setSelectedItems(int position) {
        clicknum = position;
        notifyDataSetChanged();
    }
}
