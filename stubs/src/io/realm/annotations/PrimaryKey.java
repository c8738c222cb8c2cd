/*
 * Stand-in for Realm's (io.realm) PrimaryKey annotation: the field that keys a table's rows in
 * the in-memory Realm stand-in.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
