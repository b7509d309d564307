/*
 * Holds several int values, two URL strings, a jump_page int and a nested OrderTimeBean, each
 * behind a getter and setter that stores or returns the value unchanged.
 */
package com.zenvotro.app.bean;

public class HomePointInfoBean {

    /**
     * order_time is null until set, so getOrder_time().getMot_id() on an unset bean throws
     * NullPointerException.
     */
    private OrderTimeBean order_time;
    /**
     * Each int value defaults to 0 when never set, so a 0 cannot be told apart from a missing
     * value.
     */
    private int basic_info;
    private int project_man;
    private int unread_post;
    private int latest_news;
    private int tutorial;
    private int good_car;
    /**
     * Both URL strings are stored as given, with no format check and null until set.
     */
    private String latest_news_url;
    private String tutorial_url;

    public OrderTimeBean getOrder_time() {
        return order_time;
    }

    public void setOrder_time(OrderTimeBean order_time) {
        this.order_time = order_time;
    }

    public int getBasic_info() {
        return basic_info;
    }

    public void setBasic_info(int basic_info) {
        this.basic_info = basic_info;
    }

    public int getProject_man() {
        return project_man;
    }

    public void setProject_man(int project_man) {
        this.project_man = project_man;
    }

    public int getUnread_post() {
        return unread_post;
    }

    public void setUnread_post(int unread_post) {
        this.unread_post = unread_post;
    }

    public int getLatest_news() {
        return latest_news;
    }

    public void setLatest_news(int latest_news) {
        this.latest_news = latest_news;
    }

    public int getTutorial() {
        return tutorial;
    }

    public void setTutorial(int tutorial) {
        this.tutorial = tutorial;
    }

    public int getGood_car() {
        return good_car;
    }

    public void setGood_car(int good_car) {
        this.good_car = good_car;
    }

    public String getLatest_news_url() {
        return latest_news_url;
    }

    public void setLatest_news_url(String latest_news_url) {
        this.latest_news_url = latest_news_url;
    }

    public String getTutorial_url() {
        return tutorial_url;
    }

    public void setTutorial_url(String tutorial_url) {
        this.tutorial_url = tutorial_url;
    }

    public int getJump_page() {
        return jump_page;
    }

    public void setJump_page(int jump_page) {
        this.jump_page = jump_page;
    }

    /**
     * Declared after its accessors, which Java permits; it defaults to 0.
     */
    private int jump_page;

    /**
     * Static, unlike the nested classes in HomeOtherBean, so it is created as new
     * HomePointInfoBean.OrderTimeBean() without an enclosing instance.
     */
    public static class OrderTimeBean {

        private int mot_id;

        public int getMot_id() {
            return mot_id;
        }

        public void setMot_id(int mot_id) {
            this.mot_id = mot_id;
        }
    }
}
