/*
 * All values are strings in one private preferences file named "wonderfulgoods", read through
 * get() and written through put(). Each getter and setter pair is bound to one fixed key string,
 * so renaming a key loses what users stored under the old one.
 */
package com.ixvera.wonderfulgoods.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's data, kept across starts in SharedPreferences. Every getter gives "" when nothing is
 * stored. The location (latitude, longitude) is only read: nothing in the app sets it. The token
 * is the logged-in session (see LoginCheckUtils and BaseOkHttpClient).
 */
public class PreferenceProvider {

    private final SharedPreferences mSp;

    public PreferenceProvider(Context context) {
        mSp = context.getSharedPreferences("wonderfulgoods", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // A missing key gives the default "" instead of null, so callers can test with isEmpty.
        // Putting null removes the key, after which the getter gives "" again.
        return mSp.getString(key, "");
    }

    private void put(String key, String value) {
        // apply() changes the in-memory map at once and writes to disk in the background, so a get
        // right after a put sees the new value.
        mSp.edit().putString(key, value).apply();
    }

    public String getToken() {
        return get("token");
    }

    public void setToken(String token) {
        put("token", token);
    }

    public String getMobile() {
        return get("mobile");
    }

    public void setMobile(String mobile) {
        put("mobile", mobile);
    }

    public String getUserName() {
        return get("userName");
    }

    public void setUserName(String userName) {
        put("userName", userName);
    }

    public String getPhoto() {
        return get("photo");
    }

    public void setPhoto(String photo) {
        put("photo", photo);
    }

    public String getCity() {
        return get("city");
    }

    public void setCity(String city) {
        put("city", city);
    }

    public String getCityCode() {
        return get("cityCode");
    }

    public void setCityCode(String cityCode) {
        put("cityCode", cityCode);
    }

    public String getLatitude() {
        return get("latitude");
    }

    public String getLongitude() {
        return get("longitude");
    }

    public String getHxName() {
        return get("hxName");
    }

    public void setHxName(String hxName) {
        put("hxName", hxName);
    }

    public String getHxPwd() {
        return get("hxPwd");
    }

    public void setHxPwd(String hxPwd) {
        put("hxPwd", hxPwd);
    }
}
