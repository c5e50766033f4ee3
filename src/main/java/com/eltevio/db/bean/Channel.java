package com.eltevio.db.bean;

import java.util.Objects;

/**
 * A channel as the forum server lists it. Two loads of the same channel are equal: equality
 * goes by id alone.
 */
public class Channel {
    /**
     * Field names are the server's JSON keys, which Gson matches by name; renaming one leaves it
     * empty.
     */
    private String id;
    private String kind_id;
    private String title;
    private String desc;
    private String img_id;
    private Integer k_status;
    private boolean is_stared;

    public String getId() {
        return id;
    }

    public String getKind_id() {
        return kind_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg_id() {
        return img_id;
    }

    public Integer getK_status() {
        return k_status;
    }

    public boolean isIs_stared() {
        return is_stared;
    }

    public void setIs_stared(boolean is_stared) {
        this.is_stared = is_stared;
    }

    @Override
    public boolean equals(Object o) {
        // Only id counts, so a change to is_stared leaves two loads equal; two null ids are also
        // equal.
        return o instanceof Channel && Objects.equals(id, ((Channel) o).id);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals; a null id hashes to 0.
        return Objects.hashCode(id);
    }
}
