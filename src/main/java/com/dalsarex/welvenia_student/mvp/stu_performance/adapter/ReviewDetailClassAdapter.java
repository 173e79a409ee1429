/*
 * Drives a review-detail list that mixes four row kinds: a head card, a class record, review steps
 * and copy/report entries. The library picks each row's layout from the entity's item type.
 * convert then casts the entity to the bean that belongs to that type, so a row whose type and
 * bean class disagree throws ClassCastException. Record rows nest a PerSonClassAdapter grid, and
 * copy rows nest a PerSonCopyAdapter strip. setGonePosition must be called before binding for the
 * step row it names to drop its top connector and status tag.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.adapter;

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
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewClassBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewDetailClassHeadBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewProgressBean;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ReviewDetailClassAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These are the type codes returned by the entities' getItemType. Each maps to one layout in
     * the constructor, and convert switches on the same values.
     */
    public static final int ITEM_HEAD = 220;
    public static final int ITEM_MIDDLE = 221;
    public static final int ITEM_NORMAL = 222;
    public static final int ITEM_COPY = 223;

    public ReviewDetailClassAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_head_review_classs);
        addItemType(ITEM_MIDDLE, R.layout.item_middle_review_class);
        addItemType(ITEM_NORMAL, R.layout.item_student_approve);
        addItemType(ITEM_COPY, R.layout.item_review_copy);
    }


    private int stype;


    public void setStype(int stype) {
        this.stype = stype;
    }

    /**
     * Holds the layout position of the step row that hides its top connector and status tag. It is
     * compared against the holder's layout position and defaults to 0, the first row.
     */
    private int gonePosition = 0;//隐藏顶部连线和状态标签的位置

    public void setGonePosition(int gonePosition) {
        this.gonePosition = gonePosition;
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type comes from the entity's getItemType, so each case's cast matches its
        // layout; a type with no case binds nothing.
        switch (helper.getItemViewType()) {
            case ITEM_HEAD:
                setUpHead(helper, item);
                break;
            case ITEM_MIDDLE: {
                // A record row holds a three-column grid of the people involved, a count or
                // verdict line, an optional remark, registration pictures, score chips and the
                // handling result.
                ReviewClassBean.DataBeanX data = (ReviewClassBean.DataBeanX) item;
                helper.setText(R.id.tv_title, data.getSname());
                RecyclerView rvWho = helper.getView(R.id.rv_who);
                List<ReviewClassBean.DataBeanX.DataBean> persons = data.getData();
                // A new nested adapter is made on each bind, so a recycled holder never keeps the
                // previous record's people.
                PerSonClassAdapter adapter = new PerSonClassAdapter(R.layout.item_person, persons);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                rvWho.setLayoutManager(gridLayoutManager);
                rvWho.setAdapter(adapter);

                // getE selects how getNum is shown. Value 1 gives a registered/real-name count:
                // num 5 with rnum 3 gives 登记5人/实名3人. Value 2 gives a count of times, so 4 gives
                // 4次. Values 3 and 4 map num 1 or 2 to a pass/fail or praise/criticism word. Any
                // other pairing sets no text.
                if (data.getE() == 1) {
                    helper.setText(R.id.tv_people_num
                            , "登记" + data.getNum() + "人/实名" + data.getRnum() + "人");
                } else if (data.getE() == 2) {
                    helper.setText(R.id.tv_people_num, data.getNum() + "次");
                } else if (data.getE() == 3) {
                    if (data.getNum() == 1) {
                        helper.setText(R.id.tv_people_num, "合格");
                    } else if (data.getNum() == 2) {
                        helper.setText(R.id.tv_people_num, "不合格");
                    }
                } else if (data.getE() == 4) {
                    if (data.getNum() == 1) {
                        helper.setText(R.id.tv_people_num, "表扬");
                    } else if (data.getNum() == 2) {
                        helper.setText(R.id.tv_people_num, "批评");
                    }
                }

                // The remark title and text are shown together only when the remark is neither
                // null nor empty, and hidden together otherwise.
                boolean notEmpty = StringUtils.isNotNullOrEmpty(data.getRemark());

                if (notEmpty) {
                    helper.setText(R.id.tv_reason, data.getRemark());
                    helper.getView(R.id.tv_result_title).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_reason).setVisibility(View.VISIBLE);
                } else {
                    TextView tvTitle = helper.getView(R.id.tv_result_title);
                    TextView tvContent = helper.getView(R.id.tv_reason);
                    tvTitle.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                }

                List<String> imgList = data.getImgList();
                // This is true when the list holds at least one picture; only then is the
                // horizontal strip shown.
                boolean picEmpty = imgList != null && imgList.size() > 0;
                RecyclerView rv_picRegister = helper.getView(R.id.rv_pic_register);
                if (picEmpty) {
                    rv_picRegister.setVisibility(View.VISIBLE);
                    ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv_picRegister.setLayoutManager(linearLayoutManager);
                    rv_picRegister.setAdapter(resultPicAdapter);
                } else {
                    rv_picRegister.setVisibility(View.GONE);
                }

                TextView tvClassSubtract = helper.getView(R.id.tv_class_subtract);
                TextView tvDormSubtract = helper.getView(R.id.tv_dorm_subtract);
                TextView tvPersonSubtract = helper.getView(R.id.tv_person_subtract);
                // Each score chip follows the same rule: a null, empty or zero value hides it.
                // Values are parsed with Double.valueOf, so "0.0" also counts as zero and a
                // non-numeric string throws NumberFormatException. With "-2" the chip reads 班级-2分
                // on its layout background; with "3" it reads 班级3分 on color_00ccff.
                boolean classzreoEmpty = StringUtils.isNullOrEmpty(data.getClassscore());
                if (!classzreoEmpty && Double.valueOf(data.getClassscore()) != 0) {
                    tvClassSubtract.setVisibility(View.VISIBLE);
                    if (data.getClassscore().contains("-")) {
                        tvClassSubtract.setText("班级" + data.getClassscore() + "分");
                    } else {
                        tvClassSubtract.setText("班级" + data.getClassscore() + "分");
                        tvClassSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                } else {
                    tvClassSubtract.setVisibility(View.GONE);
                }

                boolean dormEmpty = StringUtils.isNullOrEmpty(data.getDormitory());
                // The dormitory chip keeps the class chip's rule: only a non-zero value without a
                // minus sign gets the color_00ccff background.
                if (!dormEmpty && Double.valueOf(data.getDormitory()) != 0) {
                    tvDormSubtract.setVisibility(View.VISIBLE);
                    if (data.getDormitory().contains("-")) {
                        tvDormSubtract.setText("宿舍" + data.getDormitory() + "分");
                    } else {
                        tvDormSubtract.setText("宿舍" + data.getDormitory() + "分");
                        if (data.getDormitory().contains("-")) {
                            tvDormSubtract.setText("宿舍" + data.getDormitory() + "分");
                        } else {
                            tvDormSubtract.setText("宿舍" + data.getDormitory() + "分");
                            tvDormSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                        }

                    }
                } else {
                    tvDormSubtract.setVisibility(View.GONE);
                }

                boolean scoreEmpty = StringUtils.isNullOrEmpty(data.getStudentscore());
                // The student score chip uses the same zero and sign rule as the two chips above.
                if (!scoreEmpty && Double.valueOf(data.getStudentscore()) != 0) {
                    tvPersonSubtract.setVisibility(View.VISIBLE);
                    if (data.getStudentscore().contains("-")) {
                        tvPersonSubtract.setText("个人" + data.getStudentscore() + "分");
                    } else {
                        tvPersonSubtract.setText("个人" + data.getStudentscore() + "分");
                        tvPersonSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                } else {
                    tvPersonSubtract.setVisibility(View.GONE);
                }

                // The handling content is set here for both states; with handle 0 it is also
                // copied into the waiting note.
                helper.setText(R.id.tv_handle_reason, data.getContent());
                int handle = data.getHandle();
                RecyclerView rvPicHandleResult = helper.getView(R.id.rv_pic_handle_result);
                TextView tvWait = helper.getView(R.id.tv_wait_handle);
                // Handle 1 shows the handler, time and result pictures; 0 hides the result block
                // and shows the content as a waiting note.
                if (handle == 1) {//已处理
                    helper.getView(R.id.ll_handle_result).setVisibility(View.VISIBLE);
                    TextView tvHandler = helper.getView(R.id.tv_handler);
                    tvHandler.setVisibility(View.VISIBLE);
                    // With euser A and etime T, the line reads 处理人:A   处理时间:T.
                    tvHandler.setText("处理人:" + data.getEuser() + "   处理时间:" + data.getEtime());
                    List<String> fimgs = data.getFimgs();
                    // Result pictures get their own horizontal strip, which is hidden when the
                    // list is null or empty.
                    if (fimgs != null && fimgs.size() > 0) {
                        rvPicHandleResult.setVisibility(View.VISIBLE);
                        ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvPicHandleResult.setLayoutManager(linearLayoutManager);
                        rvPicHandleResult.setAdapter(resultPicAdapter);
                    } else {
                        rvPicHandleResult.setVisibility(View.GONE);
                    }
                    tvWait.setVisibility(View.GONE);
                } else if (handle == 0) {
                    LinearLayout llHandleResult = helper.getView(R.id.ll_handle_result);
                    llHandleResult.setVisibility(View.GONE);
                    tvWait.setVisibility(View.VISIBLE);
                    tvWait.setText(data.getContent());
                }
                break;
            }
            case ITEM_NORMAL:
                setUpNormal(helper, item);
                break;
            case ITEM_COPY:
                setUpCopy(helper, item);
                break;
        }

    }

    private void setUpCopy(BaseViewHolder helper, MultiItemEntity item) {
        View viewBottom = helper.getView(R.id.view_bottom);
        // Only the row at the last position hides its bottom connector, so the timeline stops at
        // the final entry.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            viewBottom.setVisibility(View.GONE);
        }
        ReviewProgressBean.DataBeanXX.CdataBean data = (ReviewProgressBean.DataBeanXX.CdataBean) item;
        RImageView imgHeader = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, imgHeader, data.getImg(), R.mipmap.img_head_defaut);
        // getType 1 labels the entry 抄送 and 2 labels it 报备; other values set no label.
        if(data.getType()==1){
            helper.setText(R.id.item_reviewer_level,"抄送");
        }else if(data.getType()==2){
            helper.setText(R.id.item_reviewer_level,"报备");
        }
        // Name and content are joined with no separator between them.
        helper.setText(R.id.tv_reviewer, data.getName() + data.getContent());

        TextView tvArrow = helper.getView(R.id.arrow);
        RecyclerView rvContent = helper.getView(R.id.tv_review_content);

        List<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX> datas = data.getData();
        // Recipients show as a horizontal PerSonCopyAdapter strip. With none, the adapter is set
        // to null so a recycled holder shows no rows from an earlier entry. The arrow is hidden in
        // both cases.
        if (datas != null && datas.size() > 0) {
            PerSonCopyAdapter adapter = new PerSonCopyAdapter(R.layout.item_person_copy, datas);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvContent.setLayoutManager(linearLayoutManager);
            rvContent.setAdapter(adapter);
            tvArrow.setVisibility(View.GONE);
        } else {
            rvContent.setAdapter(null);
            tvArrow.setVisibility(View.GONE);
        }

        // A selected arrow means collapsed. A tap flips the selected state and shows or hides the
        // recipient strip to match.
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

    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {
        // A step row shows the avatar, time and content, plus a reviewer line of sname and step
        // joined by one space.
        ReviewProgressBean.DataBeanXX.DataBean data = (ReviewProgressBean.DataBeanXX.DataBean) item;
        RImageView imgHeader = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, imgHeader, data.getAvt(), R.mipmap.img_head_defaut);
        TextView tvResult = helper.getView(R.id.item_reviewer_level);

        helper.setText(R.id.tv_time, data.getFt());
        helper.setText(R.id.tv_review_content, data.getContent());
        View view = helper.getView(R.id.view_top);
        // Hidden views are made visible again in the other branch.
        if (gonePosition == helper.getLayoutPosition()) {
            view.setVisibility(View.GONE);
            tvResult.setVisibility(View.GONE);
            helper.setText(R.id.tv_reviewer, data.getSname() + " " + data.getStep());
        } else {
            view.setVisibility(View.VISIBLE);
            tvResult.setVisibility(View.VISIBLE);
            // Only rows other than gonePosition get status text, taken from getMessage.
            helper.setText(R.id.item_reviewer_level, data.getMessage());
            helper.setText(R.id.tv_reviewer, data.getSname() + " " + data.getStep());

        }
        // Step rows use the same last-row rule for the bottom connector as copy rows.
        View viewBottom = helper.getView(R.id.view_bottom);
        if (helper.getLayoutPosition() == mData.size() - 1) {
            viewBottom.setVisibility(View.GONE);
        }

    }

    private void setUpHead(BaseViewHolder helper, MultiItemEntity item) {
        // The head card shows the reviewer's avatar, name and title, a key/value list and a state
        // marker.
        ReviewDetailClassHeadBean data = (ReviewDetailClassHeadBean) item;
        RImageView imgHeader = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, imgHeader, data.getReviewerIconUrl(), R.mipmap.img_head_defaut);
        ExpandableLinearLayout expandableLinearLayout = helper.getView(R.id.ell_item);
        helper.setText(R.id.tv_name, data.getReviewerName())
                .setText(R.id.tv_title, data.getRevieweTitle());
        List<ReviewDetailClassHeadBean.ChildsBean> list = data.getList();
        // Key/value rows are rebuilt from scratch: old children are removed, then one
        // item_key_value row per entry is inflated and added, so rebinding does not duplicate
        // rows. A null or empty list leaves the layout's existing children in place.
        if (list != null && list.size() > 0) {
            expandableLinearLayout.removeAllViews();
            int childCount = list.size();
            for (int i = 0; i < childCount; i++) {
                ReviewDetailClassHeadBean.ChildsBean childsBean = list.get(i);
                View inflate = View.inflate(mContext, R.layout.item_key_value, null);
                TextView key = inflate.findViewById(R.id.tv_key);
                TextView value = inflate.findViewById(R.id.tv_value);
                key.setText(childsBean.getSp());
                value.setText(childsBean.getSt());
                expandableLinearLayout.addItem(inflate);
            }
        }
        TextView tvState = helper.getView(R.id.tv_state);
        ImageView imgState = helper.getView(R.id.img_state);
        // Only 0 and 1 are checked explicitly, so any other state value, negative ones included,
        // falls through to the pass icon.
        if (data.getState() == 0) {//未处理
            tvState.setVisibility(View.VISIBLE);
            imgState.setVisibility(View.GONE);
        } else if (data.getState() == 1) {//驳回
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            imgState.setImageResource(R.mipmap.icon_audit_reject_all);
        } else {//通过
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            imgState.setImageResource(R.mipmap.icon_audit_pass_all);
        }
    }
}
