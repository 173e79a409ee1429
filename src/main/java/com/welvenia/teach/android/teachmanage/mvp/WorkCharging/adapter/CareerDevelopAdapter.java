/*
 * Fills a career record list of yearly summary headers, each followed by that year's entry rows.
 * BaseMultiItemQuickAdapter maps item type 1001 to the summary layout and 1002 to the entry
 * layout. convert casts each item to the matching bean. A header shows the year with 年 appended
 * and three counts. pubType, set through setType and 0 by default, chooses their captions:
 * publisher totals for 0 and receiver totals for any other value. Entry rows are built the same
 * way as in the search adapter. The two differences are that under pubType 1 the type icon is
 * shown or hidden by visibility, and header count groups two and three also become click targets.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WaterflowNewBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WaterflowNewTitleBean;

import java.util.List;

public class CareerDevelopAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Items must report one of these values as their item type, because the constructor maps
     * layouts by them and convert casts by them.
     */
    public static final int TYPR_TOP = 1001;
    public static final int TYPE_ITEM = 1002;
    private int pubType;

    /**
     * Read on every bind, so rows already on screen keep the old presentation until they are bound
     * again.
     */
    public void setType(int pubType){
        this.pubType = pubType;
    }

    public CareerDevelopAdapter(List<MultiItemEntity> data) {
        super(data);
        // The header uses the summary layout, unlike the search adapter's year-only header, while
        // entry rows share the same layout.
        addItemType(TYPR_TOP, R.layout.teach_item_career_level_one);
        addItemType(TYPE_ITEM, R.layout.teach_item_career_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        if (helper.getItemViewType() == TYPR_TOP) {
            WaterflowNewTitleBean mBean = (WaterflowNewTitleBean) item;

            View line = helper.getView(R.id.v_line_01);
            // pubType 0 gives publisher captions: total published, total receipts and total
            // reflections. Any other value gives receiver captions: total received, unread and
            // reflections not yet submitted.
            if(pubType == 0){
                line.setVisibility(View.GONE);
                helper.setText(R.id.tv_explain_01,"总发布篇数");
                helper.setText(R.id.tv_explain_02,"总接收人次");
                helper.setText(R.id.tv_explain_03,"心得总篇数");

            }else{
                line.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_explain_01,"总接收篇数");
                helper.setText(R.id.tv_explain_02,"未读篇数");
                helper.setText(R.id.tv_explain_03,"未提交心得数");
            }

            helper.setText(R.id.tv_year, mBean.getYear() + "年");
            // Tcount, Acount and Rcount always fill slots 1 to 3 in that order. Only the captions
            // above change with pubType.
            helper.setText(R.id.tv_num_01,mBean.getTcount());
            helper.setText(R.id.tv_num_02,mBean.getAcount());
            helper.setText(R.id.tv_num_03,mBean.getRcount());

            TextView tv_careflu = helper.getView(R.id.tv_becarefull);
            // The tv_becarefull notice is shown for every non-zero pubType.
            if(pubType == 0){
                tv_careflu.setVisibility(View.GONE);
            }else{
                tv_careflu.setVisibility(View.VISIBLE);
            }

            //我接收的
            if(pubType == 1){
                // Only exactly 1 adds these child click targets, so another non-zero pubType shows
                // receiver captions without making the count groups tappable.
                helper.addOnClickListener(R.id.ll_group_02);
                helper.addOnClickListener(R.id.ll_group_03);
            }

        } else if (helper.getItemViewType() == TYPE_ITEM) {

            /**
             * 数据
             */
            WaterflowNewBean mbean = (WaterflowNewBean) item;
            // The same status drives the 心得 or 评论 label under pubType 0 and picks the type icon at
            // the end of the bind.
            int status = mbean.getStatus();

            helper.setText(R.id.tv_day, mbean.getDay());
            helper.setText(R.id.tv_month, mbean.getMonth() + "月");
            helper.setText(R.id.tv_title, mbean.getTitle());

            // pubType 0 shows the receive, read and submit counts. Any other value shows the
            // sender, as name or name(duty), and hides the read and submit labels.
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
                if(TextUtils.isEmpty(mbean.getUserDutyName())){
                    helper.setText(R.id.tv_accept,  mbean.getUserName());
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

            // Null, 0 or 1 image all go here. With no images, only ll_left, ll_right and img_04
            // get their visibility set before the default drawable is loaded into img_01.
            if (mbean.getImgs() == null || mbean.getImgs().size() <= 1) {
                ll_left.setVisibility(View.VISIBLE);
                img_04.setVisibility(View.GONE);
                ll_right.setVisibility(View.GONE);

                if(StringUtils.isNotNull(mbean.getImgs()) && mbean.getImgs().size() > 0){
                    ll_left.setVisibility(View.VISIBLE);
                    ll_right.setVisibility(View.GONE);
                    img_01.setVisibility(View.VISIBLE);
                    img_02.setVisibility(View.GONE);
                    img_03.setVisibility(View.GONE);
                    img_04.setVisibility(View.GONE);

                    String url01 = mbean.getImgs().get(0);
                    ImageLoadUtils.load(mContext,img_01,url01);
                }else{
                    // The teach_qizhi_bg drawable fills img_01 when there is no URL to load.
                    ImageLoadUtils.load(mContext,img_01,R.mipmap.teach_qizhi_bg);
                }

            } else if (mbean.getImgs().size() == 2) {
                // Two images fill img_01 and img_02, one in each column, with the lower slots
                // hidden.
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

            } else if(mbean.getImgs().size() == 3) {
                // With three images, img_03 stays hidden and the third URL is loaded into img_04.
                ll_left.setVisibility(View.VISIBLE);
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
                // Four or more images fill all slots from indices 0 to 3, so any image after the
                // fourth is not shown.
                ll_left.setVisibility(View.VISIBLE);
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

            // Under pubType 0, status 0 gets the xindexing icon and every other status gets the
            // pinglunxing icon. A pubType that is neither 0 nor 1 leaves img_type untouched.
            if (pubType == 0) {
                //判断是否为提交
                if (status == 0) {
                    helper.setImageResource(R.id.img_type, R.mipmap.xindexing_icon);
                } else {
                    helper.setImageResource(R.id.img_type, R.mipmap.pinglunxing_icon);
                }
            }else if(pubType == 1){

                // Under pubType 1, statuses 0 and 1 set an icon and make it visible, and statuses
                // 2 and 3 hide it. Any other status leaves both the image and its visibility as
                // the previous bind left them.
                if(status == 0){
                    helper.setImageResource(R.id.img_type, R.mipmap.weipinglun_icon);
                    helper.setVisible(R.id.img_type,true);
                }else if(status == 1){
                    helper.setImageResource(R.id.img_type, R.mipmap.weitijiao_icon);
                    helper.setVisible(R.id.img_type,true);
                }else if(status == 2){
                    helper.setVisible(R.id.img_type,false);
                }else if(status == 3){
                    helper.setVisible(R.id.img_type,false);
                }
            }

            // Taps on ll_tab_list go to the adapter's item child click listener, the same route
            // used by the header's count groups.
            helper.addOnClickListener(R.id.ll_tab_list);
        }
    }
}
