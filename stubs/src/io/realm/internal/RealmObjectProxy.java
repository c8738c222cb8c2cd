/*
 * Stand-in for Realm's (io.realm) RealmObjectProxy, the interface of managed proxies. The
 * in-memory stand-in makes no proxies, so nothing implements it.
 */
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
