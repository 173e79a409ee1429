/*
 * Binds a multi-type RecyclerView list for a review detail screen: a head row with reviewer info,
 * key/value entries and a state badge; middle rows for each inspected item with its result,
 * remark, images, scores and handling status; normal rows for review progress steps; and copy rows
 * for copy/report entries. The constructor links each view type to a layout, and convert sends
 * each holder to the binder for its type. Each binder casts the item to a fixed bean class, so an
 * item's getItemType must match the bean it really is. The gonePosition set through
 * setGonePosition is read only when normal rows bind, so it must be set before those rows are
 * bound or rebound.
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
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewDetailClassHeadBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewProgressBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ReviewDetailSchoolAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type ids that items report through getItemType; the constructor pairs each one with its
     * layout, and convert switches on the same values.
     */
    public static final int ITEM_HEAD = 220;
    public static final int ITEM_MIDDLE = 221;
    public static final int ITEM_NORMAL = 222;
    public static final int ITEM_COPY = 223;

    /**
     * Layout position of the normal row whose top line and level label are hidden; it starts at 0
     * and is compared against getLayoutPosition, which counts every row in the list, head
     * included.
     */
    private int gonePosition = 0;

    public void setGonePosition(int gonePosition) {
        this.gonePosition = gonePosition;
    }

    public ReviewDetailSchoolAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_head_review_classs);
        addItemType(ITEM_MIDDLE, R.layout.item_middle_review_class);
        addItemType(ITEM_NORMAL, R.layout.item_student_approve);
        addItemType(ITEM_COPY, R.layout.item_review_copy);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatches on the holder's view type; a type that is not one of the four constants binds
        // nothing and leaves the recycled views as they were.
        switch (helper.getItemViewType()) {
            case ITEM_HEAD:
                setUpHead(helper, item);
                break;
            case ITEM_MIDDLE:
                // Middle rows must hold a ReviewBean.DataBeanXX.DataBeanX; any other class fails
                // this cast with a ClassCastException.
                ReviewBean.DataBeanXX.DataBeanX middleBean = (ReviewBean.DataBeanXX.DataBeanX) item;
                helper.setText(R.id.tv_title, middleBean.getSname());
                RecyclerView rv_who = helper.getView(R.id.rv_who);
                List<ReviewBean.DataBeanXX.DataBeanX.DataBean> dataBeanList = middleBean.getData();
                // A new PerSonAdapter in a three-column grid is attached on every bind, so the
                // person grid always reflects this row's data rather than the recycled one.
                PerSonAdapter perSonAdapter = new PerSonAdapter(R.layout.item_person, dataBeanList);
                rv_who.setLayoutManager(new GridLayoutManager(mContext, 3));
                rv_who.setAdapter(perSonAdapter);

                // e picks the format of tv_people_num: 1 shows registered and real-name counts, 2
                // a count of times, 3 a pass/fail/normal word chosen by num, 4 a
                // praise/criticism/normal word chosen by num; for example e=1, num=5, rnum=3 gives
                // "登记5人/实名3人". Any other e, or a num other than 0, 1 or 2 under e=3 or e=4, leaves
                // the text left over from the recycled holder.
                if (middleBean.getE() == 1) {//人数
                    helper.setText(R.id.tv_people_num, "登记" + middleBean.getNum() + "人/实名" + middleBean.getRnum() + "人");
                } else if (middleBean.getE() == 2) {//次数
                    helper.setText(R.id.tv_people_num, middleBean.getNum() + "次");
                } else if (middleBean.getE() == 3) {//合格不合格
                    if (middleBean.getNum() == 1) {//合格
                        helper.setText(R.id.tv_people_num, "合格");
                    } else if (middleBean.getNum() == 2) {//不合格
                        helper.setText(R.id.tv_people_num, "不合格");
                    } else if (middleBean.getNum() == 0) {
                        helper.setText(R.id.tv_people_num, "正常");
                    }
                } else if (middleBean.getE() == 4) {//表扬批评
                    if (middleBean.getNum() == 1) {//表扬
                        helper.setText(R.id.tv_people_num, "表扬");
                    } else if (middleBean.getNum() == 2) {//批评
                        helper.setText(R.id.tv_people_num, "批评");
                    } else if (middleBean.getNum() == 0) {
                        helper.setText(R.id.tv_people_num, "正常");
                    }
                }
                // A row with a remark shows the reason views and a row without one hides them.
                if (StringUtils.isNotNullOrEmpty(middleBean.getRemark())) {
                    helper.setText(R.id.tv_reason, middleBean.getRemark());
                    helper.getView(R.id.tv_result_title).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_reason).setVisibility(View.VISIBLE);
                } else {
                    TextView tv_result_title = helper.getView(R.id.tv_result_title);
                    TextView tv_reason_content = helper.getView(R.id.tv_reason);
                    tv_result_title.setVisibility(View.GONE);
                    tv_reason_content.setVisibility(View.GONE);
                }
                List<String> imgList = middleBean.getImgList();
                // A null or empty image list hides rv_pic_register; otherwise a new horizontal
                // ResultPicAdapter is attached for this row's images.
                boolean isNotNull = (imgList != null && imgList.size() > 0) ? true : false;
                RecyclerView rvRegister = helper.getView(R.id.rv_pic_register);
                if (isNotNull) {
                    rvRegister.setVisibility(View.VISIBLE);
                    ResultPicAdapter rigisterAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvRegister.setLayoutManager(manager);
                    rvRegister.setAdapter(rigisterAdapter);
                } else {
                    rvRegister.setVisibility(View.GONE);
                }

                TextView tv_class_subtract = helper.getView(R.id.tv_class_subtract);
                TextView tv_dorm_subtract = helper.getView(R.id.tv_dorm_subtract);
                TextView tv_person_subtract = helper.getView(R.id.tv_person_subtract);

                // A null or empty class score, or one that parses to zero (for example "0" or
                // "0.0"), hides the label; a string that is not a number makes Double.valueOf
                // throw NumberFormatException. "-2" shows "班级-2分" with the background unchanged,
                // while "3" shows "班级3分" and also sets the color_00ccff background.
                if (StringUtils.isNullOrEmpty(middleBean.getClassscore()) || Double.valueOf(middleBean.getClassscore()) == 0) {
                    tv_class_subtract.setVisibility(View.GONE);
                } else {
                    tv_class_subtract.setVisibility(View.VISIBLE);
                    if (middleBean.getClassscore().contains("-")) {
                        tv_class_subtract.setText("班级" + middleBean.getClassscore() + "分");
                    } else {
                        tv_class_subtract.setText("班级" + middleBean.getClassscore() + "分");
                        tv_class_subtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }

                // The dormitory score follows the same rule as the class score: hidden when empty
                // or zero, text always "宿舍<score>分", and the color_00ccff background set only when
                // the string has no minus sign.
                if (StringUtils.isNullOrEmpty(middleBean.getDormitory()) || Double.valueOf(middleBean.getDormitory()) == 0) {
                    tv_dorm_subtract.setVisibility(View.GONE);
                } else {
                    tv_dorm_subtract.setVisibility(View.VISIBLE);
                    if (middleBean.getDormitory().contains("-")) {
                        tv_dorm_subtract.setText("宿舍" + middleBean.getDormitory() + "分");
                    } else {
                        tv_dorm_subtract.setText("宿舍" + middleBean.getDormitory() + "分");
                        tv_dorm_subtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));

                    }
                }

                // The personal score follows the same rule: hidden when empty or zero, text
                // "个人<score>分", and the color_00ccff background set only for a value without a
                // minus sign.
                if (StringUtils.isNullOrEmpty(middleBean.getStudentscore()) || Double.valueOf(middleBean.getStudentscore()) == 0) {
                    tv_person_subtract.setVisibility(View.GONE);
                } else {
                    tv_person_subtract.setVisibility(View.VISIBLE);
                    if (middleBean.getStudentscore().contains("-")) {
                        tv_person_subtract.setText("个人" + middleBean.getStudentscore() + "分");
                    } else {
                        tv_person_subtract.setText("个人" + middleBean.getStudentscore() + "分");
                        if (middleBean.getStudentscore().contains("-")) {
                            tv_person_subtract.setText("个人" + middleBean.getStudentscore() + "分");
                        } else {
                            tv_person_subtract.setText("个人" + middleBean.getStudentscore() + "分");
                            tv_person_subtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));

                        }
                    }
                }

                //处理中判断
                helper.setText(R.id.tv_handle_reason, middleBean.getContent());
                // Only handle 1 (done) and 0 (pending) are handled. Other values leave every view
                // as recycled. Handle 1 shows ll_handle_result and handle 0 hides it.
                int handle = middleBean.getHandle();
                RecyclerView rvHandle = helper.getView(R.id.rv_pic_handle_result);
                TextView tvWait = helper.getView(R.id.tv_wait_handle);
                if (handle == 1) {
                    helper.getView(R.id.ll_handle_result).setVisibility(View.VISIBLE);
                    TextView tvHandler = helper.getView(R.id.tv_handler);
                    tvHandler.setVisibility(View.VISIBLE);
                    // The handler line joins euser and etime into a single string, so null values
                    // appear as the text "null".
                    tvHandler.setText("处理人:" + middleBean.getEuser() + "   处理时间:" + middleBean.getEtime());
                    List<String> fimgs = middleBean.getFimgs();
                    // A handled row with no result images hides rv_pic_handle_result; otherwise a
                    // new horizontal ResultPicAdapter shows them.
                    if (fimgs != null && fimgs.size() > 0) {
                        rvHandle.setVisibility(View.VISIBLE);
                        ResultPicAdapter handleAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvHandle.setLayoutManager(manager);
                        rvHandle.setAdapter(handleAdapter);
                    } else {
                        rvHandle.setVisibility(View.GONE);
                    }
                    tvWait.setVisibility(View.GONE);
                } else if (handle == 0) {
                    LinearLayout llHandleResult = helper.getView(R.id.ll_handle_result);
                    llHandleResult.setVisibility(View.GONE);
                    // 待处理 进入待执行
                    tvWait.setVisibility(View.VISIBLE);
                    // While the row is pending, the content is shown in tv_wait_handle as well as
                    // in tv_handle_reason, which was set above for every handle value.
                    tvWait.setText(middleBean.getContent());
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
     * Copy rows must hold a ReviewProgressBean.DataBeanXX.CdataBean. The bottom connecting line is
     * hidden only when this row is the last row of the whole list; this method never sets it back
     * to visible.
     */
    private void setUpCopy(BaseViewHolder helper, MultiItemEntity item) {
        // 设置 线条的位置
        View vBottom = helper.getView(R.id.view_bottom);
        if (helper.getLayoutPosition() == mData.size() - 1) {
            vBottom.setVisibility(View.GONE);
        }

        ReviewProgressBean.DataBeanXX.CdataBean cdataBean = (ReviewProgressBean.DataBeanXX.CdataBean) item;
        RImageView reviewerImg = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, reviewerImg, cdataBean.getImg(), R.mipmap.img_head_defaut);
        // Type 1 and type 2 pick the level label text; any other type leaves the label from the
        // recycled holder.
        if (cdataBean.getType() == 1) {
            helper.setText(R.id.item_reviewer_level, "抄送");
        } else if (cdataBean.getType() == 2) {
            helper.setText(R.id.item_reviewer_level, "报备");
        }
        // The reviewer text is the name followed directly by the content, with no separator.
        helper.setText(R.id.tv_reviewer, cdataBean.getName() + cdataBean.getContent());
        TextView tvArrow = helper.getView(R.id.arrow);
        final RecyclerView rvContent = helper.getView(R.id.tv_review_content);
        List<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX> list = cdataBean.getData();
        // The arrow is hidden in both branches, so its toggle below is unreachable while hidden.
        // When the list is empty, the inner adapter is cleared.
        if (list != null && list.size() > 0) {
            //隐藏展开
            PerSonCopyAdapter perSonCopyAdapter = new PerSonCopyAdapter(R.layout.item_person_copy, list);
            rvContent.setLayoutManager(new LinearLayoutManager(mContext));
            rvContent.setAdapter(perSonCopyAdapter);
            tvArrow.setVisibility(View.GONE);
        } else {
            rvContent.setAdapter(null);
            tvArrow.setVisibility(View.GONE);
        }
        tvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected arrow stands for the collapsed state: selecting hides the content
                // list and deselecting shows it again.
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
     * Normal rows must hold a ReviewProgressBean.DataBeanXX.DataBean. The row at gonePosition
     * hides its top line and level label. Other rows show them again.
     */
    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {
        ReviewProgressBean.DataBeanXX.DataBean dataBean = (ReviewProgressBean.DataBeanXX.DataBean) item;
        RImageView reviewerImg = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, reviewerImg, dataBean.getAvt(), R.mipmap.img_head_defaut);
        TextView tvLevelLabel = helper.getView(R.id.item_reviewer_level);
        // Time and content are set on every bind, whichever branch below runs.
        helper.setText(R.id.tv_time, dataBean.getFt());
        helper.setText(R.id.tv_review_content, dataBean.getContent());
        View vTop = helper.getView(R.id.view_top);
        if (gonePosition == helper.getLayoutPosition()) {
            vTop.setVisibility(View.GONE);
            tvLevelLabel.setVisibility(View.GONE);
            helper.setText(R.id.tv_reviewer, dataBean.getSname() + " " + dataBean.getStep());
        } else {
            vTop.setVisibility(View.VISIBLE);
            tvLevelLabel.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_reviewer_level, dataBean.getMessage());
            helper.setText(R.id.tv_reviewer, dataBean.getSname() + " " + dataBean.getStep());
        }

        // 设置 线条的位置
        View vBottom = helper.getView(R.id.view_bottom);
        // mData.size() - 1 is the last row of the whole list, so only a normal row that ends the
        // list loses its bottom line, and this method never makes the line visible again.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            vBottom.setVisibility(View.GONE);
        }

    }

    /**
     * Head rows must hold a ReviewDetailClassHeadBean. Key/value children are cleared and added
     * again on each bind, so rebinding the same view shows each entry once.
     */
    private void setUpHead(BaseViewHolder helper, MultiItemEntity item) {
        ReviewDetailClassHeadBean headBean = (ReviewDetailClassHeadBean) item;
        RImageView rimgIcon = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, rimgIcon, headBean.getReviewerIconUrl(), R.mipmap.img_head_defaut);
        ExpandableLinearLayout expandableLinearLayout = helper.getView(R.id.ell_item);
        helper
                .setText(R.id.tv_name, headBean.getReviewerName())
                .setText(R.id.tv_title, headBean.getRevieweTitle());

        List<ReviewDetailClassHeadBean.ChildsBean> childsBeanList = headBean.getList();
        expandableLinearLayout.removeAllViews();
        if (childsBeanList != null && childsBeanList.size() > 0) {
            int size = childsBeanList.size();
            for (int i = 0; i < size; i++) {
                ReviewDetailClassHeadBean.ChildsBean childsBean = childsBeanList.get(i);
                // Each key/value entry is inflated with no parent and handed to
                // ExpandableLinearLayout.addItem, which places it in the layout.
                View view = View.inflate(mContext, R.layout.item_key_value, null);
                TextView tvKey = view.findViewById(R.id.tv_key);
                TextView tvValue = view.findViewById(R.id.tv_value);
                // sp fills the key text and st fills the value text.
                tvKey.setText(childsBean.getSp());
                tvValue.setText(childsBean.getSt());
                expandableLinearLayout.addItem(view);
            }

        }
        /**
         * 1 待审核 2 已上通过 3 已上驳回
         */

        TextView tvState = helper.getView(R.id.tv_state);
        ImageView imgState = helper.getView(R.id.img_state);
        // Only states 1, 2 and 3 are handled: 1 shows the text and hides the image, while 2 and 3
        // hide the text and set the pass or reject icon as the image background. Any other state
        // leaves both views as the recycled holder had them.
        if (headBean.getState() == 1) {
            tvState.setText("待审核");
            tvState.setVisibility(View.VISIBLE);
            imgState.setVisibility(View.GONE);
        } else if (headBean.getState() == 2) {
            tvState.setText("");
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_pass,null);
            imgState.setBackground(drawable);
        } else if (headBean.getState() == 3) {
            tvState.setText("");
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_audit_reject,null);
            imgState.setBackground(drawable);
        }
    }
}
