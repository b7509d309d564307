/*
 * Carries the upgrade page: a money string plus a header and a footer section, each a nested
 * static bean. The header holds a title, body text, a list of advantage strings and a list of
 * picture entries, each with an image address and a name, while the footer holds one text line.
 * All parts are plain references that stay null until set, so reading getHeader().getPics() needs
 * null checks on both the header and the list.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名（会员升级页）
 */
public class UpgradePayBean {
    private String money;
    private HeaderBean header;
    private FooterBean footer;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public FooterBean getFooter() {
        return footer;
    }

    public void setFooter(FooterBean footer) {
        this.footer = footer;
    }

    public static class HeaderBean {
        private String title;
        private String content;
        /**
         * Each advantage is one string, and the list keeps the order in which the items were
         * stored.
         */
        private List<String> advantage;
        private List<PicsBean> pics;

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

        public List<String> getAdvantage() {
            return advantage;
        }

        public void setAdvantage(List<String> advantage) {
            this.advantage = advantage;
        }

        public List<PicsBean> getPics() {
            return pics;
        }

        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        /**
         * Nested two levels deep, so outside code names it UpgradePayBean.HeaderBean.PicsBean.
         */
        public static class PicsBean {
            private String pic;
            private String name;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }
    }
    public static class FooterBean {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

    }
}
