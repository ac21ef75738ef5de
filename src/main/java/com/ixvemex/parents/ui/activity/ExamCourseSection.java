/*
 * Wraps either a header title or one TemperatureNoticeMode.ListBean.DataBean entry as an item for
 * a sectioned list; each constructor only passes its argument on to SectionEntity.
 */
package com.ixvemex.parents.ui.activity;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.ixvemex.parents.mvp.model.TemperatureNoticeMode;

/**
 * 功能描述：体温Section
 */

public class ExamCourseSection extends SectionEntity<TemperatureNoticeMode.ListBean.DataBean> {


    /**
     * The SectionHeader object
     */
    public ExamCourseSection(boolean isHeader, final String header) {
        super(isHeader, header);
    }

    /**
     * A section object
     */
    public ExamCourseSection(final TemperatureNoticeMode.ListBean.DataBean dataBean) {
        super(dataBean);
    }
}
