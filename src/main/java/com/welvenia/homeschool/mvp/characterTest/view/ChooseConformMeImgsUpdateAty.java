/*
 * Lets the user revise which of three likeness groups each image belongs to. Images passed in
 * through a CharacterTestImgParamBean are paged through a Banner, and the most, compare and
 * general buttons ask ChooseConformMeImgsUtils.updateImg to file the current banner image into
 * group 1, 2 or 3 of a draggable square grid. Before every change, the grid's contents are copied
 * into the static ChooseConformMeImgsUtils.dragImgs store, so the grid, the store and paramBean
 * stay in step. When the store holds 12 real items, the selections are written back into paramBean
 * and the preview screen opens; a preview result either reloads the grid from a returned bean or
 * leaves this screen. Leaving always sets result 0x0 with the current bean, and a sticky
 * ChooseImgsFinishEventbus closes the screen outright.
 */
package com.welvenia.homeschool.mvp.characterTest.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Utils.GlideImageLoader;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.characterTest.ChooseConformMeImgsUtils;
import com.welvenia.homeschool.mvp.characterTest.bean.CharacterTestImgParamBean;
import com.welvenia.homeschool.mvp.characterTest.eventbus.ChooseImgsFinishEventbus;
import com.swifty.dragsquareimage.DragImageItemBean;
import com.swifty.dragsquareimage.DragItemClickLinstener;
import com.swifty.dragsquareimage.DragUtils;
import com.swifty.dragsquareimage.DraggableItemView;
import com.swifty.dragsquareimage.DraggablePresenter;
import com.swifty.dragsquareimage.DraggablePresenterImpl;
import com.swifty.dragsquareimage.DraggableSquareView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 与我相关题目选择图片更新.
 *
 */
