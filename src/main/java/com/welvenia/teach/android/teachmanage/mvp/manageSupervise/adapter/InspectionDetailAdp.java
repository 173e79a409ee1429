/*
 * Builds ListView rows for patrols being added, one UserPlaceBean per row. Each row has a summary
 * of the chosen inspectors and a summary of the patrol range. getView reuses rows through the view
 * tag, then derives both texts from the bean's selection trees. Group and person check flags give
 * names, and building and floor selections give area labels. Both texts are rebuilt from the
 * current flags on every call, so a redraw picks up selection changes.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassBuildBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassFloorBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.GroupDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PersonItemBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.UserPlaceBean;

import java.util.ArrayList;
import java.util.List;

//检查巡查 添加巡查适配器
public class InspectionDetailAdp<T> extends BaseAdapter {

    public InspectionDetailAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Items are cast to UserPlaceBean, so the list given to this adapter must hold only that
        // type.
        UserPlaceBean item = (UserPlaceBean) getItem(position);
        // A new row is inflated and its holder is stored in the tag; a reused row gets its holder
        // back from the tag and skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.teach_item_lv_add_inspection_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //设置巡查人
        holder.tvCheckUser.setText(getSeleUserTxet(item.getAllUserList(), item.getSelectList()));
        //设置巡查区域
        setRangeData(item.getBuldList(), item.getTeachBuldList(), item.getAllRangeUserList(), holder.tvAreaRange);
        return convertView;
    }


    /**
     * 说明：选择的发送范围
     */
    private String getSeleUserTxet(List<GroupDataBean> allUserList, List<PersonItemBean> selectList) {
        // Names are collected only when allUserList is non-null and selectList is non-empty. A
        // group that is both checked and all-checked adds its dname once; any other group adds the
        // realname of each checked person in it.
        List<String> mNames = new ArrayList<>();
        if (allUserList != null && selectList.size() > 0) {
            for (int i = 0; i < allUserList.size(); i++) {
                GroupDataBean groupDataBean = allUserList.get(i);
                if (groupDataBean.isChecked() && groupDataBean.isAllCheck()) {
                    mNames.add(groupDataBean.getDname());
                } else {
                    List<PersonItemBean> data = groupDataBean.getData();
                    for (PersonItemBean selectBean : data) {
                        if (selectBean.isChecked()) {
                            mNames.add(selectBean.getRealname());
                        }
                    }
                }
            }
        }
        // The first four names at most are joined with "、". When more than three names were
        // collected, "等" plus selectList.size() plus "人" is appended. For example, names A to E
        // with five selected persons give "A、B、C、D等5人", while three names give just "A、B、C". The
        // count comes from selectList, so it can differ from the number of names, since a whole
        // group shows as one name.
        String name = "";
        if (mNames != null && mNames.size() > 0) {
            int iNum = mNames.size();
            if (iNum > 4) {
                iNum = 4;
            }
            for (int i = 0; i < iNum; i++) {
                String key = mNames.get(i);
                if (i == 0) {
                    name += key;
                } else {
                    name += "、" + key;
                }
            }
            if (mNames.size() > 3) {
                name += "等" + selectList.size() + "人";
            }
        }
        return name;
    }


    /**
     * Builds the range text from three sources: building selections in keys, building selections
     * in teachKeys, and group/person selections in mList. Each label is added with a trailing
     * comma.
     */
    private void setRangeData(List<MultiItemEntity> keys, List<MultiItemEntity> teachKeys, List<GroupDataBean> mList, TextView tvAreaRange) {
        String groupName = "";
        String areaName = "";

        if (keys != null) {
            // Only ClassBuildBean entries count; others are skipped. A selected building adds its
            // own name; otherwise each selected floor adds "building-floor". For example, building
            // B with floor F1 selected gives "B-F1,".
            for (int i = 0; i < keys.size(); i++) {
                MultiItemEntity multiItemEntity = keys.get(i);
                if (multiItemEntity instanceof ClassBuildBean) {
                    ClassBuildBean classBuildBean = (ClassBuildBean) multiItemEntity;
                    if (classBuildBean.getSelected()) { //楼栋全选
                        areaName += classBuildBean.getSname() + ",";
                    } else { //楼栋下面的楼层全选
                        List<ClassFloorBean> sunItems = classBuildBean.getSubItems();
                        if (sunItems != null) {
                            for (ClassFloorBean fBean : sunItems) {
                                if (fBean.getSelected()) {
                                    areaName += classBuildBean.getSname() + "-" + fBean.getSname() + ",";
                                }
                            }
                        }
                    }
                }
            }
        }

        // The same building and floor rule is applied to teachKeys, appended after the entries
        // from keys.
        if (teachKeys != null) {
            for (int i = 0; i < teachKeys.size(); i++) {
                MultiItemEntity multiItemEntity = teachKeys.get(i);
                if (multiItemEntity instanceof ClassBuildBean) {
                    ClassBuildBean classBuildBean = (ClassBuildBean) multiItemEntity;
                    if (classBuildBean.getSelected()) { //楼栋全选
                        areaName += classBuildBean.getSname() + ",";
                    } else { //楼栋下面的楼层全选
                        List<ClassFloorBean> sunItems = classBuildBean.getSubItems();
                        if (sunItems != null) {
                            for (ClassFloorBean fBean : sunItems) {
                                if (fBean.getSelected()) {
                                    areaName += classBuildBean.getSname() + "-" + fBean.getSname() + ",";
                                }
                            }
                        }
                    }
                }
            }
        }

        // Group entries follow the same rule as the inspector text: a fully checked group adds its
        // dname, otherwise each checked person adds a realname.
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                GroupDataBean groupDataBean = mList.get(i);
                if (groupDataBean.isChecked() && groupDataBean.isAllCheck()) {
                    groupName += groupDataBean.getDname() + ",";
                } else {
                    List<PersonItemBean> data = groupDataBean.getData();
                    for (PersonItemBean bean : data) {
                        if (bean.isChecked()) {
                            groupName += bean.getRealname() + ",";
                        }
                    }
                }
            }
        }
        // With nothing selected the text is set to an empty string explicitly, so a reused row
        // does not keep the previous item's range.
        if (TextUtils.isEmpty(areaName) && TextUtils.isEmpty(groupName)) {
            tvAreaRange.setText("");
        } else {
            // Group names come first, then areas, and the final trailing comma is dropped. For
            // example, group "G" fully checked plus floor "B-F1" gives "G,B-F1," and then
            // "G,B-F1".
            areaName = groupName + areaName;
            if (!TextUtils.isEmpty(areaName) && areaName.endsWith(",")) {
                areaName = areaName.substring(0, areaName.length() - 1);
            }
            tvAreaRange.setText(areaName);
        }
    }

    /**
     * Its two fields are filled by ButterKnife.bind in the constructor through
     * InspectionDetailAdp$ViewHolder_ViewBinding.
     */
    class ViewHolder {

        @BindView(R.id.tvCheckUser)
        TextView tvCheckUser;
        @BindView(R.id.tvAreaRange)
        TextView tvAreaRange;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
