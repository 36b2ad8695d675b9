package com.lf.tempcore.tempModule.tempDataBase;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the maker's base library (com.lf.tempcore): the province/city/district tree, read from
 * the app's asset temp_area.json (a list of {a_id, a_name, a_parent_id}) into memory. Provinces hang under
 * parent "2". Safe to query from a worker thread.
 */
public class TempDbAreaHelper {
    private static final String AREA_ASSET = "temp_area.json";

    private final Context mContext;
    private Map<String, List<TempAreaBean>> mChildren;

    public TempDbAreaHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    private synchronized Map<String, List<TempAreaBean>> children() {
        if (mChildren == null) {
            Map<String, List<TempAreaBean>> children = new LinkedHashMap<>();
            try (Reader reader = new InputStreamReader(mContext.getAssets().open(AREA_ASSET), "UTF-8")) {
                TempAreaBean[] areas = new Gson().fromJson(reader, TempAreaBean[].class);
                for (TempAreaBean area : areas) {
                    String parentId = String.valueOf(area.getA_parent_id());
                    List<TempAreaBean> list = children.get(parentId);
                    if (list == null) {
                        list = new ArrayList<>();
                        children.put(parentId, list);
                    }
                    list.add(area);
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + AREA_ASSET, e);
            }
            mChildren = children;
        }
        return mChildren;
    }

    /**
     * The areas directly under the given parent id, in the data file's order; empty for a district.
     */
    public List<TempAreaBean> getCityDataByParentId(String parentId) {
        List<TempAreaBean> list = children().get(parentId);
        return list == null ? new ArrayList<TempAreaBean>() : new ArrayList<>(list);
    }

    /**
     * Lets the data go; a later query reads it again.
     */
    public synchronized void destory() {
        mChildren = null;
    }
}
