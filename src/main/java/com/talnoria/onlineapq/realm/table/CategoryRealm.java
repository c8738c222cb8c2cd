/*
 * Maps a category to a Realm table keyed by cid, and turns a stored row back into a plain Category
 * through getOriginal. Realm's generated proxy class overrides the realmGet$ and realmSet$
 * accessors. So reading through them, as getOriginal does, gives the stored values for a managed
 * object as well as for an unmanaged one.
 */
package com.talnoria.onlineapq.realm.table;

import com.talnoria.onlineapq.models.Category;

import io.realm.CategoryRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class CategoryRealm extends RealmObject implements CategoryRealmRealmProxyInterface {
    @PrimaryKey
    public long cid;
    public String category_name;
    public String category_image;
    public long post_count;

    public CategoryRealm() {
        // Managed proxies need their object context before the setters are used
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // New objects start with -1 for cid and post_count and empty strings for both names,
        // instead of Java's defaults of 0 and null.
        realmSet$cid( -1L );
        realmSet$category_name( "" );
        realmSet$category_image( "" );
        realmSet$post_count( -1L );
    }

    /**
     * Copies field by field into a new Category, so the result is an ordinary object with no tie
     * to the Realm.
     */
    public Category getOriginal() {
        Category original = new Category();

        original.cid = realmGet$cid();
        original.category_name = realmGet$category_name();
        original.category_image = realmGet$category_image();
        original.post_count = realmGet$post_count();

        return original;
    }

    @Override
    public String realmGet$category_image() {
        return category_image;
    }

    @Override
    public String realmGet$category_name() {
        return category_name;
    }

    @Override
    public long realmGet$cid() {
        return cid;
    }

    @Override
    public long realmGet$post_count() {
        return post_count;
    }

    @Override
    public void realmSet$category_image(String category_image) {
        this.category_image = category_image;
    }

    @Override
    public void realmSet$category_name(String category_name) {
        this.category_name = category_name;
    }

    @Override
    public void realmSet$cid(long cid) {
        this.cid = cid;
    }

    @Override
    public void realmSet$post_count(long post_count) {
        this.post_count = post_count;
    }
}
