/*
 * Binds a mixed review-record list whose rows are a record card, a reviewer row, or a copy/report
 * row, chosen by each entity's view type and mapped to a layout in the constructor. convert
 * dispatches on that type. It fills the record card directly and builds fresh nested adapters for
 * its people and pictures, and it hands reviewer and copy rows to setUpNormal and setUpCopy.
 * getStype and getType store the strings the record card branches on, and setGonePosition picks
 * the reviewer row that drops its top connector. stype is dereferenced on every record card bind,
 * so getStype must be called before the first one.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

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
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.model.CopyBaseData;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class NewRepcordAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private String type;
    private String stype;
    /**
     * Layout position of the reviewer row that hides its top connector and level label. The
     * default of 0 means the first row until setGonePosition is called.
     */
    private int gonePosition = 0;
    /**
     * convert switches on these same values. The constructor binds each one to its row layout.
     */
    public static final int ITEM_MIDDLE = 221;      // 中间项
    public static final int ITEM_NORMAL = 222;      // 正常项
    public static final int ITEM_COPY = 223;      // 抄送

    public NewRepcordAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_MIDDLE, R.layout.item_middle_review_class);
        addItemType(ITEM_NORMAL,R.layout.item_student_approve);
        addItemType(ITEM_COPY, R.layout.item_review_copy);
    }

    /**
     * The stored value is compared with "2" on every record card bind, so it must be non-null by
     * then.
     */
    public void getStype(String str){
        this.stype=str;
        Log.e("aaaaaaaa",stype);
    }
    /**
     * Read only when stype is "2": "1" or "3" fills all three name fields, "2" or "4" fills only
     * the first, and any other value fills none.
     */
    public void getType(String str){
        this.type=str;

    }
    /**
     * Only stores the index and triggers no refresh, so rows already on screen keep their old
     * connector state until they bind again.
     */
    public void setGonePosition(int position) {
        gonePosition = position;
    }
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_MIDDLE:
                // Assumes every ITEM_MIDDLE entity is a CopyBaseData.DataBean. Any other class
                // makes the cast throw ClassCastException.
                CopyBaseData.DataBean dataBean = (CopyBaseData.DataBean) item;
                helper.setText(R.id.tv_title,dataBean.getSname());
                RecyclerView recyclerView = helper.getView(R.id.rv_who);
                TextView textView=helper.getView(R.id.text_class_name);
                LinearLayout linearLayout=helper.getView(R.id.linear);
                TextView one,two,three;
                one=helper.getView(R.id.tv_one);
                two=helper.getView(R.id.tv_two);
                three=helper.getView(R.id.tv_three);
                // For any stype other than "2", the class name and teacher row keep whatever
                // visibility the layout or an earlier bind of this holder gave them.
                if (stype.equals("2")){
                    textView.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.VISIBLE);
                    textView.setText(dataBean.getCname());
                }
                if (stype.equals("2")){
                    textView.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.VISIBLE);
                    if (type.equals("1") || type.equals("3")){
                        one.setText(dataBean.getTeacher());
                        two.setText(dataBean.getCteacher());
                        three.setText(dataBean.getCourse());
                    }else if (type.equals("2") ||type.equals("4")){
                        one.setText(dataBean.getTeacher());
                    }

                }
                List<CopyBaseData.DatabeanItemData> list = dataBean.getData();
                // A new person adapter and a three-column grid are attached on every bind,
                // replacing whatever the recycled holder carried.
                NewPerSonAdapter newPerSonAdapter = new NewPerSonAdapter(R.layout.item_person, list);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(newPerSonAdapter);
                // getE picks how num is shown. Code 1 gives counts: num "30" and rnum "28" yield
                // "登记30人/实名28人". Code 2 appends "次", and codes 3 and 4 map num codes to fixed
                // labels. For 3 and 4, num must be non-null. A code not listed leaves the text
                // from the previous bind.
                if (dataBean.getE()==1) {
                    helper.setText(R.id.tv_people_num, "登记" + dataBean.getNum() + "人/实名" + dataBean.getRnum() + "人");
                }else if (dataBean.getE()==2){
                    helper.setText(R.id.tv_people_num, dataBean.getNum() + "次");
                }else if (dataBean.getE()==3){
                    if (dataBean.getNum().equals("1")){
                        helper.setText(R.id.tv_people_num,"合格");
                    }else if (dataBean.getNum().equals("2")){
                        helper.setText(R.id.tv_people_num,"不合格");
                    }else if (dataBean.getNum().equals("0") ){
                        helper.setText(R.id.tv_people_num,"正常");
                    }
                }else if (dataBean.getE()==4){
                    if (dataBean.getNum().equals("1")){
                        helper.setText(R.id.tv_people_num,"表扬");
                    }else if (dataBean.getNum().equals("2")){
                        helper.setText(R.id.tv_people_num,"批评");
                    }else if (dataBean.getNum().equals("3") ){
                        helper.setText(R.id.tv_people_num,"正常");
                    }
                }
                helper.setText(R.id.tv_reason, dataBean.getRemark());

                List<String> imgList = dataBean.getImgList();
                // Shows the picture strip only for a non-null, non-empty list. Otherwise the strip
                // is hidden, so the holder cannot show another record's pictures.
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
                // Each score badge appears only for a non-empty string whose numeric value is not
                // zero: "-2" shows "班级-2分", while "0" or "0.00" hides it. A non-numeric string
                // makes Double.valueOf throw NumberFormatException, and the dormitory and personal
                // scores below follow the same rule.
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
               // handle must be an integer string: parseInt throws NumberFormatException on null,
               // empty or decimal text such as "1.0". Values other than 1 and 0 leave both the
               // result and waiting sections as the previous bind left them.
               int is_handle = Integer.parseInt(dataBean.getHandle());
                RecyclerView rv_pic_handle_result = helper.getView(R.id.rv_pic_handle_result);
               // Handled: the result block replaces the waiting label, and the handler line joins
               // name and time with fixed separators.
               if (is_handle == 1){
                   helper.getView(R.id.ll_handle_result).setVisibility(View.VISIBLE);
                   helper.getView(R.id.tv_wait_handle).setVisibility(View.GONE);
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
     * Binds a copy or report row. Type 1 or 2 picks the level label, the name is followed directly
     * by the content, and a non-empty nested list gets a horizontal person adapter with a toggle
     * arrow.
     */
    private void setUpCopy(BaseViewHolder helper, MultiItemEntity item) {
        View bottom = helper.getView(R.id.view_bottom);
        int layoutPosition = helper.getLayoutPosition();
        // Only the item at the last data index hides its bottom connector. With five items, that
        // is the one at index 4.
        if (layoutPosition == mData.size()-1){
            bottom.setVisibility(View.GONE);
        }
        // Assumes every ITEM_COPY entity is a CopyBaseData.CrusersBean. A type other than 1 or 2
        // leaves the level text unchanged.
        CopyBaseData.CrusersBean usersBean = (CopyBaseData.CrusersBean) item;
        if (usersBean.getType() == 1){
            helper.setText(R.id.item_reviewer_level,"抄送");
        }else if (usersBean.getType() == 2){
            helper.setText(R.id.item_reviewer_level,"报备");
        }
        helper.setText(R.id.tv_reviewer,usersBean.getName()+usersBean.getContent());

        TextView tvArrow = helper.getView(R.id.arrow);
        RecyclerView rvContent = helper.getView(R.id.tv_review_content);
        List<CopyBaseData.CrusersBean.DataBeanX> data = usersBean.getData();
        boolean isShowArrow = data!=null && data.size()>0;
        tvArrow.setSelected(false);
        rvContent.setVisibility(View.VISIBLE);
        if (isShowArrow){// 显示小箭头
            NewRepclassAdapter repclassAdapter = new NewRepclassAdapter(R.layout.item_person_copy,data);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvContent.setLayoutManager(layoutManager);
            rvContent.setAdapter(repclassAdapter);
            tvArrow.setVisibility(View.VISIBLE);
        }else {
            // Detaching the adapter drops people left from an earlier bind of this holder, and the
            // arrow is hidden because there is nothing to fold.
            rvContent.setAdapter(null);
            tvArrow.setVisibility(View.GONE);
        }

        // The arrow toggles the nested list: selected means collapsed. The listener is set again
        // on each bind, replacing the old one, and each bind starts expanded.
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
     * Binds a reviewer row. The row at gonePosition hides its top connector and level; other rows
     * show them again.
     */
    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {
        CopyBaseData.UsersBean usersBean = (CopyBaseData.UsersBean) item;
        RImageView riv_head = helper.getView(R.id.item_reviewer_user_img);
        // Passes img_head_defaut as the default resource along with the user's image reference.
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
            top.setVisibility(View.VISIBLE);
            tvLevel.setVisibility(View.VISIBLE);
            // Only rows other than gonePosition get the message as their level text.
            helper.setText(R.id.item_reviewer_level,usersBean.getMessage());
            helper.setText(R.id.tv_reviewer,usersBean.getName()+" "+usersBean.getRemark());
        }
        View bottom = helper.getView(R.id.view_bottom);
        // The last row in the data list drops its bottom connector, closing the chain of reviewer
        // rows.
        if (layoutPosition == mData.size()-1){
            bottom.setVisibility(View.GONE);
        }

    }
}
