/*
 * The outer class only groups the nested DataBean type; each DataBean pairs a day number with an
 * integer status.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

/**
 * Sign-in calendar; DataBean is one day cell (status 1 signed, -2 blank filler).
 */
public class CalendarListBean {
    public static class DataBean {
        /**
         * Both values are int, so a day cell without data reads as day 0 and status 0.
         */
        private int day;
        private int status;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
