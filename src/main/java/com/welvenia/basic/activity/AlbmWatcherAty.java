/*
 * Shows a read-only, swipeable pager of zoomable photos with an "n of total" indicator. initView
 * reads the start index and the path list from the launching intent's "bundle" extra. It builds
 * one ZoomPhotoFragment per path and registers this activity as each fragment's callback. The page
 * listener keeps the indicator text in step with the selected page. A callback into onClick closes
 * the screen with a zoom animation.
 */
package com.welvenia.basic.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.ViewPageAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.fragment.ZoomPhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 只查看，imgList 集合有数据
 */
public class AlbmWatcherAty extends BaseRequActivity implements ISpanClick{
    @BindView(R.id.activity_album_watcher_vp)
    ViewPager         vp;
    @BindView(R.id.tvIndicator)
    TextView          tvIndicator;
    private int imgposition = 0;
    private List<String> imgList;
    private int count;

    @Override
    public int setContentView()
    {
        return R.layout.aty_albm_watcher;
    }

    @Override
    public void initView(){

        // The caller must supply a "bundle" extra containing "imgList"; the list's size is read
        // right below, so a missing list fails there. imgposition is zero-based.
        imgposition=getIntent().getBundleExtra("bundle").getInt("imgposition",0);
        imgList = getIntent().getBundleExtra("bundle").getStringArrayList("imgList");

        count = imgList.size();
        List<String> list = ToolsUtil.cloneTo(imgList);

        ArrayList<Fragment> list1 = new ArrayList<>();
        for (int i = 0; i <count ; i++) {
            ZoomPhotoFragment fragment = new ZoomPhotoFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives its photo path under "dataid", one path per page in list
            // order.
            bundle.putString("dataid",list.get(i));
            fragment.setArguments(bundle);
            fragment.setCallBack(this);
            list1.add(fragment);
        }
        ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager(), list1);
        vp.setAdapter(adapter);
        vp.setCurrentItem(imgposition);
        // The indicator is one-based: a start index of 0 with 5 photos formats the string with 1
        // and 5.
        tvIndicator.setText(getString(R.string.viewpager_indicator, imgposition+1, count));
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                vp.setCurrentItem(position);
                // count is fixed in initView, so the total stays the same while paging.
                tvIndicator.setText(getString(R.string.viewpager_indicator, position+1, count));
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void getData(){

    }

    @Override
    public void onClick(int position) {
        // Any tap closes the screen, whatever the position. The transition is set right after
        // finish so it applies to this exit.
        finish();
        overridePendingTransition(R.anim.zoom_enter,R.anim.zoom_exit);
    }
}
