/*
 * Stand-in for the accessor interface that Realm's (io.realm) annotation processor generates for
 * CategoryRealm.
 */
package io.realm;

public interface CategoryRealmRealmProxyInterface {

    long realmGet$cid();

    void realmSet$cid(long cid);

    String realmGet$category_name();

    void realmSet$category_name(String category_name);

    String realmGet$category_image();

    void realmSet$category_image(String category_image);

    long realmGet$post_count();

    void realmSet$post_count(long post_count);
}
