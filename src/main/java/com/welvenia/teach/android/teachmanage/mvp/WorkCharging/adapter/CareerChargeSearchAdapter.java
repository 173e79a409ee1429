/*
 * Fills a search result list that mixes year header rows with entry rows.
 * BaseMultiItemQuickAdapter picks each item's layout from its item type: 1001 maps to the header
 * layout and 1002 to the entry layout. convert then casts the item to the bean class for that
 * type. Header rows show only the year. Entry rows show day, month and title, then either read and
 * submit counts or the sender, then one to four images and a type icon. pubType, set through
 * setPubType and 0 by default, chooses between those two entry presentations and the icon set.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WaterflowNewBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WaterflowNewTitleBean;

import java.util.List;

public class CareerChargeSearchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Items must return one of these two values as their item type; the constructor maps each to a
     * layout, and convert uses the same values to pick a cast.
     */
    public static final int TYPR_TOP = 1001;
    public static final int TYPE_ITEM = 1002;
    private int pubType;

    /**
     * convert reads this on every bind, so a change only shows on rows that are bound after the
     * call.
     */
    public void setPubType(int pubType){
        this.pubType = pubType;
    }

    public CareerChargeSearchAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPR_TOP, R.layout.teach_item_search_level_one);
        addItemType(TYPE_ITEM, R.layout.teach_item_career_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // Header items must be WaterflowNewTitleBean and entry items WaterflowNewBean, or the
        // casts in the two branches throw ClassCastException.
        if (helper.getItemViewType() == TYPR_TOP) {
            WaterflowNewTitleBean mBean = (WaterflowNewTitleBean) item;
            helper.setText(R.id.tv_year, mBean.getYear());
        } else if (helper.getItemViewType() == TYPE_ITEM) {

            /**
             * 数据
             */
            WaterflowNewBean mbean = (WaterflowNewBean) item;
            // When pubType is 0, status 0 labels the third count 心得 and any other value labels it
            // 评论. It also picks the type icon further down.
            int status = mbean.getStatus();
            if (mbean == null){
                return;
            }

            helper.setText(R.id.tv_day, mbean.getDay());
            helper.setText(R.id.tv_month, mbean.getMonth() + "月");
            helper.setText(R.id.tv_title, mbean.getTitle());

            // pubType 0 fills all three count labels. Any other value puts the sender in tv_accept
            // and hides the read and submit labels.
            if(pubType == 0){
                helper.setText(R.id.tv_accept,"接收"+mbean.getReceiveAmount());
                helper.setText(R.id.tv_read,"已读"+mbean.getReadAmount());
                //判断是否为提交
                if(status==0){
                    helper.setText(R.id.tv_un_pindolol,"心得"+mbean.getSubmitAmount());
                }else{
                    helper.setText(R.id.tv_un_pindolol,"评论"+mbean.getSubmitAmount());
                }
            }else{
                // TextUtils.isEmpty is true for both null and "", so in either case only the name
                // is shown. Otherwise name A with duty B is shown as A(B).
                if(TextUtils.isEmpty(mbean.getUserDutyName())){
                    helper.setText(R.id.tv_accept, mbean.getUserName());
                }else{
                    helper.setText(R.id.tv_accept, mbean.getUserName()+"("+mbean.getUserDutyName()+")");
                }
                helper.setVisible(R.id.tv_read,false);
                helper.setVisible(R.id.tv_un_pindolol,false);
            }

            LinearLayout ll_left = helper.getView(R.id.ll_left);
            LinearLayout ll_right = helper.getView(R.id.ll_right);
            ImageView img_01 = helper.getView(R.id.img_01);
            ImageView img_02 = helper.getView(R.id.img_02);
            ImageView img_03 = helper.getView(R.id.img_03);
            ImageView img_04 = helper.getView(R.id.img_04);

            // The image count picks the grid. Null, 0 or 1 image uses img_01 alone, 2 images use
            // img_01 and img_02, and 3 images use img_01, img_02 and img_04. Any count of 4 or
            // more uses all four slots.
            if (mbean.getImgs() == null || mbean.getImgs().size() == 0 || mbean.getImgs().size() == 1 ) {
                //有一张图或者没有图
                ll_left.setVisibility(View.VISIBLE);
                ll_right.setVisibility(View.GONE);
                img_01.setVisibility(View.VISIBLE);
                img_02.setVisibility(View.GONE);
                img_03.setVisibility(View.GONE);
                img_04.setVisibility(View.GONE);

                //显示一张图或者默认图
                if(mbean.getImgs() != null && mbean.getImgs().size() != 0){
                    String url01 = mbean.getImgs().get(0);
                    ImageLoadUtils.load(mContext,img_01,url01);
                }else{
                    ImageLoadUtils.load(mContext,img_01,R.mipmap.teach_qizhi_bg);
                }

            } else if (mbean.getImgs().size() == 2) {
                //展示两张图
                ll_left.setVisibility(View.VISIBLE);
                ll_right.setVisibility(View.VISIBLE);
                img_01.setVisibility(View.VISIBLE);
                img_02.setVisibility(View.VISIBLE);
                img_03.setVisibility(View.GONE);
                img_04.setVisibility(View.GONE);

                String url01 = mbean.getImgs().get(0);
                ImageLoadUtils.load(mContext,img_01,url01);

                String url02 = mbean.getImgs().get(1);
                ImageLoadUtils.load(mContext,img_02,url02);

            } else if(mbean.getImgs().size() == 3){

                //展示三张
                ll_left.setVisibility(View.VISIBLE);
                // img_03 stays hidden here, and the third URL goes into img_04 further down.
                ll_right.setVisibility(View.VISIBLE);
                img_01.setVisibility(View.VISIBLE);
                img_02.setVisibility(View.VISIBLE);
                img_03.setVisibility(View.GONE);
                img_04.setVisibility(View.VISIBLE);

                //获取图片
                String url01 = mbean.getImgs().get(0);
                String url02 = mbean.getImgs().get(1);
                String url03 = mbean.getImgs().get(2);
                ImageLoadUtils.load(mContext,img_01,url01);
                ImageLoadUtils.load(mContext,img_02,url02);
                ImageLoadUtils.load(mContext,img_04,url03);

            } else {

                //所有四张
                ll_left.setVisibility(View.VISIBLE);
                // Only indices 0 to 3 are read, so a list of 5 images shows the first four and
                // ignores the fifth.
                ll_right.setVisibility(View.VISIBLE);
                img_01.setVisibility(View.VISIBLE);
                img_02.setVisibility(View.VISIBLE);
                img_03.setVisibility(View.VISIBLE);
                img_04.setVisibility(View.VISIBLE);

                //获取图片
                String url01 = mbean.getImgs().get(0);
                String url02 = mbean.getImgs().get(1);
                String url03 = mbean.getImgs().get(2);
                String url04 = mbean.getImgs().get(3);
                ImageLoadUtils.load(mContext,img_01,url01);
                ImageLoadUtils.load(mContext,img_02,url02);
                ImageLoadUtils.load(mContext,img_03,url03);
                ImageLoadUtils.load(mContext,img_04,url04);
            }

            // The type icon depends on pubType and status. With pubType 1, only statuses 0 and 1
            // set an icon, and any other status clears it.
            if (pubType == 0) {
                //判断是否为提交
                if (status == 0) {
                    // Under pubType 0, every status other than 0 gets the pinglunxing icon. A
                    // pubType that is neither 0 nor 1 leaves img_type as it was.
                    helper.setImageResource(R.id.img_type, R.mipmap.xindexing_icon);
                } else {
                    helper.setImageResource(R.id.img_type, R.mipmap.pinglunxing_icon);
                }
            }else if(pubType == 1){
                //我接收的
                if(status == 0){
                    helper.setImageResource(R.id.img_type, R.mipmap.weipinglun_icon);
                }else if(status == 1){
                    helper.setImageResource(R.id.img_type, R.mipmap.weitijiao_icon);
                }else{
                    helper.setImageDrawable(R.id.img_type, null);
                }
            }

            // Registers ll_tab_list as a child click target, so taps on it reach the adapter's
            // item child click listener instead of the plain item click.
            helper.addOnClickListener(R.id.ll_tab_list);
        }
    }
}
