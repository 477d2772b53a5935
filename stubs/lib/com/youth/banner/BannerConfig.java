// Stand-in for youth banner: the indicator style the code picks.
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
}
