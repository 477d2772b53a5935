// Stand-in for the Easemob helpdesk SDK: a text message to a service, with attached contents and attributes.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Message {
    final String text;
    final String to;
    final List<Object> contents = new ArrayList<>();
    final Map<String, Object> attributes = new HashMap<>();

    private Message(String text, String to) {
        this.text = text;
        this.to = to;
    }

    public static Message createTxtSendMessage(String content, String to) {
        return new Message(content, to);
    }

    public void addContent(Object content) {
        contents.add(content);
    }

    public void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }
}
