/*
 * Serializable model for hot-search data: a list of HotClass entries plus two switches. Field
 * names match the keys of the sample above, so a mapper binding by field name fills them directly.
 */
package com.calvatec.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HotDataCollection implements Serializable {
    /*{
            "list":[],
            "open_hot_search":true,
            "show_hot_search":true}
   */

    private ArrayList<HotClass> list;
    /**
     * False unless set, since the no-argument constructor leaves all three fields at defaults and
     * list null.
     */
    private boolean open_hot_search;
    private boolean show_hot_search;

    public HotDataCollection() {
    }

    public HotDataCollection(ArrayList<HotClass> list, boolean open_hot_search, boolean show_hot_search) {
        this.list = list;
        this.open_hot_search = open_hot_search;
        this.show_hot_search = show_hot_search;
    }

    public ArrayList<HotClass> getList() {
        return list;
    }

    public boolean isOpen_hot_search() {
        return open_hot_search;
    }

    public boolean isShow_hot_search() {
        return show_hot_search;
    }

    public void setList(ArrayList<HotClass> list) {
        this.list = list;
    }

    public void setOpen_hot_search(boolean open_hot_search) {
        this.open_hot_search = open_hot_search;
    }

    public void setShow_hot_search(boolean show_hot_search) {
        this.show_hot_search = show_hot_search;
    }
}
