/*
 * Binds the same three row layouts from the same CopyBaseData beans as the record adapter, without
 * the stype, type and lineVisble settings. Middle rows never touch the class name or teacher
 * texts. Reviewer rows show their top line except at gonePosition, and copy rows print content
 * before name. convert picks a branch by view type and casts the item to the matching bean, so the
 * list must pair types and bean classes correctly. Nested people, photo and recipient lists get a
 * new adapter on each bind, and gonePosition must be set before binding or followed by a notify.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.support.v7.widget.GridLayoutManager;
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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.model.CopyBaseData;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ResultPicAdapter;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class NewReqcordClassAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These view-type keys match the record adapter's values, so both adapters can bind the same
     * item list.
     */
    public static final int ITEM_MIDDLE = 221;
    public static final int ITEM_NORMAL = 222;
    public static final int ITEM_COPY = 223;
    /**
     * Position of the reviewer row that drops its top line and level label; 0 is the first row of
     * the whole list.
     */
    private int gonePosition = 0;

    /**
     * Ties each view type to its layout. The base class keeps the list as mData for the last-row
     * checks.
     */
    public NewReqcordClassAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_MIDDLE, R.layout.stu_item_middle_review_class);
        addItemType(ITEM_NORMAL, R.layout.item_student_approve);
        addItemType(ITEM_COPY, R.layout.item_review_copy);
    }

    public void setGonePosition(int gonePosition) {
        this.gonePosition = gonePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The branch is chosen by the holder's view type, not its position.
        switch (helper.getItemViewType()) {
            case ITEM_MIDDLE:
                CopyBaseData.DataBean dataBean = (CopyBaseData.DataBean) item;
                helper.setText(R.id.tv_title, dataBean.getSname());
                RecyclerView recyclerView = helper.getView(R.id.rv_who);

                List<CopyBaseData.DatabeanItemData> data = dataBean.getData();
                // People are shown in a three-column grid, and a new adapter replaces whatever a
                // recycled holder carried.
                NewPerSonAdapter newPerSonAdapter = new NewPerSonAdapter(R.layout.item_person, data);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(newPerSonAdapter);


                // For e 3 and 4 only the codes "1" and "2" set text; any other code clears the
                // text. getNum must be non-null for those cases.
                if (dataBean.getE() == 1) {
                    // With num 5 and rnum 3 this reads "登记5人/实名3人"; e 2 with num 4 reads "4次".
                    helper.setText(R.id.tv_people_num, "登记" + dataBean.getNum() + "人/实名" + dataBean.getRnum() + "人");
                } else if (dataBean.getE() == 2) {
                    helper.setText(R.id.tv_people_num, dataBean.getNum() + "次");
                } else if (dataBean.getE() == 3) {
                    if (dataBean.getNum().equals("1")) {
                        helper.setText(R.id.tv_people_num, "合格");
                    } else if (dataBean.getNum().equals("2")) {
                        helper.setText(R.id.tv_people_num, "不合格");
                    } else {
                        helper.setText(R.id.tv_people_num, "");
                    }
                } else if (dataBean.getE() == 4) {
                    if (dataBean.getNum().equals("1")) {
                        helper.setText(R.id.tv_people_num, "表扬");
                    } else if (dataBean.getNum().equals("2")) {
                        helper.setText(R.id.tv_people_num, "批评");
                    } else {
                        helper.setText(R.id.tv_people_num, "");
                    }
                }


                helper.setText(R.id.tv_reason, dataBean.getRemark());
                //巡视登记的图片
                List<String> imgList = dataBean.getImgList();
                // The photo strip shows only for a non-null, non-empty list, and a new horizontal
                // adapter is built each time.
                boolean imgVisibility = imgList != null && imgList.size() > 0;
                RecyclerView mRvPicRegister = helper.getView(R.id.rv_pic_register);

                if (imgVisibility) {
                    mRvPicRegister.setVisibility(View.VISIBLE);
                    ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mRvPicRegister.setLayoutManager(linearLayoutManager);
                    mRvPicRegister.setAdapter(resultPicAdapter);
                } else {
                    mRvPicRegister.setVisibility(View.GONE);
                }
                //减分
                TextView tvClassSubtract = helper.getView(R.id.tv_class_subtract);
                TextView tvDormSubtract = helper.getView(R.id.tv_dorm_subtract);
                TextView tvPersonSubtract = helper.getView(R.id.tv_person_subtract);
                // Each deduction label hides for a null, empty or zero score: "0" hides, and "1.5"
                // shows "班级1.5分". A non-numeric score throws NumberFormatException from
                // Double.valueOf.
                if (StringUtils.isNullOrEmpty(dataBean.getClassscore()) || Double.valueOf(dataBean.getClassscore()) == 0) {
                    tvClassSubtract.setVisibility(View.GONE);
                } else {
                    tvClassSubtract.setVisibility(View.VISIBLE);
                    tvClassSubtract.setText("班级" + dataBean.getClassscore() + "分");
                }
                if (StringUtils.isNullOrEmpty(dataBean.getDormitory()) || Double.valueOf(dataBean.getDormitory()) == 0) {
                    tvDormSubtract.setVisibility(View.GONE);
                } else {
                    tvDormSubtract.setVisibility(View.VISIBLE);
                    tvDormSubtract.setText("宿舍" + dataBean.getDormitory() + "分");
                }
                if (StringUtils.isNullOrEmpty(dataBean.getStudentscore()) || Double.valueOf(dataBean.getStudentscore()) == 0) {
                    tvPersonSubtract.setVisibility(View.GONE);
                } else {
                    tvPersonSubtract.setVisibility(View.VISIBLE);
                    tvPersonSubtract.setText("个人" + dataBean.getStudentscore() + "分");
                }
                helper.setText(R.id.tv_handle_reason, dataBean.getContent());
                //处理结果
                int type = Integer.parseInt(dataBean.getHandle());
                RecyclerView rvPicHandleResult = helper.getView(R.id.rv_pic_handle_result);
                // Code 1 shows handler, time, method and result photos; code 0 shows the pending
                // text. Any other code changes none of these views.
                if (type == 1) {
                    helper.getView(R.id.ll_handle_result).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_wait_handle).setVisibility(View.GONE);
                    TextView tvHandler = helper.getView(R.id.tv_handler);
                    tvHandler.setVisibility(View.VISIBLE);
                    tvHandler.setText("处理人:" + dataBean.getEuser() + " " + dataBean.getEtime());
                    TextView tvHandlerWay = helper.getView(R.id.tv_handler_way);
                    tvHandlerWay.setText("处理方式：" + dataBean.getSdesc());
                    // The method line hides for a null or empty sdesc, even though its text was
                    // set.
                    if (TextUtils.isEmpty(dataBean.getSdesc()))
                        tvHandlerWay.setVisibility(View.GONE);
                    else
                        tvHandlerWay.setVisibility(View.VISIBLE);
                    List<String> fimgs = dataBean.getFimgs();
                    if (fimgs != null && fimgs.size() > 0) {
                        rvPicHandleResult.setVisibility(View.VISIBLE);
                        ResultPicAdapter picAdapter1 = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvPicHandleResult.setLayoutManager(linearLayoutManager);
                        rvPicHandleResult.setAdapter(picAdapter1);
                    } else rvPicHandleResult.setVisibility(View.GONE);
                } else if (type == 0) {
                    LinearLayout llHandleResult = helper.getView(R.id.ll_handle_result);
                    llHandleResult.setVisibility(View.GONE);
                    TextView tvWaitHandle = helper.getView(R.id.tv_wait_handle);
                    tvWaitHandle.setVisibility(View.VISIBLE);
                    tvWaitHandle.setText(dataBean.getContent());
                    // The pending state also hides the result photo strip, so a holder recycled
                    // from a handled row does not keep its photos.
                    rvPicHandleResult.setVisibility(View.GONE);
                }
                break;
            case ITEM_NORMAL:
                setUpNormal(helper, item);
                break;
            case ITEM_COPY:
                setUpCopy(helper, item);
                break;
        }

    }


    //抄送以及报备布局处理
    private void setUpCopy(BaseViewHolder helper, MultiItemEntity item) {
        View viewBottom = helper.getView(R.id.view_bottom);
        // Only the last row changes its bottom divider, hiding it.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            viewBottom.setVisibility(View.GONE);
        }
        CopyBaseData.CrusersBean crusersBean = (CopyBaseData.CrusersBean) item;
        // Type 1 labels a copy and type 2 a report; other values keep the previous label.
        if (crusersBean.getType() == 1) {
            helper.setText(R.id.item_reviewer_level, "抄送");
        } else if (crusersBean.getType() == 2) {
            helper.setText(R.id.item_reviewer_level, "报备");
        }
        // Content comes before name here, the reverse of the record adapter.
        helper.setText(R.id.tv_reviewer, crusersBean.getContent() + crusersBean.getName());
        TextView arrow = helper.getView(R.id.arrow);
        RecyclerView recyclerView = helper.getView(R.id.tv_review_content);
        List<CopyBaseData.CrusersBean.DataBeanX> data1 = crusersBean.getData();
        // Every bind starts expanded, so a collapsed state does not carry over to another row
        // through recycling.
        arrow.setSelected(false);
        recyclerView.setVisibility(View.VISIBLE);
        if (data1 != null && data1.size() > 0) {
            NewRepclassAdapter newRepclassAdapter = new NewRepclassAdapter(R.layout.item_person_copy, data1);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(newRepclassAdapter);
            arrow.setVisibility(View.VISIBLE);
        } else {
            // With no recipients, setting the adapter to null drops recipients left from a
            // recycled holder, and the arrow hides since there is nothing to fold.
            recyclerView.setAdapter(null);
            arrow.setVisibility(View.GONE);
        }

        // A selected arrow means collapsed. The listener is replaced on each bind and captures
        // this row's arrow and list.
        arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (arrow.isSelected()) {
                    arrow.setSelected(false);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    arrow.setSelected(true);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Binds one reviewer step. Unlike the record adapter, the top line depends only on
     * gonePosition.
     */
    private void setUpNormal(final BaseViewHolder helper, MultiItemEntity item) {
        CopyBaseData.UsersBean usersBean = (CopyBaseData.UsersBean) item;
        RImageView userImg = helper.getView(R.id.item_reviewer_user_img);
        // Uses the default head image when the avatar is missing or still loading.
        ImageLoadUtils.load(mContext, userImg, usersBean.getImg(), R.mipmap.img_head_defaut);
        TextView textView = helper.getView(R.id.item_reviewer_level);
        helper.setText(R.id.tv_time, usersBean.getTime());
        helper.setText(R.id.tv_review_content, usersBean.getContent());
        View viewTop = helper.getView(R.id.view_top);
        // The matching position hides its top line and level label; other rows show them again,
        // with getMessage as the level, so a recycled holder does not keep them hidden.
        if (gonePosition == helper.getLayoutPosition()) {
            viewTop.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            helper.setText(R.id.tv_reviewer, usersBean.getName() + " " + usersBean.getRemark());
        } else {
            viewTop.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_reviewer_level, usersBean.getMessage());
            helper.setText(R.id.tv_reviewer, usersBean.getName() + " " + usersBean.getRemark());
        }

        View viewBottom = helper.getView(R.id.view_bottom);
        // Only the last row hides its bottom divider; other rows leave it as it is.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            viewBottom.setVisibility(View.GONE);
        }
    }


}
