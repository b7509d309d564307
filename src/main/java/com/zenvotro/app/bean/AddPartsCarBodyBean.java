/*
 * Plain data for one group: a name, a list of ImgsBean pictures and a list of ContentBean parts.
 * Both nested types carry an oePicNo string, but the bean stores the two lists independently and
 * does no matching between parts and pictures, so any grouping by picture is the reader's job.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * Body-photo picking: the pictures of a car part group (imgs) and the parts drawn on them (content).
 */
public class AddPartsCarBodyBean {
    private String name;
    /**
     * Both lists are null until set, and their getters return the stored lists themselves.
     */
    private List<ImgsBean> imgs;
    private List<ContentBean> content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ImgsBean {
        private String url;
        /**
         * The oePicNo of a picture and that of a part are separate strings; nothing here keeps
         * them equal.
         */
        private String oePicNo;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getOePicNo() {
            return oePicNo;
        }

        public void setOePicNo(String oePicNo) {
            this.oePicNo = oePicNo;
        }

    }

    /**
     * Shares name, part_id, partGroupId, describe and orderNo with
     * AccessoriesSearchBean.ChildBean, lacks url, and adds partNum and oePicNo. The two are
     * separate types, so values move between them only by copying field by field.
     */
    public static class ContentBean {
        private String name;
        private int part_id;
        private String partGroupId;
        private String describe;
        private String orderNo;
        /**
         * partNum is an int, 0 until set, and separate from the int part_id; neither one is
         * checked.
         */
        private int partNum;
        private String oePicNo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPart_id() {
            return part_id;
        }

        public void setPart_id(int part_id) {
            this.part_id = part_id;
        }

        public String getPartGroupId() {
            return partGroupId;
        }

        public void setPartGroupId(String partGroupId) {
            this.partGroupId = partGroupId;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getPartNum() {
            return partNum;
        }

        public void setPartNum(int partNum) {
            this.partNum = partNum;
        }

        public String getOePicNo() {
            return oePicNo;
        }

        public void setOePicNo(String oePicNo) {
            this.oePicNo = oePicNo;
        }

    }

}
