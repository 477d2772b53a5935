/*
 * Holds the help centre sections as lists of title and value pairs. The field names are the
 * section names themselves, and every section uses the same two fields through ConfigBean.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

import java.util.List;

/**
 * Help centre configuration, grouped by section name (the JSON keys).
 */
public class HelpBean {
    private List<常见问题Bean> 常见问题;
    private List<交易问题Bean> 交易问题;
    /**
     * The two contact sections use ConfigBean directly, with no subclass of their own.
     */
    private List<ConfigBean> 联系客服;
    private List<ConfigBean> 客服在线时间;

    public List<常见问题Bean> get常见问题() {
        return 常见问题;
    }

    public void set常见问题(List<常见问题Bean> 常见问题) {
        this.常见问题 = 常见问题;
    }

    public List<交易问题Bean> get交易问题() {
        return 交易问题;
    }

    public void set交易问题(List<交易问题Bean> 交易问题) {
        this.交易问题 = 交易问题;
    }

    public List<ConfigBean> get联系客服() {
        return 联系客服;
    }

    public void set联系客服(List<ConfigBean> 联系客服) {
        this.联系客服 = 联系客服;
    }

    public List<ConfigBean> get客服在线时间() {
        return 客服在线时间;
    }

    public void set客服在线时间(List<ConfigBean> 客服在线时间) {
        this.客服在线时间 = 客服在线时间;
    }

    /**
     * One entry: a title and its value (a page, a phone number, a text).
     */
    public static class ConfigBean {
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

    /**
     * Adds no fields; it only gives this section its own element type.
     */
    public static class 常见问题Bean extends ConfigBean {
    }

    /**
     * Adds no fields either; it uses the two fields of ConfigBean.
     */
    public static class 交易问题Bean extends ConfigBean {
    }
}
