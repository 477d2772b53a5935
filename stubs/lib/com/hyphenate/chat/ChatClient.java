// Stand-in for the Easemob helpdesk SDK: the chat client, keeping who is logged in.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    static final int ERROR_INVALID_USER = 1;
    private static final ChatClient INSTANCE = new ChatClient();
    private final ChatManager chatManager = new ChatManager();
    private String user;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedInBefore() {
        return user != null;
    }

    public void login(String userName, String password, Callback callback) {
        // Any non-empty name and password logs in at once here, with no server check or delay as
        // in the SDK.
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            callback.onError(ERROR_INVALID_USER, "user name or password is empty");
            return;
        }
        user = userName;
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, Callback callback) {
        user = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public ChatManager chatManager() {
        return chatManager;
    }
}
