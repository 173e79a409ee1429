/*
 * Connects the missing-card view contract to the base presenter and adds no requests or state.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ITeamMissingCardContract;

public class TeamMissingCardPresenter extends BasePresenter<ITeamMissingCardContract.View>
        implements ITeamMissingCardContract.Presenter {
}
