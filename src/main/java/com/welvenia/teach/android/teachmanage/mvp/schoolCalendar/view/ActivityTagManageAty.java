/*
 * Lets the user edit the school's list of activity tags: it loads them through the presenter, adds
 * blank tags, reorders them, deletes them and submits the whole list. tagList backs the
 * RecyclerView adapter, and each local edit is followed by notifyDataSetChanged. Deletes and the
 * submit both go to the presenter. operateResult treats a success as a delete's result when
 * deletingTag is set, and removes that tag from the list; otherwise it treats the success as the
 * submit's result and closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.MessageDialog;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.ITagManageContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.adapter.ActivityTagManageAdp;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.CategorysBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.TagManageBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.presenter.TagManagePresenter;

import java.util.ArrayList;
import java.util.List;

//活动标签管理
public class ActivityTagManageAty extends BaseActivity<ITagManageContract.Presenter>
        implements ITagManageContract.View{
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rel_add)
    RelativeLayout relAdd;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Built with no data; it first gets tagList in setSchoolTagList.
     */
    private ActivityTagManageAdp adp;
    /**
     * The working list shown by the adapter. setSchoolTagList may replace this reference with the
     * loaded list, so anything still holding the old list would not see later edits.
     */
    List<CategorysBean> tagList = new ArrayList<>();
    /**
     * Cleared at the start of each submit.
     */
    List<TagManageBean> submitList = new ArrayList<>();
    /**
     * The tag whose delete request is pending. While it is non-null, operateResult takes a success
     * as that delete's result and removes this same object from tagList.
     */
    private CategorysBean deletingTag;
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_activity_tag_manage;
    }
    @Override
    protected void initView() {
        super.initView();
        initTitle();
        initAdapter();
        // Loading comes after initAdapter because setSchoolTagList calls adp, which must exist by
        // then.
        mPresenter.getSchoolTagList();
    }
    private void initAdapter() {
        adp = new ActivityTagManageAdp(null);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adp);
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CategorysBean categorysBean = tagList.get(position);
            }
        });
        adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_move_down://下移

                        // The last row has no row below it, and moveDown reads position + 1, so it
                        // is not called there.
                        if(position == (tagList.size()-1)){
                            //最后一个
                        }else {
                            moveDown(tagList,position);
                        }
                        break;
                    case R.id.iv_move_up://上移
                        // The first row has no row above it, and moveUp reads position - 1, so it
                        // is not called there.
                        if(position == 0){
                            //第一个
                        }else {
                            moveUp(tagList,position);
                        }
                        break;
                    case R.id.tv_delete://删除
                        if (StringUtils.isNotNull(tagList)) {
                            CategorysBean categorysBean = tagList.get(position);
                            // A tag with no categoryid was only added on this screen, so it is
                            // dropped from the list without any request.
                            if (TextUtils.isEmpty(categorysBean.categoryid)) {
                                tagList.remove(position);
                                adp.notifyDataSetChanged();
                            } else {
                                // When relevance is 1, the tag is linked to schedule entries, so
                                // the user has to confirm before the delete request goes out.
                                if (categorysBean.relevance == 1) {
                                    new MessageDialog.Builder(ActivityTagManageAty.this)
                                            .setMessage("该标签已关联日程\n是否确认删除")
                                            .setCancel("取消").setConfirm("确定")
                                            .setListener(new MessageDialog.OnListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    // The tag is read again at confirm time and kept, so
                                                    // that operateResult can remove the same object on
                                                    // success.
                                                    deletingTag = tagList.get(position);
                                                    mPresenter.deleteSchoolTag(deletingTag.categoryid);
                                                }
                                                @Override
                                                public void onCancel(BaseDialog dialog) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                } else {
                                    deletingTag = tagList.get(position);
                                    mPresenter.deleteSchoolTag(deletingTag.categoryid);
                                }
                            }
                        }
                        break;
                }
            }
        });
    }
    @Override
    protected ITagManageContract.Presenter setPresenter() {
        return new TagManagePresenter();
    }
    //下移
    private void moveDown(List<CategorysBean> tagList,int position){
        CategorysBean categorysBean = tagList.get(position);
        CategorysBean categorysBean2 = tagList.get(position + 1);
        int rank = categorysBean.rank;
        categorysBean.rank = categorysBean2.rank;
        categorysBean2.rank = rank;
        tagList.remove(position);
        tagList.add(position+1, categorysBean);
        adp.notifyDataSetChanged();
    }
    //上移
    private void moveUp(List<CategorysBean> tagList,int position){
        CategorysBean categorysBean = tagList.get(position);
        CategorysBean categorysBean2 = tagList.get(position -1);
        int rank = categorysBean.rank;
        categorysBean.rank = categorysBean2.rank;
        categorysBean2.rank = rank;
        tagList.remove(position);
        tagList.add(position-1, categorysBean);
        adp.notifyDataSetChanged();
    }
    private void initTitle() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("活动标签管理");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }
    @OnClick({R.id.tv_add,R.id.rel_add,R.id.btn_submit})
    public void onViewClicked(View view) {
        // Drops a click that follows the previous one too quickly, so addTag cannot add two rows
        // from one tap and the submit cannot be sent twice.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add:
                addTag();
                break;
            case R.id.rel_add:
                addTag();
                break;
            case R.id.btn_submit:
                submitList.clear();
                TagManageBean tagManageBean = new TagManageBean();
                if (StringUtils.isNotNull(tagList)) {
                    // Checks every pair of different tags. An empty name or two equal names shows
                    // a toast and returns before anything is sent. With a single tag there is no
                    // other index to compare against, so no check runs.
                    for (int i=0;i<tagList.size();i++){
                        CategorysBean select = tagList.get(i);
                        for (int j=0;j<tagList.size();j++){
                            if (j != i) {
                                CategorysBean compare = tagList.get(j);
                                if (TextUtils.isEmpty(compare.cname) || TextUtils.isEmpty(select.cname)) {
                                    MyApp.getInstance().ShowToast("请输入活动标签名");
                                    return;
                                } else if (compare.cname.equals(select.cname)) {
                                    MyApp.getInstance().ShowToast("活动标签名称不能重复");
                                    return;
                                }
                            }
                        }
                    }
                    // The request carries the live list itself, with the ranks set by addTag and
                    // the move methods.
                    tagManageBean.categorys = tagList;
                    // A delete that got no answer must not take this submit's result as its own.
                    deletingTag = null;
                    mPresenter.submitSchoolTag(tagManageBean);
                }
                break;
        }
    }
    private void addTag() {
        CategorysBean bean = new CategorysBean();
        // A new tag goes to the end with rank size + 1; for example, with three tags already
        // present it gets rank 4.
        bean.rank = tagList.size() + 1;
        tagList.add(bean);
        adp.notifyDataSetChanged();
        // Scrolls so the newly added row at the end is visible.
        if (tagList.size() > 1) {
            rvList.scrollToPosition(tagList.size()-1);
        }
    }
    @Override
    public void operateResult(boolean isSuccess, String message) {
        MyApp.getInstance().ShowToast(message);
        if (isSuccess) {
            if (deletingTag != null) {
                tagList.remove(deletingTag);
                deletingTag = null;
                adp.notifyDataSetChanged();
            } else {
                finish();
            }
        } else {
            deletingTag = null;
            MyApp.getInstance().ShowToast(message);
        }
    }
    @Override
    public void setSchoolTagList(List<CategorysBean> list) {
        if (StringUtils.isNotNull(list)) {
            tagList = list;
            adp.setNewData(tagList);
        } else {
            adp.setNewData(tagList);
        }
    }
}
