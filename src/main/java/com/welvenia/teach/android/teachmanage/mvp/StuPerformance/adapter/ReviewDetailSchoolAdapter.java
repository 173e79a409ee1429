/*
 * Binds a review-detail list that mixes four row kinds. The constructor gives each kind its own
 * layout, and convert sends each row to its binder by view type. The head row shows the reviewer,
 * key/value rows and a state badge. Middle rows show one record: a grid of recorders, a count or
 * result label, the remark, photos, score chips and handling status. Normal and copy rows draw
 * steps of a progress timeline. The one piece of shared state is gonePosition, which
 * setGonePosition fills so that setUpNormal can strip the connector and level label from that row.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewDetailClassHeadBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewProgressBean;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ReviewDetailSchoolAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * View-type keys passed to addItemType. Each item's getItemType must return one of these to
     * pick both its layout and its branch in convert.
     */
    public static final int ITEM_HEAD = 220;
    public static final int ITEM_MIDDLE = 221;
    public static final int ITEM_NORMAL = 222;
    public static final int ITEM_COPY = 223;

    //不显示的下角标
    private int gonePosition = 0;

    /**
     * Registers one layout per view type. Normal rows reuse the student approval step layout, and
     * copy rows use their own layout.
     */
    public ReviewDetailSchoolAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_head_review_classs);
        addItemType(ITEM_MIDDLE, R.layout.item_middle_review_class);
        addItemType(ITEM_NORMAL, R.layout.item_student_approve);
        addItemType(ITEM_COPY, R.layout.item_review_copy);
    }

    /**
     * Stores the layout position of the normal row that hides its top line and level label. It
     * defaults to 0 and only takes effect when a row is next bound, so set it before the data is
     * shown or refresh afterwards.
     */
    public void setGonePosition(int position) {
        this.gonePosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatch is by the holder's view type, not by item class. The cast in each branch throws
        // ClassCastException if an item's reported type and its class disagree.
        switch (helper.getItemViewType()) {
            case ITEM_HEAD:
                setUpHead(helper, item);
                break;
            case ITEM_MIDDLE:
                //记载人
                ReviewBean.DataBeanXX.DataBeanX dataBeanX = (ReviewBean.DataBeanXX.DataBeanX) item;
                helper.setText(R.id.tv_title, dataBeanX.getSname());
                RecyclerView rvWho = helper.getView(R.id.rv_who);
                List<ReviewBean.DataBeanXX.DataBeanX.DataBean> classList = dataBeanX.getData();
                // A new nested adapter is built on every bind, so a recycled row never keeps the
                // previous record's recorders. The grid lays them out three per row.
                PerSonAdapter perSonAdapter = new PerSonAdapter(R.layout.item_person, classList);
                rvWho.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvWho.setAdapter(perSonAdapter);

                //次数 数量等
                if (dataBeanX.getE() == 1) {
                    // getE picks the label format. For example, e 1 with num 5 and rnum 3 gives
                    // 登记5人/实名3人. e 2 with num 4 gives 4次.
                    helper.setText(R.id.tv_people_num, "登记" + dataBeanX.getNum() + "人" + "/" + "实名" + dataBeanX.getRnum() + "人");
                } else if (dataBeanX.getE() == 2) {
                    helper.setText(R.id.tv_people_num, dataBeanX.getNum() + "次");
                } else if (dataBeanX.getE() == 3) {
                    // Under e 3, num 1, 2 and 0 map to 合格, 不合格 and 正常. Under e 4 the same num
                    // values map to 表扬, 批评 and 正常. Other combinations set no text here.
                    if (dataBeanX.getNum() == 1) {
                        helper.setText(R.id.tv_people_num, "合格");
                    } else if (dataBeanX.getNum() == 2) {
                        helper.setText(R.id.tv_people_num, "不合格");
                    } else if (dataBeanX.getNum() == 0) {
                        helper.setText(R.id.tv_people_num, "正常");
                    }
                } else if (dataBeanX.getE() == 4) {
                    if (dataBeanX.getNum() == 1) {
                        helper.setText(R.id.tv_people_num, "表扬");
                    } else if (dataBeanX.getNum() == 2) {
                        helper.setText(R.id.tv_people_num, "批评");
                    } else if (dataBeanX.getNum() == 0) {
                        helper.setText(R.id.tv_people_num, "正常");
                    }
                }
                // The remark and its title are shown when a remark exists and hidden otherwise.
                if (StringUtils.isNotNullOrEmpty(dataBeanX.getRemark())) {
                    helper.setText(R.id.tv_reason, dataBeanX.getRemark());
                    helper.getView(R.id.tv_result_title).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_reason).setVisibility(View.VISIBLE);
                } else {
                    TextView tvTitle = helper.getView(R.id.tv_result_title);
                    TextView tvReason = helper.getView(R.id.tv_reason);
                    tvTitle.setVisibility(View.GONE);
                    tvReason.setVisibility(View.GONE);
                }
                //照片
                List<String> imgList = dataBeanX.getImgList();
                boolean isHavePhoto;
                // A null list and an empty list both count as no photos, so the strip is hidden
                // rather than given an empty adapter.
                if (imgList != null && imgList.size() > 0) {
                    isHavePhoto = true;
                } else {
                    isHavePhoto = false;
                }
                RecyclerView rvPicRegister = helper.getView(R.id.rv_pic_register);
                if (isHavePhoto) {
                    rvPicRegister.setVisibility(View.VISIBLE);
                    // The photo strip scrolls sideways and gets a new ResultPicAdapter fed with
                    // imgList on each bind.
                    ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvPicRegister.setLayoutManager(linearLayoutManager);
                    rvPicRegister.setAdapter(resultPicAdapter);
                } else {
                    rvPicRegister.setVisibility(View.GONE);
                }

                //处理结果
                TextView tvClassSubtract = helper.getView(R.id.tv_class_subtract);
                TextView tvDormSubtract = helper.getView(R.id.tv_dorm_subtract);
                TextView tvPersonSubtract = helper.getView(R.id.tv_person_subtract);

                // A chip appears only for a non-empty score that parses to a non-zero number. For
                // example, "0" and "0.0" hide it, "-2" shows 班级-2分, and "3" shows 班级3分 on the
                // color_00ccff background. Double.valueOf throws NumberFormatException for text
                // that is not a number, so a score that is present must be numeric.
                if (!StringUtils.isNullOrEmpty(dataBeanX.getClassscore()) && Double.valueOf(dataBeanX.getClassscore()) != 0) {
                    tvClassSubtract.setVisibility(View.VISIBLE);
                    if (dataBeanX.getClassscore().contains("-")) {
                        //说明是减分
                        tvClassSubtract.setText("班级" + dataBeanX.getClassscore() + "分");
                    } else {
                        tvClassSubtract.setText("班级" + dataBeanX.getClassscore() + "分");
                        tvClassSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                } else {
                    tvClassSubtract.setVisibility(View.GONE);
                }
                // The dormitory chip follows the same non-empty, non-zero rule with a 宿舍 prefix. A
                // positive value gets the color_00ccff background.
                if (!StringUtils.isNullOrEmpty(dataBeanX.getDormitory()) && Double.valueOf(dataBeanX.getDormitory()) != 0) {
                    tvDormSubtract.setVisibility(View.VISIBLE);
                    //说明是减分
                    if (dataBeanX.getDormitory().contains("-")) {
                        tvDormSubtract.setText("宿舍" + dataBeanX.getDormitory() + "分");
                    } else {
                        tvDormSubtract.setText("宿舍" + dataBeanX.getDormitory() + "分");
                        tvDormSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                } else {
                    tvDormSubtract.setVisibility(View.GONE);
                }

                // The student chip uses the same rule with a 个人 prefix. For example, "-1" shows
                // 个人-1分, and "1.5" shows 个人1.5分 on the color_00ccff background.
                if (!StringUtils.isNullOrEmpty(dataBeanX.getStudentscore()) && Double.valueOf(dataBeanX.getStudentscore()) != 0) {
                    tvPersonSubtract.setVisibility(View.VISIBLE);
                    if (dataBeanX.getStudentscore().contains("-")) {
                        //说明是减分
                        tvPersonSubtract.setText("个人" + dataBeanX.getStudentscore() + "分");
                    } else {
                        tvPersonSubtract.setText("个人" + dataBeanX.getStudentscore() + "分");
                        if (dataBeanX.getStudentscore().contains("-")) {
                            //说明是减分
                            tvPersonSubtract.setText("个人" + dataBeanX.getStudentscore() + "分");
                        } else {
                            tvPersonSubtract.setText("个人" + dataBeanX.getStudentscore() + "分");
                            tvPersonSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                        }
                    }
                } else {
                    tvPersonSubtract.setVisibility(View.GONE);
                }
                // tv_handle_reason is filled from getContent whatever the handle state is. With
                // handle 0, the same content also goes into tv_wait_handle.
                helper.setText(R.id.tv_handle_reason, dataBeanX.getContent());
                //0未处理 1已处理
                int handle = dataBeanX.getHandle();
                RecyclerView rvHandleResult = helper.getView(R.id.rv_pic_handle_result);
                TextView tvWaitHandle = helper.getView(R.id.tv_wait_handle);
                // Handle 1 shows the handled block with the handler's name and time plus any
                // result photos, and hides the waiting text. Handle 0 hides the handled block and
                // the handler line and shows the waiting text.
                if (handle == 1) {
                    helper.getView(R.id.ll_handle_result).setVisibility(View.VISIBLE);
                    TextView tvHandler = helper.getView(R.id.tv_handler);
                    tvHandler.setVisibility(View.VISIBLE);
                    tvHandler.setText("处理人:" + dataBeanX.getEuser()+ "   处理时间:" + dataBeanX.getEtime());
                    // Result photos use the same null-or-empty test and the same horizontal strip
                    // as the registration photos.
                    List<String> fimgs = dataBeanX.getFimgs();
                    if (fimgs != null && fimgs.size() > 0) {
                        rvHandleResult.setVisibility(View.VISIBLE);
                        ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvHandleResult.setLayoutManager(linearLayoutManager);
                        rvHandleResult.setAdapter(resultPicAdapter);
                    } else {
                        rvHandleResult.setVisibility(View.GONE);
                    }

                    tvWaitHandle.setVisibility(View.GONE);
                } else if (handle == 0) {
                    // ll_handle_result is hidden here and made visible again in the handle == 1
                    // branch.
                    helper.getView(R.id.ll_handle_result).setVisibility(View.GONE);
                    //是否展示待处理
                    tvWaitHandle.setVisibility(View.VISIBLE);
                    tvWaitHandle.setText(dataBeanX.getContent());
                    TextView tvHandler = helper.getView(R.id.tv_handler);
                    tvHandler.setVisibility(View.GONE);
                }
                break;
            case ITEM_NORMAL:
                setUpNormal(helper, item);
                break;
            case ITEM_COPY:
                setUpCopy(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Binds a copy or report entry to the timeline. Type 1 is labelled 抄送 and type 2 is labelled
     * 报备. The avatar falls back to img_head_defaut, and name and content are joined with no
     * separator.
     */
    private void setUpCopy(BaseViewHolder helper, MultiItemEntity item) {
        View view_bottom = helper.getView(R.id.view_bottom);
        // The row at the last index of mData drops its bottom connector so the timeline ends
        // there. For example, with four items that is layout position 3.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            view_bottom.setVisibility(View.GONE);
        }
        // Copy rows must hold a ReviewProgressBean.DataBeanXX.CdataBean. Its data list supplies
        // the recipients.
        ReviewProgressBean.DataBeanXX.CdataBean cdataBean = (ReviewProgressBean.DataBeanXX.CdataBean) item;
        RImageView itemReviewerUserImg = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, itemReviewerUserImg, cdataBean.getImg(), R.mipmap.img_head_defaut);
        if (cdataBean.getType() == 1) {
            helper.setText(R.id.item_reviewer_level, "抄送");
        } else if (cdataBean.getType() == 2) {
            helper.setText(R.id.item_reviewer_level, "报备");
        }


        helper.setText(R.id.tv_reviewer, cdataBean.getName() + cdataBean.getContent());
        final TextView tvArrow = helper.getView(R.id.arrow);
        final RecyclerView rvContent = helper.getView(R.id.tv_review_content);
        List<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX> data = cdataBean.getData();
        // When there are recipients, a vertical PerSonCopyAdapter lists them. Otherwise the
        // adapter is cleared so a recycled row does not show an earlier item's recipients.
        if (data != null && data.size() > 0) {
            PerSonCopyAdapter adapter = new PerSonCopyAdapter(R.layout.item_person_copy, data);
            rvContent.setLayoutManager(new LinearLayoutManager(mContext));
            rvContent.setAdapter(adapter);
            tvArrow.setVisibility(View.GONE);
        } else {
            rvContent.setAdapter(null);
            tvArrow.setVisibility(View.GONE);
        }
        // Clicking the arrow toggles the list. A selected arrow means the list is collapsed, so
        // the first click hides rvContent and the next click shows it again. The listener is set
        // again on each bind and captures this row's views as finals.
        tvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvArrow.isSelected()) {
                    tvArrow.setSelected(false);
                    rvContent.setVisibility(View.VISIBLE);
                } else {
                    tvArrow.setSelected(true);
                    rvContent.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Binds one progress step: the avatar with default fallback, the time, the content text, and
     * the reviewer line made of name and step joined by one space.
     */
    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {
        // Normal rows must hold a ReviewProgressBean.DataBeanXX.DataBean.
        ReviewProgressBean.DataBeanXX.DataBean dataBean = (ReviewProgressBean.DataBeanXX.DataBean) item;
        RImageView itemReviewerUserImg = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, itemReviewerUserImg, dataBean.getAvt(), R.mipmap.img_head_defaut);
        TextView itemReviewerLevel = helper.getView(R.id.item_reviewer_level);
        helper.setText(R.id.tv_time, dataBean.getFt());
        helper.setText(R.id.tv_review_content, dataBean.getContent());
        View view_top = helper.getView(R.id.view_top);
        // The hidden top line and level are restored in the else branch, so a recycled row shows
        // them again.
        if (gonePosition == helper.getLayoutPosition()) {
            view_top.setVisibility(View.GONE);
            itemReviewerLevel.setVisibility(View.GONE);
            // The reviewer text is the same in both branches. Only the level label and the top
            // line depend on whether the position matches gonePosition.
            helper.setText(R.id.tv_reviewer, dataBean.getSname() + " " + dataBean.getStep());
        } else {
            view_top.setVisibility(View.VISIBLE);
            itemReviewerLevel.setVisibility(View.VISIBLE);
            // Only the shown level label is filled, from getMessage. The hidden row keeps whatever
            // text the label had.
            helper.setText(R.id.item_reviewer_level, dataBean.getMessage());
            helper.setText(R.id.tv_reviewer, dataBean.getSname() + " " + dataBean.getStep());
        }

        View view_bottom = helper.getView(R.id.view_bottom);
        // For example, with five items in mData, only the row at layout position 4 hides its
        // bottom line.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            view_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * 设置head数据
     */
    private void setUpHead(BaseViewHolder helper, MultiItemEntity item) {
        // The head row must hold a ReviewDetailClassHeadBean. Its avatar falls back to
        // img_head_defaut when the image cannot be loaded.
        ReviewDetailClassHeadBean reviewDetailHeadBean = (ReviewDetailClassHeadBean) item;
        RImageView imgHead = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, imgHead, reviewDetailHeadBean.getReviewerIconUrl(), R.mipmap.img_head_defaut);
        ExpandableLinearLayout ellItem = helper.getView(R.id.ell_item);
        helper.setText(R.id.tv_name, reviewDetailHeadBean.getReviewerName())
                .setText(R.id.tv_title, reviewDetailHeadBean.getRevieweTitle());
        List<ReviewDetailClassHeadBean.ChildsBean> childsBeans = reviewDetailHeadBean.getList();
        // The rows of an earlier bind of this view are cleared first, so a recycled head shows
        // each child row once.
        ellItem.removeAllViews();
        if (childsBeans != null && childsBeans.size() > 0) {
            int size = childsBeans.size();
            for (int i = 0; i < size; i++) {
                ReviewDetailClassHeadBean.ChildsBean childsBean = childsBeans.get(i);
                // Each child gets a newly inflated item_key_value view, with sp as the key and st
                // as the value, added through ExpandableLinearLayout.addItem. A null or empty list
                // leaves the layout empty after the clear above.
                View childView = View.inflate(mContext, R.layout.item_key_value, null);
                TextView tvKey = childView.findViewById(R.id.tv_key);
                TextView tvValue = childView.findViewById(R.id.tv_value);
                tvKey.setText(childsBean.getSp());
                tvValue.setText(childsBean.getSt());
                ellItem.addItem(childView);
            }
        }
        TextView tvState = helper.getView(R.id.tv_state);
        ImageView imgState = helper.getView(R.id.img_state);
        //状态 1未审核 2审核标记 3打回标记
        if (reviewDetailHeadBean.getState() == 1) {
            // State 1 shows 待审核 as text and hides the image. States 2 and 3 hide and clear the
            // text and show the image with the pass icon or the reject icon as its background.
            // Other states change neither view.
            tvState.setText("待审核");
            tvState.setVisibility(View.VISIBLE);
            imgState.setVisibility(View.GONE);
        } else if (reviewDetailHeadBean.getState() == 2) {
            tvState.setText("");
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            Drawable d = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_pass, null);
            imgState.setBackground(d);
        } else if (reviewDetailHeadBean.getState() == 3) {
            tvState.setText("");
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            Drawable d = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_audit_reject, null);
            imgState.setBackground(d);
        }
    }
}
