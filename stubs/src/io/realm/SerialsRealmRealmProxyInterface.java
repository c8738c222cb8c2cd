/*
 * Stand-in for the accessor interface that Realm's (io.realm) annotation processor generates for
 * SerialsRealm.
 */
package io.realm;

public interface SerialsRealmRealmProxyInterface {

    int realmGet$id();

    void realmSet$id(int id);

    String realmGet$nameId();

    void realmSet$nameId(String nameId);

    String realmGet$nameRus();

    void realmSet$nameRus(String nameRus);

    String realmGet$cover();

    void realmSet$cover(String cover);

    String realmGet$mobiLinkId();

    void realmSet$mobiLinkId(String mobiLinkId);

    String realmGet$year();

    void realmSet$year(String year);

    boolean realmGet$serial();

    void realmSet$serial(boolean serial);
}
