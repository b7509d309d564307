package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * vinGroup2's reply: the same as VinGroupBean, but its result holds one epc_id (VinGroupResultBean2).
 * ChoiceCarAudiPresenter fills only classify_data; the screens pass the bean on as an extra.
 */
public class VinGroupBean2 implements Serializable {
    private VinGroupResultBean2 result;
    private List<SearchByNameOrOENumberBean> classify_data;

    public VinGroupResultBean2 getResult() {
        return result;
    }

    public void setResult(VinGroupResultBean2 result) {
        this.result = result;
    }

    public List<SearchByNameOrOENumberBean> getClassify_data() {
        return classify_data;
    }

    public void setClassify_data(List<SearchByNameOrOENumberBean> classify_data) {
        this.classify_data = classify_data;
    }
}
