/*
 * Shows a single image, given as one string in the launching intent, in a pager that uses the same
 * zoom fragment as the multi-image gallery. initView wraps that one value in a ZoomPhotoFragment
 * with this activity as its callback. Tapping the photo therefore reaches onClick and closes the
 * screen with the zoom exit animation.
 */
package com.welvenia.homeschool.mvp.Photo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.ViewPageAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.fragment.ZoomPhotoFragment;
import com.welvenia.homeschool.R;

import java.util.ArrayList;

public class AlbmWatcherStrAty extends BaseRequActivity implements ISpanClick {

    private String imgList;
    private int imgposition = 0;
    @BindView(R.id.activity_album_watcher_vp)
    ViewPager vp;
    @Override
    public int setContentView() {
        return R.layout.activity_albm_watcher_str_aty;
    }

    @Override
    public void initView() {
        imgposition = getIntent().getBundleExtra("bundle").getInt("imgposition", 0);
        // Here imgList is read as one string, not a list, and becomes the fragment's only dataid.
        imgList = getIntent().getBundleExtra("bundle").getString("imgList");

        ArrayList<Fragment> fragments = new ArrayList<>();
            ZoomPhotoFragment fragment = new ZoomPhotoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("dataid", imgList);
            fragment.setArguments(bundle);
            fragment.setCallBack(this);
            // The adapter therefore always holds exactly one page, so position 0 is the only valid
            // page.
            fragments.add(fragment);

        ViewPageAdapter pageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(pageAdapter);
        vp.setCurrentItem(imgposition);

        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // No indicator is kept here, so page selection only moves the pager.
                vp.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    public void onClick(int index) {
        // The tapped index is not used; any tap finishes the activity, then swaps in the zoom
        // animations.
        finish();
        overridePendingTransition(R.anim.zoom_enter,R.anim.zoom_exit);
    }
}
