package com.zalnorel.eleass.electricmotor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import treeview.TreeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The motor topic tree as a list of CatalogItems. Level 0 items show first; tapping a folder shows
 * its children under it or hides everything under it, and tapping a leaf goes to the callback.
 */
public class sxybddj_TreeView extends ListView implements AdapterView.OnItemClickListener {

    public interface LastLevelItemClickCallBack {
        void onLastLevelItemClick(int position, TreeAdapter adapter);
    }

    private List allItems = new ArrayList();
    // The rows on screen; the adapter reads this list, so it is only changed in place.
    private final List rows = new ArrayList();
    private TreeAdapter adapter;
    private LastLevelItemClickCallBack callBack;

    public sxybddj_TreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(this);
    }

    public void initData(Context context, List items) {
        allItems = items;
        rows.clear();
        for (Object o : items) {
            if (((CatalogItem) o).getLevel() == 0) {
                rows.add(o);
            }
        }
        adapter = new TreeAdapter(context, rows);
        setAdapter(adapter);
    }

    public void setLastLevelItemClickCallBack(LastLevelItemClickCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CatalogItem clicked = (CatalogItem) rows.get(position);
        if (!clicked.hasChild()) {
            callBack.onLastLevelItemClick(position, adapter);
            return;
        }
        if (clicked.isFold()) {
            // Everything under an open folder follows it at a deeper level; close it all.
            int end = position + 1;
            while (end < rows.size() && ((CatalogItem) rows.get(end)).getLevel() > clicked.getLevel()) {
                ((CatalogItem) rows.get(end)).setFold(false);
                end++;
            }
            rows.subList(position + 1, end).clear();
        } else {
            List children = new ArrayList();
            for (Object o : allItems) {
                if (clicked.getId().equals(((CatalogItem) o).getParentId())) {
                    children.add(o);
                }
            }
            rows.addAll(position + 1, children);
        }
        clicked.setFold(!clicked.isFold());
        adapter.notifyDataSetChanged();
    }
}
