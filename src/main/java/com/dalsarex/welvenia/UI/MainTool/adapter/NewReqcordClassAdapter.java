/*
 * Binds the same three row layouts as NewRepcordAdapter, but the middle card has no stype or type
 * setting, so only the list and an optional gone position are needed. convert dispatches by view
 * type to the inline middle-card code or to setUpNormal and setUpCopy, and each item must be the
 * CopyBaseData bean that matches its type. Nested lists of viewers, images and copy recipients get
 * new adapters on each bind, and setGonePosition picks the reviewer row without a top divider.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
 * The three view type constants match the layouts registered in the constructor; items with any
 * other type fall through convert unbound.
 */
public class NewReqcordClassAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int ITEM_MIDDLE = 0X00000dd;//中间
    public static final int ITEM_NORMAL = 0X00000de;//普通
    public static final int ITEM_COPY = 0X00000df;//抄送


    /**
     * Layout position whose reviewer row hides its top divider and level label; 0 selects the
     * first row.
     */
    private int gonePosition = 0;

    public NewReqcordClassAdapter(List<MultiItemEntity> data) {
        super(data);

        // The view IDs read in convert and the setup methods have to exist in the layout paired
        // with each type.
        addItemType(ITEM_MIDDLE, R.layout.item_middle_review_class);
        addItemType(ITEM_NORMAL, R.layout.item_student_approve);
        addItemType(ITEM_COPY, R.layout.item_review_copy);
    }

    public void setGonePosition(int gonePosition) {
        this.gonePosition = gonePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type was fixed from the item when it was created, so each branch gets
        // the layout it expects.
        switch (helper.getItemViewType()) {
            case ITEM_NORMAL:
                setUpNormal(helper, item);
                break;
            case ITEM_MIDDLE:
                CopyBaseData.DataBean middleBean = (CopyBaseData.DataBean) item;
                helper.setText(R.id.tv_title, middleBean.getSname());

                // 查看人
                RecyclerView rv_who = helper.getView(R.id.rv_who);

                List<CopyBaseData.DatabeanItemData> dataBeanList = middleBean.getData();

                // A fresh NewPerSonAdapter per bind keeps the three-column viewer grid in step
                // with this row's getData().
                NewPerSonAdapter perSonAdapter = new NewPerSonAdapter(R.layout.item_person, dataBeanList);
                rv_who.setLayoutManager(new GridLayoutManager(mContext, 3));
                rv_who.setAdapter(perSonAdapter);


                // getE() 1 shows both getNum() and getRnum() counts, 2 shows getNum() with a count
                // suffix, and 3 and 4 turn getNum() codes into labels.
                if (middleBean.getE() == 1) {
                    helper.setText(R.id.tv_people_num, "登记" + middleBean.getNum() + "人/实名" + middleBean.getRnum() + "人");
                } else if (middleBean.getE() == 2) {
                    helper.setText(R.id.tv_people_num, middleBean.getNum() + "次");
                } else if (middleBean.getE() == 3) {
                    // Only "1" and "2" are labelled here; other codes leave the earlier text.
                    if (middleBean.getNum().equals("1"))
                        helper.setText(R.id.tv_people_num, "合格");
                    else if (middleBean.getNum().equals("2"))
                        helper.setText(R.id.tv_people_num, "不合格");
                } else if (middleBean.getE() == 4) {
                    // Likewise only "1" and "2" get a label in branch 4.
                    if (middleBean.getNum().equals("1"))
                        helper.setText(R.id.tv_people_num, "表扬");
                    else if (middleBean.getNum().equals("2"))
                        helper.setText(R.id.tv_people_num, "批评");
                }


                helper.setText(R.id.tv_reason, middleBean.getRemark());

                List<String> imgList = middleBean.getImgList();//上报图片
                boolean isNotNull = false;
                // Set only for a non-null, non-empty list, so null and empty both hide the image
                // strip.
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

                // Hidden when null, empty or zero, so "0" hides it and "3" shows "班级3分". The
                // short-circuit || avoids parsing empty text, but non-numeric text throws
                // NumberFormatException.
                if (StringUtils.isNullOrEmpty(middleBean.getClassscore()) || (Double.valueOf(middleBean.getClassscore())) == 0) {
                    tv_class_subtract.setVisibility(View.GONE);
                } else {
                    tv_class_subtract.setVisibility(View.VISIBLE);
                    tv_class_subtract.setText("班级" + middleBean.getClassscore() + "分");
                }

                // The dormitory score uses the same hide rule.
                if (StringUtils.isNullOrEmpty(middleBean.getDormitory()) || (Double.valueOf(middleBean.getDormitory())) == 0) {
                    tv_dorm_subtract.setVisibility(View.GONE);
                } else {
                    tv_dorm_subtract.setVisibility(View.VISIBLE);
                    tv_dorm_subtract.setText("宿舍" + middleBean.getDormitory() + "分");
                }

                // The personal score uses the same hide rule.
                if (StringUtils.isNullOrEmpty(middleBean.getStudentscore()) || (Double.valueOf(middleBean.getStudentscore())) == 0) {
                    tv_person_subtract.setVisibility(View.GONE);
                } else {
                    tv_person_subtract.setVisibility(View.VISIBLE);
                    tv_person_subtract.setText("个人" + middleBean.getStudentscore() + "分");
                }


                helper.setText(R.id.tv_handle_reason, middleBean.getContent());//处理反馈信息和图片

                // getHandle() must parse as an int; values other than 0 and 1 leave the handle
                // views untouched.
                int h = Integer.parseInt(middleBean.getHandle());

                RecyclerView rvHandle = helper.getView(R.id.rv_pic_handle_result);

                // Visibility set by an h == 0 row (ll_handle_result, tv_wait_handle) is
                // reversed here when a view is recycled.
                if (h == 1) {
                    helper.getView(R.id.ll_handle_result).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_wait_handle).setVisibility(View.GONE);

                    TextView tvHandler = helper.getView(R.id.tv_handler);
                    tvHandler.setVisibility(View.VISIBLE);
                    tvHandler.setText("处理人:" + middleBean.getEuser() + "   处理时间:" + middleBean.getEtime());
                    List<String> fimgs = middleBean.getFimgs();

                    // The handler's image strip shows only with at least one image and is hidden
                    // otherwise, so a recycled strip cannot linger.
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
                    tvWait.setText(middleBean.getContent());
                    // The image strip is hidden in the waiting state as well, next to the hidden
                    // result block.
                    rvHandle.setVisibility(View.GONE);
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
     * Binds a copy or report row: divider by position, label by getType(), content then name, and
     * an arrow that toggles the nested recipient list.
     */
    private void setUpCopy(BaseViewHolder helper, MultiItemEntity item) {
        View vBottom = helper.getView(R.id.view_bottom);
        // The last row hides its bottom divider, and nothing here restores it on other rows.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            vBottom.setVisibility(View.GONE);
        }
        CopyBaseData.CrusersBean cdataBean = (CopyBaseData.CrusersBean) item;
        // Types 1 and 2 set the label; any other type leaves the earlier text.
        if (cdataBean.getType() == 1)
            helper.setText(R.id.item_reviewer_level, "抄送");
        else if (cdataBean.getType() == 2) {
            helper.setText(R.id.item_reviewer_level, "报备");
        }
        // Content comes before the name in this adapter.
        helper.setText(R.id.tv_reviewer, cdataBean.getContent() + cdataBean.getName());
        //抄送和报备人，展开收起，抄送内容
        final TextView tvArrow = helper.getView(R.id.arrow);
        final RecyclerView rvContent = helper.getView(R.id.tv_review_content);
        List<CopyBaseData.CrusersBean.DataBeanX> list = cdataBean.getData();
        // With no recipients the adapter is cleared and the arrow hidden, while rvContent keeps
        // its current visibility.
        if (list != null && list.size() > 0) {
            NewRepclassAdapter perSonCopyAdapter = new NewRepclassAdapter(R.layout.item_person_copy, list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvContent.setLayoutManager(layoutManager);
            rvContent.setAdapter(perSonCopyAdapter);
            tvArrow.setVisibility(View.VISIBLE);
        } else {
            rvContent.setAdapter(null);
            tvArrow.setVisibility(View.GONE);
        }
        // A new listener per bind captures this row's views; selected means collapsed, so taps
        // alternate between hiding and showing rvContent, and the selected state survives
        // recycling.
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
     * Binds a reviewer row: the avatar through ImageLoadUtils with img_head_defaut as fallback,
     * the time and content text, then divider and label visibility by position.
     */
    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {
        CopyBaseData.UsersBean dataBean = (CopyBaseData.UsersBean) item;
        RImageView reviewerImg = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, reviewerImg, dataBean.getImg(), R.mipmap.img_head_defaut);
        TextView tvLevelLabel = helper.getView(R.id.item_reviewer_level);
        helper.setText(R.id.tv_time, dataBean.getTime());
        helper.setText(R.id.tv_review_content, dataBean.getContent());
        View vTop = helper.getView(R.id.view_top);
        // Layout positions are compared directly with gonePosition and with mData.size() - 1, so
        // header views would throw these off. A hidden bottom divider is not restored on other rows.
        if (gonePosition == helper.getLayoutPosition()) {
            vTop.setVisibility(View.GONE);
            tvLevelLabel.setVisibility(View.GONE);

            helper.setText(R.id.tv_reviewer, dataBean.getName() + " " + dataBean.getRemark());


        } else {
            vTop.setVisibility(View.VISIBLE);
            tvLevelLabel.setVisibility(View.VISIBLE);
            // The level text from getMessage() is set only on rows that show the label.
            helper.setText(R.id.item_reviewer_level, dataBean.getMessage());

            helper.setText(R.id.tv_reviewer, dataBean.getName() + " " + dataBean.getRemark());

        }
        View vBottom = helper.getView(R.id.view_bottom);
        if (helper.getLayoutPosition() == mData.size() - 1) {
            vBottom.setVisibility(View.GONE);
        }
    }


}
