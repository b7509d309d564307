/*
 * Wraps one ArrayList of strings behind a plain setter and getter; the declared ArrayList type
 * rejects other List implementations.
 */
package com.zenvotro.app.bean;

import java.util.ArrayList;

public class AttentionBean {
    private ArrayList<String> matters_attention;

    public void setMatters_attention(ArrayList<String> matters_attention) {
        this.matters_attention = matters_attention;
    }

    public ArrayList<String> getMatters_attention() {
        return matters_attention;
    }
}
