/*
 * Binds a mixed list of year header rows, entry rows and an empty-state row into one RecyclerView
 * through BaseMultiItemQuickAdapter, which picks each row's layout from the item's type code. Two
 * adapter-wide modes steer the binding: requet_type chooses which count a header shows, and
 * pubType chooses between count columns and a user-name column on entry rows and also which type
 * icon is drawn. Entry rows lay out up to four thumbnails by the size of the image list and fall
 * back to a bundled drawable when there is none. Taps on an entry row's tab container go to the
 * library's child-click listener.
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
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CareerWaterItemBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WaterflowNewTitleBean;

import java.util.List;

public class CareerListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type codes registered with addItemType in the constructor; convert casts each item by its
     * code, so a header item has to be a WaterflowNewTitleBean and an entry item a
     * CareerWaterItemBean.
     */
    public static final int TYPR_TOP = 1001;
    public static final int TYPE_ITEM = 1002;
    public static final int TYPE_NODATA = 1003;
    private String showStr;
    private int requet_type; //发步的状态
   /**
    * 0 selects the count columns and the two-way icon choice; 1 selects the name column and the
    * status-specific icon; any other value shows the name column and leaves the type icon
    * untouched.
    */
   private int pubType;

   /**
    * None of the three setters refreshes the list, so a caller that changes a mode after rows are
    * shown must also call notifyDataSetChanged for bound rows to pick it up.
    */
   public void  setRequet_type(int requet_type)
   {

       this.requet_type = requet_type;

   }


   public void setShowStr(String showStr){

       this.showStr = showStr;

   }

   public void  setType(int pubType)
   {

       this.pubType = pubType;
   }

    public CareerListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPR_TOP, R.layout.teach_item_career_list);
        addItemType(TYPE_ITEM, R.layout.teach_item_career_recharge);
        addItemType(TYPE_NODATA, R.layout.teach_no_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {


        // With requet_type 0 the header text is the year, a fixed label and getAcount; any other
        // value reads getRcount under a different label.
        if (helper.getItemViewType() == TYPR_TOP) {
            WaterflowNewTitleBean bean = (WaterflowNewTitleBean) item;

            if(requet_type==0)
            {

                helper.setText(R.id.tv_year,  bean.getYear()+"未读篇数"+bean.getAcount()+"篇");
            }
            else {

                helper.setText(R.id.tv_year, bean.getYear() + "未提交心得数"+bean.getRcount()+"篇");
            }

        }
         else if (helper.getItemViewType() == TYPE_ITEM) {
            CareerWaterItemBean bean = (CareerWaterItemBean) item;

            int status = bean.getStatus();
            String date = bean.getDate();

            // The date is expected as three dash-separated parts: the third is shown as the day
            // and the second, with a month suffix, as the month. The title is set only when a date
            // is present.
            if(!TextUtils.isEmpty(date)) {
                String[] split = date.split("-");
                helper.setText(R.id.tv_day, split[2]);
                helper.setText(R.id.tv_month, split[1] + "月");
                helper.setText(R.id.tv_title, bean.getTitle());
            }

            // With pubType 0 the third column shows getSubmitAmount under one of two labels:
            // status 0 takes the first label, any other status the second.
            if (pubType == 0) {
                helper.setText(R.id.tv_accept, "接收" + bean.getReceiveAmount());
                helper.setText(R.id.tv_read, "已读" + bean.getReadAmount());


                if (status==0)
                {
                    helper.setText(R.id.tv_un_pindolol, "心得" + bean.getSubmitAmount());
                }
                else {

                    helper.setText(R.id.tv_un_pindolol, "评论" + bean.getSubmitAmount());
                }

            }
            else {


                // For any other pubType the first column shows the user name, with the duty name
                // appended in parentheses only when it is non-empty, and the read and submit
                // columns are hidden.
                if (TextUtils.isEmpty(bean.getUserDutyName())) {

                    helper.setText(R.id.tv_accept, bean.getUserName());
                }
                else {

                    helper.setText(R.id.tv_accept,bean.getUserName()+ "(" + bean.getUserDutyName() + ")");
                }

                helper.setVisible(R.id.tv_read, false);
                helper.setVisible(R.id.tv_un_pindolol, false);
            }

            LinearLayout llLeft = helper.getView(R.id.ll_left);
            LinearLayout llRight = helper.getView(R.id.ll_right);

            ImageView view01 = helper.getView(R.id.img_01);
            ImageView view02 = helper.getView(R.id.img_02);
            ImageView view03 = helper.getView(R.id.img_03);
            ImageView view04 = helper.getView(R.id.img_04);

            // This branch requires at least two images; the loads below assume the list size sets
            // how many slots are filled.
            if (StringUtils.isNotNull(bean.getImgs()) && bean.getImgs().size()>1)
            {
                // Slot layout by image count: 2 fills img_01 and img_02; 3 fills img_01, img_02
                // and img_04 and hides img_03; 4 or more fills all four slots from the first four
                // entries and ignores the rest.
                if(bean.getImgs().size()==2)
                {
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    view01.setVisibility(View.VISIBLE);
                    view02.setVisibility(View.VISIBLE);
                    view03.setVisibility(View.GONE);
                    view04.setVisibility(View.GONE);

                    String firstImg = bean.getImgs().get(0);
                    ImageLoadUtils.load(mContext, view01, firstImg);

                    String secondImg = bean.getImgs().get(1);
                    ImageLoadUtils.load(mContext, view02, secondImg);
                }
                else if(bean.getImgs().size()==3)
                {

                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    view01.setVisibility(View.VISIBLE);
                    view02.setVisibility(View.VISIBLE);
                    view03.setVisibility(View.GONE);
                    view04.setVisibility(View.VISIBLE);

                    String firstImg = bean.getImgs().get(0);
                    String secondImg = bean.getImgs().get(1);
                    String thirdImg = bean.getImgs().get(2);
                    ImageLoadUtils.load(mContext, view01, firstImg);
                    ImageLoadUtils.load(mContext, view02, secondImg);
                    ImageLoadUtils.load(mContext, view04, thirdImg);
                }
                else {

                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    view01.setVisibility(View.VISIBLE);
                    view02.setVisibility(View.VISIBLE);
                    view03.setVisibility(View.VISIBLE);
                    view04.setVisibility(View.VISIBLE);

                    String firstImg = bean.getImgs().get(0);
                    String secondImg = bean.getImgs().get(1);
                    String thirdImg = bean.getImgs().get(2);
                    String fourthImg = bean.getImgs().get(3);
                    ImageLoadUtils.load(mContext, view01, firstImg);
                    ImageLoadUtils.load(mContext, view02, secondImg);
                    ImageLoadUtils.load(mContext, view03, thirdImg);
                    ImageLoadUtils.load(mContext, view04, fourthImg);

                }

            }
            else
            {
                // Fewer than two images: only the left container is shown. A list that passes
                // isNotNull supplies its first entry to img_01 alone; otherwise img_01 gets the
                // bundled placeholder drawable.
                llLeft.setVisibility(View.VISIBLE);
                view03.setVisibility(View.GONE);
                llRight.setVisibility(View.GONE);

                if (StringUtils.isNotNull(bean.getImgs())) {

                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.GONE);
                    view01.setVisibility(View.VISIBLE);
                    view02.setVisibility(View.GONE);
                    view03.setVisibility(View.GONE);
                    view04.setVisibility(View.GONE);

                    String firstImg = bean.getImgs().get(0);
                    ImageLoadUtils.load(mContext, view01, firstImg);
                }
                else {

                    ImageLoadUtils.load(mContext, view01, R.mipmap.teach_qizhi_bg);
                }

            }


            int type = bean.getType();

          // The type icon depends on both pubType and status; for pubType 1 with a status other
          // than 0 or 1 the icon is cleared.
          if(pubType==0)
          {
              // Under pubType 0 the icon follows the same split as the count label: status 0 picks
              // the first drawable, any other status the second.
              helper.setImageResource(R.id.img_type, status==0 ?R.mipmap.xindexing_icon:R.mipmap.pinglunxing_icon);
          }
          else if(pubType==1)
          {

              if(status==0)
              {

                  helper.setImageResource(R.id.img_type, R.mipmap.weipinglun_icon);
              }
              else if(status==1)
              {

                  helper.setImageResource(R.id.img_type, R.mipmap.weitijiao_icon);
              }
              else
              {
                  helper.setImageDrawable(R.id.img_type, null);
              }

          }


            // Registers ll_tab_list as a child-click target, so the library forwards taps on it
            // with this row's position to the adapter's OnItemChildClickListener.
            helper.addOnClickListener(R.id.ll_tab_list);
        }


      }
}
