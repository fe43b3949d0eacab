/*
 * Adapts an in-memory list of sections to list rows that show each section's title and image.
 * Callers add or remove items and then call notifyDataSetChanged themselves, because none of the
 * mutators here notify the list. Rows are recycled through a view holder stored as each row's tag.
 * Each image is loaded by Picasso from a path made of a fixed prefix and the item's icon name.
 */
package com.aries.software.dmv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.software.dmv.common.MyConstants;
import com.squareup.picasso.Picasso;

import java.util.Vector;

public class SectionQuestionBankAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Vector<SectionItemData> sectionItemDatas;
    private Context ctx;

    public SectionQuestionBankAdapter(Context ctx) {
        this.ctx = ctx;
        this.mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        sectionItemDatas = new Vector<SectionItemData>();
    }

    public void addItem(SectionItemData item) {
        this.sectionItemDatas.add(item);
    }

    public void clear() {
        this.sectionItemDatas.clear();
    }

    @Override
    public int getCount() {
        return sectionItemDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return sectionItemDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the id given to click listeners carries no information;
        // callers use the position instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.section_bank_item, null);
            // create a ViewHolder referencing the Views you need
            viewHolder = new AdapterViewHolder(convertView);
            // the setTag is used to store the ViewHolder on the view
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AdapterViewHolder) convertView.getTag();
        }

        SectionItemData item = sectionItemDatas.get(position);

        viewHolder.tvSectionTitle.setText(item.getName());

        //Android Asset URI :- file:///android_asset/AssetPathName
        String fullPath = MyConstants.ROAD_SIGN_PATH + item.getIcon();
        // This also runs for recycled rows, so a reused image view is pointed at the current
        // item's image.
        Picasso.with(ctx).load(fullPath).into(viewHolder.ivSectionImg);
        return convertView;
    }

    public void removeItem(int position) {
        this.sectionItemDatas.remove(position);
    }

    /**
     * Holds the two child views, found once per inflated row, so later binds skip the lookups.
     */
    public static class AdapterViewHolder {
        TextView tvSectionTitle;
        ImageView ivSectionImg;

        public AdapterViewHolder(View v) {
            tvSectionTitle = v.findViewById(R.id.tvSectionTitle);
            ivSectionImg = v.findViewById(R.id.ivSectionImg);
        }
    }
}
