/*
 * Holds text1, two long values, current_time and time, and a nested EquityBean with a title and
 * content. The outer bean stores the EquityBean reference as given, so it is null until setEquity
 * runs.
 */
package com.zenvotro.app.bean;

public class MallCountDownBean {

    private String text1;
    /**
     * long rather than int, so values past 2147483647, the int limit, fit without overflow.
     */
    private long current_time;
    private long time;
    private EquityBean equity;

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public EquityBean getEquity() {
        return equity;
    }

    public void setEquity(EquityBean equity) {
        this.equity = equity;
    }

    public static class EquityBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
