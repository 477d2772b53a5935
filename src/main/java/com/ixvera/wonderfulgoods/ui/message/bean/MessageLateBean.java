/*
 * Groups two MessageBean values, configMessage and orderMessage, each holding an unread count and
 * the last title. Either may be null until set, so callers reading the counts must check both
 * first.
 */
package com.ixvera.wonderfulgoods.ui.message.bean;

/**
 * The latest platform and order messages with their unread counts.
 */
public class MessageLateBean {

    private MessageBean configMessage;
    private MessageBean orderMessage;

    public MessageBean getConfigMessage() {
        return configMessage;
    }

    public void setConfigMessage(MessageBean configMessage) {
        this.configMessage = configMessage;
    }

    public MessageBean getOrderMessage() {
        return orderMessage;
    }

    public void setOrderMessage(MessageBean orderMessage) {
        this.orderMessage = orderMessage;
    }

    /**
     * Unread count and latest title of one message kind.
     */
    public static class MessageBean {

        /**
         * Starts at 0, so a missing count looks like nothing unread.
         */
        private int unreadNum;
        private String lastTitle;

        public int getUnreadNum() {
            return unreadNum;
        }

        public void setUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
        }

        public String getLastTitle() {
            return lastTitle;
        }

        public void setLastTitle(String lastTitle) {
            this.lastTitle = lastTitle;
        }
    }
}
