/*
 * Shows a flat list of tree nodes as an expandable tree inside a ListView. allItems holds every
 * node, while visibleItems, the list given to the adapter, holds the rows on screen; setItems
 * fills it with the level 1 nodes. Clicking a node that has children either inserts its children
 * from allItems just below it, or removes its visible descendants after collapsing any expanded
 * children. In both cases it then flips the node's fold flag and refreshes the adapter. Clicking a
 * node without children goes to the registered ItemClickCallback instead. Nodes are linked by
 * parent id strings, compared without regard to case.
 */
package com.zalnorel.eleass.synchronousgenerator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import treeview.TreeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The view listens to its own item clicks, so expanding and collapsing need no wiring from
 * outside.
 */
public class tbfdj_TreeView extends ListView implements android.widget.AdapterView.OnItemClickListener {
    String                  tag                     = "TreeView";


    // 全部项
    List                    allItems                = null;
    // 可见项
    List                    visibleItems            = null;
    // 按父项筛选出的项
    List                    matchingItems           = null;
    // 待收起的已展开子项
    List                    expandedItems           = null;

    /**
     * Built over visibleItems; setItems and onItemClick call notifyDataSetChanged after they
     * change that list.
     */
    TreeAdapter     adapter                 = null;



    /**
     * Receives clicks on rows whose node has no children, with the row's position in visibleItems
     * and the adapter.
     */
    public interface ItemClickCallback{
        void onLastLevelItemClick(int index, TreeAdapter treeadapter);
    }

    ItemClickCallback lastLevelClickListener;


    public tbfdj_TreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        allItems = new ArrayList();
        visibleItems = new ArrayList();

        adapter = new TreeAdapter(context, visibleItems);
        this.setAdapter(adapter);

