/*
 * Each instance opens the preferences file named by name, so instances with the same name share
 * their lists. setDataList writes a list whole as one JSON string, replacing what was under that
 * tag; getDataList reads it back and clearList removes it.
 */
package com.ixvera.wonderfulgoods.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvera.commoncore.utils.JSONUtils;

import java.util.List;

/**
 * Lists of strings kept in a SharedPreferences file of their own, each under a tag, as JSON.
 */
public class SpSaveListUtils {

    private final SharedPreferences mSp;

    public SpSaveListUtils(Context context, String name) {
        mSp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void setDataList(String tag, List<String> list) {
        mSp.edit().putString(tag, JSONUtils.toJsonString(list)).apply();
    }

    /**
     * The stored list, or null when none is stored.
     */
    public List<String> getDataList(String tag) {
        // A tag that was never set, or was cleared, passes null to the JSON parser.
        return JSONUtils.jsonString2Beans(mSp.getString(tag, null), String.class);
    }

    public void clearList(String tag) {
        mSp.edit().remove(tag).apply();
    }
}
