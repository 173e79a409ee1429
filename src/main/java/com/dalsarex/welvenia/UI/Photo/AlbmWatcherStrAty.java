/*
 * A single-image viewer built on a ViewPager that holds exactly one ZoomPhotoFragment. It reads
 * one image string and a position from the "bundle" extra. Unlike the list viewer, it has no page
 * indicator. A click reported by the fragment closes the activity with a zoom animation.
 */
package com.dalsarex.welvenia.UI.Photo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.adapter.ViewPageAdapter;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;

public class AlbmWatcherStrAty extends BaseRequActivity implements ISpanClick{


    @BindView(R.id.activity_album_watcher_vp)
    ViewPager vp;
    private int imgposition = 0;         //当前是第几个图片
    private String imgList;        //要显示的图片

    @Override
    public int setContentView() {
        return R.layout.activity_albm_watcher_str_aty;
    }

    @Override
    public void initView() {
        // With only one page in the adapter, the pager can only show index 0, whatever value is
        // read here.
        imgposition = getIntent().getBundleExtra("bundle").getInt("imgposition",0);
        // Under this key the extra holds a single String rather than a list, and it is null if no
        // string is stored there.
        imgList = getIntent().getBundleExtra("bundle").getString("imgList");

        ArrayList<Fragment> fList = new ArrayList<Fragment>();
        ZoomPhotoFragment fragment = new ZoomPhotoFragment();
        Bundle bundle = new Bundle();
        // The fragment gets the image string under the same "dataid" key that the list viewer
        // uses.
        bundle.putString("dataid", imgList);
        fragment.setArguments(bundle);
        fragment.setCallBack(this);
        fList.add(fragment);

        ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager(), fList);
        vp.setAdapter(adapter);
        vp.setCurrentItem(imgposition);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                vp.setCurrentItem(i);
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
    public void onClick(int position) {
        finish();
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }
}
