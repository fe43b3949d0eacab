/*
 * Backs a list of practice tests: it keeps TestListItemData rows in a Vector, and getView draws
 * each one as a row with a letter tile, a title and a subtitle. The tile shows the score as a
 * percentage and takes its colour from updateProgressColor, which weighs the row's mistakes and
 * score. addItem, removeItem and clear change the Vector without notifying the list, so callers
 * must refresh the view themselves.
 */
package com.aries.software.dmv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.github.ivbaranov.mli.MaterialLetterIcon;

import java.util.Vector;

public final class TestListAdapter extends BaseAdapter {
    /**
     * Caches the three child views of one row, so a recycled row is refilled without searching its
     * layout again.
     */
    public static class AdapterViewHolder {
        MaterialLetterIcon tvState;
        TextView tvPracticeTest;
        TextView tvDetailInfo;

        public AdapterViewHolder(View view) {
            tvState = view.findViewById(R.id.tvState);
            tvPracticeTest = view.findViewById(R.id.tvPracticeTest);
            tvDetailInfo = view.findViewById(R.id.tvDetailInfo);
        }
    }
    private Vector<TestListItemData> testListItemDatas;
    private LayoutInflater mInflater;

    private Context ctx;

    public TestListAdapter(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        testListItemDatas = new Vector<>();
        ctx = context;
    }

    /**
     * Picks the tile colour: the not-started colour when nothing is complete, otherwise a fail or
     * pass colour, each split in two by score. The allowed ratio is allowMistake per 40 questions,
     * so allowMistake 6 gives 0.15. Then 4 wrong out of 20 (0.2) fails, and a score of 80 gives
     * fail level 1 because it is above 60.
     */
    private void updateProgressColor(MaterialLetterIcon progressBar, TestListItemData testListItemData) {
        int color;
        int allowedMaxMistake = testListItemData.getAllowMistake();
        double allowedMistakeRatio = allowedMaxMistake * 1.0 / 40;
        double mistake = (testListItemData.getComplete() - testListItemData.getCorrect()) * 1.0 / testListItemData.getComplete();
        boolean fail = mistake > allowedMistakeRatio;
        // The not-started colour wins whenever complete is 0, whatever fail came to.
        if (testListItemData.getComplete() == 0) {
            color = ctx.getResources().getColor(R.color.tile_color_not_start);
        } else {
            int resId;
            if (fail) {
                resId = testListItemData.getScore() > 60 ? R.color.tile_color_fail_level1 : R.color.tile_color_fail_level2;
            } else {
                // Only scores strictly above 90 get pass level 2; a score of exactly 90 stays at
                // level 1.
                resId = testListItemData.getScore() > 90 ? R.color.tile_color_pass_level2 : R.color.tile_color_pass_level1;
            }
            color = ctx.getResources().getColor(resId);
        }
        progressBar.setShapeColor(color);
    }

    public void addItem(TestListItemData testListItemData) {
        testListItemDatas.add(testListItemData);
    }

    public void clear() {
        testListItemDatas.clear();
    }

    /**
     * Returns the live Vector, not a copy, so edits made through it change what the adapter shows.
     */
    public Vector<TestListItemData> getAdapterData() {
        return testListItemDatas;
    }

    @Override
    public int getCount() {
        return testListItemDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return testListItemDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the ids of later rows shift after removeItem.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is stored in the tag. A recycled row already carries its holder.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.test_list_item, null);
            viewHolder = new AdapterViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AdapterViewHolder) convertView.getTag();
        }

        TestListItemData testListItemData = testListItemDatas.get(position);
        viewHolder.tvState.setLetter(testListItemData.getScore()+"%");
        updateProgressColor(viewHolder.tvState, testListItemData);
        viewHolder.tvPracticeTest.setText(testListItemData.getTitle());
        viewHolder.tvDetailInfo.setText(testListItemData.getSubTitle());
        return convertView;
    }

    public void removeItem(int position) {
        testListItemDatas.remove(position);
    }
}
