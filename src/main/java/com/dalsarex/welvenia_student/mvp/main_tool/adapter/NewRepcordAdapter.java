/*
 * Binds a mixed list of patrol-review rows into three layouts, chosen by each item's view type: a
 * patrol record detail, a reviewer step and a copy/report row. convert casts each MultiItemEntity
 * to the CopyBaseData bean that goes with its view type, so the list must pair each type constant
 * with that bean class. The nested lists for people, photos and copy recipients get a new adapter
 * on every bind. Outside state set through getStype, getType, setGonePosition and setLineVisble
 * changes how rows bind, so set it before the list binds, or notify the adapter after changing it.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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

/**
 * 巡视审批的adapter
 *
 */
public class NewRepcordAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These are the view-type keys that items report; each is tied to one layout in the
     * constructor and to one branch of convert.
     */
    public static final int ITEM_MIDDLE = 221;//中间布局
    public static final int ITEM_NORMAL = 222;//尾部布局
    public static final int ITEM_COPY = 223;//抄送等布局
    private String stype;
    private String type;

    /**
     * Registers one layout per view type. The base class keeps the list as mData, and setUpCopy
     * and setUpNormal read its size to find the last row.
     */
    public NewRepcordAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_MIDDLE, R.layout.stu_item_middle_review_class);
        addItemType(ITEM_NORMAL, R.layout.item_student_approve);
        addItemType(ITEM_COPY, R.layout.item_review_copy);
    }


    /**
     * Stores stype, despite the get prefix, and logs it. convert calls stype.equals on every
     * middle row, so this must be called with a non-null value before any such row binds.
     */
    public void getStype(String stype) {
        this.stype = stype;
        Log.e("aaaaaaaa", stype);
    }

    /**
     * Stores type, which convert reads only when stype is "2"; it must be non-null in that case.
     */
    public void getType(String type) {
        this.type = type;
    }

    /**
     * Picks the reviewer row that hides its top line and level label. The default 0 is the first
     * row of the whole list.
     */
    public void setGonePosition(int gonePosition) {
        this.gonePosition = gonePosition;
    }

    private int gonePosition = 0;

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The choice is made by the holder's view type, not by its position.
        switch (helper.getItemViewType()) {
            case ITEM_MIDDLE:
                CopyBaseData.DataBean dataBean = (CopyBaseData.DataBean) item;
                helper.setText(R.id.tv_title, dataBean.getSname());
                RecyclerView recyclerView = helper.getView(R.id.rv_who);
                TextView tv = helper.getView(R.id.text_class_name);
                LinearLayout linear = helper.getView(R.id.linear);
                TextView tv_one = helper.getView(R.id.tv_one);
                TextView tv_two = helper.getView(R.id.tv_two);
                TextView tv_three = helper.getView(R.id.tv_three);
                // Only stype "2" shows the class name and the three-text row; any other stype
                // leaves their visibility as the layout or a recycled holder had it.
                if (stype.equals("2")) {

                    tv.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.VISIBLE);
                    tv.setText(dataBean.getCname());
                }
                if (stype.equals("2")) {
                    tv.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.VISIBLE);

                    // Types "1" and "3" fill all three texts with teacher, cteacher and course;
                    // "2" and "4" fill only tv_one; other values leave the texts as they were.
                    if (type.equals("1") || type.equals("3")) {
                        tv_one.setText(dataBean.getTeacher());
                        tv_two.setText(dataBean.getCteacher());
                        tv_three.setText(dataBean.getCourse());
                    } else if (type.equals("2") || type.equals("4")) {
                        tv_one.setText(dataBean.getTeacher());
                    }
                }
                List<CopyBaseData.DatabeanItemData> data = dataBean.getData();
                // People are shown in a three-column grid. A new adapter each bind replaces the
                // one a recycled holder still carries.
                NewPerSonAdapter newPerSonAdapter = new NewPerSonAdapter(R.layout.item_person, data);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(newPerSonAdapter);


                // e decides how num reads. With e 1, num 5 and rnum 3 give "登记5人/实名3人". With e 2,
                // num 4 gives "4次". With e 3 and 4, codes map to status words. getNum must be
                // non-null for e 3 and 4.
                if (dataBean.getE() == 1) {
                    helper.setText(R.id.tv_people_num, "登记" + dataBean.getNum() + "人/实名" + dataBean.getRnum() + "人");
                } else if (dataBean.getE() == 2) {
                    helper.setText(R.id.tv_people_num, dataBean.getNum() + "次");
                } else if (dataBean.getE() == 3) {
                    if (dataBean.getNum().equals("1")) {
                        helper.setText(R.id.tv_people_num, "合格");
                    } else if (dataBean.getNum().equals("2")) {
                        helper.setText(R.id.tv_people_num, "不合格");
                    } else if (dataBean.getNum().equals("0")) {
                        helper.setText(R.id.tv_people_num, "正常");
                    }
                } else if (dataBean.getE() == 4) {
                    if (dataBean.getNum().equals("1")) {
                        helper.setText(R.id.tv_people_num, "表扬");
                    } else if (dataBean.getNum().equals("2")) {
                        helper.setText(R.id.tv_people_num, "批评");
                    } else if (dataBean.getNum().equals("3")) {
                        helper.setText(R.id.tv_people_num, "正常");
                    }
                }


                helper.setText(R.id.tv_reason, dataBean.getRemark());
                //巡视登记的图片
                List<String> imgList = dataBean.getImgList();
                // The photo strip shows only for a non-null, non-empty list.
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
                // Each deduction label hides when its score is null, empty or parses to zero:
                // "0.0" hides, and "-2" shows "班级-2分". A non-numeric score makes Double.valueOf
                // throw NumberFormatException.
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
                // Code 1 shows the handled block with handler, time, method and result photos;
                // code 0 shows the pending text taken from getContent. Any other code changes none
                // of these views.
                if (type == 1) {
                    helper.getView(R.id.ll_handle_result).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_wait_handle).setVisibility(View.GONE);
                    TextView tvHandler = helper.getView(R.id.tv_handler);
                    tvHandler.setVisibility(View.VISIBLE);
                    tvHandler.setText("处理人:" + dataBean.getEuser() + " " + dataBean.getEtime());
                    TextView tvHandlerWay = helper.getView(R.id.tv_handler_way);
                    tvHandlerWay.setText("处理方式：" + dataBean.getSdesc());
                    // The method line hides when sdesc is null or empty, even though its text was
                    // set just above.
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
        // Only the last row changes its bottom divider, hiding it so the list does not end with a
        // line.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            viewBottom.setVisibility(View.GONE);
        }
        CopyBaseData.CrusersBean crusersBean = (CopyBaseData.CrusersBean) item;
        // Type 1 labels the row as a copy (抄送) and type 2 as a report (报备); other values leave the
        // label unchanged.
        if (crusersBean.getType() == 1) {
            helper.setText(R.id.item_reviewer_level, "抄送");
        } else if (crusersBean.getType() == 2) {
            helper.setText(R.id.item_reviewer_level, "报备");
        }
        // Name comes before content here; the class adapter puts them the other way round.
        helper.setText(R.id.tv_reviewer, crusersBean.getName() + crusersBean.getContent());
        TextView arrow = helper.getView(R.id.arrow);
        RecyclerView recyclerView = helper.getView(R.id.tv_review_content);
        List<CopyBaseData.CrusersBean.DataBeanX> data1 = crusersBean.getData();
        // Each bind starts expanded, so a recycled holder does not keep a collapsed state from
        // another row.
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
            // With no recipients, clearing the adapter drops any left from a recycled holder, and
            // the arrow hides.
            recyclerView.setAdapter(null);
            arrow.setVisibility(View.GONE);
        }

        // A selected arrow means the list is collapsed. Each bind sets a new listener that
        // replaces the old one and captures this row's views.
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
     * Defaults to true; setLineVisble(false) hides the top line of every reviewer row bound after
     * the call.
     */
    private boolean lineVisble = true;

    public void setLineVisble(boolean lineVisble) {
        this.lineVisble = lineVisble;
    }

    /**
     * Binds one reviewer step: avatar, time, content, name and remark, level label, and divider
     * lines.
     */
    private void setUpNormal(final BaseViewHolder helper, MultiItemEntity item) {
        CopyBaseData.UsersBean usersBean = (CopyBaseData.UsersBean) item;
        RImageView userImg = helper.getView(R.id.item_reviewer_user_img);
        // Falls back to the default head image while the avatar loads or when it is missing.
        ImageLoadUtils.load(mContext, userImg, usersBean.getImg(), R.mipmap.img_head_defaut);
        TextView textView = helper.getView(R.id.item_reviewer_level);
        helper.setText(R.id.tv_time, usersBean.getTime());
        helper.setText(R.id.tv_review_content, usersBean.getContent());
        View viewTop = helper.getView(R.id.view_top);
        // While lineVisble is false every row hides its top line.
        if (lineVisble == false) {
            viewTop.setVisibility(View.GONE);
        }
        // The matching row hides its level label; other rows show it again, with getMessage in
        // it, so a holder recycled from the matching row does not keep them hidden.
        if (gonePosition == helper.getLayoutPosition()) {
            viewTop.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            helper.setText(R.id.tv_reviewer, usersBean.getName() + " " + usersBean.getRemark());
        } else {
            // When lineVisble is false, the top line hidden earlier stays hidden.
            if (lineVisble) {
                viewTop.setVisibility(View.VISIBLE);
            }
            textView.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_reviewer_level, usersBean.getMessage());
            helper.setText(R.id.tv_reviewer, usersBean.getName() + " " + usersBean.getRemark());
        }

        View viewBottom = helper.getView(R.id.view_bottom);
        // As in setUpCopy, only the last row hides its bottom divider.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            viewBottom.setVisibility(View.GONE);
        }
    }


}
