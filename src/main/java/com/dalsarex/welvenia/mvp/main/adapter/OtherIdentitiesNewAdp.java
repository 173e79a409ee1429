/*
 * Shows a mixed list of school rows and identity rows, where each identity points to a parent
 * school and carries a nested grid of departments. convert picks the row kind from the view type.
 * A department tap stores the chosen department id in MyApp, posts EventSwitchIdentity and
 * refreshes both lists. The owner drives highlighting through setSelectSchool and setOnlyFlag, and
 * a refresh is needed before changes show.
 */
package com.dalsarex.welvenia.mvp.main.adapter;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.bean.IdentitiesBean;
import com.dalsarex.welvenia.mvp.main.bean.IdentitiesDepartBean;
import com.dalsarex.welvenia.mvp.main.bean.SchoolListBean;
import com.dalsarex.welvenia.mvp.main.event.EventSwitchIdentity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class OtherIdentitiesNewAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * 班主任等其他职位
     */
    public static final int ITEM_IDENTITIES = 112;

    /**
     * 学校列表
     */
    public static final int ITEM_SCHOOL = 111;
    /**
     * Outer row position of the identity whose department was tapped last.
     */
    int selectPosition;

    /**
     * Reset for each row: true when that identity has a name of 6 or more characters.
     */
    boolean needShowTwoColumns;//有六个字及以上的文字则使用两列显示

    // 选中学校
    String selectSchoolId = "";
    // 展开标识
    String flag = "";

    public OtherIdentitiesNewAdp(List<MultiItemEntity> data) {
        super(data);
        // Each view type maps to its own layout, and convert casts by the same type. A
        // SchoolListBean must therefore report ITEM_SCHOOL, and an IdentitiesBean must report
        // ITEM_IDENTITIES.
        addItemType(ITEM_SCHOOL, R.layout.item_other_identities_school);
        addItemType(ITEM_IDENTITIES, R.layout.item_other_identities);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        switch (helper.getItemViewType()) {
            case ITEM_SCHOOL:
                SchoolListBean shoolBean = (SchoolListBean) multiItemEntity;
                setUpItemSchool(helper, shoolBean);
                break;

            case ITEM_IDENTITIES:
                final IdentitiesBean item = (IdentitiesBean) multiItemEntity;
                setUpItemIdentities(helper, item);
                break;

            default:
                break;
        }
    }

    private void setUpItemIdentities(final BaseViewHolder helper, final IdentitiesBean item) {
        helper.addOnClickListener(R.id.ll_identities);
        helper.setText(R.id.tv_identity, item.sname);
        TextView mViewChoose = helper.getView(R.id.view_choose);
        // The parent school must be non-null, because its id decides whether this identity sits
        // under the selected school.
        SchoolListBean listBean = item.parent;

        int mainColor = mContext.getResources().getColor(R.color.main_color);
        int mainLightColor = mContext.getResources().getColor(R.color.host_color_e2eaff);
        String signId = item.uid + item.sname;
        boolean check = check(flag);
        YLWLog.d("selectSchoolId:" + selectSchoolId + ",parent.shcoolid:" + listBean.schoolid + ",check" + check);
        final List<IdentitiesDepartBean> data = item.data;
        // Only identities under the selected school show the marker. If flag contains a character
        // from the range in check, only the row whose uid followed by sname equals flag gets the
        // main colour; the others get the light one. Otherwise, rows with departments get the main
        // colour. Example: flag "abc" has no such character, so rows are coloured by their
        // department lists.
        if (selectSchoolId.equals(listBean.schoolid)) {
            mViewChoose.setVisibility(View.VISIBLE);
            if (check) {
                YLWLog.d("flag:" + flag + "\nsign:" + signId);
                mViewChoose.setBackgroundColor(signId.equals(flag) ? mainColor : mainLightColor);
            } else {
                mViewChoose.setBackgroundColor(StringUtils.isNotNull(data) ? mainColor : mainLightColor);
            }
        } else {
            mViewChoose.setVisibility(View.GONE);
            mViewChoose.setBackgroundColor(Color.TRANSPARENT);
        }

        final RecyclerView rvInCharge = helper.getView(R.id.rv_in_charge);

        // An identity without departments hides its grid and returns before any grid setup, so it
        // gets no inner click listener.
        if (!StringUtils.isNotNull(data)) {
            rvInCharge.setVisibility(View.GONE);
            return;
        } else {
            rvInCharge.setVisibility(View.VISIBLE);
        }

        // Reset per row because this field is shared by every row the adapter binds.
        needShowTwoColumns = false;
        for (int i = 0; i < data.size(); i++) {
            // Example: a name of 6 characters switches this grid to 2 columns; names of 5 or fewer
            // keep 3.
            if (data.get(i).name.length() >= 6) {
                needShowTwoColumns = true;
                break;
            }
        }

        if (needShowTwoColumns) {
            rvInCharge.setLayoutManager(new GridLayoutManager(mContext, 2));
        } else {
            rvInCharge.setLayoutManager(new GridLayoutManager(mContext, 3));
        }

        // The grid view is reused along with its row, and decorations stack, so spacing is added
        // only the first time. A new layout manager and adapter are still set on every bind.
        if (rvInCharge.getItemDecorationCount() == 0) {
            rvInCharge.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 12), DensityUtil.dip2px(mContext, 12)));
        }

        //用于二级的选中
        final AllDepartAdp allDepartAdp = new AllDepartAdp(R.layout.item_all_depart_view, data);
        rvInCharge.setAdapter(allDepartAdp);
        allDepartAdp.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The department id is stored in MyApp before the inner list is refreshed, because
                // AllDepartAdp compares each cell against that id when rebinding. The event
                // carries the id and the tapped identity.
                setSelectPosition(helper.getLayoutPosition());
                OtherIdentitiesNewAdp.this.notifyDataSetChanged();
                IdentitiesDepartBean departBean = (IdentitiesDepartBean) adapter.getData().get(position);
                MyApp.getInstance().setIdentityDepartId(departBean.departid);
                EventBus.getDefault().post(new EventSwitchIdentity(departBean.departid, item));
                allDepartAdp.setSelectPosition(position);
                item.selectDepart = true;
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void setUpItemSchool(BaseViewHolder helper, SchoolListBean item) {
        helper.setText(R.id.tv_school_name, item.name);
        TextView mViewChoose = helper.getView(R.id.view_choose);
        mViewChoose.setVisibility(View.VISIBLE);
        // The selected school gets the light colour; any other school gets 0, which is fully
        // transparent.
        mViewChoose.setBackgroundColor(item.schoolid.equals(selectSchoolId) ? mContext.getResources().getColor(R.color.host_color_e2eaff) : 0);
        TextView msgNum = helper.getView(R.id.tv_msg_num);
        msgNum.setVisibility(View.GONE);
        // The message count is shown only for schools other than the selected one, and only when a
        // flag is set; otherwise it stays hidden.
        if (!item.schoolid.equals(selectSchoolId) && !TextUtils.isEmpty(flag)) {
            msgNum.setVisibility(item.num == 0 ? View.GONE : View.VISIBLE);
            msgNum.setText(String.valueOf(item.num));
        }
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
    }

    public void setSelectSchool(String school) {
        selectSchoolId = school;
    }

    public void setOnlyFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Returns true when the text contains at least one character in the pattern's CJK range; for
     * example, "" and "abc" give false. A null argument throws.
     */
    public boolean check(String cardNum) {
        String regex = "[\u4e00-\u9fa5]";
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(cardNum);
        if (m.find()) {
            return true;
        }
        return false;
    }
}
