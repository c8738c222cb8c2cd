/*
 * Maps a video entry to a Realm table keyed by the int id, and turns a stored row into a plain
 * VideoShortModel through getOriginal. RealmController saves, queries and deletes rows of this
 * type. getOriginal reads through the realmGet$ accessors that Realm's generated proxy overrides,
 * so managed rows give their stored values rather than the plain fields.
 */
package com.talnoria.onlineapq.realm.table;

import com.talnoria.onlineapq.models.VideoShortModel;

import io.realm.RealmObject;
import io.realm.SerialsRealmRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class SerialsRealm extends RealmObject implements SerialsRealmRealmProxyInterface {
    @PrimaryKey
    public int id;
    public String nameId;
    public String nameRus;
    public String cover;
    public String mobiLinkId;
    public String year;
    public boolean serial;

    public SerialsRealm() {
        // Managed proxies need their object context before the setters are used
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The text fields start empty instead of null, and serial starts true. id is not set here
        // and keeps Java's default of 0. Saving matches rows by id, so two objects left at 0 would
        // land on the same row.
        realmSet$nameId( "" );
        realmSet$nameRus( "" );
        realmSet$cover( "" );
        realmSet$mobiLinkId( "" );
        realmSet$year( "" );
        realmSet$serial( true );
    }

    /**
     * Builds a fresh VideoShortModel on every call. RealmController relies on this to hand out
     * objects separate from the Realm, e.g. getFilmsList builds one per stored row.
     */
    public VideoShortModel getOriginal() {
        VideoShortModel original = new VideoShortModel();
        original.id = realmGet$id();
        original.nameId = realmGet$nameId();
        original.nameRus = realmGet$nameRus();
        original.cover = realmGet$cover();
        original.mobiLinkId = realmGet$mobiLinkId();
        original.year = realmGet$year();
        original.serial = realmGet$serial();
        return original;
    }

    @Override
    public String realmGet$cover() {
        return cover;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$mobiLinkId() {
        return mobiLinkId;
    }

    @Override
    public String realmGet$nameId() {
        return nameId;
    }

    @Override
    public String realmGet$nameRus() {
        return nameRus;
    }

    @Override
    public boolean realmGet$serial() {
        return serial;
    }

    @Override
    public String realmGet$year() {
        return year;
    }

    @Override
    public void realmSet$cover(String cover) {
        this.cover = cover;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$mobiLinkId(String mobiLinkId) {
        this.mobiLinkId = mobiLinkId;
    }

    @Override
    public void realmSet$nameId(String nameId) {
        this.nameId = nameId;
    }

    @Override
    public void realmSet$nameRus(String nameRus) {
        this.nameRus = nameRus;
    }

    @Override
    public void realmSet$serial(boolean serial) {
        this.serial = serial;
    }

    @Override
    public void realmSet$year(String year) {
        this.year = year;
    }
}
