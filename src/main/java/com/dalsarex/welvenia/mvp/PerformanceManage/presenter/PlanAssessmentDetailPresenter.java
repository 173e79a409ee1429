/*
 * Joins BasePresenter, typed to IAppraisalDetail.View, with IAppraisalDetail.Presenter; the class
 * adds no members of its own.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.mvp.PerformanceManage.IAppraisalDetail;

public class PlanAssessmentDetailPresenter extends BasePresenter<IAppraisalDetail.View> implements IAppraisalDetail.Presenter {
}
