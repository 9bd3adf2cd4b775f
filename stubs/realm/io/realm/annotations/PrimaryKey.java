// Stand-in for io.realm.annotations.PrimaryKey: marks the field by which the in-memory Realm keeps one
// object per key (copyToRealmOrUpdate / insertOrUpdate replace the stored object's fields).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
