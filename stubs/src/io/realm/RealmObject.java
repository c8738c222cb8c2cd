/*
 * Stand-in for Realm's (io.realm) RealmObject: a row of the in-memory Realm stand-in knows the
 * Realm that holds it, so that it can delete itself.
 */
package io.realm;

public abstract class RealmObject {

    Realm realm;

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("This object is not stored in a Realm");
        }
        realm.delete(this);
        realm = null;
    }
}
