/*
 * Runs the first round of a picture-choosing test. The presenter delivers a list of image pairs,
 * and each pair becomes one page of a pager. A choice made in a page fragment arrives as an
 * EventBus event, which records the page's chosen position and image, advances the pager and
 * redraws a strip of twelve thumbnails. Once twelve pages hold a choice, forwardNext copies the
 * choices into the parameter object carried in from the previous screen and opens the follow-up
 * screen. A result with request code 10001 restores that object and rebuilds the pages, and a
 * sticky finish event closes the activity.
 */
package com.welvenia.homeschool.mvp.characterTest.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.guide.util.ScreenUtils;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.characterTest.ChooseConformMeImgsContract;
import com.welvenia.homeschool.mvp.characterTest.adapter.CustomFragmentStatePagerAdapter;
import com.welvenia.homeschool.mvp.characterTest.bean.CharacterTestImgBean;
import com.welvenia.homeschool.mvp.characterTest.bean.CharacterTestImgParamBean;
import com.welvenia.homeschool.mvp.characterTest.eventbus.ChooseConformMeImgsEventbus;
import com.welvenia.homeschool.mvp.characterTest.eventbus.ChooseImgsFinishEventbus;
import com.welvenia.homeschool.mvp.characterTest.presenter.ChooseConformMeImgsPresenter;
import com.welvenia.homeschool.mvp.characterTest.view.fragment.ChooseConformMeImgFragment;
import com.swifty.dragsquareimage.DragImageItemBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's View so the presenter can hand the image list back through
 * getCharacterTestAllImgs.
 */
public class ChooseConformMeImgsAty extends BaseActivity<ChooseConformMeImgsContract.Presenter> implements ChooseConformMeImgsContract.View {

