/*
 * Holds one car selection entry, with names as Strings and numeric ids as ints, each with a getter
 * and setter. Nothing is derived: the ints read 0 and the Strings read null until they are set.
 */
package com.zenvotro.app.bean;

public class CarBrandSelectBean {
    private String name;
    private String brandName;
    private String standard;
    private int y;
    private int modelId;
    private int masterid;
    private int serialid;
    /**
     * fullName is stored on its own and is not built from name, brandName or serialName, so
     * setting those leaves it unchanged.
     */
    private String fullName;

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Although it is declared among the methods, this is a normal instance field paired with
     * setSerialName and getSerialName.
     */
    private String serialName;

    public void setSerialName(String serialName) {
        this.serialName = serialName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }


    public int getMasterid() {
        return masterid;
    }

    public void setMasterid(int masterid) {
        this.masterid = masterid;
    }

    public int getSerialid() {
        return serialid;
    }

    public void setSerialid(int serialid) {
        this.serialid = serialid;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getName() {
        return name;
    }

    public String getSerialName() {
        return serialName;
    }

    public String getStandard() {
        return standard;
    }
}
