// Stand-in for the Easemob helpdesk SDK: a goods card (title, price, picture) sent to the service agent.
package com.hyphenate.helpdesk.model;

import java.io.Serializable;

public class VisitorTrack implements Serializable {
    private String title, price, desc, imageUrl;

    public VisitorTrack title(String title) {
        this.title = title;
        return this;
    }

    public VisitorTrack price(String price) {
        this.price = price;
        return this;
    }

    public VisitorTrack desc(String desc) {
        this.desc = desc;
        return this;
    }

    public VisitorTrack imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }
}
