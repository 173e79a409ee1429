/*
 * Pages through every photo of a class album, one PreviewPhotoFragment per photo in a ViewPager.
 * initView unpacks the tapped Photo, the ClassAlbumBean and the album id from the intent, flattens
 * the album into photos with getAllPhoto, and then asks for storage permissions. Only a grant lets
 * getData build the fragments and open the page whose Src matches the tapped photo. Back presses
 * go first to the fragment last reported through onSelectedFragment, then to the fragment back
 * stack, and then to the activity.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.ClassAlbumBean;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.Photo;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.fragment.BackHandleFragment;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.fragment.BackHandleFragmentInterface;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.fragment.PreviewPhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class PreviewPhotoAty2 extends BaseActivity implements BackHandleFragmentInterface {

    /**
     * Both views are assigned by PreviewPhotoAty2_ViewBinding, which also routes taps on the close
     * icon to onViewClicked.
     */
    @BindView(R.id.pager_preview_photo)
    ViewPager pager_preview_photo; // 展示照片和播放视频页面

    @BindView(R.id.iv_previewPhotoFragment_close)
    ImageView iv_previewPhotoFragment_close;

    private MyPagerAdapter myPagerAdapter;

    /**
     * Also serves as the only page when no album was passed.
     */
    private Photo photo;   // 当前点哪一个，就默认显示这一个
    private ClassAlbumBean classAlbumBean;
    /**
     * Empty when the extras lack "aid". It is handed unchanged to every fragment.
     */
    private String aid;

    /**
     * The flattened album that getAllPhoto rebuilds and getData turns into pages, in the same
     * order.
     */
    private List<Photo> photos = new ArrayList<Photo>();

    /**
     * Null until a fragment calls onSelectedFragment; while it is null, back handling skips the
     * fragment step.
     */
    private BackHandleFragment backHandleFragment; // 回退的变量
    /**
     * Holds fragments that getData builds in advance. getItem returns the existing instance for
     * each position instead of creating a new one.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter{

        private List<Fragment>   list;

        public MyPagerAdapter(FragmentManager fm,List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            // A null list gives an empty pager rather than an exception.
            return list != null ? list.size() : 0;
        }
    }

    protected boolean isSetScreenPortrait() {
        YLWLog.d("PreviewPhotoAty2  >>>>>>>> isSetScreenPortrait   >>>>>>>> child");
        return false;
    }

    protected void setTitlePositon() {
        YLWLog.d("PreviewPhotoAty2  >>>>>>>> setTitlePositon   >>>>>>>> child");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_preview_photo2;
    }

    @Override
    public void onSelectedFragment(BackHandleFragment backHandleFragment) {
        // Replaces any earlier fragment, so the latest caller is the one that gets the next back
        // press.
        this.backHandleFragment = backHandleFragment;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        YLWLog.e("PreviewPhotoAty2 >>>>>>>>> dispatchKeyEvent >>>>>>>>> keyCode= "+ event.getKeyCode() +"  >>>>> action= "+ event.getAction());
        // Both the down and up events of back are consumed, but only ACTION_UP acts, so one press
        // runs once. finish is called after onBackPressed, so the screen closes even when a
        // fragment or the back stack handled the press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(event.getAction() == KeyEvent.ACTION_UP){
                onBackPressed();
                finish();
            }
            return true;
        }
        return false;
    }

    @OnClick(R.id.iv_previewPhotoFragment_close)
    public void onViewClicked(View view) {
        // Closes the screen directly, without passing through onBackPressed or the fragment's back
        // handling.
        finish();
    }

    @Override
    public void onBackPressed() {
        // The fragment's onBackPressed returns true when it has handled the press itself.
        boolean isFragmentBack = backHandleFragment == null ? false : backHandleFragment.onBackPressed();
        YLWLog.e("PreviewPhotoAty2 >>>>>>>>> onBackPressed >>>>>>>>> isFragmentBack= "+  isFragmentBack );
        if(backHandleFragment == null || !isFragmentBack){ // Fragment 不处理回退
            // With an empty back stack, super.onBackPressed closes the activity. Otherwise only
            // the top fragment transaction is popped.
            if(getSupportFragmentManager().getBackStackEntryCount() == 0){
                YLWLog.e("PreviewPhotoAty2 >>>>>>>>> onBackPressed >>>>>>>>> 1111111");
                super.onBackPressed(); // 销毁当前 Activity
            }else{
                // 有单独Fragment时，执行 popBackStack
                // 销毁子Fragment
                getSupportFragmentManager().popBackStack();
                YLWLog.e("PreviewPhotoAty2 >>>>>>>>> onBackPressed >>>>>>>>> 22222222");
            }
        }else{
            YLWLog.e("PreviewPhotoAty2 >>>>>>>>> onBackPressed >>>>>>>>> 333333333");
        }
    }

    @Override
    protected void onDestroy() {
        YLWLog.e("PreviewPhotoAty2 >>>>>>>>> onDestroy >>>>>>>>> ");
        // The page views are detached before super.onDestroy; the step is skipped if the field is
        // already null.
        if(pager_preview_photo != null){
            pager_preview_photo.removeAllViewsInLayout();
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Each extra is read only when present, so missing extras give a null photo, a null album
        // and an empty aid.
        photo = bundle != null && bundle.containsKey("photo") ? (Photo) bundle.getSerializable("photo") : null;
        classAlbumBean = bundle != null && bundle.containsKey("photos") ? (ClassAlbumBean)bundle.getSerializable("photos") : null;
        aid = bundle != null && bundle.containsKey("aid") ? bundle.getString("aid") : "";
        // Builds the list before asking for permission, so that getData can run as soon as access
        // is granted.
        getAllPhoto();
        ActivityCompat.requestPermissions(PreviewPhotoAty2.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x400);
    }

    public void getData() {
        if (photos != null) {
            List<Fragment> list = new ArrayList<Fragment>();
            // Stays 0 if no Src matches, so the pager opens on the first page. If several photos
            // share a Src, the last match wins. For example, for photos A, B, C with B tapped, the
            // result is 1.
            int itemSelected = 0;
            int itemIndex = 0;
            for (Photo bean_photo : photos) {
                list.add(PreviewPhotoFragment.newInstance(aid, bean_photo));
                if(photo.getSrc().equals(bean_photo.getSrc())){
                    itemSelected = itemIndex;
                }
                itemIndex ++;
            }
            // All fragments exist before the adapter is set, so paging only shows fragments that
            // are already built.
            myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), list);
            pager_preview_photo.setAdapter(myPagerAdapter);
            // Must come after setAdapter, because before that the pager has no pages to select.
            pager_preview_photo.setCurrentItem(itemSelected);

            // The listener only logs. Page changes do not update photo or backHandleFragment here.
            pager_preview_photo.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                /**
                 * Called when the scroll state changes. Useful for discovering when the user begins dragging, when the pager is automatically settling to the current page, or when it is fully stopped/idle.
                 */
                @Override
                public void onPageScrollStateChanged(int state) {
                    YLWLog.d("PreviewPhotoAty2  >>>> setOnPageChangeListener >>>>>>>> onPageScrollStateChanged   >>>>>>>> state="+state);
                }

                /**
                 * This method will be invoked when the current page is scrolled, either as part of a programmatically initiated smooth scroll or a user initiated touch scroll.
                 * @param position Position index of the first page currently being displayed. Page position+1 will be visible if positionOffset is nonzero.
                 * @param positionOffset Value from [0, 1) indicating the offset from the page at position.
                 * @param positionOffsetPixels Value in pixels indicating the offset from position.
                 */
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    YLWLog.d("PreviewPhotoAty2  >>>> setOnPageChangeListener >>>>>>>> onPageScrolled   >>>>>>>> position="+position);
                }

                /**
                 * This method will be invoked when a new page becomes selected. Animation is not necessarily complete.
                 * @param position Position index of the new selected page.
                 */
                @Override
                public void onPageSelected(int position) {
                    YLWLog.d("PreviewPhotoAty2  >>>> setOnPageChangeListener >>>>>>>> onPageSelected   >>>>>>>> position="+position);
                }
            });
        }
    }

    // 获取当前动态所有照片
    private void getAllPhoto() {
        // Clears the existing list if it has items and makes a new one otherwise, so a repeat call
        // never duplicates photos.
        if (!ToolsUtil.isListNull(photos)) {
            photos.clear();
        }else{
            photos = new ArrayList<>();
        }
        // Flattens the album in order, each TimeSet's photos after the previous set's, and skips
        // null sets and null photos.
        if (classAlbumBean != null && !ToolsUtil.isListNull(classAlbumBean.getList())) {
            for (ClassAlbumBean.TimeSet time : classAlbumBean.getList()) {
                if (time != null && !ToolsUtil.isListNull(time.getList())) {
                    for (Photo photo : time.getList()) {
                        if (photo != null) {
                            photos.add(photo);
                        }
                    }
                }
            }
        }else{
            // Without an album, the pager shows only the tapped photo.
            photos.add(photo);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. A grant builds the pages, a denial shows a toast and
        // closes, and an empty array does nothing.
        if (requestCode == 0x400) {
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getData();
                } else {
                    MyApplication.getInstance().ShowToast("没获取到sd卡权限, 无法浏览照片和播放本地视频哦!");
                    finish();
                }
            }
        }
    }
}