        // A no-op default lets onItemClick call the callback without a null check before a caller
        // registers its own.
        lastLevelClickListener = new ItemClickCallback() {
            @Override
            public void onLastLevelItemClick(int pos, TreeAdapter treeadapter) {

            }
        };
        this.setOnItemClickListener(this);
    }

    /**
     * 收起找名字这一行的所有子项
     * @param name  项名
     */
    private synchronized boolean collapseItem(String name) {
        // 获取项
        TreeNode item = (TreeNode) visibleItems.get(indexOfVisibleItem(name));
        // 获取名字是这一行（名字对象）的所有可见子项
        List childsofthename = filterVisibleByName(name);
        // 子项中已展开的文件夹加入待收起的List中
        if (expandedItems == null) {
            // Created on the first call; later calls, including the recursive ones below, clear
            // and reuse this same field.
            expandedItems = new ArrayList();
        } else  {
            expandedItems.clear();
        }
        // childsofthename is the shared matchingItems list, so it is read fully here before any
        // recursive call refills it.
        for (int i = 0, size = childsofthename.size(); i < size; i++) {
            TreeNode item0 = (TreeNode) childsofthename.get(i);
            // fold set on a node with children means it is expanded, because onItemClick expands
            // only when fold is false and then flips it.
            if (item0.hasChild && item0.fold) {
                expandedItems.add(item0);
            }
        }
        // 递归收起这些已展开的子文件夹（递归会重用 expandedItems，故先复制）
        List foldedChilds = new ArrayList(expandedItems);
        // Each expanded child is collapsed first so its own visible descendants go too;
        // removeVisibleItems below removes only the direct children of name.
        for (int i = foldedChilds.size() -1; i >=0 ; i--) {
            TreeNode item1 = (TreeNode) foldedChilds.get(i);
            collapseItem(item1.getNodeId());
        }

        // 删除所有展开的子项
        removeVisibleItems(name);
        return true;

    }

    /**
     * 移除在这一行下的所有显示对象
     * @param name  项名
     * @return 成功则返回true
     */
    private synchronized boolean removeVisibleItems(String name) {
        if (visibleItems == null || visibleItems.size() == 0) // 容错
            return false;
        synchronized (visibleItems) {
            // Walks backwards so removing row i does not shift the rows still to be checked.
            for (int i = visibleItems.size() - 1; i >= 0; i--) { // 在显示列表中删掉这一行的所有文件夹对象的子对象
                // Only direct children match, by parent id with case ignored. Each removed node
                // gets fold false, so it reopens collapsed next time.
                if (((TreeNode) visibleItems.get(i)).getParentId()
                        .equalsIgnoreCase(name)) {
                    ((TreeNode) visibleItems.get(i)).fold = false;                  // 文件夹状态设为false
                    visibleItems.remove(i);                                         // 在显示列表中删掉这个子对象
                }
            }
        }
        return true;
    }

    /**
     * 从所有项中寻找父项为该名字的子项
     * @param name  项名
     * @return 子项
     */
    private List collectItemsByName(String name) {
        // Searches allItems, not visibleItems, and builds a new list on each call; the result
        // keeps the order of allItems, which becomes the order of the inserted rows.
        matchingItems = new ArrayList();
        for (int i = 0, size = allItems.size(); i < size; i++) {
            if (((TreeNode) allItems.get(i)).getParentId()
                    .equalsIgnoreCase(name)) {
                matchingItems.add((TreeNode) allItems.get(i));
            }
        }
        return matchingItems;
    }

    /**
     * 在所有可见项中寻找匹配的名字
     * @param name  项名
     * @return 符合的项
     */
    private List filterVisibleByName(String name) {
        // Unlike collectItemsByName, this clears and reuses the shared matchingItems list, so a
        // caller must finish reading the result before the next call.
        if (matchingItems == null) {
            matchingItems = new ArrayList();
        } else {
            matchingItems.clear();
        }
        for (int i = 0, size = visibleItems.size(); i < size; i++) {
            if (((TreeNode) visibleItems.get(i)).getParentId()
                    .equalsIgnoreCase(name)) {
                matchingItems.add((TreeNode) visibleItems.get(i));
            }
        }
        return matchingItems;
    }

    /**
     * 获取某项在所有可见项中的位置
     * @param name  项名
     * @return 匹配的项位置
     */
    private int indexOfVisibleItem(String name) {
        // Stays -1 when no visible node has that id, with case ignored; the first match wins.
        int index = -1;
        for (int i = 0, size = visibleItems.size(); i < size; i++) {
            if (((TreeNode) visibleItems.get(i)).getNodeId()
                    .equalsIgnoreCase(name)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 重设可见项
     */
    public void refreshVisibleItems(Context con) {
        // Rebuilds visibleItems in place from allItems, keeping only level 1 nodes in their
        // original order; the nodes' fold flags are not reset here.
        int allItemsLen = allItems.size();
        if (visibleItems == null)
            visibleItems = new ArrayList();
        visibleItems.clear();
        for (int i = 0; i < allItemsLen; i++) { // 只显示全部项中level为1的项
            if (((TreeNode) allItems.get(i)).getLevel() == 1) {
                visibleItems.add((TreeNode) allItems.get(i));
            }
        }
    }

    /**
     * 设置所有项
     * @param items 所有项
     */
    public void setItems(Context con, List items) {
        // The caller's list is kept as the same object, so later changes to it show up on the next
        // expand.
        this.allItems = items;
        this.refreshVisibleItems(con);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * 点击有子项的项时展开或收起其子项，点击最后一级的项时回调
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        TreeNode item = (TreeNode) visibleItems.get(index);
        if (item.isHasChild()) {
            // Example: rows are [A, B], and A has children A1 and A2 with fold false. Clicking row
            // 0 inserts them at 1, giving [A, A1, A2, B], and sets fold to true. Clicking A again
            // first collapses A1 or A2 if either is expanded, then removes both, leaving [A, B].
            if (!item.isFold()) { // 展开此项
                visibleItems.addAll(index + 1, collectItemsByName(item.getNodeId()));
            } else { // 收起此项
                if(item.fold) {
                    boolean status = collapseItem(item.getNodeId());
                    if(!status)
                        return ;
                }
            }
            // Runs after both branches, so fold turns true after expanding and false after
            // collapsing.
            item.setFold(!item.isFold());
            adapter.notifyDataSetChanged();
        }
        else lastLevelClickListener.onLastLevelItemClick(index, adapter);

    }
    /**
     * Replaces the no-op default; clicks on leaf rows go to this listener from then on.
     */
    public void setLastLevelItemClickCallBack(ItemClickCallback mlistener){
        this.lastLevelClickListener = mlistener;
    }
}
