/*
 * Holds one delivery address: receiver name, phone, label, the three area parts (areap, areac,
 * areax) and the detailed address. All values are strings, including defaultFlag. It is
 * Serializable so it can be passed whole, for example inside an Intent or as part of a
 * Serializable order detail.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

import java.io.Serializable;

/**
 * A delivery address of the user; defaultFlag "1" marks the default one.
 */
public class AddressManagerBean implements Serializable {
    /**
     * The id of the address record, as a string.
     */
    private String id;
    private String reciverName;
    private String reciverTelephone;
    /**
     * Kept as a string, so it is compared as text and not as a number.
     */
    private String defaultFlag;
    private String addressLabel;
    /**
     * The three area parts are kept in separate fields, so a caller must join them to show a full
     * region.
     */
    private String areap;
    private String areac;
    private String areax;
    /**
     * The street-level part, shown after the three area parts.
     */
    private String detailedAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReciverName() {
        return reciverName;
    }

    public void setReciverName(String reciverName) {
        this.reciverName = reciverName;
    }

    public String getReciverTelephone() {
        return reciverTelephone;
    }

    public void setReciverTelephone(String reciverTelephone) {
        this.reciverTelephone = reciverTelephone;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getAddressLabel() {
        return addressLabel;
    }

    public void setAddressLabel(String addressLabel) {
        this.addressLabel = addressLabel;
    }

    public String getAreap() {
        return areap;
    }

    public void setAreap(String areap) {
        this.areap = areap;
    }

    public String getAreac() {
        return areac;
    }

    public void setAreac(String areac) {
        this.areac = areac;
    }

    public String getAreax() {
        return areax;
    }

    public void setAreax(String areax) {
        this.areax = areax;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }
}
