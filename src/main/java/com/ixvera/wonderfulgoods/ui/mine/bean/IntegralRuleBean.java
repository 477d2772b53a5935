/*
 * Holds one points rule: a title and its configValue text, both kept as plain strings.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

/**
 * A points rule text (configValue) with its title.
 */
public class IntegralRuleBean {
    private String title;
    private String configValue;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
