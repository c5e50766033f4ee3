package com.eltevio.dgc.entity;

import java.util.List;

/**
 * The catalogue row that gathers the official classes (type 0 entries).
 */
public class OfficialChannelClassEntity {
    private List<OfficialChannelClass.ListBean> list;

    public List<OfficialChannelClass.ListBean> getList() {
        return list;
    }

    /**
     * Keeps the list as given, without copying it.
     */
    public void setList(List<OfficialChannelClass.ListBean> list) {
        this.list = list;
    }
}
