/*
 * Builds the row texts from the beans in list order, so a tapped row's position picks the matching
 * bean back out of list.
 */
package com.ixvera.wonderfulgoods.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.pop.bean.ClassifySelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of store categories. A tap goes to the listener, which closes the popup.
 */
public class ClassifySelectPopup extends PopupWindow {

    public ClassifySelectPopup(Activity context, List<ClassifySelectBean> list, AFinalRecyclerViewAdapter.OnItemClickListener<ClassifySelectBean> listener) {
        super(context);
        List<String> names = new ArrayList<>();
        // A null list gives an empty popup with no rows, so the click lambda never reads it.
        if (list != null) {
            for (ClassifySelectBean bean : list) {
                // The concatenation turns a null category name into the text "null".
                names.add(bean.getCategoryName() + "");
            }
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(view, position, list.get(position)));
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // With focus and a background set, a touch outside the popup dismisses it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }
}
