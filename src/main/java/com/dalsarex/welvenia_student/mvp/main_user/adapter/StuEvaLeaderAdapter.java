/*
 * Drives a teacher-evaluation list that mixes section titles (StuLeaderEvaBean) with one row per
 * teacher (StuLeaderValueBean), each type drawn with its own layout. setType picks how teacher
 * rows are drawn: mode 2 shows a stored rating read-only, and mode 1 lets the student pick 1 to 5
 * stars. In mode 1 each pick writes a label and score back into the bean and redraws the list.
 * Once every teacher row has a label, it calls ICommitEnable.enable. setType should come before
 * rows are bound, since bound rows only change on the next rebind.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.hedgehog.ratingbar.RatingBar;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.bean.StuLeaderEvaBean;
import com.dalsarex.welvenia_student.mvp.main_user.bean.StuLeaderValueBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class StuEvaLeaderAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ITEM = 1;
    /**
     * Display mode read by convert: 1 is editable and 2 is read-only. Other values, including the
     * default 0, fill in no teacher fields.
     */
    private int type;
    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * Each view type is tied to its layout here. convert's casts assume title items are
     * StuLeaderEvaBean and teacher items are StuLeaderValueBean.
     */
    public StuEvaLeaderAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.stu_item_layout_title_stu_eva);
        addItemType(TYPE_ITEM, R.layout.stu_item_stu_leader_eva);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == TYPE_TITLE) {
            StuLeaderEvaBean title = (StuLeaderEvaBean) item;
            helper.setText(R.id.class_name, title.getName());
        }
        if (helper.getItemViewType() == TYPE_ITEM) {
                StuLeaderValueBean valueBean = (StuLeaderValueBean) item;
                if(type == 2)
                {
                    // The two setGone flags choose which of the linear and ra_1 blocks this row
                    // uses, and mode 1 flips both.
                    helper.setGone(R.id.linear,true);
                    helper.setGone(R.id.ra_1,false);
                    //图片
                    RImageView imgIco1 = helper.getView(R.id.imgIco_1);
                    ImageLoadUtils.load(mContext,imgIco1,valueBean.getImg());
                    //老师姓名
                    helper.setText(R.id.tvName_2,valueBean.getRealname());
                    //老师角色
                    helper.setText(R.id.tvRole_2,valueBean.getPname());
                    //老师信息
                    helper.setText(R.id.tvContent_2,valueBean.getPhone());
                    //评价内容
                    String evaluation = valueBean.getEvaluation();
                    RatingBar evaRB = (RatingBar) helper.getView(R.id.ratingbar2);
                    // An empty or null evaluation shows 0 stars. Otherwise the text is parsed, so
                    // "4" gives four stars, and a non-numeric string makes Float.valueOf throw.
                    float evaStar = TextUtils.isEmpty(evaluation) ? 0 : Float.valueOf(evaluation);
                    evaRB.setStar(evaStar);
                    helper.setGone(R.id.view_text,true);
                }else if(type == 1)
                {
                    helper.setGone(R.id.views,true);
                    helper.setGone(R.id.linear,false);
                    helper.setGone(R.id.ra_1,true);
                    //老师姓名
                    helper.setText(R.id.tvName_1,valueBean.getRealname());
                    //老师角色
                    helper.setText(R.id.tvRole_1,valueBean.getPname());
                    //老师信息
                    helper.setText(R.id.lik,valueBean.getPhone());
                    //图片
                    RImageView imgIco1 = helper.getView(R.id.imgIco_1);
                    ImageLoadUtils.load(mContext,imgIco1,valueBean.getImg());
                    //评价内容
                    String evaluation = valueBean.getEvaluation();
                    RatingBar evaRB = (RatingBar) helper.getView(R.id.ratingbar);
                    float evaStar = TextUtils.isEmpty(evaluation) ? 0 : Float.valueOf(evaluation);
                    evaRB.setStar(evaStar);
                    //评价文本
                    helper.setText(R.id.tv_eva_name, TextUtils.isEmpty(valueBean.getStarName()) ? "" : valueBean.getStarName());

                    //评论内容回调
                    evaRB.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                        @Override
                        public void onRatingChange(float RatingCount) {
                            // Only whole counts 1 to 5 match. A fractional count such as 2.5
                            // leaves the bean unchanged, but the list is still redrawn.
                            if (RatingCount == 1.0F)
                            {
                                valueBean.setStarName("不能胜任");
                                valueBean.setEvaluation("1");
                            }
                            if (RatingCount == 2.0F)
                            {
                                valueBean.setStarName("有待改进");
                                valueBean.setEvaluation("2");
                            }
                            if (RatingCount == 3.0F)
                            {
                                valueBean.setStarName("合格");
                                valueBean.setEvaluation("3");
                            }
                            if (RatingCount == 4.0F)
                            {
                                valueBean.setStarName("优秀");
                                valueBean.setEvaluation("4");
                            }
                            if (RatingCount == 5.0F)
                            {
                                valueBean.setStarName("卓越");
                                valueBean.setEvaluation("5");
                            }
                            // Redrawing the whole list lets tv_eva_name pick up the new label from
                            // the bean.
                            notifyDataSetChanged();

                            // Example: with three teacher rows, rating the second while the third
                            // has no label keeps checkFrom false. Rating the third makes it true,
                            // and enable is called.
                            if(checkFrom())
                            {
                                if (mICommitEnable != null)
                                    mICommitEnable.enable();
                            }
                        }
                    });
                }
        }
    }

    /**
     * 条件检查
     */
    private boolean checkFrom() {
        // Title items are skipped, and the loop returns false at the first teacher with an empty
        // star name. With no teacher items at all it returns true.
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity mItem : data) {
            if (mItem instanceof StuLeaderValueBean) {
                if (TextUtils.isEmpty(((StuLeaderValueBean) mItem).getStarName()))
                    return false;
            }
        }
        return true;
    }

    /**
     * Optional callback. When it is unset, a completed form is simply not reported.
     */
    private StuEvaLeaderAdapter.ICommitEnable mICommitEnable;

    public void setICommitEnable(StuEvaLeaderAdapter.ICommitEnable ICommitEnable) {
        this.mICommitEnable = ICommitEnable;
    }

    public interface ICommitEnable {
        void enable();
    }
}
