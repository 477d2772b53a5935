// Stand-in for the Easemob helpdesk SDK: sends messages of the logged-in visitor and keeps them by conversation.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatManager {
    private final Map<String, List<Message>> conversations = new HashMap<>();

    ChatManager() {
    }

    public void sendMessage(Message message, Callback callback) {
        if (!ChatClient.getInstance().isLoggedInBefore()) {
            callback.onError(ChatClient.ERROR_INVALID_USER, "not logged in");
            return;
        }
        // Sending only stores the message in memory by recipient and reports success at once;
        // nothing reaches a server, unlike the SDK.
        List<Message> list = conversations.get(message.to);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(message.to, list);
        }
        list.add(message);
        callback.onSuccess();
    }

    /** Sent messages by service IM number. */
    public Map<String, List<Message>> getAllConversations() {
        return conversations;
    }
}
