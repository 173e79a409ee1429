/*
 * Wrapper for a list of list items. The list starts empty, so it is non-null until something
 * reassigns the public field.
 */
package com.dalsarex.welvenia.UI.Patrol.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class TypeResult  {

  public List<MultiItemEntity> data  = new ArrayList<>();


}
