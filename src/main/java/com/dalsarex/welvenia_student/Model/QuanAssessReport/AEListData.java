/*
 * Serializable class with no fields or methods, so its instances carry no data.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;

public class AEListData implements Serializable {

}
