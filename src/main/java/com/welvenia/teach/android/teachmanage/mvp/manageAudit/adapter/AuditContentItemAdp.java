/*
 * Renders inspection record entries. Each row shows a numbered name and an OK/NG label taken from
 * the bean's type, and only type 2 expands the NG panel. The NG panel holds a read-only
 * description, two SpstBean lists via AuditRecordSpstAdp, a violation label picked from a string
 * array by rtype, the related titles joined into one line, a non-clickable note checkbox, pictures
 * through PictureSelectorView, and files through FileAccesoryAdp. Any other type collapses the
 * panel and colors the label with main_color. AuditContentGroupAdp creates one instance for each
 * group's entries.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditContentInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditFBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.RelationContentBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

//OK时为1
//NG时为2

/**
 * 纪检详情
 * 巡查记录
 */
public class AuditContentItemAdp extends RecyclerView.Adapter<AuditContentItemAdp.ViewHolder> {

    /**
     * Held by reference; getItemCount reads its size, so it must be non-null.
     */
    private List<AuditContentInfoBean> dataList = new ArrayList<>();
    private Context mContext;

    public AuditContentItemAdp(Context mContext, List<AuditContentInfoBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<AuditContentInfoBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_audit_content_child, viewGroup, false);
        return new AuditContentItemAdp.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        AuditContentInfoBean itemBean = dataList.get(position);

        int sn = itemBean.getSn();
        String name = itemBean.getName();
        holder.tv_name.setText(sn + " " + name);

        // Every type other than 1 is labelled "NG", but only type 2 opens the panel below; a type
        // of 0 or 3 shows "NG" in main_color with the panel collapsed.
        int ptype = itemBean.getType();//1:ok(本条内容没有问题无须展开);2:NG(本条内容不符合要求)
        String content_type;
        if (ptype == 1) {
            content_type = "OK";
        } else {
            content_type = "NG";
        }
        holder.tv_content_type.setText(content_type);

