/*
 * Binds one card per trip-application entry. Each card holds a title row, a block of label/value
 * lines chosen by item.type, one sub-block per itinerary detail, a picture gallery that opens a
 * full-screen viewer, and attachments. When the list holds more than one entry, titles are shown
 * and every entry except the last starts collapsed. The collapsed flag lives on the entry itself
 * (isArrowUp) and is flipped by the arrow. Label/value lines are rebuilt on each bind, and
 * setVehicle turns the numeric vehicle code of a detail into its display name.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.EditTripBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.TripDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.ImageBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class TripDetailAdp extends BaseQuickAdapter<EditTripBean, BaseViewHolder>{


    /**
     * Every entry uses the same card layout; the base adapter receives the list as given.
     */
    public TripDetailAdp(@Nullable List<EditTripBean> data) {
        super(R.layout.teach_item_business_trip_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditTripBean item) {

        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        LinearLayout llMainContent = helper.getView(R.id.ll_main_content);
        LinearLayout llTitle = helper.getView(R.id.ll_title);
        List<EditTripBean> data = getData();

        // The title row only helps tell cards apart, so it is shown only when there are at least
        // two entries.
        boolean isTitleVisible = data.size() > 1;
        llTitle.setVisibility(isTitleVisible ? View.VISIBLE : View.GONE);

        tvName.setText(item.title);

        int type = item.type;

        // Types 0 and 2 get five lines and every other type gets two. For example, type 1 gets
        // submit time and revocation reason. A type such as 3 also gets two lines, filled by the
        // final branch as approval number and applicant.
        int max = type == 0 || type == 2 ? 5 : 2;

        LinearLayout llTripInfo = helper.getView(R.id.ll_trip_info);
        llTripInfo.removeAllViews();
            for (int i=0;i<max;i++){

                View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_charge_publish_cell, llTripInfo, false);
                TextView tvLeft = inflate.findViewById(R.id.tv_left);
                TextView tvRight = inflate.findViewById(R.id.tv_right);


                if (type == 1){
                    if (i==0){
                        tvLeft.setText("提交时间");
                        tvRight.setText(item.time);

                    }else if (i == 1){
                        tvLeft.setText("撤销事由");
                        tvRight.setText(item.reason);
                    }
                }else if (type == 2){

                    if (i==0){
                        tvLeft.setText("提交时间");
                        tvRight.setText(item.time);

                    }else if (i == 1){
                        tvLeft.setText("出差申请人");
                        tvRight.setText(item.pname);
                    }else if (i == 2){
                        tvLeft.setText("出差事由");
                        tvRight.setText(item.reason);
                    }else if (i == 3){
                        tvLeft.setText("出差类型");
                        // Only ntype "1" shows an in-city trip; any other value, including null,
                        // shows an out-of-city trip.
                        tvRight.setText("1".equals(item.ntype)?"市内出差":"市外出差");
                    }else if (i == 4){
                        tvLeft.setText("总费用预算(元)");
                        tvRight.setText(item.total);
                    }

                }else {

                    if (i==0){
                        tvLeft.setText("审批编号");
                        tvRight.setText(item.no);

                    }else if (i == 1){
                        tvLeft.setText("出差申请人");
                        tvRight.setText(item.pname);
                    }else if (i == 2){
                        tvLeft.setText("出差事由");
                        tvRight.setText(item.reason);
                    }else if (i == 3){
                        tvLeft.setText("出差类型");
                        tvRight.setText("1".equals(item.ntype)?"市内出差":"市外出差");
                    }else if (i == 4){
                        tvLeft.setText("总费用预算(元)");
                        tvRight.setText(item.total);
                    }
                }
                llTripInfo.addView(inflate);
            }


        // With n entries, positions 0 to n-2 start collapsed and the last one starts expanded. For
        // example, with 3 entries, positions 0 and 1 are collapsed and position 2 is open. A
        // single entry is always open. This rule is applied again on every bind.
        if (data.size() >1 && helper.getLayoutPosition() != data.size()-1) { //设置item正常显示或隐藏申请内容
            item.isArrowUp = true;
            llMainContent.setVisibility(View.GONE);
            ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
        } else {
            item.isArrowUp = false;
            llMainContent.setVisibility(View.VISIBLE);
            ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
        }

        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isArrowUp true means collapsed; a tap flips it and updates the content
                // visibility and the arrow icon together.
                if (item.isArrowUp) {
                    item.isArrowUp = false;
                    llMainContent.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
                } else {
                    item.isArrowUp = true;
                    llMainContent.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
                }
            }
        });

        LinearLayout llDetailContainer = helper.getView(R.id.ll_detail_container);
        llDetailContainer.removeAllViews();
        List<TripDetailBean> details = item.details;
        if (StringUtils.isNotNull(details)){

            // Detail blocks are numbered from 1 in their heading, so the first detail reads
            // "行程明细(1)".
            for (int i=0;i<details.size();i++){

                View inflate = LayoutInflater.from(mContext).inflate(R.layout.teach_item_trip_detail, llDetailContainer, false);
                LinearLayout llDetailContent = inflate.findViewById(R.id.ll_detail_content);

                TripDetailBean tripDetailBean = details.get(i);
                TextView tvDetailIndex = inflate.findViewById(R.id.tv_detail_index);
                tvDetailIndex.setText("行程明细("+(i+1)+")");

                // Each detail always gets six fixed lines: destination, start, end, duration,
                // vehicle and budget.
                for (int j=0; j<6;j++){

                    View inflate1 = LayoutInflater.from(mContext).inflate(R.layout.view_charge_publish_cell, llDetailContent, false);

                    TextView tvLeft = inflate1.findViewById(R.id.tv_left);
                    TextView tvRight = inflate1.findViewById(R.id.tv_right);

                    if (j==0){
                        tvLeft.setText("行程目的地");
                        tvRight.setText(tripDetailBean.getTarget());
                    }else if (j==1){
                        tvLeft.setText("开始时间");
                        tvRight.setText(tripDetailBean.getStarttime1());

                    }else if (j==2){
                        tvLeft.setText("结束时间");
                        tvRight.setText(tripDetailBean.getEndtime1());

                    }else if (j==3){
                        tvLeft.setText("出差时长");
                        tvRight.setText(tripDetailBean.getDuration());
                    }else if (j==4){

                        tvLeft.setText("交通工具");
                        tvRight.setText(setVehicle(tripDetailBean.getVehicle()));
                    }else if (j==5){
                        tvLeft.setText("费用预算(元)");
                        String money = tripDetailBean.getMoney();
                        // A null or empty budget is shown as an empty string.
                        if (TextUtils.isEmpty(money)) money = "";
                        tvRight.setText(money);
                    }

                    llDetailContent.addView(inflate1);

                }

                llDetailContainer.addView(inflate);
            }
        }

        List<ImageBean> imglist = item.imglist;
        // pics is always created as an ArrayList, which is what makes the cast in the click
        // handler below succeed.
        List<String> pics = new ArrayList<>();
        if (StringUtils.isNotNull(imglist)){

            for (int i=0;i<imglist.size();i++){
                pics.add(imglist.get(i).img);
            }

        }

        LinearLayout llPicContainer = helper.getView(R.id.ll_pic_container);
        LinearLayout llImgGallery = helper.getView(R.id.ll_img_gallery);

        // Hidden first so that an entry without pictures does not show the gallery left on a
        // reused holder.
        llPicContainer.setVisibility(View.GONE);

        if (pics != null && pics.size() > 0){
            llPicContainer.setVisibility(View.VISIBLE);
            llImgGallery.removeAllViews();
            for (int i=0; i<pics.size();i++){
                String imageUrl = pics.get(i);

                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_show_pic, llImgGallery, false);
                RImageView ivPic = inflate.findViewById(R.id.img);

                ImageLoadUtils.load(mContext,ivPic,imageUrl,R.mipmap.img_head_defaut);

                // The loop index is copied into a local so each click handler opens the viewer at
                // its own picture. The handler passes that index and the full URL list, and
                // ignores taps on an empty URL.
                int mPosition = i;
                ivPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(imageUrl)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", mPosition);
                            bundle.putStringArrayList("imgList", (ArrayList<String>) pics);
                            NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class,
                                    1, bundle);
                        }
                    }
                });

                llImgGallery.addView(inflate);

            }
        }

        RecyclerView rvAccessory = helper.getView(R.id.accessory);
        List<Filebean> files = item.files;
        // Same file conversion as the goods-requisition screen, except the path comes from
        // getFname.
        if (!ToolsUtil.isListNull(files)) {
            rvAccessory.setVisibility(View.VISIBLE);
            AccessoryView accessoryView = new AccessoryView(mContext, rvAccessory, 10001);
            accessoryView.hideAdpDelIco();
            List<CallSelectData> selectList = new ArrayList<>();
            for (Filebean file : files) {
                CallSelectData selectData = new CallSelectData();
                selectData.setTitle(file.getSname());
                selectData.setFilepath(file.getFname());
                selectList.add(selectData);
            }
            accessoryView.setData(selectList);
        } else {
            rvAccessory.setVisibility(View.GONE);
        }
    }

    /**
     * Maps vehicle codes 0 to 9 to their display names; for example, 3 gives "高铁". Any other code
     * returns an empty string.
     */
    public String setVehicle(int vehicle) {

        String vehicle1 = "";
        switch (vehicle){
            case 0:
                vehicle1 = "学校派车";
                break;
            case 1:
                vehicle1 = "网约车";
                break;
            case 2:
                vehicle1 = "的士";
                break;
            case 3:
                vehicle1 = "高铁";
                break;
            case 4:
                vehicle1 = "火车";
                break;
            case 5:
                vehicle1 = "汽车";
                break;
            case 6:
                vehicle1 = "飞机";
                break;
            case 7:
                vehicle1 = "船";
                break;
            case 8:
                vehicle1 = "其他";
                break;
            case 9:
                vehicle1 = "私车公用";
                break;

        }
        return vehicle1;
    }
}
