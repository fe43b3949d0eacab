/*
 * Lists the question-bank sections and opens one when it is tapped. initSectionList pairs the
 * section name and image arrays by index and adds each pair to the adapter. A tap passes the
 * chosen section name to SectionQuestionBankActivity as the "Section" extra. The banner ad is
 * paused, resumed and destroyed along with the activity.
 */
package com.aries.software.dmv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.aries.software.dmv.common.GoogleAdmobBannerAd;
import com.aries.software.dmv.common.MyAppCompatActivity;

public class SectionListActivity extends MyAppCompatActivity implements AdapterView.OnItemClickListener {
    private ListView lvSectionQuestionBank;
    private GoogleAdmobBannerAd gAd;

    private SectionQuestionBankAdapter mAdapter;

    private void initSectionList() {
        String[] names = getResources().getStringArray(R.array.section_array);
        String[] images = getResources().getStringArray(R.array.section_image_array);

        // Entry i of the image array is used as the icon for name i, so both resources must list
        // the sections in the same order.
        for (int i = 0; i < names.length; ++i) {
            SectionItemData item = new SectionItemData(names[i], images[i]);
            mAdapter.addItem(item);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.section_question_bank_activity);
        gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);
        lvSectionQuestionBank = findViewById(R.id.lvSectionQuestionBank);
        mAdapter = new SectionQuestionBankAdapter(this);
        // Items are added after the adapter is attached, so it is the notifyDataSetChanged call
        // that makes the filled list appear.
        lvSectionQuestionBank.setAdapter(mAdapter);

        initSectionList();

        lvSectionQuestionBank.setOnItemClickListener(this);
    }

    @Override
    public void onDestroy() {
        if (gAd != null)
            gAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SectionItemData item = (SectionItemData) mAdapter.getItem(position);
        Intent intent = new Intent(SectionListActivity.this, SectionQuestionBankActivity.class);
        intent.putExtra("Section", item.getName());
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gAd != null)
            gAd.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gAd != null)
            gAd.resume();
    }
}