        if (ptype == 2) {
            holder.layoutNG.setVisibility(View.VISIBLE);

            String content = itemBean.getContent();
            holder.et_content.setText(content);
            // Disabling the EditText keeps the recorded description visible but uneditable.
            holder.et_content.setEnabled(false);

            // The NG branch sets red here, and the else branch sets main_color back, because a
            // recycled holder may switch between OK and NG rows.
            holder.tv_content_type.setTextColor(mContext.getResources().getColor(R.color.red));

            holder.rv_child2.setLayoutManager(new LinearLayoutManager(mContext));
            List<SpstBean> childs2 = itemBean.getChilds2();
            if (childs2 != null) {
                AuditRecordSpstAdp adp = new AuditRecordSpstAdp(mContext, childs2);
                holder.rv_child2.setAdapter(adp);
            }

            holder.rv_child3.setLayoutManager(new LinearLayoutManager(mContext));
            List<SpstBean> childs3 = itemBean.getChilds3();
            if (childs3 != null) {
                AuditRecordSpstAdp adp = new AuditRecordSpstAdp(mContext, childs3);
                holder.rv_child3.setAdapter(adp);
            }

            // rtype values 1 to 4 select array entries 0 to 3, so rtype 3 shows stringArray[2].
            // Any other rtype leaves tip as "", and an empty value is shown. The array needs at
            // least four entries for rtype 4.
            String[] stringArray = mContext.getResources().getStringArray(R.array.violationTitleArr);
            String tip="";
            int rtype = itemBean.getRtype();
            if (rtype == 1) {
                tip = stringArray[0];
            } else if (rtype == 2) {
                tip = stringArray[1];
            } else if (rtype == 3) {
                tip = stringArray[2];
            } else if (rtype == 4) {
                tip = stringArray[3];
            }
            holder.key_violation.setValue(tip, R.color.main_grey_color);

            List<RelationContentBean> relation = itemBean.getRelation();
            // Titles are joined with "、" between them but not after the last one: titles A, B and
            // C give "A、B、C", and a single title gives just "A". The else branch clears the text
            // so a recycled row does not keep an earlier entry's titles.
            if (relation!=null&&relation.size()>0){
                String remark = "";
                for (int j = 0; j < relation.size(); j++) {
                    RelationContentBean bean = relation.get(j);
                    if (j != relation.size() - 1) {
                        String rtitle = bean.getRtitle() + "、";
                        remark = remark + rtitle;
                    } else {
                        String rtitle =bean.getRtitle();//没有最后添加一个、顿号
                        remark = remark + rtitle;
                    }
                }
                holder.tv_relation.setText(remark);
            }else {
                holder.tv_relation.setText("");
            }

            // A note of 1 checks the box and 2 unchecks it; any other value leaves the box in
            // whatever state the holder already had.
            int note = itemBean.getNote();
            if (note == 1) {
                holder.scheckBox.setChecked(true);
            } else if (note == 2) {
                holder.scheckBox.setChecked(false);
            }
            // Set on every NG bind so the checkbox only displays the recorded note and ignores
            // taps.
            holder.scheckBox.setClickable(false);

            List<String> imgs = itemBean.getImgs();
            if (imgs != null && imgs.size() > 0) {
                holder.tv_noPic.setVisibility(View.GONE);
                holder.imgPic.setVisibility(View.VISIBLE);

                // A new PictureSelectorView is attached to recycler_picture on each bind and fed
                // the image path strings from the bean.
                PictureSelectorView pictureSelectorView = new PictureSelectorView(mContext, holder.recycler_picture, 2, true, true);
                pictureSelectorView.addLocalMediaString(imgs);
            } else {
                holder.tv_noPic.setVisibility(View.VISIBLE);
                holder.imgPic.setVisibility(View.GONE);
                // Dropping the adapter removes pictures left from a previously bound row that had
                // images.
                holder.recycler_picture.setAdapter(null);
            }

            List<AuditFBean> files = itemBean.getFiles();
            if (files != null && files.size() > 0) {
                holder.tv_noFile.setVisibility(View.GONE);
                holder.iv_add_file.setVisibility(View.VISIBLE);

                // The file list gets a new layout manager and a new FileAccesoryAdp on each bind,
                // mirroring the picture branch.
                holder.file_recycler.setLayoutManager(new LinearLayoutManager(mContext));
                FileAccesoryAdp fileAccesoryAdp = new FileAccesoryAdp(mContext, files);
                holder.file_recycler.setAdapter(fileAccesoryAdp);
            } else {
                holder.tv_noFile.setVisibility(View.VISIBLE);
                holder.iv_add_file.setVisibility(View.GONE);
                // As with pictures, clearing the adapter keeps a recycled row from listing another
                // entry's files.
                holder.file_recycler.setAdapter(null);
            }

        } else {
            holder.tv_content_type.setTextColor(mContext.getResources().getColor(R.color.main_color));
            holder.layoutNG.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every view once per inflated row. The picture and file RecyclerViews receive
     * adapters only while binding an NG entry.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_content_type;
        private LinearLayout layoutNG;
        private EditText et_content;
        private RecyclerView rv_child2;
        private RecyclerView rv_child3;
        private KeyValueView key_violation;
        private TextView tv_relation;
        private SCheckBox scheckBox;
        private TextView tv_noPic;
        private ImageView imgPic;
        private RecyclerView recycler_picture;
        private TextView tv_noFile;
        private ImageView iv_add_file;
        private RecyclerView file_recycler;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content_type = itemView.findViewById(R.id.tv_content_type);
            layoutNG = itemView.findViewById(R.id.layoutNG);
            et_content = itemView.findViewById(R.id.et_content);
            rv_child2 = itemView.findViewById(R.id.rv_child2);
            rv_child3 = itemView.findViewById(R.id.rv_child3);
            key_violation = itemView.findViewById(R.id.key_violation);
            tv_relation = itemView.findViewById(R.id.tv_relation);
            scheckBox = itemView.findViewById(R.id.scheckBox);
            tv_noPic = itemView.findViewById(R.id.tv_noPic);
            imgPic = itemView.findViewById(R.id.imgPic);
            tv_noFile = itemView.findViewById(R.id.tv_noFile);
            iv_add_file = itemView.findViewById(R.id.iv_add_file);

            recycler_picture = itemView.findViewById(R.id.recycler_picture);
            file_recycler = itemView.findViewById(R.id.file_recycler);
        }
    }
}
