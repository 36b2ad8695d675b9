package com.lf.tempcore.tempModule.tempDataBase;

/**
 * Stands in for the maker's base library (com.lf.tempcore): one area of the province/city/district tree.
 * The first digit of a_id gives its level (1 province, 2 city, 3 district); provinces have parent 2.
 * An option picker shows it by its name (toString and getPickerViewText).
 */
public class TempAreaBean {
    private int a_id;
    private String a_name;
    private int a_parent_id;

    public int getA_id() {
        return a_id;
    }

    public void setA_id(int a_id) {
        this.a_id = a_id;
    }

    public String getA_name() {
        return a_name;
    }

    public void setA_name(String a_name) {
        this.a_name = a_name;
    }

    public int getA_parent_id() {
        return a_parent_id;
    }

    public void setA_parent_id(int a_parent_id) {
        this.a_parent_id = a_parent_id;
    }

    public String getPickerViewText() {
        return a_name;
    }

    @Override
    public String toString() {
        return a_name;
    }
}
