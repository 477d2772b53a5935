/*
 * Tests the address manager opened without extras: moving and clearing the default, deleting,
 * adding with validation and a label, and editing. Each action's toast comes from toastOf, after
 * which the server's addresses records are checked. Results between the manager and the add form
 * are delivered by hand, since Robolectric does not route them.
 */
package com.ixvera.wonderfulgoods.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.mine.activity.AddAddressActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.AddressManagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The user's addresses (AddressManagerActivity as the Mine tab opens it): default, delete, add and edit. */
public class AddressTest extends ShopCase {

    @Test
    public void defaultIsMovedAndAnAddressDeleted() {
        loginAs("13800000001");
        // No intent means the list is not picking for an order, so tapping a row does not finish
        // it.
        AddressManagerActivity m = open(AddressManagerActivity.class, null);
        RecyclerView list = m.findViewById(R.id.rlv_address);
        // row waits for the second row; it carries the "公司" label and is not yet the default.
        assertTrue(texts(row(list, 1)).contains("公司"));
        assertEquals("设置成功", toastOf(row(list, 1).findViewById(R.id.tv_setting_default)));
        assertEquals("1", server.find("addresses", "id", "2").get("defaultFlag").getAsString());
        // Making address 2 the default clears address 1's flag, so only one default exists.
        assertEquals("0", server.find("addresses", "id", "1").get("defaultFlag").getAsString());
        // tapping the default one again leaves none
        assertEquals("已取消默认地址", toastOf(row(list, 1).findViewById(R.id.tv_setting_default)));
        // The second tap clears address 2's flag too, leaving no default at all.
        assertEquals("0", server.find("addresses", "id", "2").get("defaultFlag").getAsString());

        click(row(list, 0).findViewById(R.id.tv_delete));
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Confirming the dialog deletes address 1, the first row.
        assertEquals("删除成功", toastOf(confirm.getButton(AlertDialog.BUTTON_POSITIVE)));
        assertNull(server.find("addresses", "id", "1"));
        assertEquals(1, list.getAdapter().getItemCount());
        // a tap on a row outside an order picks nothing
        click(row(list, 0));
        assertTrue(!m.isFinishing());
    }

    @Test
    public void addressIsAddedWithALabelAndEdited() {
        loginAs("13800000001");
        AddressManagerActivity m = open(AddressManagerActivity.class, null);
        // Waits for the list to load before tapping add, so the later count of 3 follows a loaded
        // list.
        row(m.findViewById(R.id.rlv_address), 1);
        click(m.findViewById(R.id.tv_add));
        ShadowActivity.IntentForResult add = shadowOf(m).getNextStartedActivityForResult();
        AddAddressActivity a = open(AddAddressActivity.class, add.intent);
        // With every field empty, the name is the first one checked.
        assertEquals("请输入收货人姓名", toastOf(a.findViewById(R.id.tv_save)));
        type(a, R.id.edt_name, "小美妈妈");
        type(a, R.id.edt_phone, "0571888");
        type(a, R.id.edt_province, "浙江省");
        type(a, R.id.edt_city, "宁波市");
        type(a, R.id.edt_area, "鄞州区");
        type(a, R.id.edt_address, "天童路1号");
        // "0571888" fails the mobile-number check even though all the other fields are filled.
        assertEquals("请输入正确的手机号码", toastOf(a.findViewById(R.id.tv_save)));
        type(a, R.id.edt_phone, "13900000003");
        tapText(a.findViewById(R.id.rlv_label), "学校");
        ((CheckBox) a.findViewById(R.id.cb_default)).setChecked(true);
        assertEquals("保存成功", toastOf(a.findViewById(R.id.tv_save)));
        // RESULT_OK tells the manager to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject added = lastOf("addresses");
        assertEquals("学校", added.get("addressLabel").getAsString());
        assertEquals("1", added.get("defaultFlag").getAsString());
        // Saving the new address as default cleared address 1's flag.
        assertEquals("0", server.find("addresses", "id", "1").get("defaultFlag").getAsString());

        // the list reloads with the new default first; its edit button loads it for editing
        shadowOf(m).receiveResult(add.intent, Activity.RESULT_OK, null);
        RecyclerView list = m.findViewById(R.id.rlv_address);
        // Reloading after the result grows the list from 2 rows to 3.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // The new default address is listed first.
        View first = row(list, 0);
        assertTrue(texts(first).contains("小美妈妈"));
        click(first.findViewById(R.id.tv_editor));
        AddAddressActivity edit = next(AddAddressActivity.class);
        // The edit form fills in asynchronously, so the test waits until the address field shows
        // the saved value.
        waitUntil(() -> text(root(edit), R.id.edt_address).equals("天童路1号"));
        // Waits until the label chips are bound before saving, and the save keeps "学校".
        row(edit.findViewById(R.id.rlv_label), 2);
        type(edit, R.id.edt_address, "天童路2号");
        assertEquals("保存成功", toastOf(edit.findViewById(R.id.tv_save)));
        // The last record holds the edited address and still carries its label.
        assertEquals("天童路2号", lastOf("addresses").get("detailedAddress").getAsString());
        assertEquals("学校", lastOf("addresses").get("addressLabel").getAsString());
    }

    static JsonObject lastOf(String kind) {
        // The last entry in the server's list order, which here is the address most recently
        // added.
        return server.list(kind).get(server.list(kind).size() - 1);
    }
}
