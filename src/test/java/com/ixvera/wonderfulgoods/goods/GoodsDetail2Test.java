/*
 * Opens GoodsDetailActivity2 for goods 1 and passes once the dress name appears. This checks only
 * that the screen inflates and loads the goods.
 */
package com.ixvera.wonderfulgoods.goods;

import android.view.View;

import com.ixvera.wonderfulgoods.AppTest;
import com.ixvera.wonderfulgoods.ui.home.activity.GoodsDetailActivity2;

import org.junit.Test;

/** GoodsDetailActivity2, the detail screen of another version that nothing opens: its layout binds and it shows the goods. */
public class GoodsDetail2Test extends AppTest {

    @Test
    public void showsTheGoods() {
        View v = root(open(GoodsDetailActivity2.class, extras("id", "1")));
        waitUntil(() -> texts(v).contains("碎花雪纺连衣裙"));
    }
}
