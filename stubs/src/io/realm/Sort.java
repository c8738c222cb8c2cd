/* Stand-in for Realm's (io.realm) Sort order. */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
