/*
 * Renders an application detail screen as a single RecyclerView list with three row kinds: a
 * reviewer header, a middle record describing the case, and review-history rows. The constructor
 * maps each type code to a layout. convert switches on the holder's view type and casts the item
 * to the bean class that type expects, so an item whose reported type does not match its class
 * fails with ClassCastException. The middle row creates new nested adapters for its student grid
 * and two picture strips on every bind. The only mutable state is gonePosition, which callers set
 * to choose the review row drawn without its top connector and level label.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.adapter;

import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ApplyDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ApplyDetailsMiddleBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewDetailClassHeadBean;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ApplyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Type codes reported by each item through getItemType; a row is drawn with the layout
     * registered for its code, so the three values only need to be distinct.
     */
    public static final int ITEM_HEAD = 220;
    public static final int ITEM_MIDDLE = 221;
    public static final int ITEM_NORMAL = 222;

    public ApplyAdapter(List<MultiItemEntity> data) {
        super(data);
        // Registration ties each code to its layout: head rows use item_head_review_classs, middle
        // rows item_middle_review_class, and review rows item_audit_bottom.
        addItemType(ITEM_HEAD, R.layout.item_head_review_classs);
        addItemType(ITEM_MIDDLE, R.layout.item_middle_review_class);
        addItemType(ITEM_NORMAL, R.layout.item_audit_bottom);
    }

    /**
     * Layout position of the review row whose top connector and level label are hidden. It
     * defaults to 0, the first position in the list.
     */
    private int gonePosition = 0;

    /**
     * Rows that are already bound keep their look until the caller refreshes the adapter; only
     * rows bound after this call read the new value.
     */
    public void setGonePosition(int position) {
        this.gonePosition = position;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        // The view type chosen for the holder decides which bean class the item is cast to below.
        switch (baseViewHolder.getItemViewType()) {
            case ITEM_HEAD:
                setUpHead(baseViewHolder, multiItemEntity);
                break;
            case ITEM_MIDDLE:
                //学生名字
                final ApplyDetailsMiddleBean applyDetailsMiddleBean = (ApplyDetailsMiddleBean) multiItemEntity;
                // The title shows the student name from getSname; the student grid below is filled
                // from getViolationStuList.
                baseViewHolder.setText(R.id.tv_title, applyDetailsMiddleBean.getSname());

                RecyclerView rvWho = (RecyclerView) baseViewHolder.getView(R.id.rv_who);
                final List<ApplyDetailBean.DataBean> stuList = applyDetailsMiddleBean.getViolationStuList();
                // A new three-column grid adapter is created on each bind, so a recycled row never
                // shows the previous item's students.
                PerSonAuditAdapter whoAuditAdapter = new PerSonAuditAdapter(R.layout.item_person, stuList);
                rvWho.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvWho.setAdapter(whoAuditAdapter);

                // The kind code e decides how num is shown. For example, e=1 with num 5 and rnum 3
                // shows "登记5人/实名3人", and e=2 with num 3 shows "3次".
                if (applyDetailsMiddleBean.getE() == 1) {
                    baseViewHolder.setText(R.id.tv_people_num, "登记" + applyDetailsMiddleBean.getNum() + "人"
                            + "/" + "实名" + applyDetailsMiddleBean.getRnum() + "人");

                } else if (applyDetailsMiddleBean.getE() == 2) {
                    baseViewHolder.setText(R.id.tv_people_num, applyDetailsMiddleBean.getNum() + "次");
                } else if (applyDetailsMiddleBean.getE() == 3) {
                    // For e=3, num 1, 2 and 0 map to 合格, 不合格 and 正常; for e=4 the same values map
                    // to 表扬, 批评 and 正常. Any other num sets no text.
                    if (applyDetailsMiddleBean.getNum() == 1) {
                        baseViewHolder.setText(R.id.tv_people_num, "合格");
                    } else if (applyDetailsMiddleBean.getNum() == 2) {
                        baseViewHolder.setText(R.id.tv_people_num, "不合格");
                    } else if (applyDetailsMiddleBean.getNum() == 0) {
                        baseViewHolder.setText(R.id.tv_people_num, "正常");
                    }
                } else if (applyDetailsMiddleBean.getE() == 4) {
                    if (applyDetailsMiddleBean.getNum() == 1) {
                        baseViewHolder.setText(R.id.tv_people_num, "表扬");
                    } else if (applyDetailsMiddleBean.getNum() == 2) {
                        baseViewHolder.setText(R.id.tv_people_num, "批评");
                    } else if (applyDetailsMiddleBean.getNum() == 0) {
                        baseViewHolder.setText(R.id.tv_people_num, "正常");
                    }
                }

                //登记人备注
                if (StringUtils.isNotNullOrEmpty(applyDetailsMiddleBean.getRemark())) {
                    baseViewHolder.setText(R.id.tv_reason, applyDetailsMiddleBean.getRemark());
                    baseViewHolder.getView(R.id.tv_result_title).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.tv_reason).setVisibility(View.VISIBLE);
                } else {
                    TextView tvResultTitle = (TextView) baseViewHolder.getView(R.id.tv_result_title);
                    TextView tvReason = (TextView) baseViewHolder.getView(R.id.tv_reason);
                    tvResultTitle.setVisibility(View.GONE);
                    tvReason.setVisibility(View.GONE);
                }

                //登记人上传的图片
                boolean haspic = false;
                // A null list and an empty list are treated alike: both hide the picture strip,
                // and no adapter is attached.
                if (applyDetailsMiddleBean.getImgList() != null && applyDetailsMiddleBean.getImgList().size() > 0) {
                    haspic = true;
                }
                final List<String> imgUrls = applyDetailsMiddleBean.getImgList();
                // When there are pictures, they scroll horizontally in 44dp cells. A new layout
                // manager is created on each bind because a RecyclerView cannot share one manager
                // with another view.
                RecyclerView rvPicRegister = (RecyclerView) baseViewHolder.getView(R.id.rv_pic_register);
                if (haspic) {
                    rvPicRegister.setVisibility(View.VISIBLE);
                    ResultPicAdapter picAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgUrls);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(OrientationHelper.HORIZONTAL);
                    rvPicRegister.setLayoutManager(manager);
                    rvPicRegister.setAdapter(picAdapter);

                } else {
                    rvPicRegister.setVisibility(View.GONE);
                }

                //加减分
                TextView tvClassSub = (TextView) baseViewHolder.getView(R.id.tv_class_subtract);
                TextView tvDormSub = (TextView) baseViewHolder.getView(R.id.tv_dorm_subtract);
                TextView tvPersonSub = (TextView) baseViewHolder.getView(R.id.tv_person_subtract);

                //班级
                if (StringUtils.isNullOrEmpty(applyDetailsMiddleBean.getClassscore()) || (Double.valueOf(applyDetailsMiddleBean.getClassscore()) == 0)) {
                    tvClassSub.setVisibility(View.GONE);

                } else {
                    tvClassSub.setVisibility(View.VISIBLE);
                    if (applyDetailsMiddleBean.getClassscore().contains("-")) {
                        tvClassSub.setText("班级" + applyDetailsMiddleBean.getClassscore() + "分");

                    } else {
                        tvClassSub.setText("班级" + applyDetailsMiddleBean.getClassscore() + "分");
                        tvClassSub.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }
                //宿舍
                if (StringUtils.isNullOrEmpty(applyDetailsMiddleBean.getDormitory()) || (Double.valueOf(applyDetailsMiddleBean.getDormitory()) == 0)) {
                    tvDormSub.setVisibility(View.GONE);

                } else {
                    tvDormSub.setVisibility(View.VISIBLE);
                    if (applyDetailsMiddleBean.getDormitory().contains("-")) {
                        tvDormSub.setText("宿舍" + applyDetailsMiddleBean.getDormitory() + "分");
                    } else {
                        tvDormSub.setText("宿舍" + applyDetailsMiddleBean.getDormitory() + "分");
                        tvDormSub.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }
                //个人
                if (StringUtils.isNullOrEmpty(applyDetailsMiddleBean.getStudentscore()) || (Double.valueOf(applyDetailsMiddleBean.getStudentscore()) == 0)) {
                    tvPersonSub.setVisibility(View.GONE);

                } else {
                    tvPersonSub.setVisibility(View.VISIBLE);
                    if (applyDetailsMiddleBean.getStudentscore().contains("-")) {
                        tvPersonSub.setText("个人" + applyDetailsMiddleBean.getStudentscore() + "分");
                    } else {
                        tvPersonSub.setText("个人" + applyDetailsMiddleBean.getStudentscore() + "分");
                        tvPersonSub.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }

                //处理原因
                baseViewHolder.setText(R.id.tv_handle_reason, applyDetailsMiddleBean.getContent());

                //处理结果
                int handle = applyDetailsMiddleBean.getHandle();
                //处理结果父布局
                LinearLayout llHandleResult = (LinearLayout) baseViewHolder.getView(R.id.ll_handle_result);
                //待处理
                TextView tvWaitHandle = (TextView) baseViewHolder.getView(R.id.tv_wait_handle);
                //处理人，时间
                TextView tvHandler;
                //处理结果的图
                RecyclerView rvPicHandleResult = (RecyclerView) baseViewHolder.getView(R.id.rv_pic_handle_result);

                // Handle 1 means a result exists. It shows the handler and time line, reading
                // getEuser and getEtime, plus the result pictures from getFimgs.
                if (handle == 1) {
                    tvHandler = (TextView) baseViewHolder.getView(R.id.tv_handler);

                    tvWaitHandle.setVisibility(View.GONE);
                    tvHandler.setVisibility(View.VISIBLE);
                    llHandleResult.setVisibility(View.VISIBLE);
                    tvHandler.setText("处理人:" + applyDetailsMiddleBean.getEuser() + "   处理时间:" + applyDetailsMiddleBean.getEtime());
                    final List<String> resultImgUrls = applyDetailsMiddleBean.getFimgs();

                    // Result pictures follow the same null-or-empty rule as the registrant's
                    // pictures above.
                    if (resultImgUrls != null && resultImgUrls.size() > 0) {
                        rvPicHandleResult.setVisibility(View.VISIBLE);
                        ResultPicAdapter picHandlerAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, resultImgUrls);
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        manager.setOrientation(OrientationHelper.HORIZONTAL);
                        rvPicHandleResult.setLayoutManager(manager);
                        rvPicHandleResult.setAdapter(picHandlerAdapter);
                    } else {
                        rvPicHandleResult.setVisibility(View.GONE);
                    }

                } else if (handle == 0) {
                    // Handle 0 hides the whole result block and shows the waiting label instead.
                    // Any other handle value changes none of these views.
                    TextView tvHandlerResult = (TextView) baseViewHolder.getView(R.id.tv_handler);
                    tvHandlerResult.setVisibility(View.GONE);
                    rvPicHandleResult.setVisibility(View.GONE);
                    llHandleResult.setVisibility(View.GONE);
                    tvWaitHandle.setVisibility(View.VISIBLE);
                    tvWaitHandle.setText(applyDetailsMiddleBean.getContent());
                }


                break;

            case ITEM_NORMAL:
                setUpNormal(baseViewHolder, multiItemEntity);
                break;
        }
    }

    private void setUpNormal(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        // Review rows must carry ApplyDetailBean.UsersBean items. The avatar falls back to
        // img_head_defaut while loading or when the image is absent.
        ApplyDetailBean.UsersBean usersBean = (ApplyDetailBean.UsersBean) multiItemEntity;
        RImageView imgHead = (RImageView) helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, imgHead, usersBean.getImg(), R.mipmap.img_head_defaut);
        TextView tvReviewerLevel = (TextView) helper.getView(R.id.item_reviewer_level);
        final String time = usersBean.getTime();
        helper.setText(R.id.tv_time, time);
        final String remark = usersBean.getRemark();
        helper.setText(R.id.tv_review_content, remark);
        View view_top = helper.getView(R.id.view_top);
        // The reviewer line joins name and content with a space, and the level label shows
        // getMessage.
        helper.setText(R.id.tv_reviewer, usersBean.getName() + " " + usersBean.getContent());
        helper.setText(R.id.item_reviewer_level, usersBean.getMessage());
        // The row at gonePosition hides its top connector and level label. Every other row sets
        // both visible again, which undoes a hide left on a recycled holder.
        if (gonePosition == helper.getLayoutPosition()) {
            view_top.setVisibility(View.GONE);
            tvReviewerLevel.setVisibility(View.GONE);
        } else {
            view_top.setVisibility(View.VISIBLE);
            tvReviewerLevel.setVisibility(View.VISIBLE);
        }

        View view_bottom = helper.getView(R.id.view_bottom);
        View view_last = helper.getView(R.id.view_last);
        // Only the row at the last index of getData gets the bottom connector swapped for the
        // closing view_last marker.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            view_bottom.setVisibility(View.GONE);
            view_last.setVisibility(View.VISIBLE);
        }
    }

    private void setUpHead(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        // Head rows must carry ReviewDetailClassHeadBean; its reviewer icon, name and title fill
        // the header.
        ReviewDetailClassHeadBean classHeadBean = (ReviewDetailClassHeadBean) multiItemEntity;
        RImageView imgHead = (RImageView) helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, imgHead, classHeadBean.getReviewerIconUrl(), R.mipmap.img_head_defaut);
        ExpandableLinearLayout ellAll = (ExpandableLinearLayout) helper.getView(R.id.ell_item);

        helper.setText(R.id.tv_name, classHeadBean.getReviewerName()).setText(R.id.tv_title, classHeadBean.getRevieweTitle());
        TextView tvIfReadState = (TextView) helper.getView(R.id.tv_state);
        ImageView imgState = (ImageView) helper.getView(R.id.img_state);

        // State 1 shows the 待审核 text with no icon, state 2 shows the pass icon, and state 3 shows
        // the reject icon. For 2 and 3 the text is cleared and hidden.
        if (classHeadBean.getState() == 1) {
            tvIfReadState.setText("待审核");
            tvIfReadState.setVisibility(View.VISIBLE);
            imgState.setVisibility(View.GONE);

        } else if (classHeadBean.getState() == 2) {
            tvIfReadState.setText("");
            tvIfReadState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            imgState.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_pass, null));

        } else if (classHeadBean.getState() == 3) {
            tvIfReadState.setText("");
            tvIfReadState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            imgState.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_audit_reject, null));
        }

        List<ReviewDetailClassHeadBean.ChildsBean> childsBeans = classHeadBean.getList();
        // Each child becomes one inflated key/value view appended to the expandable layout, with
        // getSp as the key and getSt as the value. A null or empty list adds nothing.
        if (childsBeans != null && childsBeans.size() > 0) {
            View keyValue;


            for (int i = 0, size = childsBeans.size(); i < size; i++) {
                ReviewDetailClassHeadBean.ChildsBean childsBean = childsBeans.get(i);
                // Inflated with a null parent, so the view gets no layout params until addItem
                // attaches it.
                keyValue = View.inflate(mContext, R.layout.item_key_value, null);
                TextView tvKey = keyValue.findViewById(R.id.tv_key);
                TextView tvValue = keyValue.findViewById(R.id.tv_value);
                tvKey.setText(childsBean.getSp());
                tvValue.setText(childsBean.getSt());
                ellAll.addItem(keyValue);
            }
        }

    }
}
