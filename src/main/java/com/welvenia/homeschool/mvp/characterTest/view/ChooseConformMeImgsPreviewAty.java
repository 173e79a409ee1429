/*
 * Shows the test's chosen images in a draggable square grid so the user can reorder them, then
 * either hands the edited selection back to the caller or submits the ranked result. Image data
 * moves from the passed-in bean into a key-sorted TreeMap, then into the grid. Before leaving, the
 * grid's current infos are given to ChooseConformMeImgsUtils.againSetModifiedDatas, and only then
 * are that utility's static maps (dragImgs, or mostImgs, compareImgs and generalImgs) read, so
 * that call must come first. The title back arrow, the hardware back key and the step2 button all
 * end in back(), which returns the bean with result code 0, while step1 returns result code 1. A
 * successful submit opens CharaSponsorAty, posts a sticky finish event and closes this screen.
 */
package com.welvenia.homeschool.mvp.characterTest.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.characterTest.ChooseConformMeImgsPreviewContract;
import com.welvenia.homeschool.mvp.characterTest.ChooseConformMeImgsUtils;
import com.welvenia.homeschool.mvp.characterTest.bean.CharacterTestImgParamBean;
import com.welvenia.homeschool.mvp.characterTest.bean.CharacterTestSubmitInfo;
import com.welvenia.homeschool.mvp.characterTest.eventbus.ChooseImgsFinishEventbus;
import com.welvenia.homeschool.mvp.characterTest.presenter.ChooseConformMeImgsPreviewPresenter;
import com.swifty.dragsquareimage.DragImageItemBean;
import com.swifty.dragsquareimage.DragItemClickLinstener;
import com.swifty.dragsquareimage.DraggableItemView;
import com.swifty.dragsquareimage.DraggablePresenter;
import com.swifty.dragsquareimage.DraggablePresenterImpl;
import com.swifty.dragsquareimage.DraggableSquareView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class ChooseConformMeImgsPreviewAty extends BaseActivity<ChooseConformMeImgsPreviewContract.Presenter>
        implements ChooseConformMeImgsPreviewContract.View {

    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.btn_chooseConformMeImgsPreview_step1)
    Button btn_chooseConformMeImgsPreview_step1;
    @BindView(R.id.btn_chooseConformMeImgsPreview_step2)
    Button btn_chooseConformMeImgsPreview_step2;
    @BindView(R.id.btn_chooseConformMeImgsPreview_step3)
    Button btn_chooseConformMeImgsPreview_step3;
    @BindView(R.id.drag_square)
    DraggableSquareView drag_square;
    @BindView(R.id.btn_chooseConformMeImgsPreview_ok)
    Button btn_chooseConformMeImgsPreview_ok;

    /**
     * Read from the launching intent in initView and returned, with its images replaced, by
     * back(); it stays null when the intent carries no "bundle" extra.
     */
    private CharacterTestImgParamBean paramBean;
    /**
     * Drives the drag grid; created in initDrag and also handed every activity result.
     */
    private DraggablePresenter draggablePresent;

    /**
     * Sorts by key in ascending order, the same as Integer's natural order, so iteration hands
     * images to the grid in key order: keys put as 3, 1, 2 come out as 1, 2, 3.
     */
    private TreeMap<Integer, DragImageItemBean> treeMapDatas = new TreeMap<>(new Comparator<Integer>() {
        @Override
        public int compare(Integer o1, Integer o2) {
            return o1.compareTo(o2);//升序
        }
    });

    /**
     * Packs the bean under "paramBean" and opens this screen for a result with request code 10002;
     * the caller later gets code 0 with the bean under "bean", or code 1 with no data.
     */
    public static void startActivity(Context context, CharacterTestImgParamBean bean){
        Bundle bundle = new Bundle();
        bundle.putSerializable("paramBean", bean);
        NewIntentUtil.haveResultNewActivity(context, ChooseConformMeImgsPreviewAty.class,
                10002, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_ct_choose_conform_me_imgs_preview;
    }

    @Override
    protected ChooseConformMeImgsPreviewContract.Presenter setPresenter() {
        return new ChooseConformMeImgsPreviewPresenter();
    }

    @Override
    protected void initView() {
        // The bean is looked up inside the intent's "bundle" extra, so the launch path has to
        // place the Bundle there.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        paramBean = bundle==null?null:(CharacterTestImgParamBean) bundle.getSerializable("paramBean");
        titleView.setHeight(120);
        titleView.setBottomSpaceHeight(15);
        titleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18);
        titleView.setTitleViewBackground(R.drawable.shape_choose_conform_me_imgs_title);
        titleView.setMainTitle(getResources().getString(R.string.str_choose_conform_me_imgs_title));
        titleView.setSecondTitle("");
        // Routing the title's back arrow to back() keeps it in step with the hardware back key, so
        // both return the edited selection.
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View v) {
                ChooseConformMeImgsPreviewAty.this.back();
            }
        });

        // Reads paramBean, so it has to run after the bean has been taken from the intent above.
        initDrag();
    }

    private void initDrag(){
        // Item taps are handed to ChooseConformMeImgsUtils.clickDragItem with this activity as the
        // context.
        draggablePresent = new DraggablePresenterImpl(this, drag_square, false,
                new DragItemClickLinstener() {
                    @Override
                    public void dragItemClick(DraggableItemView item) {
                        ChooseConformMeImgsUtils.clickDragItem(ChooseConformMeImgsPreviewAty.this, item);
                    }
                }
        );

        // Copying into the TreeMap orders the images by key before getAllDragItems turns them into
        // the grid's list.
        for(Map.Entry<Integer, DragImageItemBean> entry : paramBean.getSelectImages().entrySet()) {
            treeMapDatas.put(entry.getKey(), entry.getValue());
        }
        draggablePresent.setImageInfos(ChooseConformMeImgsUtils.getAllDragItems(treeMapDatas));
    }

    private void back(){
        // Hands the grid's current, possibly reordered, infos to the utility before dragImgs is
        // read below.
        ChooseConformMeImgsUtils.againSetModifiedDatas(drag_square.getImageInfos());

        Map<Integer, DragImageItemBean> imgInfos = new HashMap<>();
        // This local name hides the field of the same name; it reads the utility's static
        // dragImgs, not the images loaded in initDrag.
        TreeMap<Integer, DragImageItemBean> treeMapDatas = ChooseConformMeImgsUtils.dragImgs;
        for(Map.Entry<Integer,DragImageItemBean> entry : treeMapDatas.entrySet()) {
            imgInfos.put(entry.getKey(),  entry.getValue());
        }
        // The bean's setter takes a Map, so the sorted entries are copied into a HashMap first.
        paramBean.setSelectImages(imgInfos);
        Intent intent = getIntent();
        intent.putExtra("bean", paramBean);
        // Result code 0 tells the caller the intent carries the updated bean under "bean"; the
        // step1 branch returns 1 instead, with no data.
        setResult(0, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            // super.onKeyDown is skipped for the back key, so back() alone sets the result and
            // finishes.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 回调方法，在onResume前执行
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, is forwarded to the drag presenter.
        draggablePresent.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.btn_chooseConformMeImgsPreview_step1, R.id.btn_chooseConformMeImgsPreview_step2,
            R.id.btn_chooseConformMeImgsPreview_step3, R.id.btn_chooseConformMeImgsPreview_ok})
    void click(View view){
        if(view.getId()==R.id.btn_chooseConformMeImgsPreview_step1){
            // Result code 1 carries no intent data, so the caller acts on the code alone.
            setResult(1);
            finish();
        }else if(view.getId()==R.id.btn_chooseConformMeImgsPreview_step2){
            back();
        }else if(view.getId()==R.id.btn_chooseConformMeImgsPreview_ok){
            // Has to run before the three static maps are read so that the submitted ranks follow
            // the grid's current order.
            ChooseConformMeImgsUtils.againSetModifiedDatas(drag_square.getImageInfos());
            CharacterTestSubmitInfo submitInfo = new CharacterTestSubmitInfo();
            submitInfo.setInformant(paramBean.getInformant());
            submitInfo.setRelationtype(paramBean.getRelationtype());
            submitInfo.setTermid(paramBean.getTermid());
            // Each group becomes a list ranked from 1 in ascending key order: if mostImgs holds
            // keys 5, 2 and 9, key 2 gets rank 1, key 5 rank 2 and key 9 rank 3. Colour, image id
            // and score are copied across unchanged.
            List<CharacterTestSubmitInfo.ImageItem> item1 = new ArrayList<>();
            int index1 = 1;
            TreeMap<Integer, DragImageItemBean> treeMapDatas = ChooseConformMeImgsUtils.mostImgs;
            for(Map.Entry<Integer,DragImageItemBean> entry : treeMapDatas.entrySet()) {
                CharacterTestSubmitInfo.ImageItem subitem = new CharacterTestSubmitInfo.ImageItem();
                subitem.setColor(entry.getValue().getColor());
                subitem.setImgid(entry.getValue().getImgid());
                subitem.setScore(entry.getValue().getScore());
                subitem.setRank(index1);
                item1.add(subitem);
                index1++;
            }
            submitInfo.setBestmatch(item1);
            // Same ranking as above, restarted at 1 for the compareImgs group.
            List<CharacterTestSubmitInfo.ImageItem> item2 = new ArrayList<>();
            int index2 = 1;
            TreeMap<Integer, DragImageItemBean> treeMapDatas2 = ChooseConformMeImgsUtils.compareImgs;
            for(Map.Entry<Integer,DragImageItemBean> entry : treeMapDatas2.entrySet()) {
                CharacterTestSubmitInfo.ImageItem subitem = new CharacterTestSubmitInfo.ImageItem();
                subitem.setColor(entry.getValue().getColor());
                subitem.setImgid(entry.getValue().getImgid());
                subitem.setScore(entry.getValue().getScore());
                subitem.setRank(index2);
                item2.add(subitem);
                index2++;
            }
            submitInfo.setAmatch(item2);

            // Same ranking again for the generalImgs group; an empty map yields an empty list.
            List<CharacterTestSubmitInfo.ImageItem> item3 = new ArrayList<>();
            int index3 = 1;
            TreeMap<Integer, DragImageItemBean> treeMapDatas3 = ChooseConformMeImgsUtils.generalImgs;
            for(Map.Entry<Integer,DragImageItemBean> entry : treeMapDatas3.entrySet()) {
                CharacterTestSubmitInfo.ImageItem subitem = new CharacterTestSubmitInfo.ImageItem();
                subitem.setColor(entry.getValue().getColor());
                subitem.setImgid(entry.getValue().getImgid());
                subitem.setScore(entry.getValue().getScore());
                subitem.setRank(index3);
                item3.add(subitem);
                index3++;
            }
            submitInfo.setGeneralmatch(item3);

            // The presenter sends the request; submitCharacterTestInfoSuccess below is this view's
            // success callback.
            mPresenter.submitCharacterTestInfo(submitInfo);
        }
    }

    @Override
    public void submitCharacterTestInfoSuccess() {
        CharaSponsorAty.start(this, "", paramBean.getUserid(), paramBean.getInformant(), paramBean.getTermid(), "success");
        // Posted sticky so that subscribers registering after this point still receive it.
        EventBus.getDefault().postSticky(new ChooseImgsFinishEventbus());
        finish();
    }
}
