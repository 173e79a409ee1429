/*
 * Renders a review-detail list built from four row kinds. There is a header with reviewer info and
 * key/value pairs, a class-record block, one row per review step, and copy/report rows listing
 * persons. The constructor maps each view type constant to a layout, and convert dispatches on the
 * bound row's view type to the matching setup code. Each item must be the bean class its branch
 * casts to. The only state shared between binds is gonePosition, which setUpNormal reads. Last-row
 * checks compare the layout position with the size of mData.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.adapter;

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
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewClassBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewDetailClassHeadBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewProgressBean;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ReviewDetailClassAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    /**
     * Each item's type must be one of these four values to get a layout and a branch in convert.
     * Any other value reaches the empty default case and binds nothing.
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


    /**
     * This is the layout position of the step row drawn without its top connector or level label,
     * and it defaults to 0. The setter does not refresh any rows, so call it before the list is
     * bound or follow it with a notify.
     */
    private int gonePosition=0;
    public void setGonePosition(int position) {
        gonePosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_HEAD:
                setUpHead(helper,item);
                break;
            case ITEM_MIDDLE:
                // This cast requires every ITEM_MIDDLE item to be a ReviewClassBean.DataBeanX. Any
                // other class throws ClassCastException.
                ReviewClassBean.DataBeanX classBean = (ReviewClassBean.DataBeanX) item;
                helper.setText(R.id.tv_title,classBean.getSname());
                RecyclerView rvWho = helper.getView(R.id.rv_who);
                List<ReviewClassBean.DataBeanX.DataBean> data = classBean.getData();
                // A new grid adapter with 3 columns is created on every bind to list the people
                // attached to this record.
                PerSonClassAdapter perSonAdapter = new PerSonClassAdapter(R.layout.item_person, data);
                rvWho.setLayoutManager(new GridLayoutManager(mContext,3));
                rvWho.setAdapter(perSonAdapter);

                // The value of e decides how num is read: 1 gives registered and real-name counts,
                // 2 gives a count of times, 3 gives pass or fail, and 4 gives praise or criticism.
                // For example, e=3 with num=2 shows 不合格. If e is outside 1–4, or num is not 1 or 2
                // under types 3 and 4, tv_people_num is not set during this bind.
                if (classBean.getE()==1){
                    helper.setText(R.id.tv_people_num,
                            "登记"+classBean.getNum()+"人/实名"+classBean.getRnum()+"人");
                }else if (classBean.getE()==2){
                    helper.setText(R.id.tv_people_num, classBean.getNum() + "次");
                }else if (classBean.getE()==3){
                    if (classBean.getNum()==1){
                        helper.setText(R.id.tv_people_num, "合格");
                    }else if (classBean.getNum()==2){
                        helper.setText(R.id.tv_people_num, "不合格");
                    }
                }else if (classBean.getE()==4){
                    if (classBean.getNum()==1){
                        helper.setText(R.id.tv_people_num, "表扬");
                    }else if (classBean.getNum()==2){
                        helper.setText(R.id.tv_people_num, "批评");
                    }
                }

                // The remark and its title are shown when a remark exists and hidden otherwise.
                if (StringUtils.isNotNullOrEmpty(classBean.getRemark())){
                    helper.setText(R.id.tv_reason, classBean.getRemark());
                    helper.getView(R.id.tv_result_title).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_reason).setVisibility(View.VISIBLE);
                }else {
                    TextView tvResultTitle = (TextView) helper.getView(R.id.tv_result_title);
                    TextView tvReason = (TextView) helper.getView(R.id.tv_reason);
                    tvResultTitle.setVisibility(View.GONE);
                    tvReason.setVisibility(View.GONE);
                }

                // The registered-pictures strip is shown only when imgList is non-null and has at
                // least one entry. In that case it becomes a horizontal row of ResultPicAdapter
                // cells.
                boolean showList = true;
                List<String> imgList = classBean.getImgList();
                 if (imgList == null || imgList.size() <= 0) {
                   showList = false;
                }

                RecyclerView rvPicRegister = (RecyclerView) helper.getView(R.id.rv_pic_register);

                if (showList) {
                    rvPicRegister.setVisibility(View.VISIBLE);
                    ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvPicRegister.setLayoutManager(manager);
                    rvPicRegister.setAdapter(resultPicAdapter);
                } else {
                    rvPicRegister.setVisibility(View.GONE);
                }


                TextView tvClassSubtract = helper.getView(R.id.tv_class_subtract);
                TextView tvDormSubtract = helper.getView(R.id.tv_dorm_subtract);
                TextView tvPersonSubtract = helper.getView(R.id.tv_person_subtract);

                // The class score chip is hidden when the score is null, empty, or parses to 0. A
                // non-numeric string makes Double.valueOf throw NumberFormatException. For
                // example, "-2" shows 班级-2分 with the view's existing background, while "3" shows
                // 班级3分 on color_00ccff. The negative branch never sets a background.
                if (StringUtils.isNullOrEmpty(classBean.getClassscore()) || Double.valueOf(classBean.getClassscore())==0){
                    tvClassSubtract.setVisibility(View.GONE);
                }else {
                    tvClassSubtract.setVisibility(View.VISIBLE);
                    if (classBean.getClassscore().contains("-")){
                        tvClassSubtract.setText("班级"+classBean.getClassscore()+"分");
                    }else {
                        tvClassSubtract.setText("班级"+classBean.getClassscore()+"分");
                        tvClassSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }

                // The dormitory chip follows the same rule as the class chip, using the 宿舍 prefix.
                // A value without "-" ends up with the color_00ccff background.
                if (StringUtils.isNullOrEmpty(classBean.getDormitory()) || Double.valueOf(classBean.getDormitory())==0){
                    tvDormSubtract.setVisibility(View.GONE);
                }else {
                    tvDormSubtract.setVisibility(View.VISIBLE);
                    if (classBean.getDormitory().contains("-")){
                        tvDormSubtract.setText("宿舍"+classBean.getDormitory()+"分");
                    }else {
                        tvDormSubtract.setText("宿舍"+classBean.getDormitory()+"分");
                        if (classBean.getDormitory().contains("-")){
                            tvDormSubtract.setText("宿舍"+classBean.getDormitory()+"分");
                        }else {
                            tvDormSubtract.setText("宿舍"+classBean.getDormitory()+"分");
                            tvDormSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));                        }
                    }
                }

                // The personal score chip follows the same rule with the 个人 prefix. Zero or empty
                // hides the chip, a negative value keeps the current background, and a positive
                // value gets color_00ccff.
                if (StringUtils.isNullOrEmpty(classBean.getStudentscore()) || Double.valueOf(classBean.getStudentscore())==0){
                    tvPersonSubtract.setVisibility(View.GONE);
                }else {
                    tvPersonSubtract.setVisibility(View.VISIBLE);
                    if (classBean.getStudentscore().contains("-")){
                        tvPersonSubtract.setText("个人"+classBean.getStudentscore()+"分");
                    }else {
                        tvPersonSubtract.setText("个人"+classBean.getStudentscore()+"分");
                        tvPersonSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));                      }
                }

                // The handling text is written on every bind whatever the state. When handle is 0,
                // the same content is also shown in tv_wait_handle.
                helper.setText(R.id.tv_handle_reason,classBean.getContent());
                int handle = classBean.getHandle();
                RecyclerView rvPicHandleResult = (RecyclerView) helper.getView(R.id.rv_pic_handle_result);
                TextView tvWaitHandle = ((TextView) helper.getView(R.id.tv_wait_handle));
                // handle 1 means processed and shows the handler and result pictures; 0 means
                // pending and hides the result block. Other values change nothing.
                if (handle==1){
                    helper.getView(R.id.ll_handle_result).setVisibility(View.VISIBLE);
                    TextView tvHandler = (TextView) helper.getView(R.id.tv_handler);
                    tvHandler.setVisibility(View.VISIBLE);
                    // Handler and time are joined with fixed labels. For example, euser "A" and
                    // etime "T" give "处理人:A   处理时间:T".
                    tvHandler.setText("处理人:"+classBean.getEuser()+"   处理时间:"+classBean.getEtime());
                    List<String> fimgs = classBean.getFimgs();

                    // The handle-result picture strip appears only for a non-null, non-empty fimgs
                    // list. In that case it becomes a horizontal row of ResultPicAdapter cells.
                    if (fimgs == null || fimgs.size() <= 0) {
                        rvPicHandleResult.setVisibility(View.GONE);
                    } else {
                        rvPicHandleResult.setVisibility(View.VISIBLE);
                        ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvPicHandleResult.setLayoutManager(manager);
                        rvPicHandleResult.setAdapter(resultPicAdapter);
                    }
                    tvWaitHandle.setVisibility(View.GONE);
                }else if (handle==0){
                    LinearLayout llHandleResult = (LinearLayout) helper.getView(R.id.ll_handle_result);
                    llHandleResult.setVisibility(View.GONE);
                    tvWaitHandle.setVisibility(View.VISIBLE);
                    tvWaitHandle.setText(classBean.getContent());
                }
                break;

            case ITEM_NORMAL:

                setUpNormal(helper,item);
                break;

            case ITEM_COPY:
                setUpCopy(helper, item);
                break;
            default:
                break;
        }

    }



    /**
     * Binds a copy or report row. The item must be a ReviewProgressBean CdataBean. It loads the
     * avatar, labels the row kind, and lists the persons involved in a nested horizontal list.
     */
    private void setUpCopy(final BaseViewHolder helper, MultiItemEntity item) {

        View bottomView = helper.getView(R.id.view_bottom);
        // The bottom connector is hidden on the row at the last position of mData. This method
        // never sets it visible.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            bottomView.setVisibility(View.GONE);
        }

        ReviewProgressBean.DataBeanXX.CdataBean cdataBean = (ReviewProgressBean.DataBeanXX.CdataBean) item;
        RImageView img = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, img, cdataBean.getImg(), R.mipmap.img_head_defaut);

        // A type of 1 labels the row 抄送, and a type of 2 labels it 报备. Any other type leaves the
        // level text unset during this bind.
        if (cdataBean.getType() == 1) {
            helper.setText(R.id.item_reviewer_level, "抄送");

        }else if (cdataBean.getType() == 2) {
            helper.setText(R.id.item_reviewer_level, "报备");
        }

        // Name and content are joined with no separator between them.
        helper.setText(R.id.tv_reviewer, cdataBean.getName() + cdataBean.getContent());

        final TextView tvArrow = helper.getView(R.id.arrow);
        final RecyclerView rvContent = helper.getView(R.id.tv_review_content);
        final List<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX> data = cdataBean.getData();

        // When persons are present, a PerSonCopyAdapter fills the strip. Otherwise the adapter is
        // cleared to null, so the recycled view does not keep persons from the row it showed
        // before. Both branches hide the arrow.
        if (data !=null && data.size()>0){
            PerSonCopyAdapter copyAdapter = new PerSonCopyAdapter(R.layout.item_person_copy, data);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvContent.setLayoutManager(manager);
            rvContent.setAdapter(copyAdapter);
            tvArrow.setVisibility(View.GONE);
        }else {
            rvContent.setAdapter(null);
            tvArrow.setVisibility(View.GONE);
        }


        // toggles the copied-persons list
        tvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected arrow stands for the collapsed state. A tap toggles the selection and
                // shows or hides the persons strip to match.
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
     * Binds one review step row. The item must be a ReviewProgressBean DataBean. It sets the
     * avatar, the time, the review content, and the reviewer line "sname step".
     */
    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {
        ReviewProgressBean.DataBeanXX.DataBean dataBean = (ReviewProgressBean.DataBeanXX.DataBean) item;

        RImageView img = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, img, dataBean.getAvt(), R.mipmap.img_head_defaut);
        TextView level = helper.getView(R.id.item_reviewer_level);

        helper.setText(R.id.tv_time, dataBean.getFt());
        helper.setText(R.id.tv_review_content,dataBean.getContent());


        View topView = helper.getView(R.id.view_top);
        // The level view is hidden only on this branch and made visible again on the other.
        if (gonePosition == helper.getLayoutPosition()) {
            topView.setVisibility(View.GONE);
            level.setVisibility(View.GONE);
            helper.setText(R.id.tv_reviewer, dataBean.getSname() + " " + dataBean.getStep());
        } else {
            topView.setVisibility(View.VISIBLE);
            level.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_reviewer_level, dataBean.getMessage());
            helper.setText(R.id.tv_reviewer, dataBean.getSname() + " " + dataBean.getStep());
        }

        View bottomView = helper.getView(R.id.view_bottom);
        // The last row in mData drops its bottom connector. This method never restores it for
        // other rows.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            bottomView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the header row. The item must be a ReviewDetailClassHeadBean. It loads the reviewer's
     * avatar, name and title, then builds one key/value row for each child entry.
     */
    private void setUpHead(BaseViewHolder helper, MultiItemEntity item) {
        ReviewDetailClassHeadBean headBean = (ReviewDetailClassHeadBean) item;

        RImageView img_head = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, img_head, headBean.getReviewerIconUrl(), R.mipmap.img_head_defaut);
        ExpandableLinearLayout ellItem = helper.getView(R.id.ell_item);
        // BaseViewHolder.setText returns the holder, which is what lets the name and title calls
        // be chained.
        helper.setText(R.id.tv_name, headBean.getReviewerName()).setText(R.id.tv_title, headBean.getRevieweTitle());

        List<ReviewDetailClassHeadBean.ChildsBean> list = headBean.getList();
        if (list != null && list.size() > 0) {
            // The existing rows are cleared first, so rebinding the header does not stack
            // duplicate pairs. With a null or empty list this block is skipped and the layout's
            // children are left untouched.
            ellItem.removeAllViews();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ReviewDetailClassHeadBean.ChildsBean childsBean = list.get(i);
                // Each child gets its own freshly inflated item_key_value view, with sp as the key
                // text and st as the value text.
                View view = View.inflate(mContext,R.layout.item_key_value,null);
                TextView tv_key = view.findViewById(R.id.tv_key);
                TextView tv_value = view.findViewById(R.id.tv_value);
                tv_key.setText(childsBean.getSp());
                tv_value.setText(childsBean.getSt());
                ellItem.addItem(view);
            }
        }
    }
}
