/*
 * Binds a mixed list of record rows to three layouts: a middle detail card, a reviewer row and a
 * copy/report row. The list library calls convert for each row it shows, and convert branches on
 * the row's view type and casts the item to the matching CopyBaseData bean, so an item's reported
 * type and its class have to agree. The detail branch reads the stype and type strings stored by
 * getStype and getType, so stype has to be set before the first middle row binds, and type is only
 * read when stype is "2". setGonePosition picks which reviewer row loses its top divider and level
 * label. Nested RecyclerViews for viewers, images and copy recipients get a new adapter on every
 * bind.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.model.CopyBaseData;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * Each view type constant is paired with one layout in the constructor, and convert only binds
 * items whose view type matches one of the three.
 */
public class NewRepcordAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int ITEM_MIDDLE = 0X00000dd;//中间
    public static final int ITEM_NORMAL = 0X00000de;//普通
    public static final int ITEM_COPY = 0X00000df;//抄送
    /**
     * Stored by getStype; in the middle branch, only the value "2" shows the class name and the
     * linear block.
     */
    private String stype;
    /**
     * Stored by getType; read only when stype is "2", where it decides how many of the three
     * teacher and course lines get filled.
     */
    private String type;

    /**
     * Layout position of the reviewer row that hides its top divider and level label; the default
     * 0 is the first row of the list.
     */
    private int gonePosition = 0;

    public NewRepcordAdapter(List<MultiItemEntity> data) {
        super(data);

        // The view IDs looked up in convert have to exist in the layout paired with each type
        // here.
        addItemType(ITEM_MIDDLE, R.layout.item_middle_review_class);
        addItemType(ITEM_NORMAL, R.layout.item_student_approve);
        addItemType(ITEM_COPY, R.layout.item_review_copy);
    }

    /**
     * Works as a setter for stype and also writes the value to the error log under a fixed tag.
     */
    public void getStype(String stype) {
        this.stype = stype;
        Log.e("aaaaaaaa",stype);
    }
    public void getType(String type) {
        this.type = type;
    }

    public void setGonePosition(int gonePosition) {
        this.gonePosition = gonePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type comes from the item when the holder is created, so a recycled holder
        // always arrives with a layout that matches this branch.
        switch (helper.getItemViewType()) {
            case ITEM_NORMAL:
                setUpNormal(helper, item);
                break;
            case ITEM_MIDDLE:
                CopyBaseData.DataBean middleBean = (CopyBaseData.DataBean) item;
                helper.setText(R.id.tv_title, middleBean.getSname());
                // 查看人
                RecyclerView rv_who = helper.getView(R.id.rv_who);
                final TextView text_class_name = helper.getView(R.id.text_class_name);
                final LinearLayout linearLayout = helper.getView(R.id.linear);
                final TextView tvOne = helper.getView(R.id.tv_one);
                final TextView tvtwo = helper.getView(R.id.tv_two);
                final TextView tvthree = helper.getView(R.id.tv_three);
                // Only the stype "2" case changes these views; for any other value they keep what
                // the layout or a recycled row left.
                if (stype.equals("2")) {
                    text_class_name.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.VISIBLE);
                    text_class_name.setText(middleBean.getCname());
                }
                if (stype.equals("2")) {
                    text_class_name.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.VISIBLE);
                    // Example: type "3" puts teacher, cteacher and course into tvOne, tvtwo and
                    // tvthree; type "4" fills only tvOne, so tvtwo and tvthree keep their earlier
                    // text.
                    if (type.equals("1")||type.equals("3")){
                        tvOne.setText(middleBean.getTeacher());
                        tvtwo.setText(middleBean.getCteacher());
                        tvthree.setText(middleBean.getCourse());
                    }else if (type.equals("2")||(type.equals("4"))){
                        tvOne.setText(middleBean.getTeacher());
                    }
                }
                List<CopyBaseData.DatabeanItemData> dataBeanList = middleBean.getData();


                // Building the adapter anew on each bind ties the three-column grid to this row's
                // getData() list.
                NewPerSonAdapter perSonAdapter = new NewPerSonAdapter(R.layout.item_person, dataBeanList);
                rv_who.setLayoutManager(new GridLayoutManager(mContext, 3));
                rv_who.setAdapter(perSonAdapter);

                // getE() selects the summary format: 1 shows both getNum() and getRnum() counts, 2
                // shows getNum() with a count suffix, and 3 and 4 map getNum() codes to fixed
                // labels.
                if (middleBean.getE() == 1) {
                    helper.setText(R.id.tv_people_num, "登记" + middleBean.getNum() + "人/实名" + middleBean.getRnum() + "人");
                } else if (middleBean.getE() == 2) {
                    helper.setText(R.id.tv_people_num, middleBean.getNum() + "次");
                } else if (middleBean.getE() == 3) {
                    // In branch 3 the codes "1", "2" and "0" each get a label; any other code
                    // leaves tv_people_num with its earlier text.
                    if (middleBean.getNum().equals("1"))
                        helper.setText(R.id.tv_people_num, "合格");
                    else if (middleBean.getNum().equals("2"))
                        helper.setText(R.id.tv_people_num, "不合格");
                    else if (middleBean.getNum().equals("0"))
                        helper.setText(R.id.tv_people_num, "正常");

                } else if (middleBean.getE() == 4) {
                    // In branch 4 the codes are "1", "2" and "3", so "0" gets no label here,
                    // unlike in branch 3.
                    if (middleBean.getNum().equals("1"))
                        helper.setText(R.id.tv_people_num, "表扬");
                    else if (middleBean.getNum().equals("2"))
                        helper.setText(R.id.tv_people_num, "批评");
                    else if (middleBean.getNum().equals("3")) {
                        helper.setText(R.id.tv_people_num, "正常");
                    }

                }
                helper.setText(R.id.tv_reason, middleBean.getRemark());

                List<String> imgList = middleBean.getImgList();//登记图片
                // True only for a non-null list holding at least one image; an empty list hides
                // the strip just as null does.
                boolean isNotNull = false;
                if (imgList != null && imgList.size() > 0) {
                    isNotNull = true;
                }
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

                // A score is hidden when it is null, empty or numerically zero, so "0" and "0.00"
                // both hide it, while "-2" shows "班级-2分". The || runs Double.valueOf only after
                // the empty check, and a non-numeric string throws NumberFormatException.
                if (StringUtils.isNullOrEmpty(middleBean.getClassscore()) || (Double.valueOf(middleBean.getClassscore())) == 0) {
                    tv_class_subtract.setVisibility(View.GONE);
                } else {
                    tv_class_subtract.setVisibility(View.VISIBLE);
                    tv_class_subtract.setText("班级" + middleBean.getClassscore() + "分");
                }

                // Same null, empty or zero rule as the class score, applied to the dormitory
                // score.
                if (StringUtils.isNullOrEmpty(middleBean.getDormitory()) || (Double.valueOf(middleBean.getDormitory())) == 0) {
                    tv_dorm_subtract.setVisibility(View.GONE);
                } else {
                    tv_dorm_subtract.setVisibility(View.VISIBLE);
                    tv_dorm_subtract.setText("宿舍" + middleBean.getDormitory() + "分");
                }

                // Same rule again for the personal score.
                if (StringUtils.isNullOrEmpty(middleBean.getStudentscore()) || (Double.valueOf(middleBean.getStudentscore())) == 0) {
                    tv_person_subtract.setVisibility(View.GONE);
                } else {
                    tv_person_subtract.setVisibility(View.VISIBLE);
                    tv_person_subtract.setText("个人" + middleBean.getStudentscore() + "分");
                }

                helper.setText(R.id.tv_handle_reason, middleBean.getContent());//处理反馈信息和图片

                // getHandle() must hold an integer string; null or non-numeric text throws here.
                // Values other than 0 or 1 leave the handle views as the layout or a recycled row
                // had them.
                int h = Integer.parseInt(middleBean.getHandle());

                RecyclerView rvHandle = helper.getView(R.id.rv_pic_handle_result);

                // For h == 1 ll_handle_result is shown and tv_wait_handle is hidden, so a view
                // recycled from an h == 0 row does not keep that state.
                if (h == 1) {//处理完成就是1
                    LinearLayout llHandleResult = helper.getView(R.id.ll_handle_result);
                    llHandleResult.setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_wait_handle).setVisibility(View.GONE);

                    TextView tvHandler = helper.getView(R.id.tv_handler);
                    tvHandler.setVisibility(View.VISIBLE);
                    tvHandler.setText("处理人:" + middleBean.getEuser() + "   处理时间:" + middleBean.getEtime());
                    List<String> fimgs = middleBean.getFimgs();

                    // The handler's images show in a horizontal strip only when there is at least
                    // one; otherwise the strip is hidden.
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
                } else if (h == 0) {
                    LinearLayout llHandleResult = helper.getView(R.id.ll_handle_result);
                    llHandleResult.setVisibility(View.GONE);
                    TextView tvWait = helper.getView(R.id.tv_wait_handle);
                    tvWait.setVisibility(View.VISIBLE);
                    // In the waiting state the wait text repeats getContent(), which is also set
                    // on tv_handle_reason above.
                    tvWait.setText(middleBean.getContent());
                }

                break;
            case ITEM_COPY:
                setUpCopy(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Binds a copy or report row: divider by position, label by getType(), the name and content
     * line, and an arrow that toggles the nested recipient list.
     */
    private void setUpCopy(BaseViewHolder helper, MultiItemEntity item) {
        View vBottom = helper.getView(R.id.view_bottom);
        // The bottom divider is only ever set to GONE here, never back to VISIBLE, so a recycled
        // holder that was once last keeps it hidden.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            vBottom.setVisibility(View.GONE);
        }
        CopyBaseData.CrusersBean cdataBean = (CopyBaseData.CrusersBean) item;
        // Types 1 and 2 set the label text; any other type leaves the earlier text.
        if(cdataBean.getType() == 1)
            helper.setText(R.id.item_reviewer_level, "抄送");
        else if(cdataBean.getType() == 2){
            helper.setText(R.id.item_reviewer_level, "报备");
        }
        // The name comes before the content in this adapter.
        helper.setText(R.id.tv_reviewer, cdataBean.getName()+ cdataBean.getContent());
        //抄送和报备人，展开收起，抄送内容
        TextView tvArrow = helper.getView(R.id.arrow);
        RecyclerView rvContent = helper.getView(R.id.tv_review_content);
        List<CopyBaseData.CrusersBean.DataBeanX> list = cdataBean.getData();
        // With no entries the arrow is hidden and rvContent's adapter is cleared, while its
        // visibility carries over.
        if(list !=null && list.size() > 0){
            NewRepclassAdapter perSonCopyAdapter = new NewRepclassAdapter(R.layout.item_person_copy, list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvContent.setLayoutManager(layoutManager);
            rvContent.setAdapter(perSonCopyAdapter);
            tvArrow.setVisibility(View.VISIBLE);
        }else{
            rvContent.setAdapter(null);
            tvArrow.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind and captures this row's views. A selected arrow
        // means collapsed: the first tap hides rvContent and the next one shows it. The selected
        // state is not reset on bind.
        tvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tvArrow.isSelected()){
                    tvArrow.setSelected(false);
                    rvContent.setVisibility(View.VISIBLE);
                }else{
                    tvArrow.setSelected(true);
                    rvContent.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Binds a reviewer row: the avatar through ImageLoadUtils with img_head_defaut as fallback,
     * time and content text, then divider and label visibility by position.
     */
    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {
        CopyBaseData.UsersBean dataBean = (CopyBaseData.UsersBean) item;
        RImageView reviewerImg = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, reviewerImg, dataBean.getImg(), R.mipmap.img_head_defaut);
        TextView tvLevelLabel = helper.getView(R.id.item_reviewer_level);
        helper.setText(R.id.tv_time, dataBean.getTime());
        helper.setText(R.id.tv_review_content, dataBean.getContent());
        View vTop = helper.getView(R.id.view_top);
        // Only the row at gonePosition loses the top divider and level label. Other rows
        // restore them to VISIBLE, so recycling does not carry the hidden state over.
        if(gonePosition == helper.getLayoutPosition()){
            vTop.setVisibility(View.GONE);
            tvLevelLabel.setVisibility(View.GONE);
            helper.setText(R.id.tv_reviewer, dataBean.getName() + " " + dataBean.getRemark());
        }else{
            vTop.setVisibility(View.VISIBLE);
            tvLevelLabel.setVisibility(View.VISIBLE);
            // The level text is set only on rows where the label is visible, from getMessage().
            helper.setText(R.id.item_reviewer_level, dataBean.getMessage());
            helper.setText(R.id.tv_reviewer, dataBean.getName() + " " + dataBean.getRemark());
        }
        View vBottom = helper.getView(R.id.view_bottom);
        // As in setUpCopy, the last row hides its bottom divider and nothing makes it visible
        // again.
        if(helper.getLayoutPosition() == mData.size() - 1){
            vBottom.setVisibility(View.GONE);
        }
    }


}
