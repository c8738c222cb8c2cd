/*
 * Holds one video summary parsed from JSON by Gson and can copy its fields into a new SerialsRealm
 * object.
 */
package com.talnoria.onlineapq.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talnoria.onlineapq.realm.table.SerialsRealm;

import java.io.Serializable;

public class VideoShortModel implements Serializable {

    /**
     * Has no annotations, so Gson matches it by its own name comments_count and skips it when
     * limited to exposed fields.
     */
    public String comments_count;

    public boolean getSerial() {
        return serial;
    }

    @SerializedName("serial")
    @Expose
    public boolean serial;

    public String getComments_count() {
        return comments_count;
    }

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("year")
    @Expose
    public String year;

    @SerializedName("name_id")
    @Expose
    public String nameId;

    @SerializedName("name_rus")
    @Expose
    public String nameRus;

    @SerializedName("mobi_link_id")
    @Expose
    public String mobiLinkId;

    @SerializedName("cover")
    @Expose
    public String cover;


    public int getId() {
        return id;
    }

    public String getYear() {
        return year;
    }

    public String getNameId() {
        return nameId;
    }

    public String getNameRus() {
        return nameRus;
    }

    public String getMobiLinkId() {
        return mobiLinkId;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Builds a fresh SerialsRealm on every call and copies seven fields into it; comments_count is
     * not copied, and reassigning this model's fields later does not change the returned object.
     */
    public SerialsRealm getObjectRealm() {
        SerialsRealm serialsRealm = new SerialsRealm();
        serialsRealm.realmSet$nameId(nameId);
        serialsRealm.realmSet$id(id);
        serialsRealm.realmSet$nameRus(nameRus);
        serialsRealm.realmSet$cover(cover);
        serialsRealm.realmSet$mobiLinkId(mobiLinkId);
        serialsRealm.realmSet$year(year);
        serialsRealm.realmSet$serial(serial);
        return serialsRealm;
    }
}
