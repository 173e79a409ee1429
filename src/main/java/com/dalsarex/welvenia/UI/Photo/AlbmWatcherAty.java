/*
 * A full-screen image viewer that pages through a list of image strings passed in the "bundle"
 * extra. One ZoomPhotoFragment is built per string, and the pager opens at the requested index. A
 * text indicator shows the 1-based position against the total. When a fragment reports a click
 * through ISpanClick, the activity closes with a zoom animation.
 */
package com.dalsarex.welvenia.UI.Photo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.adapter.ViewPageAdapter;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览Activity
 *
 */

public class AlbmWatcherAty extends BaseRequActivity implements ISpanClick {

    @BindView(R.id.activity_album_watcher_vp)
    ViewPager vp;

    @BindView(R.id.tvIndicator)
    TextView tvIndicator;
    private int count;//总图片数
    private int imgposition = 0;         //当前是第几个图片
    private List<String> imgList;        //图片集合

    @Override
    public int setContentView() {
        return R.layout.aty_albm_watcher;
    }

    @Override
    public void initView() {

        // This requires a Bundle extra named "bundle"; if it is absent, this line throws
        // NullPointerException, and the position defaults to 0.
        imgposition = getIntent().getBundleExtra("bundle").getInt("imgposition",0);
        imgList = getIntent().getBundleExtra("bundle").getStringArrayList("imgList");

        // A missing "imgList" array makes imgList null and throws here.
        count = imgList.size();
        List<String> dataList = ToolsUtil.cloneTo(imgList);

        ArrayList<Fragment> fList = new ArrayList<Fragment>();

        for (int i = 0; i < count; i++) {

            ZoomPhotoFragment fragment = new ZoomPhotoFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives exactly one image string, under the key "dataid".
            bundle.putString("dataid", dataList.get(i));
            fragment.setArguments(bundle);
            // Registers this activity as the ISpanClick callback of each fragment.
            fragment.setCallBack(this);
            fList.add(fragment);
        }

        ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager(), fList);
        vp.setAdapter(adapter);
        vp.setCurrentItem(imgposition);
        // The indicator is 1-based: opening at imgposition 2 of 5 images passes 3 and 5 to the
        // format string.
        tvIndicator.setText(getString(R.string.viewpager_indicator, imgposition + 1, count));
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                vp.setCurrentItem(i);
                // Keeps the indicator in step with swipes, using the same 1-based numbering as
                // above.
                tvIndicator.setText(getString(R.string.viewpager_indicator, i + 1, count));

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    public void onClick(int type) {
        // The click type is ignored, so every callback closes the viewer, and the zoom transition
        // replaces the default exit animation.
        finish();
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }
}
