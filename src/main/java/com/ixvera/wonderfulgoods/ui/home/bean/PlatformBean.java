/*
 * Carries a title and a raw configValue string; splitting it into pictures is left to callers,
 * which must allow for a null or empty value.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A platform aptitude entry; configValue is a comma-separated list of pictures.
 */
public class PlatformBean {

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
