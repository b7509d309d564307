/*
 * Holds one stock entry's storage location, add time, gid, contact number and deal price as set.
 */
package com.zenvotro.app.bean;

public class KucunInfosBean {

    private String StorageLocation;
    private long add_time;
    private String gid;
    private String contactNumber;
    private String theDealPrice;

    public void setStorageLocation(String storageLocation) {
        // The field StorageLocation starts with a capital letter, unlike the parameter
        // storageLocation, so the assignment needs no this prefix; renaming either to match would
        // make the parameter shadow the field and turn this into a self-assignment.
        StorageLocation = storageLocation;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setTheDealPrice(String theDealPrice) {
        this.theDealPrice = theDealPrice;
    }

    public String getStorageLocation() {
        return StorageLocation;
    }

    public long getAdd_time() {
        return add_time;
    }

    public String getGid() {
        return gid;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getTheDealPrice() {
        return theDealPrice;
    }
}
