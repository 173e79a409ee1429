/*
 * Shows a titled list of PersonBean entries passed by intent, with the count in the title.
 * startAty packs the list into the intent, and initView unpacks it and hands it to MorePersonAdp.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter.MorePersonAdp;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.PersonBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Everyone of a work review list (participants or report receivers), with avatar, name and post,
 * when the detail shows only the first few.
 */
public class ViewAllPersonListAty extends BaseActivity {

    public static void startAty(Context context, List<PersonBean> persons) {
        Intent intent = new Intent(context, ViewAllPersonListAty.class);
        // Copying into an ArrayList gives a Serializable value whatever List the caller passed,
        // and a null list becomes an empty one.
        intent.putExtra("persons", (Serializable) (persons == null ? new ArrayList<PersonBean>() : new ArrayList<>(persons)));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_person_list;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        super.initView();
        // Must read the same "persons" key that startAty writes.
        List<PersonBean> persons = (List<PersonBean>) getIntent().getSerializableExtra("persons");
        // An intent without the extra, as when this screen is started other than through startAty,
        // still shows an empty list.
        if (persons == null) persons = new ArrayList<>();
        // For example, three persons give the title 全部人员(3).
        new HeadLayoutModel(this).setTitle("全部人员(" + persons.size() + ")");
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(new MorePersonAdp(this, persons));
    }
}
