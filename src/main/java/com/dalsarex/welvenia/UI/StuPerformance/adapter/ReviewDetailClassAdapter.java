/*
 * Renders a review-detail list that mixes four row kinds: a header with reviewer details and
 * key–value rows, class-record rows, approval-step rows and copy/report rows. Each
 * MultiItemEntity's item type picks one of the four registered layouts, and convert dispatches to
 * the matching setup code. Class-record rows nest a PerSonClassAdapter grid and picture strips,
 * and copy rows nest a horizontal PerSonCopyAdapter. gonePosition is read each time a step row is
 * bound, so setGonePosition has to be called before the rows bind, or be followed by a refresh, to
 * take effect.
 */
package com.dalsarex.welvenia.UI.StuPerformance.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewClassBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewDetailClassHeadBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewProgressBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ReviewDetailClassAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * Layout position of the approval step whose top connector and level label are hidden. It
     * starts at 0, so until setGonePosition is called, a step row sitting at position 0 is the one
     * affected.
     */
    private int gonePosition = 0;//审批人到底每个item的 top 设置成 gone
    //头部
    public static final int ITEM_HEAD = 220;
    //中间
    public static final int ITEM_MIDDLE = 221;
    //正常
    public static final int ITEM_NORMAL = 222;
    //抄送
    public static final int ITEM_COPY = 223;

    /**
     * Each item's getItemType must return one of the four codes registered here, because the
     * library looks up the row layout by that code.
     */
    public ReviewDetailClassAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_head_review_classs);
        addItemType(ITEM_MIDDLE,R.layout.item_middle_review_class);
        addItemType(ITEM_NORMAL,R.layout.item_student_approve);
        addItemType(ITEM_COPY,R.layout.item_review_copy);
    }

    /**
     * Rows that are already bound keep their look until they are rebound.
     */
    public void setGonePosition(int gonePosition) {
        this.gonePosition = gonePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each case casts item to the bean class tied to that view type. An item whose type code
        // and class disagree fails with ClassCastException.
        switch(helper.getItemViewType()){
            case ITEM_HEAD:
                setUpHead(helper,item);
                break;

            case ITEM_MIDDLE:
                final ReviewClassBean.DataBeanX dataBean1 = (ReviewClassBean.DataBeanX) item;
                helper.setText(R.id.tv_title,dataBean1.getSname());

                RecyclerView rv_who = helper.getView(R.id.rv_who);
                List<ReviewClassBean.DataBeanX.DataBean> dataBeanList = dataBean1.getData();

                // A fresh three-column grid adapter is attached on every bind, so a recycled row
                // always shows the current item's people.
                PerSonClassAdapter perSonAdapter = new PerSonClassAdapter(R.layout.item_person,dataBeanList);
                rv_who.setLayoutManager(new GridLayoutManager(mContext,3));
                rv_who.setAdapter(perSonAdapter);

                // The e code picks the summary wording. For e 1, num 5 and rnum 3 become 登记5人/实名3人
                // (registered and real-name counts). For e 2, num 4 becomes 4次. For e 3 and 4, num
                // 1 or 2 maps to pass/fail or praise/criticism. Any other e, or a num outside 1–2
                // for codes 3 and 4, leaves whatever text the view already held.
                if(dataBean1.getE() == 1){
                    String str = "登记" + dataBean1.getNum()+ "人/" + "实名" + dataBean1.getRnum() + "人";
                    helper.setText(R.id.tv_people_num,str);
                }else if(dataBean1.getE() == 2){
                    helper.setText(R.id.tv_people_num,dataBean1.getNum() + "次");
                }else if(dataBean1.getE() == 3){
                    if(dataBean1.getNum() == 1){
                        helper.setText(R.id.tv_people_num,"合格");
                    }else if(dataBean1.getNum() == 2){
                        helper.setText(R.id.tv_people_num,"不合格");
                    }
                }else if(dataBean1.getE() == 4){
                    if(dataBean1.getNum() == 1){
                        helper.setText(R.id.tv_people_num,"表扬");
                    }else if(dataBean1.getNum() == 2){
                        helper.setText(R.id.tv_people_num,"批评");
                    }
                }

                // With a remark, the reason text is filled in. Without one, both the reason title
                // and the reason text are hidden.
                if(StringUtils.isNotNullOrEmpty(dataBean1.getRemark())){
                    helper.setText(R.id.tv_reason,dataBean1.getRemark());
                }else{

                    TextView tv_result_title = helper.getView(R.id.tv_result_title);
                    TextView tv_reason_content = helper.getView(R.id.tv_reason);

                    tv_result_title.setVisibility(View.GONE);
                    tv_reason_content.setVisibility(View.GONE);

                }

                // The registration picture strip is shown only when the list is non-null and has
                // at least one entry; otherwise the strip is hidden.
                boolean isHasPics = true;

                List<String> migList = dataBean1.getImgList();//登记图片
                if(migList != null && migList.size() > 0){//有登记图片
                    isHasPics = true;

                }else{//无登记图片
                    isHasPics = false;
                }

                RecyclerView rvRegister = helper.getView(R.id.rv_pic_register);
                if(isHasPics){

                    rvRegister.setVisibility(View.VISIBLE);
                    ResultPicAdapter rigisterAdapter = new ResultPicAdapter(R.layout.item_pic_44dp,migList);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvRegister.setLayoutManager(manager);
                    rvRegister.setAdapter(rigisterAdapter);
                }else{
                    rvRegister.setVisibility(View.GONE);
                }


                // The class, dormitory and personal score badges follow one rule. A badge is
                // hidden when its string is null, empty or parses to zero, as with "0" or "0.0".
                // Otherwise it shows label, value and 分, and a value with no minus sign also gets
                // the color_00ccff background. So "-2" gives 班级-2分 on the default background,
                // while "3" gives 班级3分 on the colored one. A non-numeric string makes
                // Double.valueOf throw NumberFormatException.
                TextView tv_class_subtract = helper.getView(R.id.tv_class_subtract);
                TextView tv_dorm_subtract = helper.getView(R.id.tv_dorm_subtract);
                TextView tv_person_subtract = helper.getView(R.id.tv_person_subtract);



                //扣分(班级)
                if(StringUtils.isNullOrEmpty(dataBean1.getClassscore()) || Double.valueOf(dataBean1.getClassscore()) == 0){
                    tv_class_subtract.setVisibility(View.GONE);
                }else{

                    tv_class_subtract.setVisibility(View.VISIBLE);

                    if(dataBean1.getClassscore().contains("-")){
                        tv_class_subtract.setText("班级" + dataBean1.getClassscore() + "分");
                    }else{
                        tv_class_subtract.setText("班级" + dataBean1.getClassscore() + "分");
                        tv_class_subtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }
                //扣分（宿舍）
                if(StringUtils.isNullOrEmpty(dataBean1.getDormitory()) || Double.valueOf(dataBean1.getDormitory()) == 0){
                    tv_dorm_subtract.setVisibility(View.GONE);
                }else{

                    tv_dorm_subtract.setVisibility(View.VISIBLE);
                    if(dataBean1.getDormitory().contains("-")){
                        tv_dorm_subtract.setText("宿舍" + dataBean1.getDormitory() + "分");
                    }else{
                        tv_dorm_subtract.setText("宿舍" + dataBean1.getDormitory() + "分");
                        if(dataBean1.getDormitory().contains("-")){
                            tv_dorm_subtract.setText("宿舍" + dataBean1.getDormitory() + "分");
                        }else{
                            tv_dorm_subtract.setText("宿舍" + dataBean1.getDormitory() + "分");
                            tv_dorm_subtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                        }
                    }
                }

                //扣分(个人)
                if(StringUtils.isNullOrEmpty(dataBean1.getStudentscore()) || Double.valueOf(dataBean1.getStudentscore()) == 0){
                    tv_person_subtract.setVisibility(View.GONE);
                }else{
                    tv_person_subtract.setVisibility(View.VISIBLE);
                    if(dataBean1.getStudentscore().contains("-")){
                        tv_person_subtract.setText("个人" + dataBean1.getStudentscore() + "分");
                    }else{
                        tv_person_subtract.setText("个人" + dataBean1.getStudentscore() + "分");
                        tv_person_subtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }

                //处理意见
                helper.setText(R.id.tv_handle_reason,dataBean1.getContent());

                //处理结果状态
                int handle = dataBean1.getHandle();

                RecyclerView rvHandle = helper.getView(R.id.rv_pic_handle_result);

                TextView tvWait = helper.getView(R.id.tv_wait_handle);

                // A handle of 1 shows the handler's name and time and any result pictures, and
                // hides the waiting text. A handle of 0 hides the whole result block and shows the
                // processing opinion in the waiting text. Any other value changes none of these
                // views.
                if(handle == 1){//已处理

                    TextView tvHandler = helper.getView(R.id.tv_handler);
                    tvHandler.setVisibility(View.VISIBLE);
                    tvHandler.setText("处理人:" + dataBean1.getEuser() + "   处理时间:" + dataBean1.getEtime());

                    List<String> fimgs = dataBean1.getFimgs();
                    // The result picture strip follows the same non-null, non-empty rule as the
                    // registration strip.
                    if(fimgs != null && fimgs.size() > 0){
                        rvHandle.setVisibility(View.VISIBLE);
                        ResultPicAdapter handleAdapter = new ResultPicAdapter(R.layout.item_pic_44dp,fimgs);
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvHandle.setLayoutManager(manager);
                        rvHandle.setAdapter(handleAdapter);
                    }else{
                        rvHandle.setVisibility(View.GONE);
                    }

                    tvWait.setVisibility(View.GONE);




                }else if(handle== 0){//待处理

                    LinearLayout llHandleResult = helper.getView(R.id.ll_handle_result);
                    llHandleResult.setVisibility(View.GONE);

                    tvWait.setVisibility(View.VISIBLE);
                    tvWait.setText(dataBean1.getContent());

                }

                break;
            case ITEM_NORMAL:
                setUpNormal(helper,item);
                break;
            case ITEM_COPY:
                setUpCopy(helper,item);
                break;

        }
    }

    /**
     * Binds a copy or report entry: the avatar, a type label, the name followed directly by the
     * content, and a horizontal strip of the people it went to. Type 1 gives 抄送 and type 2 gives
     * 报备; any other type leaves the label untouched.
     */
    private void setUpCopy(BaseViewHolder helper, MultiItemEntity item) {
        View vBottom = helper.getView(R.id.view_bottom);
        // Hides the bottom connector on the last row by comparing the layout position with
        // mData.size() - 1.
        if(helper.getLayoutPosition() == (mData.size() - 1)){
            vBottom.setVisibility(View.GONE);
        }

        final ReviewProgressBean.DataBeanXX.CdataBean cdataBean = (ReviewProgressBean.DataBeanXX.CdataBean) item;
        RImageView reviewerImg = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, reviewerImg,cdataBean.getImg() ,R.mipmap.img_head_defaut);

        if(cdataBean.getType() == 1){
            helper.setText(R.id.item_reviewer_level,"抄送");
        }else if(cdataBean.getType() == 2){
            helper.setText(R.id.item_reviewer_level,"报备");
        }

        helper.setText(R.id.tv_reviewer,cdataBean.getName() + cdataBean.getContent());

        final TextView tvArrow = helper.getView(R.id.arrow);
        final RecyclerView rvContent = helper.getView(R.id.tv_review_content);

        List<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX> list = cdataBean.getData();

        // The nested recipient strip gets an adapter only when the entry lists at least one
        // recipient.
        if(list != null && list.size() > 0){
            PerSonCopyAdapter perSonCopyAdapter = new PerSonCopyAdapter(R.layout.item_person_copy,list);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvContent.setLayoutManager(manager);
            rvContent.setAdapter(perSonCopyAdapter);

            tvArrow.setVisibility(View.GONE);

        }else{
            tvArrow.setVisibility(View.GONE);
        }

        // The arrow's selected state acts as a collapsed flag. Clicking a selected arrow clears it
        // and shows the strip; clicking an unselected arrow sets it and hides the strip.
        tvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tvArrow.isSelected()){//隐藏
                    tvArrow.setSelected(false);
                    rvContent.setVisibility(View.VISIBLE);
                }else{//显示
                    tvArrow.setSelected(true);
                    rvContent.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Binds one approval step: avatar, time, content and a reviewer line made of the name and step
     * joined by a space. At the row whose layout position equals gonePosition, the top connector
     * and the level label are hidden. Every other row shows the step's message as its level label.
     */
    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {

        ReviewProgressBean.DataBeanXX.DataBean dataBean = (ReviewProgressBean.DataBeanXX.DataBean) item;
        RImageView reviewerImg = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, reviewerImg,dataBean.getAvt() ,R.mipmap.img_head_defaut);
        TextView tvLevelLabel = helper.getView(R.id.item_reviewer_level);

        helper.setText(R.id.tv_time,dataBean.getFt());
        helper.setText(R.id.tv_review_content,dataBean.getContent());

        View vTop = helper.getView(R.id.view_top);
        if(gonePosition == helper.getLayoutPosition()){//站点在审批人
            vTop.setVisibility(View.GONE);
            tvLevelLabel.setVisibility(View.GONE);
            helper.setText(R.id.tv_reviewer,dataBean.getSname() + " " + dataBean.getStep());

        }else{//不是审批人
            helper.setText(R.id.item_reviewer_level,dataBean.getMessage());
            helper.setText(R.id.tv_reviewer,dataBean.getSname() + " " + dataBean.getStep());
        }

        View vBottom = helper.getView(R.id.view_bottom);
        // Same last-row test as in setUpCopy: only the final row loses its bottom connector.
        if(helper.getLayoutPosition() == (mData.size() - 1)){
            vBottom.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the header with the reviewer's icon, name and title. It then rebuilds the expandable
     * area with one inflated key–value row per child, using sp as the key and st as the value.
     */
    private void setUpHead(BaseViewHolder helper, MultiItemEntity item) {
        ReviewDetailClassHeadBean headBean = (ReviewDetailClassHeadBean) item;

        RImageView rimgIcon = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext,rimgIcon,headBean.getReviewerIconUrl(),R.mipmap.img_head_defaut);

        ExpandableLinearLayout expandableLinearLayout = helper.getView(R.id.ell_item);

        helper.setText(R.id.tv_name,headBean.getReviewerName())
                .setText(R.id.tv_title,headBean.getRevieweTitle());

        List<ReviewDetailClassHeadBean.ChildsBean> childsBeanList = headBean.getList();

        if(childsBeanList != null && childsBeanList.size() > 0){

            // Cleared before adding, so a recycled header does not keep rows left over from its
            // previous binding.
            expandableLinearLayout.removeAllViews();

            int size = childsBeanList.size();

            for(int i = 0; i < size; i++){

                ReviewDetailClassHeadBean.ChildsBean childsBean = childsBeanList.get(i);

                // Inflated with no parent, so the root's XML layout attributes are not applied
                // during inflation; the row is placed only when addItem receives it.
                View view = View.inflate(mContext, R.layout.item_key_value, null);

                TextView tvKey = view.findViewById(R.id.tv_key);
                TextView tvValue = view.findViewById(R.id.tv_value);

                tvKey.setText(childsBean.getSp());
                tvValue.setText(childsBean.getSt());

                expandableLinearLayout.addItem(view);

            }

        }
    }
}
