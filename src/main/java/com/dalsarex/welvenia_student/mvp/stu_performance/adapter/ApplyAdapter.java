/*
 * Multi-type RecyclerView adapter for an appeal detail screen. The constructor ties three view
 * types to layouts, and convert switches on the holder's view type, casting each item to the class
 * that type expects. A head row (ReviewDetailClassHeadBean) goes to setUpHead, a middle row
 * (ApplyDetailsMiddleBean) is bound inline, and a normal reviewer row (ApplyDetailBean.UsersBean)
 * goes to setUpNormal. Items whose getItemType returns one of these values must be of the matching
 * class, or the cast throws ClassCastException. A caller-set gonePosition marks one reviewer row
 * whose top connector and level label are hidden.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.adapter;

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
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ApplyDetailBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ApplyDetailsMiddleBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewDetailClassHeadBean;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/** @描述: 申诉详情的adpater
 */

public class ApplyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * These values must equal what the row beans return from getItemType. For example,
     * ReviewDetailClassHeadBean returns 220, so it is bound by setUpHead.
     */
    public static final int ITEM_HEAD = 220;  //审核人 上半部 普通布局
    public static final int ITEM_MIDDLE = 221;  //审核人 普通布局
    public  static final int ITEM_NORMAL = 222;  //审核人 普通布局

    /**
     * Compared with a row's layout position in setUpNormal; with the default 0, the row at
     * position 0 loses its top line and level label.
     */
    private int gonePosition = 0;

    public ApplyAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(ITEM_HEAD, R.layout.item_head_review_classs);  //上半部
        addItemType(ITEM_MIDDLE, R.layout.item_middle_review_class);  //下半部分
        addItemType(ITEM_NORMAL, R.layout.item_audit_bottom);  //最后一个

    }


    /**
     * Takes effect only when rows are bound again, because the value is read during each
     * setUpNormal call.
     */
    public void setGonePosition(int position){
        this.gonePosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type other than the three registered ones reaches no case, so nothing is bound
        // for it.
        switch (helper.getItemViewType()) {
            case ITEM_HEAD:
                setUpHead(helper,item);
                break;

            case ITEM_MIDDLE:
                ApplyDetailsMiddleBean detailsMiddleBean = (ApplyDetailsMiddleBean) item;

                //标题 大类别
                helper.setText(R.id.tv_title,detailsMiddleBean.getSname());

                //个人图片
                RecyclerView rvWho = helper.getView(R.id.rv_who);
                List<ApplyDetailBean.DataBean> whoDatas = detailsMiddleBean.getViolationStuList();
                // A new person adapter and a three-column grid are created on every bind of this
                // row.
                PerSonAuditAdapter perSonAdapter = new PerSonAuditAdapter(R.layout.item_person,whoDatas);

                rvWho.setLayoutManager(new GridLayoutManager(mContext,3));
                rvWho.setAdapter(perSonAdapter);

                //处理人数文本框
                if(detailsMiddleBean.getE() == 1) {
                    // e decides how tv_people_num is worded. For e 1, num 5 and rnum 3 give
                    // "登记5人/实名3人". Other e values leave the text the view already had.
                    helper.setText(R.id.tv_people_num, "登记"+detailsMiddleBean.getNum()+"人/实名"+detailsMiddleBean.getRnum()+"人");
                }else if(detailsMiddleBean.getE() == 2){
                    // For e 2, the count is shown with 次, so num 4 gives "4次".
                    helper.setText(R.id.tv_people_num, detailsMiddleBean.getNum()+"次");
                }else if(detailsMiddleBean.getE() == 3){
                    // For e 3, num 1, 2 and 0 each map to a fixed word. Any other num leaves the
                    // previous text in place.
                    if(detailsMiddleBean.getNum() == 1){
                        helper.setText(R.id.tv_people_num,"合格");
                    }else if(detailsMiddleBean.getNum() == 2){
                        helper.setText(R.id.tv_people_num,"不合格");
                    }else if(detailsMiddleBean.getNum() == 0){
                        helper.setText(R.id.tv_people_num,"正常");
                    }
                }else if(detailsMiddleBean.getE() == 4) {
                    // e 4 uses the same num 1/2/0 pattern with its own three words.
                    if (detailsMiddleBean.getNum() == 1) {
                        helper.setText(R.id.tv_people_num, "表扬");
                    } else if (detailsMiddleBean.getNum() == 2) {
                        helper.setText(R.id.tv_people_num, "批评");
                    } else if (detailsMiddleBean.getNum() == 0) {
                        helper.setText(R.id.tv_people_num, "正常");
                    }
                }


                //犯错行为的原因
                if(StringUtils.isNotNullOrEmpty(detailsMiddleBean.getRemark())){
                    // A remark fills tv_reason and shows it together with its title.
                    helper.setText(R.id.tv_reason,detailsMiddleBean.getRemark());
                    helper.getView(R.id.tv_result_title).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_reason).setVisibility(View.VISIBLE);
                }else{
                    // No remark hides both the title and the text; a remark shows them again.
                    TextView tv1 = helper.getView(R.id.tv_result_title);
                    TextView tv2 = helper.getView(R.id.tv_reason);
                    tv1.setVisibility(View.GONE);
                    tv2.setVisibility(View.GONE);
                }

                //登记图片
                List<String> imgs = detailsMiddleBean.getImgList();

                boolean existRes ;
                // A null list and an empty list are handled the same way: the registration picture
                // strip is hidden.
                if(imgs==null || imgs.size()<=0){
                    existRes = false;
                }else{
                    existRes = true;
                }

                RecyclerView rvPicRegister = helper.getView(R.id.rv_pic_register);


                if(existRes){
                    rvPicRegister.setVisibility(View.VISIBLE);
                    // Pictures are laid out as a horizontal strip with a new adapter and layout
                    // manager on each bind.
                    ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp,imgs);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvPicRegister.setLayoutManager(layoutManager);
                    rvPicRegister.setAdapter(resultPicAdapter);
                }else{
                    rvPicRegister.setVisibility(View.GONE);
                }


                //计分
                TextView tvClassSubtract =  helper.getView(R.id.tv_class_subtract);
                TextView tvDormSubtract =  helper.getView(R.id.tv_dorm_subtract);
                TextView tvPersonSubtract =  helper.getView(R.id.tv_person_subtract);

                //班级
                if (StringUtils.isNullOrEmpty(detailsMiddleBean.getClassscore())
                        ||Double.valueOf(detailsMiddleBean.getClassscore()) == 0){
                    // A null, empty or numerically zero score hides the class label; "0.0" parses
                    // to 0 and is hidden too. Text that is not a number makes Double.valueOf throw
                    // NumberFormatException.
                    tvClassSubtract.setVisibility(View.GONE);
                }else{
                    tvClassSubtract.setVisibility(View.VISIBLE);
                    // Both branches set the same text. Only a score without '-' also gets the
                    // color_00ccff background, so "3" shows "班级3分" on that color, while "-2" shows
                    // "班级-2分" on the layout's own background.
                    if(detailsMiddleBean.getClassscore().contains("-")){
                        tvClassSubtract.setText("班级"+detailsMiddleBean.getClassscore()+"分");
                    }else{
                        tvClassSubtract.setText("班级"+detailsMiddleBean.getClassscore()+"分");
                        tvClassSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }

                //宿舍
                if (StringUtils.isNullOrEmpty(detailsMiddleBean.getDormitory())
                        ||Double.valueOf(detailsMiddleBean.getDormitory()) == 0){
                    // The dormitory score follows the same rules as the class score: it is hidden
                    // when null, empty or zero, and gets the color background when positive.
                    tvDormSubtract.setVisibility(View.GONE);
                }else{
                    tvDormSubtract.setVisibility(View.VISIBLE);
                    if(detailsMiddleBean.getDormitory().contains("-")){
                        tvDormSubtract.setText("宿舍"+detailsMiddleBean.getDormitory()+"分");
                    }else{
                        tvDormSubtract.setText("宿舍"+detailsMiddleBean.getDormitory()+"分");
                        tvDormSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }


                //个人
                if (StringUtils.isNullOrEmpty(detailsMiddleBean.getStudentscore())
                        ||Double.valueOf(detailsMiddleBean.getStudentscore()) == 0){
                    // The personal score uses the same null, empty, zero and sign checks as the
                    // other two.
                    tvPersonSubtract.setVisibility(View.GONE);
                }else{
                    tvPersonSubtract.setVisibility(View.VISIBLE);
                    if(detailsMiddleBean.getStudentscore().contains("-")){
                        tvPersonSubtract.setText("个人"+detailsMiddleBean.getStudentscore()+"分");
                    }else{
                        tvPersonSubtract.setText("个人"+detailsMiddleBean.getStudentscore()+"分");
                        tvPersonSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }

                //处理处罚
                helper.setText(R.id.tv_handle_reason,detailsMiddleBean.getContent());
                //处理结果
                int status = detailsMiddleBean.getHandle();
                // getHandle picks between two layouts: 1 shows the handler, the time and optional
                // result pictures, and 0 shows only the waiting text. Any other value leaves the
                // visibility from the previous bind.
                LinearLayout llHadleResult =  helper.getView(R.id.ll_handle_result);
                TextView tvWaitHandle =  helper.getView(R.id.tv_wait_handle);
                RecyclerView rvPicHandleResult = helper.getView(R.id.rv_pic_handle_result);
                if(status == 1){
                    TextView tv =  helper.getView(R.id.tv_handler);

                    tvWaitHandle.setVisibility(View.GONE);
                    tv.setVisibility(View.VISIBLE);
                    llHadleResult.setVisibility(View.VISIBLE);
                    // The handler and the handling time are combined into one line in tv_handler.
                    tv.setText("处理人:"+detailsMiddleBean.getEuser()+"   处理时间:"+detailsMiddleBean.getEtime());
                    List<String> newimgs = detailsMiddleBean.getFimgs();
                    // As with the registration pictures, a null or empty list of result images
                    // hides that strip.
                    if(newimgs==null || newimgs.size()<=0){
                        rvPicHandleResult.setVisibility(View.GONE);
                    }else{
                        rvPicHandleResult.setVisibility(View.VISIBLE);
                        ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp,newimgs);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvPicHandleResult.setLayoutManager(layoutManager);
                        rvPicHandleResult.setAdapter(resultPicAdapter);
                    }

                }else if(status == 0){
                    TextView tv =  helper.getView(R.id.tv_handler);
                    tv.setVisibility(View.GONE);

                    rvPicHandleResult.setVisibility(View.GONE);

                    llHadleResult.setVisibility(View.GONE);
                    tvWaitHandle.setVisibility(View.VISIBLE);
                    // The same content is already shown in tv_handle_reason. Here it is also
                    // placed in tv_wait_handle, which is the only visible part of the result area
                    // while the row is waiting.
                    tvWaitHandle.setText(detailsMiddleBean.getContent());
                }

                break;

            case ITEM_NORMAL:
                setUpNormal(helper, item);

                break;
        }
    }

    /**
     * Binds one reviewer row. The item is cast to ApplyDetailBean.UsersBean, and its image, time,
     * remark, name with content, and level message fill the views.
     */
    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {
        ApplyDetailBean.UsersBean applyDetailBean = (ApplyDetailBean.UsersBean) item;

        //审核人头像
        RImageView userHead = helper.getView(R.id.item_reviewer_user_img);
        // img_head_defaut is passed as the fallback picture for the reviewer's avatar.
        ImageLoadUtils.load(mContext,userHead,applyDetailBean.getImg(),R.mipmap.img_head_defaut);

        TextView tvNull = helper.getView(R.id.item_reviewer_level);

        //审核时间
        helper.setText(R.id.tv_time,applyDetailBean.getTime());
        //审核内容
        helper.setText(R.id.tv_review_content,applyDetailBean.getRemark());

        //审核人姓名与内容
        helper.setText(R.id.tv_reviewer,applyDetailBean.getName()+" "+applyDetailBean.getContent());

        //对应显示第几级审核与否
        helper.setText(R.id.item_reviewer_level,applyDetailBean.getMessage());

        View viewTopline = helper.getView(R.id.view_top);

        // Only the row whose layout position equals gonePosition hides its top connector and level
        // label. With gonePosition 2, only the row at position 2 hides them, and every other row
        // shows both.
        if ( gonePosition== helper.getLayoutPosition()){
            viewTopline.setVisibility(View.GONE);
            tvNull.setVisibility(View.GONE);
        }else{
            viewTopline.setVisibility(View.VISIBLE);
            tvNull.setVisibility(View.VISIBLE);
        }


        //设置审核人竖线
         View viewLine = helper.getView(R.id.view_bottom);
        View viewLast = helper.getView(R.id.view_last);
        // The row at the last index of the adapter's data hides its bottom line and shows the end
        // marker; with 5 items that is position 4. Other rows do not change either view.
        if(helper.getLayoutPosition() == mData.size()-1){
            viewLine.setVisibility(View.GONE);
            viewLast.setVisibility(View.VISIBLE );
        }
    }

    /**
     * Binds the head row: avatar, name and title first, then the state views, then one key/value
     * line for each child.
     */
    private void setUpHead(BaseViewHolder helper, MultiItemEntity item) {
        ReviewDetailClassHeadBean headBean = (ReviewDetailClassHeadBean) item;
        RImageView imgHead = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, imgHead, headBean.getReviewerIconUrl(), R.mipmap.img_head_defaut);

        ExpandableLinearLayout ell_item = helper.getView(R.id.ell_item);
        // setText returns the holder, so the name and title calls can be chained.
        helper.setText(R.id.tv_name, headBean.getReviewerName()).setText(R.id.tv_title, headBean.getRevieweTitle());

        // state 1待审核、2通过、3驳回
        TextView tvState = helper.getView(R.id.tv_state);
        ImageView imgState = helper.getView(R.id.img_state);

        // State 1 shows "待审核" as text. States 2 and 3 hide the text and show the pass or reject
        // icon, set as the image view's background.
        if (headBean.getState() == 1) {
            tvState.setText("待审核");
            tvState.setVisibility(View.VISIBLE);
            imgState.setVisibility(View.GONE);
        } else if (headBean.getState() == 2) {
            tvState.setText("");
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            imgState.setBackground(ResourcesCompat.getDrawable(mContext.getResources(),R.mipmap.icon_pass,null));
        }else if(headBean.getState() == 3){
            tvState.setText("");
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            imgState.setBackground(ResourcesCompat.getDrawable(mContext.getResources(),R.mipmap.icon_audit_reject,null));
        }

        // A null or empty list skips the loop, so no key/value lines are added.
        if (headBean.getList() != null && headBean.getList().size() > 0) {
            int size = headBean.getList().size();

            for (int i = 0; i < size; i++) {
                ReviewDetailClassHeadBean.ChildsBean childsBean = headBean.getList().get(i);
                // A new item_key_value view is inflated for each child on every bind and passed to
                // the expandable layout in list order.
                View parent = View.inflate(mContext, R.layout.item_key_value, null);
                TextView tv_key = parent.findViewById(R.id.tv_key);
                TextView tv_value = parent.findViewById(R.id.tv_value);
                tv_key.setText(childsBean.getSp());
                tv_value.setText(childsBean.getSt());
                //添加item
                ell_item.addItem(parent);
            }
        }
    }
}
