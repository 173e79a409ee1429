/*
 * Binds a review-record list of record cards, reviewer rows and copy/report rows, registering the
 * same three view type values and layouts in its constructor. convert casts each entity by view
 * type and fills the record card directly, with fresh nested adapters for people, registered
 * pictures and result pictures. It sends reviewer rows to setUpNormal and copy rows to setUpCopy.
 * The only state is gonePosition, which setGonePosition sets and which marks the reviewer row
 * without a top connector. Neither the class name nor the teacher row of the record card is
 * touched here.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.model.CopyBaseData;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class NewReqcordClassAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Layout position of the reviewer row that hides its top connector and level label. It starts
     * at 0, the first row.
     */
    private int gonePosition = 0;
    /**
     * These values are the keys convert switches on, each tied to a layout by the constructor.
     */
    public static final int ITEM_MIDDLE = 221;      // 中间项
    public static final int ITEM_NORMAL = 222;      // 正常项
    public static final int ITEM_COPY = 223;      // 抄送

    public NewReqcordClassAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_MIDDLE, R.layout.item_middle_review_class);
        addItemType(ITEM_NORMAL,R.layout.item_student_approve);
        addItemType(ITEM_COPY, R.layout.item_review_copy);
    }

    /**
     * Takes effect only for rows bound afterwards, because nothing here notifies the list.
     */
    public void setGonePosition(int position) {
        gonePosition = position;
    }
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_MIDDLE:
                // The cast requires the entity to be a CopyBaseData.DataBean, or it throws
                // ClassCastException.
                CopyBaseData.DataBean dataBean = (CopyBaseData.DataBean) item;
                helper.setText(R.id.tv_title,dataBean.getSname());
                RecyclerView recyclerView = helper.getView(R.id.rv_who);
                List<CopyBaseData.DatabeanItemData> list = dataBean.getData();
                // Each bind builds a new person adapter in a three-column grid, so the nested list
                // always reflects this record's data.
                NewPerSonAdapter newPerSonAdapter = new NewPerSonAdapter(R.layout.item_person, list);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(newPerSonAdapter);
                // getE selects the count text: 1 gives "登记" count plus "实名" count, and 2 gives the
                // count with "次". 3 and 4 map only num codes "1" and "2" to labels. Any other code
                // or num leaves the previous text, and num must be non-null for 3 and 4.
                if (dataBean.getE()==1) {
                    helper.setText(R.id.tv_people_num, "登记" + dataBean.getNum() + "人/实名" + dataBean.getRnum() + "人");
                }else if (dataBean.getE()==2){
                    helper.setText(R.id.tv_people_num, dataBean.getNum() + "次");
                }else if (dataBean.getE()==3){
                    if (dataBean.getNum().equals("1")){
                        helper.setText(R.id.tv_people_num,"合格");
                    }else if (dataBean.getNum().equals("2")){
                        helper.setText(R.id.tv_people_num,"不合格");
                    }
                }else if (dataBean.getE()==4){
                    if (dataBean.getNum().equals("1")){
                        helper.setText(R.id.tv_people_num,"表扬");
                    }else if (dataBean.getNum().equals("2")){
                        helper.setText(R.id.tv_people_num,"批评");
                    }
                }
                helper.setText(R.id.tv_reason, dataBean.getRemark());

                List<String> imgList = dataBean.getImgList();
                // The picture strip is shown only when the list exists and has at least one entry,
                // and hidden otherwise.
                boolean flad = imgList!=null && imgList.size()>0;
                RecyclerView rv_pic_register = helper.getView(R.id.rv_pic_register);
                if (flad){
                    rv_pic_register.setVisibility(View.VISIBLE);
                    ResultPicAdapter picAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv_pic_register.setLayoutManager(linearLayoutManager);
                    rv_pic_register.setAdapter(picAdapter);
                }else{
                    rv_pic_register.setVisibility(View.GONE);
                }


                TextView tv_class_subtract = helper.getView(R.id.tv_class_subtract);
                TextView tv_dorm_subtract = helper.getView(R.id.tv_dorm_subtract);
                TextView tv_person_subtract = helper.getView(R.id.tv_person_subtract);
                // A badge shows when its score string is non-empty and parses to a non-zero
                // number. For example, "3" gives "班级3分" and "0.0" hides it. Text that is not a
                // number throws NumberFormatException from Double.valueOf.
                if (!StringUtils.isNullOrEmpty(dataBean.getClassscore()) && !(Double.valueOf(dataBean.getClassscore()) == 0)){
                    tv_class_subtract.setVisibility(View.VISIBLE);
                    tv_class_subtract.setText("班级"+dataBean.getClassscore()+"分");
                }else {
                    tv_class_subtract.setVisibility(View.GONE);
                }
                if (!StringUtils.isNullOrEmpty(dataBean.getDormitory()) && !(Double.valueOf(dataBean.getDormitory()) == 0)){
                    tv_dorm_subtract.setVisibility(View.VISIBLE);
                    tv_dorm_subtract.setText("宿舍"+dataBean.getDormitory()+"分");
                }else {
                    tv_dorm_subtract.setVisibility(View.GONE);
                }

                if (!StringUtils.isNullOrEmpty(dataBean.getStudentscore()) && !(Double.valueOf(dataBean.getStudentscore()) == 0)){
                    tv_person_subtract.setVisibility(View.VISIBLE);
                    tv_person_subtract.setText("个人"+dataBean.getStudentscore()+"分");
                }else {
                    tv_person_subtract.setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_handle_reason, dataBean.getContent());
                // parseInt needs an integer string. Null, empty or "1.0" throws
                // NumberFormatException, and values other than 0 or 1 change nothing in either
                // section.
                int is_handle = Integer.parseInt(dataBean.getHandle());
                RecyclerView rv_pic_handle_result = helper.getView(R.id.rv_pic_handle_result);
                // Handled: shows the result block and the handler line, and hides the waiting
                // label.
                if (is_handle == 1){
                    helper.<View>getView(R.id.ll_handle_result).setVisibility(View.VISIBLE);
                    helper.<View>getView(R.id.tv_wait_handle).setVisibility(View.GONE);
                    TextView handler =helper.getView(R.id.tv_handler);
                    handler.setVisibility(View.VISIBLE);
                    handler.setText("处理人:" + dataBean.getEuser() + "   处理时间:" + dataBean.getEtime());
                    List<String> fimgs = dataBean.getFimgs();
                    boolean is_manage = fimgs!=null && fimgs.size()>0;
                    if (is_manage){
                        rv_pic_handle_result.setVisibility(View.VISIBLE);
                        ResultPicAdapter examAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv_pic_handle_result.setLayoutManager(manager);
                        rv_pic_handle_result.setAdapter(examAdapter);
                    }else{
                        rv_pic_handle_result.setVisibility(View.GONE);
                    }
                }else if (is_handle == 0){
                    LinearLayout ll_handle_result = helper.getView(R.id.ll_handle_result);
                    ll_handle_result.setVisibility(View.GONE);
                    TextView wait = helper.getView(R.id.tv_wait_handle);
                    wait.setVisibility(View.VISIBLE);
                    wait.setText(dataBean.getContent());
                    rv_pic_handle_result.setVisibility(View.GONE);
                }
                break;
            case ITEM_NORMAL:
                setUpNormal(helper,item);
                break;
            case ITEM_COPY:
                setUpCopy(helper,item);
                break;
        }
    }

    /**
     * Binds a copy or report row. Type 1 or 2 sets the level label, the content is placed before
     * the name, and a non-empty nested list gets a horizontal person adapter.
     */
    private void setUpCopy(BaseViewHolder helper, MultiItemEntity item) {
        View bottom = helper.getView(R.id.view_bottom);
        int layoutPosition = helper.getLayoutPosition();
        // The entry at index mData.size()-1 hides its bottom connector. In a list of three, that
        // is index 2.
        if (layoutPosition == mData.size()-1){
            bottom.setVisibility(View.GONE);
        }
        CopyBaseData.CrusersBean usersBean = (CopyBaseData.CrusersBean) item;
        if (usersBean.getType() == 1){
            helper.setText(R.id.item_reviewer_level,"抄送");
        }else if (usersBean.getType() == 2){
            helper.setText(R.id.item_reviewer_level,"报备");
        }
        // Concatenated with no separator, so spacing depends on the content string itself.
        helper.setText(R.id.tv_reviewer,usersBean.getContent()+usersBean.getName());

        TextView tvArrow = helper.getView(R.id.arrow);
        RecyclerView rvContent = helper.getView(R.id.tv_review_content);
        List<CopyBaseData.CrusersBean.DataBeanX> data = usersBean.getData();
        boolean isShowArrow = data!=null && data.size()>0;
        // When the nested list is null or empty, its adapter is removed and the arrow hidden, so
        // no people from a recycled holder remain.
        if (isShowArrow){// 显示小箭头
            NewRepclassAdapter repclassAdapter = new NewRepclassAdapter(R.layout.item_person_copy,data);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvContent.setLayoutManager(layoutManager);
            rvContent.setAdapter(repclassAdapter);
            tvArrow.setVisibility(View.VISIBLE);
        }else {
            rvContent.setAdapter(null);
            tvArrow.setVisibility(View.GONE);
        }

        // Selected means collapsed: each click flips the arrow's selected state and hides or shows
        // the nested list. A new listener is attached on every bind, replacing the previous one.
        tvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvArrow.isSelected()){
                    tvArrow.setSelected(false);
                    rvContent.setVisibility(View.VISIBLE);
                }else {
                    tvArrow.setSelected(true);
                    rvContent.setVisibility(View.GONE);
                }

            }
        });


    }

    /**
     * Binds a reviewer row. The row at gonePosition hides its top connector and level label, while
     * other rows only set the level text to the message and leave visibility untouched.
     */
    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {
        CopyBaseData.UsersBean usersBean = (CopyBaseData.UsersBean) item;
        RImageView riv_head = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, riv_head, usersBean.getImg(),R.mipmap.img_head_defaut);
        TextView  tvLevel = helper.getView(R.id.item_reviewer_level);
        helper.setText(R.id.tv_time,usersBean.getTime());
        helper.setText(R.id.tv_review_content,usersBean.getContent());

        View top = helper.getView(R.id.view_top);
        int layoutPosition = helper.getLayoutPosition();

        if (gonePosition == layoutPosition){
            top.setVisibility(View.GONE);
            tvLevel.setVisibility(View.GONE);
            helper.setText(R.id.tv_reviewer,usersBean.getName()+" "+usersBean.getRemark());
        }else {
            helper.setText(R.id.item_reviewer_level,usersBean.getMessage());
            helper.setText(R.id.tv_reviewer,usersBean.getName()+" "+usersBean.getRemark());
        }
        View bottom = helper.getView(R.id.view_bottom);
        // Only the final entry in the data list hides its bottom connector.
        if (layoutPosition == mData.size()-1){
            bottom.setVisibility(View.GONE);
        }

    }
}
