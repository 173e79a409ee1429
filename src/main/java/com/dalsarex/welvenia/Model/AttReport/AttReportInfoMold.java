/*
 * Empty serializable class with no fields or methods.
 */
package com.dalsarex.welvenia.Model.AttReport;

import java.io.Serializable;

public class AttReportInfoMold implements Serializable{
}
