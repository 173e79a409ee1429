/*
 * Serializable wrapper around a GradeTarget list, the type that setDropDownData takes.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean;

import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;

import java.io.Serializable;
import java.util.List;

public class ListDataBean implements Serializable
{
    public List<GradeTarget> data;
}
