/*
 * A three-level tree: the top object holds a list of ChildBeanX, and each ChildBeanX holds a list
 * of ChildBean, with both lists stored in a field named child. Only the top level has a select
 * flag and only the middle level has number, so code walking the tree reads different fields at
 * each depth. Both lists are null until set.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * A parts category to add to an offer (chooseAccessories), with its parts and their accessories.
 */
public class ChooseAccessoriesBean {
    private int id;
    private String name;
    /**
     * Starts false. Inner levels have no flag of their own, so a choice below this level cannot be
     * recorded in this tree.
     */
    private boolean select;
    private List<ChildBeanX> child;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ChildBeanX> getChild() {
        return child;
    }

    public void setChild(List<ChildBeanX> child) {
        this.child = child;
    }

    /**
     * The X suffix tells this middle level apart from the nested ChildBean. Because both sit in a
     * field named child, getChild() returns a different element type at each level.
     */
    public static class ChildBeanX {
        private int id;
        private String name;
        private String qxb_id;
        /**
         * An int starting at 0; nothing here ties it to the size of the child list, so a caller
         * cannot rely on them being equal.
         */
        private int number;
        private List<ChildBean> child;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQxb_id() {
            return qxb_id;
        }

        public void setQxb_id(String qxb_id) {
            this.qxb_id = qxb_id;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        /**
         * Leaf level with id, name and qxb_id only; it has no child list, which is where the tree
         * ends.
         */
        public static class ChildBean {
            private int id;
            private String name;
            private String qxb_id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getQxb_id() {
                return qxb_id;
            }

            public void setQxb_id(String qxb_id) {
                this.qxb_id = qxb_id;
            }
        }
    }
}
