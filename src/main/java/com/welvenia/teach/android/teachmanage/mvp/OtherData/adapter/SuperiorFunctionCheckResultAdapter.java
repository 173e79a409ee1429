package com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.beans.SupHeaderBean;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.beans.SuperKeyValueBean;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.beans.SuperiorFunctionBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ClassCheckBeanTitle;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ClassUnReadBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.WorkPlaceShowAty;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SuperiorFunctionCheckResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    public  static  final  int ITEM_TITLE=300;
    public  static  final  int ITEM_UN_READ=301;
    public  static  final  int ITEM_NORMAL=302;
    //  头部数值
    public  static  final  int ITEM_KEY_VALUE=303;
    //暂无数据
    public  static  final  int ITEM_KEY_NOTHING=304;
    //    头部内容
    public  static  final  int ITEM_KEY_HEAD=305;
    //事件说明
    public  static  final  int ITEM_KEY_CONTENT=306;
    public  static  final  int  ITEM_KEY_SRC=307;
    //  评分标准
    public static  final  int ITEM_KEY_MARKS=308;

    private  String state;

    public void setState(String state) {
        this.state = state;
    }

    public SuperiorFunctionCheckResultAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TITLE, R.layout.teach_item_title_text);
        addItemType(ITEM_UN_READ,R.layout.item_unread_message);
        addItemType(ITEM_KEY_VALUE,R.layout.item_head_key_value);
        addItemType(ITEM_KEY_NOTHING,R.layout.item_nothing);
        addItemType(ITEM_KEY_HEAD, R.layout.item_top);
        addItemType(ITEM_KEY_CONTENT, R.layout.item_tea_content);
        addItemType(ITEM_KEY_SRC,R.layout.item_end_huxing);
        addItemType(ITEM_KEY_MARKS, R.layout.item_bottom_marks);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {

            case ITEM_TITLE:

                ClassCheckBeanTitle titleAndtext= (ClassCheckBeanTitle) item;

                String title = titleAndtext.getTitleOne();
                helper.setText(R.id.title_one,title).setText(R.id.title_two,titleAndtext.getTitleTwo());

                break;

            case ITEM_UN_READ:

                ClassUnReadBean classUnReadBean= (ClassUnReadBean) item;

                TextView tvUnread=helper.getView(R.id.tv_unread);
                LinearLayout unreadLinear=helper.getView(R.id.unread_linear);

                if (StringUtils.isNotNullOrEmpty(classUnReadBean.getUnReadString())) {

                    helper.setText(R.id.tv_unread, classUnReadBean.getUnReadString());


                    if (classUnReadBean.getUnReadnum()==0){
                        unreadLinear.setVisibility(View.GONE);
                    }

                    if("0".equals(classUnReadBean.getUnReadString())||StringUtils.isNullOrEmpty(classUnReadBean.getUnReadString()))
                    {
                        tvUnread.setVisibility(View.GONE);
                    }else{
                        tvUnread.setVisibility(View.VISIBLE);
                    }


                }

                TextView tvDealineTime=helper.getView(R.id.tv_dealine_time);

                if (StringUtils.isNotNullOrEmpty(classUnReadBean.getEndTimeString())){
                    tvDealineTime.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_dealine_time,"申诉截止时间:"+classUnReadBean.getEndTimeString());
                }else{
                    tvDealineTime.setVisibility(View.GONE);

                }
                break;

            case ITEM_NORMAL:
                break;

            case ITEM_KEY_VALUE:
                SuperKeyValueBean keyValueBean = (SuperKeyValueBean) item;
                List<SuperiorFunctionBean.DataBean.ChildsBean> childsBeans = keyValueBean.getChildsBeans();

                ExpandableLinearLayout ellItem = helper.getView(R.id.ell_item);
                ellItem.removeAllViews();

                if (childsBeans != null && childsBeans.size() > 0){
                    int size = childsBeans.size();
                    for (int i = 0; i < size;i++){

                        SuperiorFunctionBean.DataBean.ChildsBean childsBean = childsBeans.get(i);

                        View view = View.inflate(mContext, R.layout.item_key_value, null);

                        TextView tvKey = view.findViewById(R.id.tv_key);
                        TextView tvValue = view.findViewById(R.id.tv_value);
                        tvKey.setText(childsBean.getSp());
                        tvValue.setText(childsBean.getSt());

                        ellItem.addItem(view);
                    }


                    if (size <= 3){
                        // 条目较少时底部留白
                        ellItem.setPadding(0,0,0, (int) mContext.getResources().getDimension(R.dimen.dp16));
                    }

                }

                break;
            case ITEM_KEY_NOTHING:
                break;

            case ITEM_KEY_HEAD:
                final SupHeaderBean supHeaderBean = (SupHeaderBean) item;

                helper.setText(R.id.tv_name_to, supHeaderBean.getName())
                        .setText(R.id.tv_class, supHeaderBean.getPosition());
                RImageView imageView=helper.getView(R.id.img_icon_to);
                TextView tvName=helper.getView(R.id.tv_name_to);
                ImageLoadUtils.load(mContext,imageView,supHeaderBean.getIconUrl());

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!TextUtils.isEmpty(supHeaderBean.getIconUrl())){

                            Bundle bundle=new Bundle();

                            bundle.putInt("imgposition",0);
                            bundle.putString("imgList",supHeaderBean.getIconUrl());
                            NewIntentUtil.haveResultNewActivityDown(mContext,AlbmWatcherStrAty.class,1,bundle);
                        }

                    }
                });
                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        WorkPlaceShowAty.startAty(mContext,supHeaderBean.getSid());

                    }
                });
                break;


            case ITEM_KEY_CONTENT:
                helper.addOnClickListener(R.id.tv_apply)
                        .addOnClickListener(R.id.tv_handle);
                final SuperiorFunctionBean.DataBean.PchecksBean pchecksBean= (SuperiorFunctionBean.DataBean.PchecksBean) item;

                helper.setText(R.id.tv_reason_title,pchecksBean.getContent());

                // 判断是否需要处理 item布局
                int handle = pchecksBean.getHandle();
                LinearLayout ll_hand_result = helper.getView(R.id.ll_hand_result);
