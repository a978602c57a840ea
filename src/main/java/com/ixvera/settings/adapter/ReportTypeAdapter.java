package com.ixvera.settings.adapter;

/**
 * 举报页的举报类型单选列表，与 ReportAdapter2 同样显示
 */
public class ReportTypeAdapter extends ReportAdapter2 {
}
