/* Stand-in for Realm's (io.realm) RealmResults: a snapshot of the rows that a query found. */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A fixed list that never picks up later inserts or deletes, unlike Realm's auto-updating results;
 * sort returns a sorted copy.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** A copy of these results ordered by the named field. */
    public RealmResults<E> sort(final String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(rows);
        Comparator<E> byField = new Comparator<E>() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public int compare(E a, E b) {
                Comparable va = (Comparable) Realm.read(a, fieldName);
                Comparable vb = (Comparable) Realm.read(b, fieldName);
                if (va == null || vb == null) return va == null ? (vb == null ? 0 : -1) : 1;
                return va.compareTo(vb);
            }
        };
        Collections.sort(sorted, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(byField) : byField);
        return new RealmResults<>(sorted);
    }
}
