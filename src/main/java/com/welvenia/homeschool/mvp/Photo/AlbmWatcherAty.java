/*
 * Shows a swipeable full-screen gallery of image paths passed in through the launching intent,
 * opening at a chosen index. initView builds one ZoomPhotoFragment per path and hands them to a
 * pager adapter. It also keeps a "current of total" indicator in step with the selected page. Each
 * fragment gets this activity as its callback, so a tap on any photo reaches onClick, which closes
 * the screen.
 */
package com.welvenia.homeschool.mvp.Photo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.ViewPageAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.fragment.ZoomPhotoFragment;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;

import java.util.ArrayList;
import java.util.List;

public class AlbmWatcherAty extends BaseRequActivity implements ISpanClick {

    private List<String> imgList;
    private int imgposition = 0;
    /**
     * Number of images, set once in initView from imgList and used as the total in the indicator
     * text.
     */
    private int count;
    @BindView(R.id.activity_album_watcher_vp)
    ViewPager vp;
    @BindView(R.id.tvIndicator)
    TextView tvIndicator;


    @Override
    public int setContentView() {
        return R.layout.aty_albm_watcher;
    }

    @Override
    public void initView() {
        // Expects a bundle extra named "bundle" holding the start index under imgposition (default
        // 0) and the path list under imgList.
        imgposition = getIntent().getBundleExtra("bundle").getInt("imgposition", 0);
        imgList = getIntent().getBundleExtra("bundle").getStringArrayList("imgList");
        count = imgList.size();

        List<String> list = ToolsUtil.cloneTo(imgList);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each fragment receives one path under dataid, in list order, so page i shows path i.
        for (int i = 0; i < count; i++) {
            ZoomPhotoFragment fragment = new ZoomPhotoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("dataid", list.get(i));
            fragment.setArguments(bundle);
            fragment.setCallBack(this);
            fragments.add(fragment);
        }
        ViewPageAdapter pageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(pageAdapter);
        vp.setCurrentItem(imgposition);
        // The indicator is one-based: opening at imgposition 2 among 5 images formats 3 and 5 into
        // the string.
        tvIndicator.setText(getString(R.string.viewpager_indicator, imgposition + 1, count));

        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page also refreshes the indicator text with its own
                // one-based number.
                vp.setCurrentItem(position);
                tvIndicator.setText(getString(R.string.viewpager_indicator, position + 1, count));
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
        // The tapped index is ignored; any photo tap finishes the activity and then applies the
        // zoom animations.
        finish();
        overridePendingTransition(R.anim.zoom_enter,R.anim.zoom_exit);
    }
}
