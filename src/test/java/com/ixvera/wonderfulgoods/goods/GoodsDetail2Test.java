package com.ixvera.wonderfulgoods.goods;

import android.content.Intent;
import android.view.View;

import com.ixvera.wonderfulgoods.AppTest;
import com.ixvera.wonderfulgoods.ui.home.activity.GoodsDetailActivity2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** GoodsDetailActivity2, the detail screen of another version that nothing opens: its layout binds and it shows the goods. */
public class GoodsDetail2Test extends AppTest {

    @Test
    public void showsTheGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity2.class).putExtra("id", "1");
        View v = Robolectric.buildActivity(GoodsDetailActivity2.class, intent).setup().get().getWindow().getDecorView();
        waitUntil(() -> texts(v).contains("碎花雪纺连衣裙"));
    }
}
