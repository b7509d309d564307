/*
 * Carries the result of one record query as stored values only: a list of RecordBean entries plus
 * summary count, total fine and total degree.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable, writing an instance also writes the records list, so each RecordBean in it
 * must be serializable too or serialization fails with NotSerializableException.
 */
public class IllegalRecordItemBean implements Serializable {

    private String lastSearchTime;
    /**
     * vioCount is set on its own, so nothing keeps it equal to records.size().
     */
    private int vioCount;
    private boolean hasData;
    private List<RecordBean> records;
    private double fine_all;
    private int degree_all;

    public void setDegree_all(int degree_all) {
        this.degree_all = degree_all;
    }

    public void setFine_all(double fine_all) {
        this.fine_all = fine_all;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public void setLastSearchTime(String lastSearchTime) {
        this.lastSearchTime = lastSearchTime;
    }

    public void setRecords(List<RecordBean> records) {
        this.records = records;
    }

    public void setVioCount(int vioCount) {
        this.vioCount = vioCount;
    }

    public String getLastSearchTime() {
        return lastSearchTime;
    }

    public int getVioCount() {
        return vioCount;
    }

    public List<RecordBean> getRecords() {
        return records;
    }

    public double getFine_all() {
        return fine_all;
    }

    public int getDegree_all() {
        return degree_all;
    }
}
