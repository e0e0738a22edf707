package com.calvatec.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One hot list (a tab of the entertainment page): its name and its entries.
 */
public class HotClass implements Serializable {
    private String name;
    private ArrayList<HotContent> data;

    public String getName() {
        return name;
    }

    public ArrayList<HotContent> getData() {
        return data;
    }
}
