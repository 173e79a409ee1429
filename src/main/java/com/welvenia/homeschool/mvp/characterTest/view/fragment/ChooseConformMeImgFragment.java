/*
 * Shows two candidate pictures, top and bottom, and lets the user pick the one that fits them. The
 * picked image keeps full color and gets a highlighted frame, while the other is turned grayscale
 * and its frame is cleared. The earlier pick and the two items come in through the arguments
 * Bundle built by newInstance, and initView reads them back to restore the styling. A tap applies
 * the same styling and posts a ChooseConformMeImgsEventbus on the default EventBus, carrying 0
 * with the top item or 1 with the bottom item.
 */
package com.welvenia.homeschool.mvp.characterTest.view.fragment;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.characterTest.ChooseConformMeImgsContract;
import com.welvenia.homeschool.mvp.characterTest.bean.CharacterTestImgBean;
import com.welvenia.homeschool.mvp.characterTest.eventbus.ChooseConformMeImgsEventbus;
import com.welvenia.homeschool.mvp.characterTest.presenter.ChooseConformMeImgsPresenter;
import com.swifty.dragsquareimage.DragImageItemBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseConformMeImgFragment extends BaseFragment<ChooseConformMeImgsContract.Presenter> implements ChooseConformMeImgsContract.View {
    private DragImageItemBean topItem, bottomItem;
    /**
     * -1 means nothing is picked yet, 0 means the top image, and any other value is styled as the
     * bottom image. Taps do not update this field, so it only ever holds the argument value.
     */
    private int selectPos = -1;

    @BindView(R.id.iv_chooseConformMeImg_fragment_top)
    ImageView iv_chooseConformMeImg_fragment_top;
    @BindView(R.id.iv_chooseConformMeImg_fragment_bottom)
    ImageView iv_chooseConformMeImg_fragment_bottom;
    @BindView(R.id.ll_chooseConformMeImg_fragment_top)
    LinearLayout ll_chooseConformMeImg_fragment_top;
    @BindView(R.id.ll_chooseConformMeImg_fragment_bottom)
    LinearLayout ll_chooseConformMeImg_fragment_bottom;

    /**
     * The values are kept in the arguments Bundle so they survive when the system re-creates the
     * fragment. Both items must be non-null, because initView calls getFn on each of them.
     */
    public static ChooseConformMeImgFragment newInstance(int selectPos, DragImageItemBean topItem, DragImageItemBean bottomItem) {
        ChooseConformMeImgFragment fragment = new ChooseConformMeImgFragment();
        Bundle args = new Bundle();
        args.putInt("selectPos", selectPos);
        args.putSerializable("topItem", topItem);
        args.putSerializable("bottomItem", bottomItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_ct_choose_conform_me_img_fragment;
    }

    @Override
    protected ChooseConformMeImgsContract.Presenter setPresenter() {
        return new ChooseConformMeImgsPresenter();
    }

    @Override
    protected void initView(View root) {
        // A fragment built with the plain constructor has null arguments and would fail here, so
        // create it through newInstance.
        selectPos = getArguments().getInt("selectPos");
        topItem = (DragImageItemBean) getArguments().getSerializable("topItem");
        bottomItem = (DragImageItemBean) getArguments().getSerializable("bottomItem");

        // Each image gets its item's getFn value, the number 15 and a mipmap resource, passed
        // through the shared ImageLoadUtils helper.
        ImageLoadUtils.loadRaound(getActivity(), iv_chooseConformMeImg_fragment_top, topItem.getFn(), 15, R.mipmap.img_choose_conform_me_imgs_thumbnail_null);
        ImageLoadUtils.loadRaound(getActivity(), iv_chooseConformMeImg_fragment_bottom, bottomItem.getFn(), 15, R.mipmap.img_choose_conform_me_imgs_thumbnail_null);

        // With -1 both images keep their loaded colors and neither frame is set. With 0 the top
        // image is highlighted, and a value such as 1 or 2 highlights the bottom one.
        if (selectPos != -1) {
            if (selectPos == 0) {
                brightImage(iv_chooseConformMeImg_fragment_top);
                grayImage(iv_chooseConformMeImg_fragment_bottom);
                setBg(ll_chooseConformMeImg_fragment_top, true);
                setBg(ll_chooseConformMeImg_fragment_bottom, false);
            } else {
                brightImage(iv_chooseConformMeImg_fragment_bottom);
                grayImage(iv_chooseConformMeImg_fragment_top);
                setBg(ll_chooseConformMeImg_fragment_bottom, true);
                setBg(ll_chooseConformMeImg_fragment_top, false);
            }
        }
    }

    /**
     * The styling repeats what initView does for the tapped side. The index in each event (0 or 1)
     * is how subscribers tell which image was chosen.
     */
    @OnClick({R.id.iv_chooseConformMeImg_fragment_top, R.id.iv_chooseConformMeImg_fragment_bottom})
    void click(View v) {
        if (v.getId() == R.id.iv_chooseConformMeImg_fragment_top) {
            brightImage(iv_chooseConformMeImg_fragment_top);
            grayImage(iv_chooseConformMeImg_fragment_bottom);
            setBg(ll_chooseConformMeImg_fragment_top, true);
            setBg(ll_chooseConformMeImg_fragment_bottom, false);
            EventBus.getDefault().post(new ChooseConformMeImgsEventbus(0, topItem));
        } else if (v.getId() == R.id.iv_chooseConformMeImg_fragment_bottom) {
            brightImage(iv_chooseConformMeImg_fragment_bottom);
            grayImage(iv_chooseConformMeImg_fragment_top);
            setBg(ll_chooseConformMeImg_fragment_bottom, true);
            setBg(ll_chooseConformMeImg_fragment_top, false);
            EventBus.getDefault().post(new ChooseConformMeImgsEventbus(1, bottomItem));
        }
    }

    /**
     * Saturation 0 maps every pixel to gray. setColorFilter replaces any earlier filter, so
     * alternating gray and bright calls never stack.
     */
    private void grayImage(ImageView iv) {
        ColorMatrix cMatrix = new ColorMatrix();
        cMatrix.setSaturation(0F);
        iv.setColorFilter(new ColorMatrixColorFilter(cMatrix));
    }

    /**
     * Saturation 1 gives the identity matrix, so colors come back unchanged after an earlier
     * grayImage call on the same view.
     */
    private void brightImage(ImageView iv) {
        ColorMatrix cMatrix = new ColorMatrix();
        cMatrix.setSaturation(1F);
        iv.setColorFilter(new ColorMatrixColorFilter(cMatrix));
    }

    /**
     * true draws the selected-frame mipmap behind the image, and false removes the background
     * entirely.
     */
    private void setBg(LinearLayout view, boolean open) {
        if (open) {
            view.setBackgroundResource(R.mipmap.img_character_test_selected);
        } else {
            view.setBackground(null);
        }
    }

    /**
     * Needed to satisfy the View contract. The body is empty, so a list delivered here leaves this
     * screen unchanged.
     */
    @Override
    public void getCharacterTestAllImgs(List<CharacterTestImgBean> it) {

    }
}
