/*
 * Binds the rows of an application-detail list whose items come in three view types, each tied to
 * its own layout in the constructor. convert dispatches on the holder's view type and casts the
 * item to the bean that type expects: ReviewDetailClassHeadBean for the head,
 * ApplyDetailsMiddleBean for the middle and ApplyDetailBean.UsersBean for normal rows. Each item's
 * type code must therefore match its class. Middle rows build nested RecyclerViews for people and
 * pictures, and show or hide the score chips and the handling block from the bean's fields.
 * gonePosition, set from outside, marks the one normal row whose top connector and level label are
 * hidden.
 */
package com.dalsarex.welvenia.UI.StuPerformance.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ApplyDetailBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ApplyDetailsMiddleBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewDetailClassHeadBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ApplyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type codes reported by the items. Each is registered with a layout in the constructor,
     * and convert switches on the same values.
     */
    public static final int ITEM_HEAD = 220;
    public static final int ITEM_MIDDLE = 221;
    public static final int ITEM_NORMAL = 222;
    /**
     * Layout position of the normal row that hides its top connector and level label. It is 0
     * until setGonePosition is called.
     */
    private int gonePosition = 0;

    public ApplyAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_head_review_classs);
        addItemType(ITEM_MIDDLE, R.layout.item_middle_review_class);
        addItemType(ITEM_NORMAL, R.layout.item_audit_bottom);
    }

    /**
     * Only stores the position. Rows already bound keep their look until they are bound again.
     */
    public void setGonePosition(int gonePosition) {
        this.gonePosition = gonePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Codes outside the three registered types fall to the default branch and bind nothing.
        switch (helper.getItemViewType()) {
            case ITEM_HEAD:
                setUpHead(helper, item);
                break;
            case ITEM_MIDDLE:
                // The cast throws ClassCastException if an item reporting the middle type is not
                // an ApplyDetailsMiddleBean.
                ApplyDetailsMiddleBean middleBean = (ApplyDetailsMiddleBean) item;
                helper.setText(R.id.tv_title,middleBean.getSname());
                RecyclerView rv_who = helper.getView(R.id.rv_who);
                List<ApplyDetailBean.DataBean> dataBeanList = middleBean.getViolationStuList();
                // A new people adapter and grid manager are created on every bind, so the nested
                // list shows this item's violation students in rows of three.
                PerSonAuditAdapter perSonAdapter = new PerSonAuditAdapter(R.layout.item_person, dataBeanList);
                rv_who.setLayoutManager(new GridLayoutManager(mContext, 3));
                rv_who.setAdapter(perSonAdapter);

                //e：1登记人数，2违规次数，3时num 1是合格 2是不合格，4时num 1是表扬 2是批评
                if(middleBean.getE()==1){
                    // For example, e=1 with num 8 and getRnum() 3 gives 登记8人/实名3人, and e=2 with
                    // num 5 gives 5次. For e=3 or 4, num values other than 0, 1 and 2 set no text
                    // here, and neither do e values outside 1 to 4.
                    helper.setText(R.id.tv_people_num,"登记"+middleBean.getNum()+"人/实名"+middleBean.getRnum()+"人");

                }else if(middleBean.getE()==2){
                    helper.setText(R.id.tv_people_num,middleBean.getNum()+"次");
                }else if(middleBean.getE()==3){
                    if(middleBean.getNum()==1){
                        helper.setText(R.id.tv_people_num,"合格");
                    }else if(middleBean.getNum()==2){
                        helper.setText(R.id.tv_people_num,"不合格");
                    }else if(middleBean.getNum()==0){
                        helper.setText(R.id.tv_people_num,"正常");
                    }
                }else if(middleBean.getE()==4){
                    if(middleBean.getNum()==1){
                        helper.setText(R.id.tv_people_num,"表扬");
                    }else if(middleBean.getNum()==2){
                        helper.setText(R.id.tv_people_num,"批评");
                    }else if(middleBean.getNum()==0){
                        helper.setText(R.id.tv_people_num,"正常");
                    }
                }




                // The views hidden for an item without a remark are set back to VISIBLE when a
                // later item with a remark reuses the holder.
                if(StringUtils.isNotNullOrEmpty(middleBean.getRemark())){
                    helper.getView(R.id.tv_result_title).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_reason).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_reason,middleBean.getRemark());
                }else {

                    TextView resultTitle =  helper.getView(R.id.tv_result_title);
                    TextView tvReson=  helper.getView(R.id.tv_reason);
                    resultTitle.setVisibility(View.GONE);
                    tvReson.setVisibility(View.GONE);
                }
                List<String> imgList = middleBean.getImgList();
                // The picture strip shows only when the list is non-null with at least one entry.
                // A null list takes the hidden path without being read.
                boolean isshow ;
                if(imgList!=null&&imgList.size()>0){
                    isshow=true;
                }else {
                    isshow=false;
                }

                RecyclerView rvRegister=helper.getView(R.id.rv_pic_register);
                if(isshow){
                    rvRegister.setVisibility(View.VISIBLE);
                    // Pictures scroll horizontally in a single row using the 44dp item layout.
                    ResultPicAdapter rigisterAdapter=new ResultPicAdapter(R.layout.item_pic_44dp,imgList);
                    LinearLayoutManager manager=new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvRegister.setLayoutManager(manager);
                    rvRegister.setAdapter(rigisterAdapter);
                }else {
                    rvRegister.setVisibility(View.GONE);
                }


                TextView tv_class_subtract =helper.getView(R.id.tv_class_subtract);
                TextView tv_dorm_subtract =helper.getView(R.id.tv_dorm_subtract);

                TextView tv_person_subtract =helper.getView(R.id.tv_person_subtract);
                // The null-or-empty test runs first, so Double.valueOf is reached only with text.
                // A value that is not a number makes it throw NumberFormatException, and a zero
                // such as "0" or "0.0" hides the chip.
                if(StringUtils.isNullOrEmpty(middleBean.getClassscore())||Double.valueOf(middleBean.getClassscore())==0){
                    tv_class_subtract.setVisibility(View.GONE);
                }else{
                    tv_class_subtract.setVisibility(View.VISIBLE);
                    // Both branches show the same text; for example, -3 becomes 班级-3分. A value
                    // without a minus sign, such as 2, becomes 班级2分 and also gets the color_00ccff
                    // background.
                    if(middleBean.getClassscore().contains("-")){
                        tv_class_subtract.setText("班级"+middleBean.getClassscore()+"分");
                    }else{
                        tv_class_subtract.setText("班级"+middleBean.getClassscore()+"分");
                        tv_class_subtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }

                }




                // The dormitory chip follows the same rules as the class chip: hidden when missing
                // or zero, with the colored background only for values without a minus sign.
                if (StringUtils.isNullOrEmpty(middleBean.getDormitory())||Double.valueOf(middleBean.getDormitory())==0){
                    tv_dorm_subtract.setVisibility(View.GONE);
                }else {
                    tv_dorm_subtract.setVisibility(View.VISIBLE);
                    if(middleBean.getDormitory().contains("-")){
                        tv_dorm_subtract.setText("宿舍"+middleBean.getDormitory()+"分");
                    }else{
                        tv_dorm_subtract.setText("宿舍"+middleBean.getDormitory()+"分");
                        tv_dorm_subtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }

                }

                // The personal chip uses the same rules, reading getStudentscore.
                if(StringUtils.isNullOrEmpty(middleBean.getStudentscore())||Double.valueOf(middleBean.getStudentscore())==0){
                    tv_person_subtract.setVisibility(View.GONE);
                }else{
                    tv_person_subtract.setVisibility(View.VISIBLE);
                    if(middleBean.getStudentscore().contains("-")){
                        tv_person_subtract.setText("个人"+middleBean.getStudentscore()+"分");
                    }else{
                        tv_person_subtract.setText("个人"+middleBean.getStudentscore()+"分");
                        tv_person_subtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }



                // The content text is set here for every item, whatever the handle state below.
                helper.setText(R.id.tv_handle_reason, middleBean.getContent());
                //1处理
                int handle = middleBean.getHandle();
                // Views of the handling block; which of them show depends on the handle value
                // below.
                LinearLayout llHandleResult=helper.getView(R.id.ll_handle_result);
                TextView tvWaitHandle=helper.getView(R.id.tv_wait_handle);
                RecyclerView rvHandle=helper.getView(R.id.rv_pic_handle_result);
                // handle 1 shows the handler line and result block and hides the waiting text.
                // handle 0 does the reverse and repeats the content in the waiting text. Any other
                // value changes none of these views.
                if(handle==1){
                    TextView tvHandler=helper.getView(R.id.tv_handler);
                    tvWaitHandle.setVisibility(View.GONE);
                    tvHandler.setVisibility(View.VISIBLE);
                    llHandleResult.setVisibility(View.VISIBLE);

                    // Handler name and handling time are joined into one line, separated by three
                    // spaces.
                    tvHandler.setText("处理人:"+middleBean.getEuser()+"   处理时间:"+middleBean.getEtime());
                    List<String> fimgs = middleBean.getFimgs();
                    // Result pictures follow the same rule as the registration pictures: they show
                    // only for a non-null, non-empty list.
                    if(fimgs!=null&&fimgs.size()>0){
                        rvHandle.setVisibility(View.VISIBLE);
                        ResultPicAdapter handleAdapter=new ResultPicAdapter(R.layout.item_pic_44dp,fimgs);
                        LinearLayoutManager manager=new LinearLayoutManager(mContext);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvHandle.setLayoutManager(manager);
                        rvHandle.setAdapter(handleAdapter);
                    }else {

                        rvHandle.setVisibility(View.GONE);
                    }


                }else if(handle==0){
                    TextView tvHandler=helper.getView(R.id.tv_handler);
                    tvHandler.setVisibility(View.GONE);
                    rvHandle.setVisibility(View.GONE);
                    llHandleResult.setVisibility(View.GONE);
                    tvWaitHandle.setVisibility(View.VISIBLE);
                    tvWaitHandle.setText(middleBean.getContent());

                }


                break;
            case ITEM_NORMAL:
                setUpNormal(helper, item);
                break;
            default:
                break;
        }
    }


    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {

        // Normal rows must be ApplyDetailBean.UsersBean or the cast throws. The avatar load passes
        // img_head_defaut as its default image.
        ApplyDetailBean.UsersBean dataBean = (ApplyDetailBean.UsersBean) item;
        RImageView reviewerImg = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, reviewerImg, dataBean.getImg(), R.mipmap.img_head_defaut);

        TextView tvLevelLabel = helper.getView(R.id.item_reviewer_level);
        helper.setText(R.id.tv_time, dataBean.getTime());
        helper.setText(R.id.tv_review_content, dataBean.getRemark());

        View vTop = helper.getView(R.id.view_top);

        // The reviewer line is the name and the content joined by a single space, and the level
        // label shows the message.
        helper.setText(R.id.tv_reviewer, dataBean.getName() + " " + dataBean.getContent());
        helper.setText(R.id.item_reviewer_level, dataBean.getMessage());
        // Only the row at gonePosition hides the top connector and level label. Every other normal
        // row shows both, which resets views reused from that row.
        if (gonePosition == helper.getLayoutPosition()) {
            vTop.setVisibility(View.GONE);
            tvLevelLabel.setVisibility(View.GONE);

        } else {
            vTop.setVisibility(View.VISIBLE);
            tvLevelLabel.setVisibility(View.VISIBLE);
        }
        View vBottom = helper.getView(R.id.view_bottom);
        View vNull = helper.getView(R.id.view_last);
        // mData is the adapter's whole item list, so only the last row of the entire list, not
        // just of the normal rows, hides its bottom connector and shows view_last. Other rows
        // leave these two views as they are.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            vBottom.setVisibility(View.GONE);
            vNull.setVisibility(View.VISIBLE);
        }

    }


    private void setUpHead(BaseViewHolder helper, MultiItemEntity item) {
        // The head item must be a ReviewDetailClassHeadBean or the cast throws.
        ReviewDetailClassHeadBean headBean = (ReviewDetailClassHeadBean) item;

        RImageView rimgIcon = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, rimgIcon, headBean.getReviewerIconUrl(), R.mipmap.img_head_defaut);

        ExpandableLinearLayout expandableLinearLayout = helper.getView(R.id.ell_item);

        // setText returns the holder, so name and title are set in one chain.
        helper.setText(R.id.tv_name, headBean.getReviewerName()).setText(R.id.tv_title, headBean.getRevieweTitle());
        TextView tvState = helper.getView(R.id.tv_state);
        ImageView imgState = helper.getView(R.id.img_state);
        // State 1 shows text only. States 2 and 3 hide the text and show the pass or reject icon
        // as the image background. Other values leave both views as they were.
        if (headBean.getState() == 1) {
            tvState.setText("待审核");
            tvState.setVisibility(View.VISIBLE);
            imgState.setVisibility(View.GONE);


        } else if (headBean.getState() == 2) {
            tvState.setText("");
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_pass, null);
            imgState.setBackground(drawable);

        } else if (headBean.getState() == 3) {
            tvState.setText("");
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_audit_reject, null);
            imgState.setBackground(drawable);
        }

        List<ReviewDetailClassHeadBean.ChildsBean> childsBeanList = headBean.getList();
        // Each child becomes one inflated key-value row, with the key from getSp and the value
        // from getSt, added to the expandable layout in list order. A null or empty list adds
        // nothing.
        if (childsBeanList != null && childsBeanList.size() > 0) {
            int size = childsBeanList.size();
            for (int i = 0; i < size; i++) {
                ReviewDetailClassHeadBean.ChildsBean childsBean = childsBeanList.get(i);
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
