/*
 * Holds the saved invoice header fields as plain strings with getters and setters and no
 * validation; any field never set is null.
 */
package com.ixvera.wonderfulgoods.ui.shopcar.bean;

/**
 * The user's saved invoice header; headType "company" or personal.
 */
public class InvoiceDetailBean {
    /**
     * Stored as free text; nothing here limits it to the company and personal kinds, so callers
     * must compare the value themselves.
     */
    private String headType;
    private String invoiceHead;
    private String taxnum;
    /**
     * The getter and setter keep the spelling mombile; renaming them would change the property
     * name.
     */
    private String mombile;
    private String email;
    private String qiYeDiZhi;
    private String qiYeZhangHu;

    public String getHeadType() {
        return headType;
    }

    public void setHeadType(String headType) {
        this.headType = headType;
    }

    public String getInvoiceHead() {
        return invoiceHead;
    }

    public void setInvoiceHead(String invoiceHead) {
        this.invoiceHead = invoiceHead;
    }

    public String getTaxnum() {
        return taxnum;
    }

    public void setTaxnum(String taxnum) {
        this.taxnum = taxnum;
    }

    public String getMombile() {
        return mombile;
    }

    public void setMombile(String mombile) {
        this.mombile = mombile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQiYeDiZhi() {
        return qiYeDiZhi;
    }

    public void setQiYeDiZhi(String qiYeDiZhi) {
        this.qiYeDiZhi = qiYeDiZhi;
    }

    public String getQiYeZhangHu() {
        return qiYeZhangHu;
    }

    public void setQiYeZhangHu(String qiYeZhangHu) {
        this.qiYeZhangHu = qiYeZhangHu;
    }
}
