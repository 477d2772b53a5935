/*
 * Holds one address label: the text shown and whether it is selected, which a selection list can
 * toggle.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

/**
 * An address label to choose from (家, 公司, ...); isSelect marks the chosen one.
 */
public class AddressLabelBean {
    private String configValue;
    /**
     * Defaults to false, so each label starts unselected until setSelect is called.
     */
    private boolean isSelect;

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
