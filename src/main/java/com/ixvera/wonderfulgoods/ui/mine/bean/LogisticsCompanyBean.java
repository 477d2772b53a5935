/*
 * Holds a company's display name and its code. It is Serializable, so it can travel as an Intent
 * extra.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

import java.io.Serializable;

/**
 * A logistics company, handed back from SelectCompanyActivity.
 */
public class LogisticsCompanyBean implements Serializable {
    private String expressName;
    /**
     * Only getters are declared, so code outside this class can read these values but not set
     * them.
     */
    private String expressCode;

    public String getExpressName() {
        return expressName;
    }

    public String getExpressCode() {
        return expressCode;
    }
}
