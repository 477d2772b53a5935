/*
 * Compile-time constants shared across screens. Java inlines page_size into every paged request,
 * so changing it changes the page length of all lists at once.
 */
package com.ixvera.wonderfulgoods.config;

/**
 * Values shared by several screens.
 */
public class Constants {

    /**
     * Items per page of every paged list (sent as pageSize).
     */
    public static final int page_size = 10;

    /**
     * EnlargePhotoActivity extras: the photo list (ArrayList of String) and the index shown first.
     */
    public static final String EXTRA_ENLARGE_PHOTO = "extra_enlarge_photo";
    public static final String EXTRA_ENLARGE_INDEX = "extra_enlarge_index";
}
