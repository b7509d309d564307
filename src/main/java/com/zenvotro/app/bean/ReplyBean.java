/*
 * Forms a tree: each node holds text, image strings and a list of child ReplyBean, so its depth is
 * bounded only by the data.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class ReplyBean {
    private String content;
    /**
     * A leaf has this list null or empty, so a walk over the tree must null-check before
     * recursing.
     */
    private List<ReplyBean> reply;
    private List<String> image_data;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    public void setReply(List<ReplyBean> reply) {
        this.reply = reply;
    }

    public List<String> getImage_data() {
        return image_data;
    }

    public void setImage_data(List<String> image_data) {
        this.image_data = image_data;
    }
}
