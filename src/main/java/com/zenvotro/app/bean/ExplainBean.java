/*
 * Wraps a single list of strings, stored and returned as the same reference.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class ExplainBean {
    private List<String> explain;

    public void setExplain(List<String> explain) {
        this.explain = explain;
    }

    public List<String> getExplain() {
        return explain;
    }
}
