/* Stand-in for Realm's (io.realm) RealmQuery over the in-memory rows of one class. */
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Realm, findAll here returns a fixed snapshot rather than auto-updating live results.
 */
public class RealmQuery<E> {

    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        List<E> matching = new ArrayList<>();
        for (E row : rows) {
            Object field = Realm.read(row, fieldName);
            if (field instanceof Number && ((Number) field).longValue() == value) {
                matching.add(row);
            }
        }
        return new RealmQuery<>(matching);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(new ArrayList<>(rows));
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