//               申诉处裡結果狀態
                TextView tv_handle_state=helper.getView(R.id.tv_handle_state);
                TextView tvWaitHandle=helper.getView(R.id.tv_wait_handle);
                tvWaitHandle.setVisibility(View.GONE);
                tv_handle_state.setVisibility(View.GONE);

                TextView tv_score_less=helper.getView(R.id.tv_score_less);
                tv_score_less.setVisibility(View.GONE);

                LinearLayout llAllScore=helper.getView(R.id.ll_all_score);
                //  归属院系加减分的 分数
                TextView tvPersonSubtract=helper.getView(R.id.tv_person_subtract);
                if (StringUtils.isNullOrEmpty(pchecksBean.getGscore()) || Double.valueOf(pchecksBean.getGscore()) == 0) {
                    tvPersonSubtract.setVisibility(View.GONE);
                } else {
                    tvPersonSubtract.setVisibility(View.VISIBLE);
                    if (pchecksBean.getGscore().contains("-")) {
                        tvPersonSubtract.setText("归属院系" + pchecksBean.getGscore() + "分");
                    } else {
                        tvPersonSubtract.setText("归属院系" + pchecksBean.getGscore() + "分");
                        tvPersonSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                    }
                }
                //  个人加减分的 分数
                TextView tvClassSubtract=helper.getView(R.id.tv_class_subtract);
                if (StringUtils.isNullOrEmpty(pchecksBean.getScore()) || Double.valueOf(pchecksBean.getScore()) == 0) {
                    tvClassSubtract.setVisibility(View.GONE);
                } else {
                    tvClassSubtract.setVisibility(View.VISIBLE);
                    if (pchecksBean.getScore().contains("-")) {
                        tvClassSubtract.setText("个人" + pchecksBean.getScore() + "分");
                    } else {
                        tvClassSubtract.setText("个人" + pchecksBean.getScore() + "分");
                        tvClassSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                    }
                }

                // 部门
                TextView tvDormSubtract=helper.getView(R.id.tv_dorm_subtract);
                if (StringUtils.isNullOrEmpty(pchecksBean.getDscore()) || Double.valueOf(pchecksBean.getDscore()) == 0) {
                    tvDormSubtract.setVisibility(View.GONE);
                } else {
                    tvDormSubtract.setVisibility(View.VISIBLE);
                    if (pchecksBean.getDscore().contains("-")) {
                        tvDormSubtract.setText("所在部门" + pchecksBean.getDscore() + "分");
                    } else {
                        tvDormSubtract.setText("所在部门" + pchecksBean.getDscore() + "分");
                        tvDormSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                    }
                }

                if (tvPersonSubtract.getVisibility()==View.VISIBLE||tvClassSubtract.getVisibility()==View.VISIBLE||tvDormSubtract.getVisibility()==View.VISIBLE){
                    llAllScore.setVisibility(View.VISIBLE);
                }else{
                    llAllScore.setVisibility(View.GONE);
                }

                if (StringUtils.isNotNullOrEmpty(pchecksBean.getRemark())){
                    helper.setText(R.id.tv_reason_content,pchecksBean.getRemark());
                    helper.getView(R.id.tv_result_title).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_reason_content).setVisibility(View.VISIBLE);

                }else{
                    TextView tvResultTitle=helper.getView(R.id.tv_result_title);
                    TextView tvReasonContent=helper.getView(R.id.tv_reason_content);
                    tvResultTitle.setVisibility(View.GONE);
                    tvReasonContent.setVisibility(View.GONE);
                }


                boolean isRemind = StringUtils.isNotNullOrEmpty(pchecksBean.getRemark());

                LinearLayout llResult=helper.getView(R.id.ll_hand_result);

                RecyclerView rvPicRegister =  helper.getView(R.id.rv_pic_register);

                List<String> imgList=pchecksBean.getImgList();
                boolean isImg;
                if (imgList!=null&&imgList.size()>0){
                    isImg=true;
                }else{
                    isImg=false;
                }

                if (isImg){
                    rvPicRegister.setVisibility(View.VISIBLE);
                    ResultPicAdapter mAdapter=new ResultPicAdapter(R.layout.item_pic_44dp,imgList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvPicRegister.setLayoutManager(linearLayoutManager);     // 设置 recyclerview 布局方式为横向布局
                    rvPicRegister.setAdapter(mAdapter);
                }else{
                    rvPicRegister.setVisibility(View.GONE);
                }

                if (!isRemind&&!isImg){
                    llResult.setVisibility(View.GONE);
                }else{
                    llResult.setVisibility(View.VISIBLE);
                }

                if (handle== 1){
                    ll_hand_result.setVisibility(View.VISIBLE);
//                     已处理 button
                    helper.getView(R.id.button_s).setVisibility(View.GONE);
                    helper.setText(R.id.tv_name_time,"处理人:"+pchecksBean.getFeedbacks().getEuser()+" "+pchecksBean.getFeedbacks().getEtime());

                    if (pchecksBean.getFeedbacks().getContent() != null){
                        helper.setText(R.id.tv_hand_content, pchecksBean.getFeedbacks().getContent().trim());
                    }
                    // 处理结果图片
                    RecyclerView rvPicHandle=helper.getView(R.id.rv_pic_handle_result);

                    List<String> fimgs=pchecksBean.getFeedbacks().getFimgs();
                    boolean isFimgs;
                    if (fimgs!=null&&fimgs.size()>0){
                        isFimgs=true;
                    }else{
                        isFimgs=false;
                    }

                    if (isFimgs){
                        rvPicHandle.setVisibility(View.VISIBLE);
                        ResultPicAdapter mAdapter=new ResultPicAdapter(R.layout.item_pic_44dp,fimgs);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvPicHandle.setLayoutManager(linearLayoutManager);     // 设置 recyclerview 布局方式为横向布局
                        rvPicHandle.setAdapter(mAdapter);
                    }else{
                        rvPicHandle.setVisibility(View.GONE);
                    }


                }else{
                    ll_hand_result.setVisibility(View.GONE);
                    helper.getView(R.id.button_s).setVisibility(View.VISIBLE);
                }

                TextView tvApply=helper.getView(R.id.tv_apply);
                TextView tvHandle=helper.getView(R.id.tv_handle);

                helper.addOnClickListener(R.id.button_s);

                break;
            case ITEM_KEY_SRC:
                break;
            //评分标准
             case ITEM_KEY_MARKS:
                helper.addOnClickListener(R.id.tv_standard);
                 break;

        }

    }

}
