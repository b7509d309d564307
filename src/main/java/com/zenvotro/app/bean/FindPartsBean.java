/*
 * Three levels of nesting: the top object holds one ResultBean, which holds brand_name and a list
 * of ListBean, and each ListBean holds a list of ChildBean. Only ListBean and ChildBean implement
 * Serializable, so a single group and its children can be serialized while FindPartsBean and
 * ResultBean cannot. Both lists are null until set.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * searchByNameOrOENumber's reply: the car's brand and the matching part groups, each with its
 * parts. The sel flags are the screen's own picks, kept while a group is passed between screens.
 */
public class FindPartsBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String brand_name;
        private List<ListBean> list;

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String caption;
            /**
             * Because the field is named isSel, its accessors are isSel() and setSel(). It starts
             * false and is not linked to the children's flags, so setting it on a group leaves
             * every part's flag unchanged.
             */
            private boolean isSel;
            /**
             * Serializing a group also writes this list, so the list itself must be a serializable
             * implementation, such as ArrayList, or writing fails; a null list writes without
             * trouble.
             */
            private List<ChildBean> child;

            public String getCaption() {
                return caption;
            }

            public void setCaption(String caption) {
                this.caption = caption;
            }

            public boolean isSel() {
                return isSel;
            }

            public void setSel(boolean sel) {
                isSel = sel;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            /**
             * Neither Serializable class here declares a serialVersionUID, so Java derives one
             * from the class shape; adding or removing a field changes it and makes copies
             * serialized earlier unreadable.
             */
            public static class ChildBean implements Serializable {
                private String caption;
                private String partnum;
                private String pic;
                private String token;
                private String param;
                /**
                 * A per-part flag kept separate from ListBean's isSel; the two stay in step only
                 * if whatever code sets them keeps them so.
                 */
                private boolean isSel;

                public String getCaption() {
                    return caption;
                }

                public void setCaption(String caption) {
                    this.caption = caption;
                }

                public String getPartnum() {
                    return partnum;
                }

                public void setPartnum(String partnum) {
                    this.partnum = partnum;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public String getToken() {
                    return token;
                }

                public void setToken(String token) {
                    this.token = token;
                }

                public String getParam() {
                    return param;
                }

                public void setParam(String param) {
                    this.param = param;
                }

                public boolean isSel() {
                    return isSel;
                }

                public void setSel(boolean sel) {
                    isSel = sel;
                }
            }
        }
    }
}
