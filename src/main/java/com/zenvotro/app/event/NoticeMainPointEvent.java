/*
 * Event object wrapping a single BottomMenuPointBean, set in the constructor and replaceable
 * through the setter. The bean reference is stored as given, so a null bean reaches whoever reads
 * it.
 */
package com.zenvotro.app.event;

import com.zenvotro.app.bean.BottomMenuPointBean;

public class NoticeMainPointEvent {
    //通知小红点变化
    private BottomMenuPointBean bottomMenuPointBean;

    /**
     * Stores the caller's bean reference itself, so later changes to that bean are visible through
     * the getter.
     */
    public NoticeMainPointEvent(BottomMenuPointBean bottomMenuPointBean) {
        this.bottomMenuPointBean = bottomMenuPointBean;
    }

    public BottomMenuPointBean getBottomMenuPointBean() {
        return bottomMenuPointBean;
    }

    public void setBottomMenuPointBean(BottomMenuPointBean bottomMenuPointBean) {
        this.bottomMenuPointBean = bottomMenuPointBean;
    }
}
