/*
 * Pairs the notes screen with its presenter: the presenter fetches notes for an id and hands the
 * list back through getProjectNotesResult.
 */
package com.zenvotro.app.ui.order;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.PrecautionsBean;

import java.util.List;

public interface PrecautionsContract {
    interface View extends BaseContract.BaseView {
        void getProjectNotesResult(List<PrecautionsBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getProjectNotes(String host_id);
    }
}
