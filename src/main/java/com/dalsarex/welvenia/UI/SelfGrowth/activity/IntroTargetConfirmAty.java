/*
 * Displays the habits already chosen, passed in as three serializable lists inside the intent's
 * "bundle" extra, each in its own grid under its own title. A group whose list is null or empty
 * has both its title and its grid hidden. Nothing is fetched: getData is empty, and the screen
 * reads its intent once in initView.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SelfGrowth.adapter.IntroTargetSelAdp;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.IntroTarget;

import java.util.ArrayList;
import java.util.List;

public class IntroTargetConfirmAty extends BaseRequActivity {

    @BindView(R.id.gvOne)
    GridView gvOne;
    @BindView(R.id.gvTwo)
    GridView gvTwo;
    @BindView(R.id.gvThere)
    GridView gvThere;

    @BindView(R.id.tvOne)
    TextView tvOne;
    @BindView(R.id.tvTwo)
    TextView tvTwo;
    @BindView(R.id.tvThere)
    TextView tvThere;

    /**
     * Replaced in initView by the lists from the intent; these empty defaults are not what gets
     * shown.
     */
    private List<IntroTarget> oneList = new ArrayList<>();
    private List<IntroTarget> twoList = new ArrayList<>();
    private List<IntroTarget> thereList = new ArrayList<>();

    /**
     * One adapter per grid, created before the lists are read so each grid has an adapter even
     * when its group is hidden.
     */
    private IntroTargetSelAdp introTargetSelOneAdp;
    private IntroTargetSelAdp introTargetSelTwoAdp;
    private IntroTargetSelAdp introTargetSelThereAdp;


    @Override
    public int setContentView() {
        return R.layout.aty_intro_target_confirm;
    }

    @Override
    public void initView() {
        // Sets the header title, and its back action closes the screen the same way the back key
        // does.
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("已选习惯");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });


        introTargetSelOneAdp = new IntroTargetSelAdp<>(this);
        gvOne.setAdapter(introTargetSelOneAdp);

        introTargetSelTwoAdp = new IntroTargetSelAdp<>(this);
        gvTwo.setAdapter(introTargetSelTwoAdp);

        introTargetSelThereAdp = new IntroTargetSelAdp<>(this);
        gvThere.setAdapter(introTargetSelThereAdp);

        // Each key must hold a serialized List of IntroTarget; the cast does not check the element
        // type at runtime.
        oneList = (List<IntroTarget>) getIntent().getBundleExtra("bundle").getSerializable("oneList");
        twoList = (List<IntroTarget>) getIntent().getBundleExtra("bundle").getSerializable("twoList");
        thereList = (List<IntroTarget>) getIntent().getBundleExtra("bundle").getSerializable("thereList");

        // Title and grid are shown or hidden together; setData runs only for a group with items,
        // so a hidden group's adapter stays empty.
        if (oneList != null && oneList.size() > 0) {
            tvOne.setVisibility(View.VISIBLE);
            gvOne.setVisibility(View.VISIBLE);
            introTargetSelOneAdp.setData(oneList);
        } else {
            tvOne.setVisibility(View.GONE);
            gvOne.setVisibility(View.GONE);
        }

        if (twoList != null && twoList.size() > 0) {
            tvTwo.setVisibility(View.VISIBLE);
            gvTwo.setVisibility(View.VISIBLE);
            introTargetSelTwoAdp.setData(twoList);
        } else {
            tvTwo.setVisibility(View.GONE);
            gvTwo.setVisibility(View.GONE);
        }

        if (thereList != null && thereList.size() > 0) {
            tvThere.setVisibility(View.VISIBLE);
            gvThere.setVisibility(View.VISIBLE);
            introTargetSelThereAdp.setData(thereList);
        } else {
            tvThere.setVisibility(View.GONE);
            gvThere.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing to load; the content comes only from the intent.
     */
    @Override
    public void getData() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and closes the screen; returning true stops the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void Goback() {
        finish();
    }
}
