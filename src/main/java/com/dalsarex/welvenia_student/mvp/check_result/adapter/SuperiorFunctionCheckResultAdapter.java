package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.beans.SupHeaderBean;
import com.dalsarex.welvenia_student.mvp.check_result.beans.SuperKeyValueBean;
import com.dalsarex.welvenia_student.mvp.check_result.beans.SuperiorFunctionBean;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ClassCheckBeanTitle;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ClassUnReadBean;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * Multi-type list for the superior check result screen: a title, an unread banner, basic key-value
 * info, the checker header, check entries and a notes footer.
 */
public class SuperiorFunctionCheckResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    /**
     * These ids are the view types passed to addItemType; each item's type must match one of them.
     */
    public static final int ITEM_TITLE = 300;//标题
    public static final int ITEM_UN_READ = 301;//未读界面
    /**
     * ITEM_NORMAL and ITEM_KEY_SRC have no case in convert, so their rows are inflated but left
     * unfilled; ITEM_NORMAL has no layout registered.
     */
    public static final int ITEM_NORMAL = 302;//普通类型
    public static final int ITEM_KEY_VALUE = 303;
    public static final int ITEM_KEY_NOTHING = 304;
    public static final int ITEM_KEY_HEAD = 305;
    public static final int ITEM_KEY_CONTENT = 306;
    public static final int ITEM_KEY_SRC = 307;
    public static final int ITEM_KEY_MARKS = 308;

    /**
     * Stored from outside; convert does not read it.
     */
    private String state;

    public void setState(String state) {
        this.state = state;
    }

    public SuperiorFunctionCheckResultAdapter(List<MultiItemEntity> list) {
        super(list);
        addItemType(ITEM_TITLE, R.layout.item_title_text);
        addItemType(ITEM_UN_READ, R.layout.item_unread_message);
        addItemType(ITEM_KEY_VALUE, R.layout.item_head_key_value);
        addItemType(ITEM_KEY_NOTHING, R.layout.item_nothing);
        addItemType(ITEM_KEY_HEAD, R.layout.item_top);
        addItemType(ITEM_KEY_CONTENT, R.layout.item_tea_content);
        addItemType(ITEM_KEY_SRC, R.layout.item_end_huxing);
        addItemType(ITEM_KEY_MARKS, R.layout.item_bottom_marks);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The switch uses the holder's view type, so each cast below depends on the item of that
        // type being of the matching bean class.
        switch (helper.getItemViewType()) {
            case ITEM_TITLE://标题
                ClassCheckBeanTitle titleOne = (ClassCheckBeanTitle) item;
                String titleOne1 = titleOne.getTitleOne();
                ClassCheckBeanTitle titleOne2 = (ClassCheckBeanTitle) item;
                helper.setText(R.id.title_one,titleOne1)
                        .setText(R.id.title_two,titleOne2.getTitleTwo());
                break;
            case ITEM_UN_READ://未读
                ClassUnReadBean unReadBean = (ClassUnReadBean) item;
                TextView tv_unread = helper.getView(R.id.tv_unread);
                LinearLayout unread_linear = helper.getView(R.id.unread_linear);

                // The count and label are updated only when there is unread text; otherwise the
                // recycled row keeps its old state.
                if (StringUtils.isNotNullOrEmpty(unReadBean.getUnReadString())){

                    helper.setText(R.id.tv_unread,unReadBean.getUnReadString());
                    // A count of 0 hides the whole banner, and nothing in this adapter shows it
                    // again.
                    if (unReadBean.getUnReadnum() == 0){
                        unread_linear.setVisibility(View.GONE);
                    }

                    // A label of "0" counts as nothing to show.
                    if ("0".equals(unReadBean.getUnReadString()) || StringUtils.isNullOrEmpty(unReadBean.getUnReadString())){
                        tv_unread.setVisibility(View.GONE);
                    }else{
                        tv_unread.setVisibility(View.VISIBLE);
                    }
                }

                TextView tv_dealine_time = helper.getView(R.id.tv_dealine_time);
                // With no end time the deadline line is hidden, so a recycled row does not keep an
                // old date.
                if (StringUtils.isNotNullOrEmpty(unReadBean.getEndTimeString())){
                    tv_dealine_time.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_dealine_time,"申诉截止时间:"+unReadBean.getEndTimeString());
                }else{
                    tv_dealine_time.setVisibility(View.GONE);
                }
                break;
            case ITEM_KEY_VALUE://基础信息
                SuperKeyValueBean item1 = (SuperKeyValueBean) item;
                List<SuperiorFunctionBean.DataBean.ChildsBean> childsBeans = item1.getChildsBeans();

                ExpandableLinearLayout ell_item = helper.getView(R.id.ell_item);
                // The container is cleared before adding rows, as it may be reused from another
                // item.
                ell_item.removeAllViews();
                if (childsBeans!=null && childsBeans.size()>0){
                    int size = childsBeans.size();
                    for (int i=0;i<size;i++){
                        SuperiorFunctionBean.DataBean.ChildsBean childsBean = childsBeans.get(i);
                        View inflate = View.inflate(mContext, R.layout.item_key_value, null);
                        TextView tv_key = (TextView) inflate.findViewById(R.id.tv_key);
                        TextView tv_value = (TextView) inflate.findViewById(R.id.tv_value);
                        tv_key.setText(childsBean.getSp());
                        tv_value.setText(childsBean.getSt());
                        ell_item.addItem(inflate);
                    }
                    // With 3 or fewer rows, 16dp bottom padding is added. It is never reset, so a
                    // reused view can keep that padding.
                    if (size <=3 ){
                        float dimension = mContext.getResources().getDimension(R.dimen.dp16);
                        ell_item.setPadding(0,0,0,(int)(dimension));
                    }
                }
                break;
            case ITEM_KEY_HEAD://上级巡查头部

                SupHeaderBean headerBean = (SupHeaderBean) item;
                helper.setText(R.id.tv_name_to,headerBean.getName())
                        .setText(R.id.tv_class,headerBean.getPosition());
                RImageView img_icon_to = helper.getView(R.id.img_icon_to);
                ImageLoadUtils.load(mContext,img_icon_to,headerBean.getIconUrl());

                break;
            case ITEM_KEY_CONTENT://正文
                // Click ids are registered here and picked up by the adapter's item child click
                // listener.
                helper.addOnClickListener(R.id.tv_apply)
                        .addOnClickListener(R.id.tv_handle);

                SuperiorFunctionBean.DataBean.PchecksBean pchecksBean = (SuperiorFunctionBean.DataBean.PchecksBean) item;
                helper.setText(R.id.tv_reason_title,pchecksBean.getContent());
                int handle = pchecksBean.getHandle();
                LinearLayout ll_hand_result = helper.getView(R.id.ll_hand_result);

                TextView tv_handle_state = helper.getView(R.id.tv_handle_state);
                TextView tv_wait_handle = helper.getView(R.id.tv_wait_handle);
                // All state labels start hidden so that a recycled row does not show another
                // entry's state.
                tv_wait_handle.setVisibility(View.GONE);
                tv_handle_state.setVisibility(View.GONE);
                TextView tv_score_less = helper.getView(R.id.tv_score_less);
                tv_score_less.setVisibility(View.GONE);

                LinearLayout ll_all_score = helper.getView(R.id.ll_all_score);
                TextView tv_person_subtract = helper.getView(R.id.tv_person_subtract);
                // Each score is parsed as a double. A text that is not a number throws
                // NumberFormatException, and "0" or "0.0" hides the label.
                if (StringUtils.isNullOrEmpty(pchecksBean.getGscore()) || Double.valueOf(pchecksBean.getGscore()) == 0){
                    tv_person_subtract.setVisibility(View.GONE);
                }else{
                    tv_person_subtract.setVisibility(View.VISIBLE);
                    // A value holding "-" keeps the layout's default background, and others get
                    // the cyan background. That colour is not cleared, so a reused label can keep
                    // it for a later negative score.
                    if (pchecksBean.getGscore().contains("-")){
                        tv_person_subtract.setText("归属院系"+pchecksBean.getGscore());
                    }else{
                        tv_person_subtract.setText("归属院系"+pchecksBean.getGscore());
                        tv_person_subtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }

                TextView tv_class_subtract = helper.getView(R.id.tv_class_subtract);
                 if (StringUtils.isNullOrEmpty(pchecksBean.getScore()) || Double.valueOf(pchecksBean.getScore()) == 0){
                     tv_class_subtract.setVisibility(View.GONE);
                }else{
                     tv_class_subtract.setVisibility(View.VISIBLE);
                     if (pchecksBean.getScore().contains("-")){
                         tv_class_subtract.setText("个人"+pchecksBean.getScore());
                     }else{
                         tv_class_subtract.setText("个人"+pchecksBean.getScore());
                         tv_class_subtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                     }
                 }

                TextView tv_dorm_subtract = helper.getView(R.id.tv_dorm_subtract);
                if (StringUtils.isNullOrEmpty(pchecksBean.getDscore()) || Double.valueOf(pchecksBean.getDscore()) == 0){
                    tv_dorm_subtract.setVisibility(View.GONE);
                }else{
                    tv_dorm_subtract.setVisibility(View.VISIBLE);
                    if (pchecksBean.getDscore().contains("-")){
                        tv_dorm_subtract.setText("班级"+pchecksBean.getDscore());
                    }else{
                        tv_dorm_subtract.setText("班级"+pchecksBean.getDscore());
                        tv_dorm_subtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }

                // The score row is shown only when at least one of the three score labels is
                // visible.
                if (tv_person_subtract.getVisibility()==View.GONE &&
                        tv_class_subtract.getVisibility()==View.GONE &&
                        tv_dorm_subtract.getVisibility()==View.GONE){
                    ll_all_score.setVisibility(View.GONE);
                }else{
                    ll_all_score.setVisibility(View.VISIBLE);
                }

                // With no remark, the result title and remark text are hidden; with a remark they
                // are shown again.
                if(StringUtils.isNotNullOrEmpty(pchecksBean.getRemark())){
                    helper.setText(R.id.tv_reason_content,pchecksBean.getRemark());
                    helper.getView(R.id.tv_result_title).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_reason_content).setVisibility(View.VISIBLE);
                }else{
                    TextView tv_result_title = helper.getView(R.id.tv_result_title);
                    TextView tv_reason_content = helper.getView(R.id.tv_reason_content);
                    tv_result_title.setVisibility(View.GONE);
                    tv_reason_content.setVisibility(View.GONE);
                }
                // This is the same view as ll_hand_result, so the visibility set here is then
                // overridden by the handle check below.
                LinearLayout ll_hand_r = helper.getView(R.id.ll_hand_result);
                RecyclerView rv_pic_hand1 = helper.getView(R.id.rv_pic_register);
                // 登记图片集合
                List<String> imgList = pchecksBean.getImgList();
                boolean isHandleImag1 = false;
                if (imgList != null && imgList.size() > 0){
                    isHandleImag1 = true;
                }

                if (isHandleImag1){
                    rv_pic_hand1.setVisibility(View.VISIBLE);
                    // A new adapter and layout manager are made on each bind, so recycled rows do
                    // not share picture lists.
                    ResultPicAdapter picAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv_pic_hand1.setLayoutManager(manager);
                    rv_pic_hand1.setAdapter(picAdapter);
                }else{
                    rv_pic_hand1.setVisibility(View.GONE);
                }

                // The block is hidden only when there is neither a remark nor a picture.
                if (!StringUtils.isNotNullOrEmpty(pchecksBean.getRemark()) && !isHandleImag1){
                    ll_hand_r.setVisibility(View.GONE);
                }else{
                    ll_hand_r.setVisibility(View.VISIBLE);
                }

                // Handle 1 means processed. In that case getFeedbacks() is used without a null
                // check, so a processed entry must carry feedback.
                if (handle ==1){//已处理
                    ll_hand_result.setVisibility(View.VISIBLE);
                    // button_s is hidden here; unprocessed rows show it again below.
                    helper.getView(R.id.button_s).setVisibility(View.GONE);
                    helper.setText(R.id.tv_name_time,"处理人:"+pchecksBean.getFeedbacks().getEuser()+" "+ pchecksBean.getFeedbacks().getEtime());
                    if(pchecksBean.getFeedbacks().getContent()!=null){
                        helper.setText(R.id.tv_hand_content,pchecksBean.getFeedbacks().getContent().trim());
                    }
                    RecyclerView rv_pic_hand = helper.getView(R.id.rv_pic_handle_result);
                    // 处理结果 图片集合
                    List<String> fimgs = pchecksBean.getFeedbacks().getFimgs();
                    boolean isHandleImag = false;
                    if (fimgs != null && fimgs.size() > 0){
                        isHandleImag = true;
                    }

                    if (isHandleImag){
                        rv_pic_hand.setVisibility(View.VISIBLE);
                        ResultPicAdapter picAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv_pic_hand.setLayoutManager(manager);
                        rv_pic_hand.setAdapter(picAdapter);
                    }else{
                        rv_pic_hand.setVisibility(View.GONE);
                    }

                }else {//未处理
                    ll_hand_result.setVisibility(View.GONE);
                    helper.getView(R.id.button_s).setVisibility(View.VISIBLE);
                }

                TextView tv_apply = helper.getView(R.id.tv_apply);
                TextView tv_handle = helper.getView(R.id.tv_handle);

                helper.addOnClickListener(R.id.button_s);

                break;
            case ITEM_KEY_MARKS://备注信息
                // Only the standard link is made clickable; the footer has no other data to bind.
                helper.addOnClickListener(R.id.tv_standard);
                break;


        }
    }
}
