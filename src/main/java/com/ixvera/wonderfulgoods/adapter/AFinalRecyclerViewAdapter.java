/*
 * Generic RecyclerView adapter base. Subclasses supply holder creation and binding through
 * onCreateCustomerViewHolder and onBindCustomerViewHolder, while this class owns the item list,
 * the count and the click listener slot. Every list change calls notifyDataSetChanged, so the
 * whole list redraws with no per-item animations. The context is cast to Activity, and an inflater
 * is prepared for subclasses.
 */
package com.ixvera.wonderfulgoods.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters. It keeps its own copy of the items: refreshList replaces them,
 * appendToList adds to them, clear empties them, and each redraws the list. getList gives that
 * copy itself, so changes made through it show after notifyDataSetChanged.
 */
public abstract class AFinalRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected Context m_Context;
    /**
     * The same context as an Activity; adapters are made with an Activity.
     */
    protected Activity m_Activity;
    protected LayoutInflater m_Inflater;
    /**
     * Null until setOnItemClickListener is called; subclasses decide when to call it from their
     * holders.
     */
    protected OnItemClickListener<T> mOnItemClickListener;
    /**
     * Final, so the reference handed out by getList stays the live list for the adapter's whole
     * life.
     */
    private final List<T> m_List = new ArrayList<>();

    public AFinalRecyclerViewAdapter(Context context) {
        m_Context = context;
        // Throws ClassCastException for a non-Activity context such as the application context.
        m_Activity = (Activity) context;
        m_Inflater = LayoutInflater.from(context);
    }

    protected abstract BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position);

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        onBindCustomerViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return m_List.size();
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return m_List.get(position);
    }

    public List<T> getList() {
        return m_List;
    }

    /**
     * A null list empties the adapter.
     */
    public void refreshList(List<T> list) {
        m_List.clear();
        // Reuses appendToList so the clear and the refill share a single notifyDataSetChanged.
        appendToList(list);
    }

    public void appendToList(List<T> list) {
        if (list != null) {
            m_List.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        m_List.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);

        void onItemLongClick(View view, int position, T item);
    }
}
