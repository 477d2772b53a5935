package com.ixvera.wonderfulgoods;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

/** The start: the app opens on MainActivity's home tab with the data the shop server serves; prints its texts and writes target/home.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    @Test
    public void startShowsHomeTabWithServedData() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        String notice = server.list("notices").get(0).get("title").getAsString();
        waitUntil(() -> texts(decor).contains(notice));
        List<String> texts = texts(decor);
        System.out.println("Home screen shows: " + String.join(" | ", texts));
        assertTrue(texts.contains(server.list("goods").get(0).get("goodsName").getAsString()));

        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