    /**
     * Fields marked BindView are filled by ChooseConformMeImgsAty_ViewBinding by resource id and
     * set back to null on unbind, so they hold views only between binding and unbind.
     */
    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.btn_chooseConformMeImgs_step1)
    Button btn_chooseConformMeImgs_step1;
    @BindView(R.id.btn_chooseConformMeImgs_step2)
    Button btn_chooseConformMeImgs_step2;
    @BindView(R.id.btn_chooseConformMeImgs_step3)
    Button btn_chooseConformMeImgs_step3;
    /**
     * Holds one page per usable image pair, and its current page is mirrored in
     * mSelectedFragmentIndex.
     */
    @BindView(R.id.viewpager_chooseConformMeImgs)
    ViewPager viewpager_chooseConformMeImgs;
    /**
     * Scrolls the thumbnail strip so the latest choice stays in sight, as the event handler's
     * index-based scroll shows.
     */
    @BindView(R.id.hsv_chooseConformMeImgs_allImg)
    HorizontalScrollView hsv_chooseConformMeImgs_allImg;
    /**
     * Holds the twelve thumbnail slots that clearHsv and setHsvData rebuild from scratch on every
     * change.
     */
    @BindView(R.id.ll_chooseConformMeImgs_allImg)
    LinearLayout ll_chooseConformMeImgs_allImg;
    @BindView(R.id.btn_chooseConformMeImgs_arrow_left)
    Button btn_chooseConformMeImgs_arrow_left;
    @BindView(R.id.btn_chooseConformMeImgs_text)
    Button btn_chooseConformMeImgs_text;
    @BindView(R.id.btn_chooseConformMeImgs_arrow_right)
    Button btn_chooseConformMeImgs_arrow_right;

    /**
     * 上一次页面输入对象
     */
    private CharacterTestImgParamBean paramBean;

    /**
     * 全部图片数据
     */
    private List<CharacterTestImgBean> data;

    /**
     * 当前选中的Fragment索引
     */
    int mSelectedFragmentIndex = 0;

    /**
     * 数量
     */
    private final int count = 12;

    /**
     * 选中的图片
     */
    private TreeMap<Integer, DragImageItemBean> selectImages = new TreeMap<Integer, DragImageItemBean>(new Comparator<Integer>() {

        // Uses natural integer order, so iterating selectImages visits pages in ascending index,
        // and the i-th strip slot shows the i-th lowest chosen page.
        @Override
        public int compare(Integer obj1, Integer obj2) {
            return obj1.compareTo(obj2);
        }
    });

    /**
     * 各个大题选中的位置
     */
    private Map<Integer, Integer> data24SelectPos = new HashMap<>();

    /**
     * Stores intentBean under the key "paramBean". initView reads it from the intent extra named
     * "bundle", so both keys must match how NewIntentUtil packs the bundle.
     */
    public static void startactivity(Context ctx, CharacterTestImgParamBean intentBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("paramBean", intentBean);

        NewIntentUtil.ParamtoNewActivity(ctx, ChooseConformMeImgsAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_ct_choose_conform_me_imgs;
    }

    @Override
    protected ChooseConformMeImgsContract.Presenter setPresenter() {
        return new ChooseConformMeImgsPresenter();
    }

    @Override
    protected void initView() {
        // paramBean stays null when the bundle is absent. getCharacterTestAllImgs and forwardNext
        // both call into it, so opening this screen through startactivity is a precondition.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        paramBean = bundle == null ? null : (CharacterTestImgParamBean) bundle.getSerializable("paramBean");

        titleView.setHeight(120);
        titleView.setBottomSpaceHeight(15);
        titleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18);
        titleView.setTitleViewBackground(R.drawable.shape_choose_conform_me_imgs_title);
        titleView.setMainTitle(getResources().getString(R.string.str_choose_conform_me_imgs_title));
        titleView.setSecondTitle("");
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        // Starts the label at "0/12", with count as the denominator.
        btn_chooseConformMeImgs_text.setText(getString(R.string.str_choose_conform_me_imgs_btn_text, "0/" + count));

        // 清空底部的图片
        clearHsv();

        // Pages are built only when the presenter answers through getCharacterTestAllImgs. Until
        // then the strip shows only empty slots.
        mPresenter.getCharacterTestAllImgs();
    }

    /**
     * 清空底部的图片
     */
    private void clearHsv() {
        ll_chooseConformMeImgs_allImg.removeAllViews();
        // Fills the strip with twelve placeholder thumbnails, so it already has the width of a
        // full selection before any choice exists.
        for (int i = 0; i < 12; i++) {
            View preView = LayoutInflater.from(this).inflate(R.layout.layout_ct_choose_conform_me_imgs_bottom_pre, null);
            ImageView imageView = preView.findViewById(R.id.iv_chooseConformMeImgsBottomPre);
            imageView.setImageResource(R.mipmap.img_choose_conform_me_imgs_thumbnail_null);
            ll_chooseConformMeImgs_allImg.addView(preView);
        }
    }

    /**
     * The arrows move the pager one page at a time. The text button, and the right arrow on the
     * last page, go straight to forwardNext, which ignores the call until twelve choices exist.
     */
    @OnClick({R.id.btn_chooseConformMeImgs_step1, R.id.btn_chooseConformMeImgs_step2, R.id.btn_chooseConformMeImgs_step3, R.id.btn_chooseConformMeImgs_arrow_left, R.id.btn_chooseConformMeImgs_text, R.id.btn_chooseConformMeImgs_arrow_right,})
    void click(View view) {
        if (view.getId() == R.id.btn_chooseConformMeImgs_step2) {   // 下一步
            // Shows a toast when fewer than twelve pages have a choice; forwardNext would
            // otherwise just return silently.
            if (selectImages == null || selectImages.size() < 12) {
                ToastUtil.showLogToast(this, getResources().getString(R.string.str_choose_conform_me_imgs_error_next_number));
            } else {
                forwardNext();
            }
        } else if (view.getId() == R.id.btn_chooseConformMeImgs_arrow_left) {   // 上一个
            if (mSelectedFragmentIndex > 0) {
                viewpager_chooseConformMeImgs.setCurrentItem(mSelectedFragmentIndex - 1);
            }
        } else if (view.getId() == R.id.btn_chooseConformMeImgs_text) {     // 下一步
            forwardNext();
        } else if (view.getId() == R.id.btn_chooseConformMeImgs_arrow_right) {  // 下一个
            // Index 11 is the last of twelve pages, so at index 11 the right arrow tries to finish
            // instead of moving.
            if (mSelectedFragmentIndex < 11) {
                viewpager_chooseConformMeImgs.setCurrentItem(mSelectedFragmentIndex + 1);
            } else {    // 执行下一步
                forwardNext();
            }
        }
    }

    /**
     * 确定当前步骤，下一步
     */
    private void forwardNext() {
        // With, say, 11 choices nothing happens, so callers that do not check the count may call
        // this freely.
        if (selectImages == null || selectImages.size() < 12) {
            return;
        }

        // Copies the sorted choices into a plain HashMap. The same map is stored as both the
        // original and the working selection.
        Map<Integer, DragImageItemBean> inMap = new HashMap<>();
        for (Map.Entry<Integer, DragImageItemBean> entry : selectImages.entrySet()) {
            inMap.put(entry.getKey(), entry.getValue());
        }
        paramBean.setData24SelectPos(data24SelectPos);
        paramBean.setData12Original(inMap);
        paramBean.setSelectImages(inMap);

        // Hands paramBean, now carrying the full image list, the chosen positions and the choices,
        // to the next screen.
        ChooseConformMeImgsUpdateAty.startActivity(this, paramBean);
    }

    @Override
    public void getCharacterTestAllImgs(List<CharacterTestImgBean> data) {
        // Keeps the list both here and in paramBean, so the next screen receives it through
        // forwardNext.
        this.data = data;
        paramBean.setData24(data);

        initUI();
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        // A list that ToolsUtil.isListNull flags is replaced by an empty one, which gives an empty
        // pager.
        if (ToolsUtil.isListNull(data)) {
            data = new ArrayList<>();
        }

        viewpager_chooseConformMeImgs.removeAllViews();

        // 滑动显示
        hsv_chooseConformMeImgs_allImg.setSmoothScrollingEnabled(true);

        List<Fragment> fragmentList = new ArrayList<>();
        int index = 0;
        // Skips null beans and beans without images. index counts only the pages actually created,
        // so it matches the page indices used as keys when choices are recorded.
        for (CharacterTestImgBean bean : data) {
            if (bean == null || ToolsUtil.isListNull(bean.getImgs())) {
                continue;
            }

            int selectPos = -1;
            if (paramBean.getData24SelectPos() != null && paramBean.getData24SelectPos().containsKey(index)) {
                selectPos = paramBean.getData24SelectPos().get(index);
            }

            // Each page gets the first two images of its bean plus its earlier chosen position, or
            // -1 when there is none. This is how previous choices reappear after the screen is
            // restored.
            ChooseConformMeImgFragment fragment = ChooseConformMeImgFragment.newInstance(selectPos, bean.getImgs().get(0), bean.getImgs().get(1));
            fragmentList.add(fragment);

            index++;
        }

        // Keeps every page alive off screen, so the fragments keep their state while the user
        // swipes.
        viewpager_chooseConformMeImgs.setOffscreenPageLimit(data.size());
        viewpager_chooseConformMeImgs.setAdapter(new CustomFragmentStatePagerAdapter(this, getSupportFragmentManager(), fragmentList, null));

        // onPageSelected keeps mSelectedFragmentIndex in step with swipes and setCurrentItem
        // calls. The event handler relies on that index to know which page a choice belongs to.
        viewpager_chooseConformMeImgs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mSelectedFragmentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Always reopens at the first page, including after a restore from the next screen.
        mSelectedFragmentIndex = 0;
        viewpager_chooseConformMeImgs.setCurrentItem(mSelectedFragmentIndex);
    }

    /**
     * 第一轮选择，得到的Event处理
     *
     * @param event 第一轮选择的Event
     */
    @Subscribe
    public void onChooseConformMeImgsEventBusMessge(ChooseConformMeImgsEventbus event) {
        // Events without an item are ignored. Otherwise the choice replaces any earlier one for
        // the current page, so choosing again on the same page leaves the count unchanged.
        if (event != null && event.getItem() != null) {
            data24SelectPos.put(mSelectedFragmentIndex, event.getSelectPos());
            selectImages.put(mSelectedFragmentIndex, event.getItem());
            // Advances except on the last page. ViewPager calls the page listener during
            // setCurrentItem, so the checks below already see the new index; for example, a choice
            // on page 4 leads to the middle scroll case for index 5.
            if (mSelectedFragmentIndex < 11) {
                viewpager_chooseConformMeImgs.setCurrentItem(mSelectedFragmentIndex + 1);
            }

            this.setHsvData(selectImages);
            // Positions the strip by page index. Below 5 it shows the left end, and above 8 the
            // right end. From 5 to 8 it scrolls to one and a third screen widths, which is x =
            // 1080 + 360 = 1440 on a 1080-pixel screen.
            if (mSelectedFragmentIndex < 5) {
                hsv_chooseConformMeImgs_allImg.fullScroll(View.FOCUS_LEFT);
            }
            else if (mSelectedFragmentIndex >= 5 && mSelectedFragmentIndex <= 8) {
                hsv_chooseConformMeImgs_allImg.scrollTo(ScreenUtils.getScreenWidth(this)+ScreenUtils.getScreenWidth(this)/3,hsv_chooseConformMeImgs_allImg.getMeasuredHeight());
            }
            else {
                hsv_chooseConformMeImgs_allImg.fullScroll(View.FOCUS_RIGHT);
            }

            // Reaching the last page tries to move on, but forwardNext still returns unless all
            // twelve pages have a choice.
            if (mSelectedFragmentIndex >= 11) {
                forwardNext();
            }
        }
    }

    /**
     * 设置底部图片数据
     *
     * @param selectData 新的数据
     */
    private void setHsvData(Map<Integer, DragImageItemBean> selectData) {
        // Switches the label to the next-step text once the count reaches count, as in "12/12";
        // otherwise it shows the plain text, as in "5/12".
        int selectCount = selectData == null ? 0 : selectData.size();
        // 提示文案
        btn_chooseConformMeImgs_text.setText(getString(selectCount >= count ? R.string.str_choose_conform_me_imgs_btn_text_next : R.string.str_choose_conform_me_imgs_btn_text, selectCount + "/" + count));

        // 清空底部的图片
        ll_chooseConformMeImgs_allImg.removeAllViews();

        // 显示空白
        int emptyCount = count - selectData.size();

        // 有效图片
        int index = 0;
        // Chosen thumbnails fill the first slots in ascending page order, and emptyCount
        // placeholders then pad the strip to twelve. For example, choices on pages 0, 1 and 4 give
        // three images followed by nine blanks.
        for (Map.Entry<Integer, DragImageItemBean> entry : selectData.entrySet()) {
            View preView = LayoutInflater.from(this).inflate(R.layout.layout_ct_choose_conform_me_imgs_bottom_pre, null);
            LinearLayout ll_chooseConformMeImgsBottomPre = preView.findViewById(R.id.ll_chooseConformMeImgsBottomPre);
            ImageView imageView = preView.findViewById(R.id.iv_chooseConformMeImgsBottomPre);

            if (entry == null) {
                imageView.setImageResource(R.mipmap.img_choose_conform_me_imgs_thumbnail_null);
            } else {
                ImageLoadUtils.load(this, imageView, entry.getValue().getFn(), R.mipmap.img_choose_conform_me_imgs_thumbnail_null);

                // The tag carries the zero-based slot number. The click handler parses the part
                // after the underscore to pick a page, so a tag ending in "_2" opens page 2.
                ll_chooseConformMeImgsBottomPre.setTag("chooseConformMeImgsBottomPre_" + (index));
                ll_chooseConformMeImgsBottomPre.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tag = v.getTag().toString();
                        String[] tagArray = tag.split("_");
                        int currentItem = Integer.valueOf(tagArray[1]);
                        // Sets the index directly as well, besides the update that comes through
                        // the page listener.
                        mSelectedFragmentIndex = currentItem;
                        viewpager_chooseConformMeImgs.setCurrentItem(currentItem);
                    }
                });
            }

            ll_chooseConformMeImgs_allImg.addView(preView);

            index++;
        }

        // Placeholder slots get neither a tag nor a click listener, so tapping them does nothing.
        if (emptyCount > 0) {
            for (int i = 0; i < emptyCount; i++) {
                View preView = LayoutInflater.from(this).inflate(R.layout.layout_ct_choose_conform_me_imgs_bottom_pre, null);
                ImageView imageView = preView.findViewById(R.id.iv_chooseConformMeImgsBottomPre);
                imageView.setImageResource(R.mipmap.img_choose_conform_me_imgs_thumbnail_null);
                ll_chooseConformMeImgs_allImg.addView(preView);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 10001 with result code 0 and a "bean" extra. The returned
        // object replaces paramBean, the image list and the saved positions. The strip is redrawn
        // from data12Original, and then initUI rebuilds the pages with the restored positions.
        if (requestCode == 10001) {
            if (resultCode == 0) {
                if (data == null || !data.hasExtra("bean")) {
                    return;
                }

                paramBean = (CharacterTestImgParamBean) data.getSerializableExtra("bean");
                this.data = paramBean.getData24();
                this.data24SelectPos = paramBean.getData24SelectPos();
                this.setHsvData(paramBean.getData12Original());
                hsv_chooseConformMeImgs_allImg.fullScroll(View.FOCUS_LEFT);
                initUI();
            }
        }
    }

    /**
     * The event is sticky and delivered on the main thread, so a finish event posted before this
     * activity subscribes still closes it once it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onChooseImgsFinishEventbus(ChooseImgsFinishEventbus event) {
        finish();
    }
}