public class ChooseConformMeImgsUpdateAty extends BaseRequActivity {

    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.btn_chooseConformMeImgsUpdate_step1)
    Button btn_chooseConformMeImgsUpdate_step1;
    @BindView(R.id.btn_chooseConformMeImgsUpdate_step2)
    Button btn_chooseConformMeImgsUpdate_step2;
    @BindView(R.id.btn_chooseConformMeImgsUpdate_step3)
    Button btn_chooseConformMeImgsUpdate_step3;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.drag_square)
    DraggableSquareView drag_square;
    @BindView(R.id.iv_chooseConformMeImgsUpdate_most)
    ImageView iv_chooseConformMeImgsUpdate_most;
    @BindView(R.id.iv_chooseConformMeImgsUpdate_compare)
    ImageView iv_chooseConformMeImgsUpdate_compare;
    @BindView(R.id.iv_chooseConformMeImgsUpdate_general)
    ImageView iv_chooseConformMeImgsUpdate_general;

    /**
     * Holds the selected images keyed by Integer. It is replaced when a preview result returns a
     * bean, overwritten by forwardNext, and handed back to the caller under "bean" in back().
     */
    private CharacterTestImgParamBean paramBean;
    /**
     * Titles and items are appended together in initBanner, so the same index addresses the same
     * page in both lists.
     */
    private List<String> bannerTitles = new ArrayList<>();
    private List<DragImageItemBean> bannerItems = new ArrayList<>();
    /**
     * The image the three group buttons act on. It starts as the entry under key 0 and then
     * follows onPageSelected, so it stays null until a page change if the map has no key 0.
     */
    private DragImageItemBean bannerSelectItem = null;
    /**
     * Drives drag_square; it is created in initDrag, so onActivityResult and the click handlers
     * rely on initView having already run.
     */
    private DraggablePresenter draggablePresent;

    /**
     * Starts this screen for a result with request code 10001, with paramBean serialized under
     * "paramBean"; initView reads that bundle back from the "bundle" extra.
     */
    public static void startActivity(Context mContext, CharacterTestImgParamBean paramBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("paramBean", paramBean);
        NewIntentUtil.haveResultNewActivity(mContext, ChooseConformMeImgsUpdateAty.class, 10001, bundle);
    }

    @Override
    public int setContentView() {
        return R.layout.layout_ct_choose_conform_me_imgs_update;
    }

    /**
     * Registers with EventBus before anything else so that a sticky finish event posted earlier is
     * delivered as soon as the screen is set up; onDestroy undoes the registration.
     */
    @Override
    public void initView() {
        // 订阅：确认
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing bundle leaves paramBean null rather than failing here.
        paramBean = bundle == null ? null : (CharacterTestImgParamBean) bundle.getSerializable("paramBean");
        // 标题
        titleView.setHeight(120.0F);
        titleView.setBottomSpaceHeight(15.0F);
        titleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18);
        titleView.setTitleViewBackground(R.drawable.shape_choose_conform_me_imgs_title);
        titleView.setMainTitle(getResources().getString(R.string.str_choose_conform_me_imgs_title));
        titleView.setSecondTitle("");
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View v) {
                ChooseConformMeImgsUpdateAty.this.back();
            }
        });

        // 拖放配置
        initDrag();
        // 轮播图
        initBanner();
    }

    /**
     * The presenter gets the false flag exactly as passed, routes grid taps to
     * ChooseConformMeImgsUtils.clickDragItem, and starts with the items getAllDragItemsNull
     * returns; real images arrive later through updateImageInfos.
     */
    private void initDrag() {
        draggablePresent = new DraggablePresenterImpl(this, drag_square, false, new DragItemClickLinstener() {
            @Override
            public void dragItemClick(DraggableItemView item) {
                ChooseConformMeImgsUtils.clickDragItem(ChooseConformMeImgsUpdateAty.this, item);
            }
        });
        draggablePresent.setImageInfos(ChooseConformMeImgsUtils.getAllDragItemsNull());
    }

    /**
     * Pages follow the iteration order of the Map that paramBean returns, and titles number pages
     * by position, not by key. For example, keys 3, 0, 7 in that order give titles item_0, item_1,
     * item_2, and bannerSelectItem becomes the image under key 0, the second page.
     */
    private void initBanner() {
        int index = 0;
        for (Map.Entry<Integer, DragImageItemBean> map : paramBean.getSelectImages().entrySet()) {
            bannerItems.add(map.getValue());
            bannerTitles.add("item_" + index);

            if (map.getKey() == 0) {
                bannerSelectItem = map.getValue();
            }

            index++;
        }
        banner.setBannerStyle(0);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(bannerItems);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.setBannerTitles(bannerTitles);
        banner.isAutoPlay(false);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(6);
        // 滑动事件监听
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position indexes bannerItems directly because pages were added in that list's
                // order. bannerChanged answers through one of the four callbacks, and each
                // callback only restyles the three group buttons; the grid is not touched here.
                bannerSelectItem = bannerItems.get(position);

                // 设置滑动后按钮状态显示(滑动到某个题目的时候, 该题目已选择过, 该题目按钮状态设置标识)
                ChooseConformMeImgsUtils.bannerChanged(position, bannerSelectItem, drag_square.getImageInfos(), new ChooseConformMeImgsUtils.ThreeBtnsListener() {
                    @Override
                    public void changedMostBtn() {
                        setMostBtnStatus();
                    }

                    @Override
                    public void setCompareBtn() {
                        setCompareBtnStatus();
                    }

                    @Override
                    public void changedGeneralBtn() {
                        setGeneralBtnStatus();
                    }

                    @Override
                    public void changedAllBtn() {
                        setBtnStatusDefault();
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // start() comes last so the banner is built from the finished lists, settings and page
        // listener.
        banner.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the presenter first, including those with request code 10002
        // handled below.
        draggablePresent.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10002) {
            /**
             * 预览页面返回:
             * resultCode: 0x0: Intent 中带回更新后的 bean 对象    0x1: 直接返回上一页
             */
            if (resultCode == 0x0) {
                if (data == null || !data.hasExtra("bean")) {
                    return;
                }
                // The returned bean replaces paramBean, and its Map is copied into a SparseArray
                // because againSetModifiedDatas is given that form here.
                paramBean = (CharacterTestImgParamBean) data.getSerializableExtra("bean");
                SparseArray<DragImageItemBean> map = new SparseArray<>();
                for (Map.Entry<Integer, DragImageItemBean> item : paramBean.getSelectImages().entrySet()) {
                    map.put(item.getKey(), item.getValue());
                }
                // 重置全局数据
                ChooseConformMeImgsUtils.againSetModifiedDatas(map);
                //重置
                draggablePresent.updateImageInfos(ChooseConformMeImgsUtils.getAllDragItems(ChooseConformMeImgsUtils.dragImgs));
                banner.setViewPagerCurrentItem(0);

            } else if (resultCode == 0x1) {
                back();

            }
        }
    }

    /**
     * Puts paramBean under "bean" on the intent that started this screen, sets result 0x0 and
     * finishes. The title back action, the back key, the step1 button and a 0x1 preview result all
     * leave this way.
     */
    private void back() {
        Intent intent = getIntent();
        intent.putExtra("bean", paramBean);
        setResult(0x0, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here instead of reaching super, so the default finish does not
        // run without a result; other keys fall through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 覆写返回事件
            back();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getData() {

    }

    /**
     * Each group button follows the same steps. First the grid is saved into the store so drag
     * reorders are kept. Then, only if updateImg accepts bannerSelectItem, the button is
     * highlighted, the grid is refreshed from the store, and either the banner moves on one page
     * or, at 12 real items, the preview opens without a toast. For example, if updateImg raises
     * the count from 11 to 12, the preview opens instead of the banner moving on.
     */
    @OnClick({R.id.btn_chooseConformMeImgsUpdate_step1,
            R.id.btn_chooseConformMeImgsUpdate_step2, R.id.btn_chooseConformMeImgsUpdate_step3,
            R.id.iv_chooseConformMeImgsUpdate_most,
            R.id.iv_chooseConformMeImgsUpdate_compare,
            R.id.iv_chooseConformMeImgsUpdate_general})
    void click(View v) {

        if (v.getId() == R.id.btn_chooseConformMeImgsUpdate_step1) {
            back();

        } else if (v.getId() == R.id.btn_chooseConformMeImgsUpdate_step3) {
            // true makes forwardNext show a toast when fewer than 12 images are placed.
            forwardNext(true);

        } else if (v.getId() == R.id.iv_chooseConformMeImgsUpdate_most) {// 最像

            // 页面上的图片, 保存到全局变量中
            ChooseConformMeImgsUtils.againSetModifiedDatas(drag_square.getImageInfos());

            if (ChooseConformMeImgsUtils.updateImg(ChooseConformMeImgsUpdateAty.this, bannerSelectItem, DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP1.getGroup())) {
                setMostBtnStatus();

                draggablePresent.updateImageInfos(ChooseConformMeImgsUtils.getAllDragItems(ChooseConformMeImgsUtils.dragImgs));

                // 如果未达到12则banner轮播
                if (ChooseConformMeImgsUtils.getAllRealityDragItemCount(ChooseConformMeImgsUtils.dragImgs) < 12) {
                    banner.setViewPagerCurrentItem(banner.getCurrentItem() + 1);
                } else {
                    forwardNext(false);
                }

            }

        } else if (v.getId() == R.id.iv_chooseConformMeImgsUpdate_compare) {// 比较像

            ChooseConformMeImgsUtils.againSetModifiedDatas(drag_square.getImageInfos());
            // Same steps as the most button, filing into group 2.
            if (ChooseConformMeImgsUtils.updateImg(ChooseConformMeImgsUpdateAty.this, bannerSelectItem, DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP2.getGroup())) {
                setCompareBtnStatus();

                draggablePresent.updateImageInfos(ChooseConformMeImgsUtils.getAllDragItems(ChooseConformMeImgsUtils.dragImgs));

                // 如果未达到12则banner轮播
                if (ChooseConformMeImgsUtils.getAllRealityDragItemCount(ChooseConformMeImgsUtils.dragImgs) < 12) {
                    banner.setViewPagerCurrentItem(banner.getCurrentItem() + 1);
                } else {
                    forwardNext(false);
                }

            }

        } else if (v.getId() == R.id.iv_chooseConformMeImgsUpdate_general) {// 一般

            ChooseConformMeImgsUtils.againSetModifiedDatas(drag_square.getImageInfos());
            // Same steps again, filing into group 3.
            if (ChooseConformMeImgsUtils.updateImg(ChooseConformMeImgsUpdateAty.this, bannerSelectItem, DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP3.getGroup())) {
                setGeneralBtnStatus();

                draggablePresent.updateImageInfos(ChooseConformMeImgsUtils.getAllDragItems(ChooseConformMeImgsUtils.dragImgs));

                // 如果未达到12则banner轮播
                if (ChooseConformMeImgsUtils.getAllRealityDragItemCount(ChooseConformMeImgsUtils.dragImgs) < 12) {
                    banner.setViewPagerCurrentItem(banner.getCurrentItem() + 1);
                } else {
                    forwardNext(false);
                }
            }
        }
    }

    /**
     * Saves the grid into the store, then requires 12 real items. With fewer, it returns, and the
     * toast appears only when isDot is true, so the automatic calls from the group buttons stay
     * silent. With 12, the store's entries are copied into a new HashMap that replaces paramBean's
     * selections before the preview starts with that bean.
     */
    private void forwardNext(boolean isDot) {
        // 页面上的图片, 保存到全局变量中
        ChooseConformMeImgsUtils.againSetModifiedDatas(drag_square.getImageInfos());
        if (ChooseConformMeImgsUtils.getAllRealityDragItemCount(ChooseConformMeImgsUtils.dragImgs) < 12) {
            if (isDot) {
                ToastUtil.showLogToast(this, getResources().getString(R.string.str_choose_conform_me_imgs_update_error_next_number));
            }
            return;
        }

        // 已选图片写回参数对象
        Map<Integer, DragImageItemBean> map = new HashMap<>();
        for (Map.Entry<Integer, DragImageItemBean> item : ChooseConformMeImgsUtils.dragImgs.entrySet()) {
            map.put(item.getKey(), item.getValue());
        }
        paramBean.setSelectImages(map);

        ChooseConformMeImgsPreviewAty.startActivity(ChooseConformMeImgsUpdateAty.this, paramBean);
    }

    /**
     * 设置按钮样式
     */
    private void setMostBtnStatus() {
        // Each of the three setters gives exactly one group image its selected drawable and the
        // other two their normal drawables.
        iv_chooseConformMeImgsUpdate_most.setImageResource(R.mipmap.img_conform_most_selected);
        iv_chooseConformMeImgsUpdate_compare.setImageResource(R.mipmap.img_conform_compare_normal);
        iv_chooseConformMeImgsUpdate_general.setImageResource(R.mipmap.img_conform_general_normal);
    }

    private void setCompareBtnStatus() {
        iv_chooseConformMeImgsUpdate_compare.setImageResource(R.mipmap.img_conform_compare_selected);
        iv_chooseConformMeImgsUpdate_most.setImageResource(R.mipmap.img_conform_most_normal);
        iv_chooseConformMeImgsUpdate_general.setImageResource(R.mipmap.img_conform_general_normal);
    }

    private void setGeneralBtnStatus() {
        iv_chooseConformMeImgsUpdate_general.setImageResource(R.mipmap.img_conform_general_selected);
        iv_chooseConformMeImgsUpdate_most.setImageResource(R.mipmap.img_conform_most_normal);
        iv_chooseConformMeImgsUpdate_compare.setImageResource(R.mipmap.img_conform_compare_normal);
    }

    private void setBtnStatusDefault() {
        // Resets all three to normal; reached through the changedAllBtn callback.
        iv_chooseConformMeImgsUpdate_most.setImageResource(R.mipmap.img_conform_most_normal);
        iv_chooseConformMeImgsUpdate_compare.setImageResource(R.mipmap.img_conform_compare_normal);
        iv_chooseConformMeImgsUpdate_general.setImageResource(R.mipmap.img_conform_general_normal);
    }

    // 接受确认完成事件
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onChooseImgsFinishEventbus(ChooseImgsFinishEventbus eventbus) {
        // Because the subscription is sticky and delivered on the main thread, this screen
        // finishes even when the event was posted before it registered.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from keeping a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
