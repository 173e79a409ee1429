/*
 * Shows a single photo in a one-page pager, without an indicator. initView reads one path string
 * from the intent's "bundle" extra and wraps it in one ZoomPhotoFragment under "dataid". It
 * registers this activity as that fragment's callback, so a tap closes the screen with a zoom
 * animation.
 */
package com.welvenia.basic.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.ViewPageAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.R;
import com.welvenia.basic.fragment.ZoomPhotoFragment;

import java.util.ArrayList;

/**
 * @desc 只查看，没删除
 */
public class AlbmWatcherStrAty extends BaseRequActivity implements ISpanClick{


    @BindView(R.id.activity_album_watcher_vp)
    ViewPager         vp;
    private int imgposition = 0;
    /**
     * Despite its name, this holds a single path string, read with getString rather than as a
     * list.
     */
    private String imgList;
    @Override
    public int setContentView()
    {
        return R.layout.activity_albm_watcher_str_aty;
    }

    @Override
    public void initView(){

        imgposition=getIntent().getBundleExtra("bundle").getInt("imgposition",0);
        imgList = getIntent().getBundleExtra("bundle").getString("imgList");

        ArrayList<Fragment> list1 = new ArrayList<>();
            // Only one fragment is built, so the pager always holds exactly one page.
            ZoomPhotoFragment fragment = new ZoomPhotoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("dataid",imgList);
            fragment.setArguments(bundle);
            fragment.setCallBack(this);
            list1.add(fragment);

        ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager(), list1);
        vp.setAdapter(adapter);
        // ViewPager clamps the index to the pages that exist, so with one page any imgposition
        // shows page 0.
        vp.setCurrentItem(imgposition);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                vp.setCurrentItem(position);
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
        // The transition is set right after finish so it animates this exit; the position argument
        // is ignored.
        finish();
        overridePendingTransition(R.anim.zoom_enter,R.anim.zoom_exit);
    }


}
