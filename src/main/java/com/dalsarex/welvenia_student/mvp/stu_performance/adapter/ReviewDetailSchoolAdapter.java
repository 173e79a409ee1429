/*
 * Binds a review-detail list that mixes four row kinds: a header, per-item result rows, process
 * steps and copy or report rows. The constructor maps each row kind to its own layout. The library
 * calls convert for each row it binds. convert switches on the view type and casts the item to the
 * bean that kind uses, so every entity's item type must match its bean class. Result rows build
 * nested RecyclerViews for people and pictures on each bind. The gonePosition value, set from
 * outside, is read only when process-step rows bind, so it should be set before they are bound or
 * be followed by a refresh.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.adapter;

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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewDetailClassHeadBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewProgressBean;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * The constants below are the keys given to addItemType, so each entity in the data list must
 * report one of them as its item type to get a layout.
 */
public class ReviewDetailSchoolAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int ITEM_HEAD = 220;
    public static final int ITEM_MIDDLE = 221;//点评人 + 人-多个
    public static final int ITEM_NORMAL = 222;//流程-多个
    public static final int ITEM_COPY = 223;//抄送 + 人-多个

    /**
     * Layout position of the one process-step row that drops its top connector and level label. It
     * is 0 until setGonePosition is called, so a step row at position 0, if any, gets this
     * treatment by default.
     */
    private int gonePosition = 0;

    /**
     * Registers one layout per item type. The list goes to the base adapter, whose mData the
     * last-row checks below compare against.
     */
    public ReviewDetailSchoolAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_head_review_classs);
        addItemType(ITEM_MIDDLE, R.layout.item_middle_review_class);
        addItemType(ITEM_NORMAL, R.layout.item_student_approve);
        addItemType(ITEM_COPY, R.layout.item_review_copy);
    }

    /**
     * Takes a layout position, not a data index. It only stores the value and triggers no refresh,
     * so rows already bound keep their old look until they are rebound.
     */
    public void setGonePosition(int position) {
        gonePosition = position;
    }

    /**
     * Dispatches on the holder's view type. The result-row branch is inline and the other kinds go
     * to setUp methods. An unknown type falls to default and leaves the row as it was.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_HEAD:
                setUpHead(helper, item);
                break;
            case ITEM_MIDDLE:
                // The cast needs ITEM_MIDDLE entities to be DataBeanX instances; any other class
                // throws ClassCastException here.
                ReviewBean.DataBeanXX.DataBeanX dataBeanX = (ReviewBean.DataBeanXX.DataBeanX) item;
                helper.setText(R.id.tv_title, dataBeanX.getSname());
                RecyclerView rvStudent = helper.getView(R.id.rv_who);

                List<ReviewBean.DataBeanXX.DataBeanX.DataBean> checkList = dataBeanX.getData();
                // A new person adapter and a three-column grid are created on every bind, so a
                // recycled row does not keep the previous item's people.
                PerSonAdapter personAdapter = new PerSonAdapter(R.layout.item_person, checkList);
                rvStudent.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvStudent.setAdapter(personAdapter);

                // Field e picks how num is labelled: 1 shows registered and real-name counts, 2 a
                // count of times, and 3 and 4 map num 0, 1 and 2 to a fixed status word. For
                // example, e=3 with num=2 shows 不合格. Any other e or num leaves tv_people_num
                // unchanged, which on a recycled row can be the text of an earlier item.
                if (dataBeanX.getE() == 1) {
                    helper.setText(R.id.tv_people_num, "登记" + dataBeanX.getNum() + "人/实名" + dataBeanX.getRnum() + "人");
                } else if (dataBeanX.getE() == 2) {
                    helper.setText(R.id.tv_people_num, dataBeanX.getNum() + "次");
                } else if (dataBeanX.getE() == 3) {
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
                    TextView tvResultTitle = helper.getView(R.id.tv_result_title);
                    TextView tvReson = helper.getView(R.id.tv_reason);
                    tvResultTitle.setVisibility(View.GONE);
                    tvReson.setVisibility(View.GONE);
                }

                List<String> path = dataBeanX.getImgList();
                // hasPath is true only for a non-null, non-empty list, so a null list and an empty
                // one both hide the picture strip.
                boolean hasPath = false;
                if (path != null && path.size() > 0) {
                    hasPath = true;
                }
                RecyclerView rv = helper.getView(R.id.rv_pic_register);
                if (hasPath) {
                    rv.setVisibility(View.VISIBLE);
                    // The registration pictures sit in a horizontal strip whose adapter and layout
                    // manager are rebuilt on each bind.
                    ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, path);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv.setLayoutManager(linearLayoutManager);
                    rv.setAdapter(resultPicAdapter);
                } else {
                    rv.setVisibility(View.GONE);
                }

                TextView tvclass = helper.getView(R.id.tv_class_subtract);
                TextView tvDorm = helper.getView(R.id.tv_dorm_subtract);
                TextView tvPerson = helper.getView(R.id.tv_person_subtract);
                // The class score arrives as a string. The label is hidden when the score is null,
                // empty or parses to zero, such as "0.0", and the short-circuit order keeps
                // Double.valueOf from running on null or empty text. A value containing a minus
                // sign keeps the layout's background, and any other value gets color_00ccff. So
                // "-2" shows 班级-2分 with the layout background, and "3" shows 班级3分 coloured.
                if (StringUtils.isNullOrEmpty(dataBeanX.getClassscore()) || Double.valueOf(dataBeanX.getClassscore()) == 0) {
                    tvclass.setVisibility(View.GONE);
                } else {
                    tvclass.setVisibility(View.VISIBLE);
                    if (dataBeanX.getClassscore().contains("-")) {
                        tvclass.setText("班级" + dataBeanX.getClassscore()+"分");
                    } else {
                        tvclass.setText("班级" + dataBeanX.getClassscore()+"分");
                        tvclass.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }

                // Same rule as the class score, applied to the dormitory score with the 宿舍 prefix.
                if (StringUtils.isNullOrEmpty(dataBeanX.getDormitory()) || Double.valueOf(dataBeanX.getDormitory()) == 0) {
                    tvDorm.setVisibility(View.GONE);
                } else {
                    tvDorm.setVisibility(View.VISIBLE);
                    if (dataBeanX.getDormitory().contains("-")) {
                        tvDorm.setText("宿舍" + dataBeanX.getDormitory()+"分");
                    } else {
                        tvDorm.setText("宿舍" + dataBeanX.getDormitory()+"分");
                        tvDorm.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }

                // Same rule for the personal score with the 个人 prefix. A positive value such as
                // "1.5" ends on the color_00ccff background.
                if (StringUtils.isNullOrEmpty(dataBeanX.getStudentscore()) || Double.valueOf(dataBeanX.getStudentscore()) == 0) {
                    tvPerson.setVisibility(View.GONE);
                } else {
                    tvPerson.setVisibility(View.VISIBLE);
                    if (dataBeanX.getStudentscore().contains("-")) {
                        tvPerson.setText("个人" + dataBeanX.getStudentscore()+"分");
                    } else {
                        tvPerson.setText("个人" + dataBeanX.getStudentscore()+"分");
                        if (dataBeanX.getStudentscore().contains("-")) {
                            tvPerson.setText("个人" + dataBeanX.getStudentscore()+"分");
                        } else {
                            tvPerson.setText("个人" + dataBeanX.getStudentscore()+"分");
                            tvPerson.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                        }
                    }
                }


                helper.setText(R.id.tv_handle_reason, dataBeanX.getContent());//内容
                // Any handle value other than 1 or 0 changes none of the handle views, so they
                // keep whatever the row last showed.
                int handle = dataBeanX.getHandle();
                RecyclerView rvHandleResult = helper.getView(R.id.rv_pic_handle_result);
                TextView tvWorKinfo = helper.getView(R.id.tv_wait_handle);
                //handle 1-已处理 0-待处理
                if (handle == 1) {
                    helper.getView(R.id.ll_handle_result).setVisibility(View.VISIBLE);
                    TextView tvHandler = helper.getView(R.id.tv_handler);
                    tvHandler.setVisibility(View.VISIBLE);
                    // Handler name and time are joined into one line, and a null value prints as
                    // the text "null" through string concatenation.
                    tvHandler.setText("处理人:" + dataBeanX.getEuser() + "   处理时间:" + dataBeanX.getEtime());

                    // The handling pictures follow the same rule as the registration strip: shown
                    // horizontally only when the list is non-null and non-empty.
                    List<String> pathList = dataBeanX.getFimgs();
                    if (pathList != null && pathList.size() > 0) {
                        rvHandleResult.setVisibility(View.VISIBLE);
                        ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, pathList);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvHandleResult.setLayoutManager(linearLayoutManager);
                        rvHandleResult.setAdapter(resultPicAdapter);
                    } else {
                        rvHandleResult.setVisibility(View.GONE);
                    }
                    tvWorKinfo.setVisibility(View.GONE);
                } else if (handle == 0) {
                    // The pending branch hides ll_handle_result and the handled branch shows it
                    // again.
                    helper.getView(R.id.ll_handle_result).setVisibility(View.GONE);
                    tvWorKinfo.setVisibility(View.VISIBLE);
                    // Pending rows repeat the content in tv_wait_handle, in addition to
                    // tv_handle_reason, which was set above for both states.
                    tvWorKinfo.setText(dataBeanX.getContent());
                    helper.getView(R.id.tv_handler).setVisibility(View.GONE);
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
     * Binds a copy or report row from a CdataBean: avatar, a level word chosen by type, name
     * followed directly by content, and a vertical list of the people involved.
     */
    private void setUpCopy(BaseViewHolder helper, MultiItemEntity item) {
        View viewBottom = helper.getView(R.id.view_bottom);
        // The bottom connector is hidden only on the final row of the whole data list. This method
        // never sets it back to visible for other rows.
        if (helper.getLayoutPosition() == mData.size() - 1) {//最后一行不显示线条
            viewBottom.setVisibility(View.GONE);
        }
        ReviewProgressBean.DataBeanXX.CdataBean cdataBean = (ReviewProgressBean.DataBeanXX.CdataBean) item;
        RImageView ri = helper.getView(R.id.item_reviewer_user_img);//头像
        ImageLoadUtils.load(mContext, ri, cdataBean.getImg(), R.mipmap.img_head_defaut);
        //type 1-抄送  2-报备
        if (cdataBean.getType() == 1) {
            helper.setText(R.id.item_reviewer_level, "抄送");
        } else if (cdataBean.getType() == 2) {
            helper.setText(R.id.item_reviewer_level, "报备");
        }
        helper.setText(R.id.tv_reviewer, cdataBean.getName() + cdataBean.getContent());
        TextView tvArrow = helper.getView(R.id.arrow);
        RecyclerView rvContent = helper.getView(R.id.tv_review_content);
        List<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX> list = cdataBean.getData();
        // When people are present, a PerSonCopyAdapter fills the list. When there are none, the
        // adapter is set to null so a recycled row shows no leftover people. The arrow is hidden
        // in both branches.
        if (list != null && list.size() > 0) {
            PerSonCopyAdapter personCopyAdapter = new PerSonCopyAdapter(R.layout.item_person_copy, list);
            rvContent.setLayoutManager(new LinearLayoutManager(mContext));
            rvContent.setAdapter(personCopyAdapter);
            tvArrow.setVisibility(View.GONE);
        } else {
            rvContent.setAdapter(null);
            tvArrow.setVisibility(View.GONE);
        }

        // The click handler flips the arrow's selected state: leaving the selected state shows the
        // list and entering it hides the list. Each bind installs a new listener, which replaces
        // the previous one on the same view.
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
     * Binds one process step: avatar, time, content, and a reviewer line that joins sname and step
     * with a space, so "A" and "B" become "A B".
     */
    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {
        // The cast needs ITEM_NORMAL entities to be ReviewProgressBean DataBean instances.
        ReviewProgressBean.DataBeanXX.DataBean dataBean = (ReviewProgressBean.DataBeanXX.DataBean) item;
        RImageView ri = helper.getView(R.id.item_reviewer_user_img);//头像
        ImageLoadUtils.load(mContext, ri, dataBean.getAvt(), R.mipmap.img_head_defaut);//头像

        TextView tvLevel = helper.getView(R.id.item_reviewer_level);
        helper.setText(R.id.tv_time, dataBean.getFt());//时间

        helper.setText(R.id.tv_review_content, dataBean.getContent());
        View viewTOp = helper.getView(R.id.view_top);
        // The gonePosition row drops its top connector and level label. Other rows set them back
        // to visible.
        if (gonePosition == helper.getLayoutPosition()) {
            viewTOp.setVisibility(View.GONE);
            tvLevel.setVisibility(View.GONE);
            helper.setText(R.id.tv_reviewer, dataBean.getSname() + " " + dataBean.getStep());
        } else {
            viewTOp.setVisibility(View.VISIBLE);
            tvLevel.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_reviewer_level, dataBean.getMessage());
            helper.setText(R.id.tv_reviewer, dataBean.getSname() + " " + dataBean.getStep());
        }
        View view = helper.getView(R.id.view_bottom);
        // As in setUpCopy, only the last row of the full data list hides its bottom connector, and
        // other rows do not reset it here.
        if (helper.getLayoutPosition() == mData.size() - 1) {//最后一行不显示线条
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the header: avatar, name and title, one key/value row per child bean added to the
     * expandable layout, and a review state shown as text for 1 or as an icon for 2 and 3.
     */
    private void setUpHead(BaseViewHolder helper, MultiItemEntity item) {
        ReviewDetailClassHeadBean reviewDetailClassHeadBean = (ReviewDetailClassHeadBean) item;
        RImageView RimageView = helper.getView(R.id.img_head);//头像
        ImageLoadUtils.load(mContext, RimageView, reviewDetailClassHeadBean.getReviewerIconUrl(), R.mipmap.img_head_defaut);//头像
        ExpandableLinearLayout ell = helper.getView(R.id.ell_item);
        helper.setText(R.id.tv_name, reviewDetailClassHeadBean.getReviewerName()).setText(R.id.tv_title, reviewDetailClassHeadBean.getRevieweTitle());//名字、title
        List<ReviewDetailClassHeadBean.ChildsBean> list = reviewDetailClassHeadBean.getList();
        // Children are cleared on each bind before they are added, so rebinding the head, e.g.
        // after a notify, shows each key/value row once.
        ell.removeAllViews();
        if (list != null && list.size() > 0) {
            for (int i = 0, size = list.size(); i < size; i++) {
                ReviewDetailClassHeadBean.ChildsBean bean = list.get(i);
                // Inflating with a null parent gives a detached view, which addItem then places in
                // the layout. Each child bean gets its own inflated view.
                View viewChild = View.inflate(mContext, R.layout.item_key_value, null);
                TextView tvKey = viewChild.findViewById(R.id.tv_key);
                TextView tvValue = viewChild.findViewById(R.id.tv_value);
                tvKey.setText(bean.getSp());
                tvValue.setText(bean.getSt());
                ell.addItem(viewChild);
            }
        }

        TextView tvState = helper.getView(R.id.tv_state);//审核状态
        ImageView imgState = helper.getView(R.id.img_state);//审核状态
        // State 1 shows the pending text and hides the icon. States 2 and 3 clear and hide the
        // text and show the pass or reject icon as the image's background. Any other state leaves
        // both views as they were last bound.
        if (reviewDetailClassHeadBean.getState() == 1) {
            tvState.setText("待审核");
            tvState.setVisibility(View.VISIBLE);
            imgState.setVisibility(View.GONE);
        } else if (reviewDetailClassHeadBean.getState() == 2) {
            tvState.setText("");
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            imgState.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_pass, null));
        } else if (reviewDetailClassHeadBean.getState() == 3) {
            tvState.setText("");
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            imgState.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_audit_reject, null));
        }
    }
}
