// Stand-in for the Easemob helpdesk SDK: makes the visitor card and goods card contents.
package com.hyphenate.helpdesk.model;

public final class ContentFactory {
    private ContentFactory() {
    }

    public static VisitorInfo createVisitorInfo(VisitorInfo base) {
        return base != null ? base : new VisitorInfo();
    }

    public static VisitorTrack createVisitorTrack(VisitorTrack base) {
        return base != null ? base : new VisitorTrack();
    }
}
