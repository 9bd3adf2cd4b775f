/*
 * Maps the TariffTypeEntity model onto a Realm table. Each proxy instance wraps one table row and
 * sends every field read and write to that row, using the column keys held in
 * TariffTypeEntityColumnInfo. Static helpers build the expected schema, create or update rows from
 * org.json objects and Android JsonReader streams, copy plain objects into a Realm, bulk-insert
 * them through native table setters, and turn managed rows back into detached plain objects. A
 * proxy takes its Realm, row and column keys from the per-thread BaseRealm.objectContext, so every
 * place here that builds one sets that context before calling the constructor and clears it
 * afterwards. The integer id column is the primary key: the helpers look it up before writing, and
 * it cannot change once the row exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdevo.model.TariffTypeEntity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of TariffTypeEntity whose accessors read and write a Realm row instead of Java
 * fields; the static methods below are the entry points that create, copy, insert and detach such
 * rows.
 */
public class com_evdevo_model_TariffTypeEntityRealmProxy extends com.evdevo.model.TariffTypeEntity
    implements RealmObjectProxy, com_evdevo_model_TariffTypeEntityRealmProxyInterface {

    /**
     * Holds one native column key per persisted field, resolved by name from the table schema, so
     * that every accessor can address its column by key without a name lookup on each access.
     */
    static final class TariffTypeEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate, the insert methods and the JSON update path
         * search this column for an existing id.
         */
        long idColKey;
        long pricePerKmColKey;
        long pricePerMinuteColKey;
        long priceMinimumColKey;
        long kmMinimumColKey;
        long minuteMinimumColKey;
        long pricePerKmOutCityColKey;
        long currencySymbolColKey;
        long currencyCodeColKey;
        long carTypeColKey;
        long nameColKey;
        long cityIdColKey;
        long freeWaitingTimeColKey;
        long imageUrlColKey;
        long isCommentRequiredColKey;
        long localeColKey;
        long markerImageUrlColKey;
        long shortDescColKey;
        long thumbImageUrlColKey;
        long discountColKey;
        long isPercentageColKey;

        /**
         * Resolves every key from the schema entry named TariffTypeEntity. The 21 passed to super
         * matches the 21 columns registered below, and the same 21 fields appear in both copy
         * methods and in createExpectedObjectSchemaInfo, so the five places must stay in step when
         * a field is added or removed.
         */
        TariffTypeEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TariffTypeEntity");
            // addColumnDetails takes the Java field name and the internal column name, which are
            // identical for every field here, and returns the column key that is stored in the
            // matching field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.pricePerKmColKey = addColumnDetails("pricePerKm", "pricePerKm", objectSchemaInfo);
            this.pricePerMinuteColKey = addColumnDetails("pricePerMinute", "pricePerMinute", objectSchemaInfo);
            this.priceMinimumColKey = addColumnDetails("priceMinimum", "priceMinimum", objectSchemaInfo);
            this.kmMinimumColKey = addColumnDetails("kmMinimum", "kmMinimum", objectSchemaInfo);
            this.minuteMinimumColKey = addColumnDetails("minuteMinimum", "minuteMinimum", objectSchemaInfo);
            this.pricePerKmOutCityColKey = addColumnDetails("pricePerKmOutCity", "pricePerKmOutCity", objectSchemaInfo);
            this.currencySymbolColKey = addColumnDetails("currencySymbol", "currencySymbol", objectSchemaInfo);
            this.currencyCodeColKey = addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
            this.carTypeColKey = addColumnDetails("carType", "carType", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.cityIdColKey = addColumnDetails("cityId", "cityId", objectSchemaInfo);
            this.freeWaitingTimeColKey = addColumnDetails("freeWaitingTime", "freeWaitingTime", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.isCommentRequiredColKey = addColumnDetails("isCommentRequired", "isCommentRequired", objectSchemaInfo);
            this.localeColKey = addColumnDetails("locale", "locale", objectSchemaInfo);
            this.markerImageUrlColKey = addColumnDetails("markerImageUrl", "markerImageUrl", objectSchemaInfo);
            this.shortDescColKey = addColumnDetails("shortDesc", "shortDesc", objectSchemaInfo);
            this.thumbImageUrlColKey = addColumnDetails("thumbImageUrl", "thumbImageUrl", objectSchemaInfo);
            this.discountColKey = addColumnDetails("discount", "discount", objectSchemaInfo);
            this.isPercentageColKey = addColumnDetails("isPercentage", "isPercentage", objectSchemaInfo);
        }

        /**
         * Builds an independent copy of another column info with the given mutability. super
         * handles the base state, and copy(src, this) then transfers the 21 keys, which exist only
         * in this subclass.
         */
        TariffTypeEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new object through the copy constructor, so a caller can hold a key set
         * separate from this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TariffTypeEntityColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both arguments are cast to this type, so passing
         * column info for another model fails with ClassCastException before any key is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TariffTypeEntityColumnInfo src = (TariffTypeEntityColumnInfo) rawSrc;
            final TariffTypeEntityColumnInfo dst = (TariffTypeEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.pricePerKmColKey = src.pricePerKmColKey;
            dst.pricePerMinuteColKey = src.pricePerMinuteColKey;
            dst.priceMinimumColKey = src.priceMinimumColKey;
            dst.kmMinimumColKey = src.kmMinimumColKey;
            dst.minuteMinimumColKey = src.minuteMinimumColKey;
            dst.pricePerKmOutCityColKey = src.pricePerKmOutCityColKey;
            dst.currencySymbolColKey = src.currencySymbolColKey;
            dst.currencyCodeColKey = src.currencyCodeColKey;
            dst.carTypeColKey = src.carTypeColKey;
            dst.nameColKey = src.nameColKey;
            dst.cityIdColKey = src.cityIdColKey;
            dst.freeWaitingTimeColKey = src.freeWaitingTimeColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.isCommentRequiredColKey = src.isCommentRequiredColKey;
            dst.localeColKey = src.localeColKey;
            dst.markerImageUrlColKey = src.markerImageUrlColKey;
            dst.shortDescColKey = src.shortDescColKey;
            dst.thumbImageUrlColKey = src.thumbImageUrlColKey;
            dst.discountColKey = src.discountColKey;
            dst.isPercentageColKey = src.isPercentageColKey;
        }
    }

    /**
     * Built once, when the class is initialised, and handed out by getExpectedObjectSchemaInfo, so
     * every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Realm this proxy belongs to. realm$injectObjectContext sets them, and
     * every getter and setter reads them.
     */
    private TariffTypeEntityColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this managed object. It is null until
     * realm$injectObjectContext runs, and the accessors dereference it without a null check.
     */
    private ProxyState<com.evdevo.model.TariffTypeEntity> proxyState;

    /**
     * Package-private, and reached only after BaseRealm.objectContext has been filled for the
     * current thread. This body needs proxyState to be non-null already; because the field has no
     * initializer, only an assignment made while the superclass constructor ran can provide it.
     * Ending construction here switches every setter from its construction path to direct row
     * writes.
     */
    com_evdevo_model_TariffTypeEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context. The early return makes
     * any later call keep the first state, so a proxy never moves to another row. The context must
     * already be set, as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do right
     * before calling the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The values are captured into the proxy at once, because the code that set the context
        // clears it straight after the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry column info of this model; column info for
        // another model fails here with ClassCastException.
        this.columnInfo = (TariffTypeEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.evdevo.model.TariffTypeEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether the setters may write values during construction. Every
        // objectContext.set call in this class passes false, so proxies built by these helpers
        // drop writes made before construction ends.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. The column stores a long, and the (int) cast keeps only the low 32
     * bits, so a stored 2147483648 would read back as -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid runs before every row access, so using a proxy whose Realm can no longer be
        // used fails at this check rather than at the row.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Ignored while the proxy is under construction, so a call made during object creation does no
     * harm. After construction the primary key is fixed and any call throws RealmException, even
     * one passing the current value. To change an id, a new row has to be created through copy,
     * insert or the JSON helpers.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // Validity is checked first, so on a Realm that can no longer be used the validity error
        // is raised instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads a required float column, so there is no null case. The (float) cast has no effect on
     * the float that getFloat returns.
     */
    @Override
    public float realmGet$pricePerKm() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.pricePerKmColKey);
    }

    /**
     * Has two paths. During construction the value is written only if the context allowed default
     * values, and then through Table.setFloat with a final true that marks it as a default;
     * otherwise it is dropped. Once construction has finished, the Realm is validated and the
     * value goes straight to the row, for example 2.5f is stored as 2.5.
     */
    @Override
    public void realmSet$pricePerKm(float value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                // During construction the write goes through the table, addressed by the row's
                // object key, with the default flag set.
                row.getTable().setFloat(columnInfo.pricePerKmColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.pricePerKmColKey, value);
    }

    /**
     * Same validity check and required float read as realmGet$pricePerKm, applied to the
     * per-minute price column.
     */
    @Override
    public float realmGet$pricePerMinute() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.pricePerMinuteColKey);
    }

    /**
     * Same two-path write as realmSet$pricePerKm. On a finished proxy, 1.5f is written straight to
     * the row after the validity check; during construction it is kept only when default values
     * are accepted.
     */
    @Override
    public void realmSet$pricePerMinute(float value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setFloat(columnInfo.pricePerMinuteColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.pricePerMinuteColKey, value);
    }

    /**
     * Reads the minimum-price float column; being required, it always yields a number, 0.0
     * included.
     */
    @Override
    public float realmGet$priceMinimum() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.priceMinimumColKey);
    }

    /**
     * Follows the same construction and post-construction paths as the other float setters; no
     * bounds are checked, so negative values such as -3f are stored as given.
     */
    @Override
    public void realmSet$priceMinimum(float value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setFloat(columnInfo.priceMinimumColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.priceMinimumColKey, value);
    }

    /**
     * Reads the kmMinimum float column under the usual validity check.
     */
    @Override
    public float realmGet$kmMinimum() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.kmMinimumColKey);
    }

    /**
     * Writes kmMinimum on one of two paths: during construction only if default values are
     * accepted and marked as a default, afterwards directly to the row.
     */
    @Override
    public void realmSet$kmMinimum(float value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setFloat(columnInfo.kmMinimumColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.kmMinimumColKey, value);
    }

    /**
     * Reads the minuteMinimum float column; any float the setter stored, NaN included, comes back
     * unchanged.
     */
    @Override
    public float realmGet$minuteMinimum() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.minuteMinimumColKey);
    }

    /**
     * Same construction guard as the other setters: a call made before construction ends never
     * reaches the row unless the context accepted default values.
     */
    @Override
    public void realmSet$minuteMinimum(float value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setFloat(columnInfo.minuteMinimumColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.minuteMinimumColKey, value);
    }

    /**
     * Reads the pricePerKmOutCity float column under the usual validity check.
     */
    @Override
    public float realmGet$pricePerKmOutCity() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.pricePerKmOutCityColKey);
    }

    /**
     * Writes pricePerKmOutCity using the same two paths as realmSet$pricePerKm.
     */
    @Override
    public void realmSet$pricePerKmOutCity(float value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setFloat(columnInfo.pricePerKmOutCityColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.pricePerKmOutCityColKey, value);
    }

    /**
     * String columns are nullable, so this may return null. The cast has no effect on the String
     * that the row returns.
     */
    @Override
    public String realmGet$currencySymbol() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencySymbolColKey);
    }

    /**
     * Nullable string setter: null goes to setNull and any other value to setString, on both
     * paths. During construction with default values accepted, null is stored as a default null
     * and the method returns early; without that permission the value is dropped.
     */
    @Override
    public void realmSet$currencySymbol(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                // The null case is routed to setNull and returns before setString, so setString is
                // never passed null.
                if (value == null) {
                    row.getTable().setNull(columnInfo.currencySymbolColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.currencySymbolColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, validity is checked once, before the null and non-null branches.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencySymbolColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencySymbolColKey, value);
    }

    /**
     * Reads the currencyCode string column, which may hold null.
     */
    @Override
    public String realmGet$currencyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyCodeColKey);
    }

    /**
     * Stores currencyCode with the same null handling as realmSet$currencySymbol; an empty string
     * is not null and goes through setString.
     */
    @Override
    public void realmSet$currencyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.currencyCodeColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.currencyCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyCodeColKey, value);
    }

    /**
     * Reads the carType string column, which may hold null.
     */
    @Override
    public String realmGet$carType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carTypeColKey);
    }

    /**
     * Writes carType; null clears the column through setNull, and any other string is stored as
     * given.
     */
    @Override
    public void realmSet$carType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.carTypeColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.carTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carTypeColKey, value);
    }

    /**
     * Reads the name string column, which may hold null.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes name with the nullable-string pattern; during construction a null is stored as a
     * default only when the context accepts default values.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Reads cityId from an integer column. The long is cast to int, so only values in int range
     * read back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$cityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cityIdColKey);
    }

    /**
     * The int argument widens to the long that setLong expects without loss, so for example -1 is
     * stored as -1.
     */
    @Override
    public void realmSet$cityId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.cityIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cityIdColKey, value);
    }

    /**
     * Reads freeWaitingTime from an integer column, cast to int like the other integer getters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$freeWaitingTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.freeWaitingTimeColKey);
    }

    /**
     * Writes freeWaitingTime through setLong, with the usual construction guard.
     */
    @Override
    public void realmSet$freeWaitingTime(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.freeWaitingTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.freeWaitingTimeColKey, value);
    }

    /**
     * Reads the imageUrl string column, which may hold null.
     */
    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * Writes imageUrl; null and non-null values take separate branches on both the construction
     * and the normal path.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    /**
     * Reads isCommentRequired from an integer column, not a boolean one, so any int the setter
     * stored comes back, not only 0 and 1; for example 2 reads back as 2.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$isCommentRequired() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isCommentRequiredColKey);
    }

    /**
     * Writes isCommentRequired through setLong; no range check limits the value.
     */
    @Override
    public void realmSet$isCommentRequired(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.isCommentRequiredColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isCommentRequiredColKey, value);
    }

    /**
     * Reads the locale string column, which may hold null.
     */
    @Override
    public String realmGet$locale() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localeColKey);
    }

    /**
     * Writes locale; null clears the column, and other strings are stored unchanged without any
     * format check.
     */
    @Override
    public void realmSet$locale(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.localeColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.localeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localeColKey, value);
    }

    /**
     * Reads the markerImageUrl string column, which may hold null.
     */
    @Override
    public String realmGet$markerImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.markerImageUrlColKey);
    }

    /**
     * Writes markerImageUrl with the nullable-string pattern used by the other string setters.
     */
    @Override
    public void realmSet$markerImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.markerImageUrlColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.markerImageUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.markerImageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.markerImageUrlColKey, value);
    }

    /**
     * Reads the shortDesc string column, which may hold null.
     */
    @Override
    public String realmGet$shortDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shortDescColKey);
    }

    /**
     * Writes shortDesc; null goes to setNull, everything else to setString.
     */
    @Override
    public void realmSet$shortDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.shortDescColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.shortDescColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortDescColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortDescColKey, value);
    }

    /**
     * Reads the thumbImageUrl string column, which may hold null.
     */
    @Override
    public String realmGet$thumbImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbImageUrlColKey);
    }

    /**
     * Writes thumbImageUrl with the same two-path, null-aware logic as the other string setters.
     */
    @Override
    public void realmSet$thumbImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.thumbImageUrlColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.thumbImageUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbImageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbImageUrlColKey, value);
    }

    /**
     * Reads the discount float column. Nothing here ties its meaning to isPercentage; the two
     * columns are stored independently.
     */
    @Override
    public float realmGet$discount() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.discountColKey);
    }

    /**
     * Writes discount through setFloat with the usual construction guard.
     */
    @Override
    public void realmSet$discount(float value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setFloat(columnInfo.discountColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.discountColKey, value);
    }

    /**
     * Reads the only boolean column; being required, it yields true or false, never null.
     */
    @Override
    public boolean realmGet$isPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPercentageColKey);
    }

    /**
     * Writes isPercentage through setBoolean; during construction it is kept only when default
     * values are accepted.
     */
    @Override
    public void realmSet$isPercentage(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isPercentageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPercentageColKey, value);
    }

    /**
     * Describes the table Realm expects for TariffTypeEntity. The 21 given to the builder matches
     * the 21 addPersistedProperty calls. The three flags after the type are primary key, indexed
     * and required: only id sets the first two, the String properties are not required and
     * therefore nullable, and every numeric and boolean property is required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TariffTypeEntity", 21, 0);
        // id is the only primary-key and indexed column, and it is the column that findFirstLong
        // and nativeFindFirstInt search.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // Required float: the JSON helpers reject a null for it, and the setter takes a primitive
        // float.
        builder.addPersistedProperty("pricePerKm", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("pricePerMinute", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("priceMinimum", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("kmMinimum", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("minuteMinimum", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("pricePerKmOutCity", RealmFieldType.FLOAT, false, false, true);
        // First nullable property; its setter and both JSON readers accept null for it.
        builder.addPersistedProperty("currencySymbol", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currencyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("carType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        // Required integer; stored as long and read back through an (int) cast.
        builder.addPersistedProperty("cityId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("freeWaitingTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isCommentRequired", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("locale", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("markerImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shortDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("thumbImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("discount", RealmFieldType.FLOAT, false, false, true);
        // Required boolean, matching the primitive setter and getBoolean read.
        builder.addPersistedProperty("isPercentage", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built when the class was initialised, so every caller receives the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete schema; the constructor looks up the
     * TariffTypeEntity entry in it.
     */
    public static TariffTypeEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TariffTypeEntityColumnInfo(schemaInfo);
    }

    /**
     * Model name used by the schema builder and the column lookup above; the three spellings must
     * stay identical.
     */
    public static String getSimpleClassName() {
        return "TariffTypeEntity";
    }

    /**
     * Exposes the same internal table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TariffTypeEntity";
    }

    /**
     * Turns a JSONObject into a managed TariffTypeEntity. With update true and a non-null id
     * matching a row, that row is wrapped; otherwise a new row is created with the JSON id as key.
     * Every key present in the JSON is then written through the proxy's setters, and keys that are
     * absent are left alone. For example, {"id":7,"name":null} with update true and an existing
     * row 7 clears name and keeps every price.
     */
    @SuppressWarnings("cast")
    public static com.evdevo.model.TariffTypeEntity createOrUpdateUsingJsonObject(Realm realm,
        JSONObject json, boolean update) throws JSONException {
        // No fields are excluded when a new row is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.evdevo.model.TariffTypeEntity obj = null;
        if (update) {
            Table table = realm.getTable(com.evdevo.model.TariffTypeEntity.class);
            TariffTypeEntityColumnInfo columnInfo = (TariffTypeEntityColumnInfo) realm.getSchema().getColumnInfo(com.evdevo.model.TariffTypeEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            // -1 means no match. It stays -1 when the JSON id is null, so a null id never matches
            // an existing row and falls through to creation.
            long rowIndex = -1;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != -1) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only around the constructor and cleared in finally, so
                    // even if construction throws, no stale row is left for the next proxy built
                    // on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.evdevo.model.TariffTypeEntity.class), false, Collections.<String> emptyList());
                    // The proxy picks up the found row through realm$injectObjectContext during
                    // construction.
                    obj = new io.realm.com_evdevo_model_TariffTypeEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; obj is still null in both cases.
        if (obj == null) {
            // Creation needs the id key present: a missing key throws IllegalArgumentException,
            // while an explicit null is passed on as a null key value.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (io.realm.com_evdevo_model_TariffTypeEntityRealmProxy) realm.createObjectInternal(com.evdevo.model.TariffTypeEntity.class, null, true, excludeFields);
            } else {
                // The key goes to createObjectInternal, not to realmSet$id, which would throw once
                // construction has finished.
                obj = (io.realm.com_evdevo_model_TariffTypeEntityRealmProxy) realm.createObjectInternal(com.evdevo.model.TariffTypeEntity.class, json.getInt("id"), true, excludeFields);
            }
        }
        // The setters are reached through the interface, so each call runs the proxy's row-writing
        // implementation.
        final com_evdevo_model_TariffTypeEntityRealmProxyInterface objProxy = (com_evdevo_model_TariffTypeEntityRealmProxyInterface) obj;
        // Required fields: a key that is present but null throws IllegalArgumentException. By then
        // the row already exists and the fields handled earlier in this method may already be
        // written.
        if (json.has("pricePerKm")) {
            if (json.isNull("pricePerKm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pricePerKm' to null.");
            } else {
                // getDouble is narrowed to float, so precision beyond float is lost; for example
                // 0.1 is stored as the float nearest to 0.1.
                objProxy.realmSet$pricePerKm((float) json.getDouble("pricePerKm"));
            }
        }
        if (json.has("pricePerMinute")) {
            if (json.isNull("pricePerMinute")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pricePerMinute' to null.");
            } else {
                objProxy.realmSet$pricePerMinute((float) json.getDouble("pricePerMinute"));
            }
        }
        if (json.has("priceMinimum")) {
            if (json.isNull("priceMinimum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceMinimum' to null.");
            } else {
                objProxy.realmSet$priceMinimum((float) json.getDouble("priceMinimum"));
            }
        }
        if (json.has("kmMinimum")) {
            if (json.isNull("kmMinimum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kmMinimum' to null.");
            } else {
                objProxy.realmSet$kmMinimum((float) json.getDouble("kmMinimum"));
            }
        }
        if (json.has("minuteMinimum")) {
            if (json.isNull("minuteMinimum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minuteMinimum' to null.");
            } else {
                objProxy.realmSet$minuteMinimum((float) json.getDouble("minuteMinimum"));
            }
        }
        if (json.has("pricePerKmOutCity")) {
            if (json.isNull("pricePerKmOutCity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pricePerKmOutCity' to null.");
            } else {
                objProxy.realmSet$pricePerKmOutCity((float) json.getDouble("pricePerKmOutCity"));
            }
        }
        // Nullable strings: a JSON null becomes a stored null instead of an error.
        if (json.has("currencySymbol")) {
            if (json.isNull("currencySymbol")) {
                objProxy.realmSet$currencySymbol(null);
            } else {
                objProxy.realmSet$currencySymbol((String) json.getString("currencySymbol"));
            }
        }
        if (json.has("currencyCode")) {
            if (json.isNull("currencyCode")) {
                objProxy.realmSet$currencyCode(null);
            } else {
                objProxy.realmSet$currencyCode((String) json.getString("currencyCode"));
            }
        }
        if (json.has("carType")) {
            if (json.isNull("carType")) {
                objProxy.realmSet$carType(null);
            } else {
                objProxy.realmSet$carType((String) json.getString("carType"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        // Integer fields go through getInt and realmSet$cityId; a null value throws like the
        // required float fields.
        if (json.has("cityId")) {
            if (json.isNull("cityId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cityId' to null.");
            } else {
                objProxy.realmSet$cityId((int) json.getInt("cityId"));
            }
        }
        if (json.has("freeWaitingTime")) {
            if (json.isNull("freeWaitingTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'freeWaitingTime' to null.");
            } else {
                objProxy.realmSet$freeWaitingTime((int) json.getInt("freeWaitingTime"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                objProxy.realmSet$imageUrl(null);
            } else {
                objProxy.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        // isCommentRequired is read with getInt, so the JSON must give a number here, not a
        // boolean.
        if (json.has("isCommentRequired")) {
            if (json.isNull("isCommentRequired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCommentRequired' to null.");
            } else {
                objProxy.realmSet$isCommentRequired((int) json.getInt("isCommentRequired"));
            }
        }
        if (json.has("locale")) {
            if (json.isNull("locale")) {
                objProxy.realmSet$locale(null);
            } else {
                objProxy.realmSet$locale((String) json.getString("locale"));
            }
        }
        if (json.has("markerImageUrl")) {
            if (json.isNull("markerImageUrl")) {
                objProxy.realmSet$markerImageUrl(null);
            } else {
                objProxy.realmSet$markerImageUrl((String) json.getString("markerImageUrl"));
            }
        }
        if (json.has("shortDesc")) {
            if (json.isNull("shortDesc")) {
                objProxy.realmSet$shortDesc(null);
            } else {
                objProxy.realmSet$shortDesc((String) json.getString("shortDesc"));
            }
        }
        if (json.has("thumbImageUrl")) {
            if (json.isNull("thumbImageUrl")) {
                objProxy.realmSet$thumbImageUrl(null);
            } else {
                objProxy.realmSet$thumbImageUrl((String) json.getString("thumbImageUrl"));
            }
        }
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discount' to null.");
            } else {
                objProxy.realmSet$discount((float) json.getDouble("discount"));
            }
        }
        // The boolean field is read with getBoolean; a null value is rejected like every other
        // required field.
        if (json.has("isPercentage")) {
            if (json.isNull("isPercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPercentage' to null.");
            } else {
                objProxy.realmSet$isPercentage((boolean) json.getBoolean("isPercentage"));
            }
        }
        // Returns the managed proxy, whether it wraps an existing row or a newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged TariffTypeEntity, then hands
     * it to copyToRealm, so no row is touched until the whole object has been read. Keys the model
     * does not know are skipped. The id must appear; otherwise IllegalArgumentException is thrown
     * after endObject.
     */
    @SuppressWarnings("cast")
    public static com.evdevo.model.TariffTypeEntity createUsingJsonStream(Realm realm,
        JsonReader reader) throws IOException {
        // Tracks whether a non-null id was read, because the plain object gives no other sign of
        // that.
        boolean jsonHasPrimaryKey = false;
        // A plain instance, not a proxy, so no Realm row exists while the fields are read.
        final com.evdevo.model.TariffTypeEntity obj = new com.evdevo.model.TariffTypeEntity();
        final com_evdevo_model_TariffTypeEntityRealmProxyInterface objProxy = (com_evdevo_model_TariffTypeEntityRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Every branch peeks first, so a null can be told apart before a typed read such
                // as nextInt would fail on it.
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null before the exception, leaving the stream
                    // positioned after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // Sets id on the plain object, where the call goes to the model's own setter,
                    // not to the row-writing one in this class.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id was read, because a null id throws before reaching
                // here.
                jsonHasPrimaryKey = true;
            } else if (name.equals("pricePerKm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pricePerKm' to null.");
                } else {
                    // nextDouble is narrowed to float, as in the JSONObject path.
                    objProxy.realmSet$pricePerKm((float) reader.nextDouble());
                }
            } else if (name.equals("pricePerMinute")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pricePerMinute' to null.");
                } else {
                    objProxy.realmSet$pricePerMinute((float) reader.nextDouble());
                }
            } else if (name.equals("priceMinimum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priceMinimum' to null.");
                } else {
                    objProxy.realmSet$priceMinimum((float) reader.nextDouble());
                }
            } else if (name.equals("kmMinimum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'kmMinimum' to null.");
                } else {
                    objProxy.realmSet$kmMinimum((float) reader.nextDouble());
                }
            } else if (name.equals("minuteMinimum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minuteMinimum' to null.");
                } else {
                    objProxy.realmSet$minuteMinimum((float) reader.nextDouble());
                }
            } else if (name.equals("pricePerKmOutCity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pricePerKmOutCity' to null.");
                } else {
                    objProxy.realmSet$pricePerKmOutCity((float) reader.nextDouble());
                }
            } else if (name.equals("currencySymbol")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // For nullable strings, the null token is consumed and null is stored, with no
                    // error.
                    objProxy.realmSet$currencySymbol(null);
                } else {
                    objProxy.realmSet$currencySymbol((String) reader.nextString());
                }
            } else if (name.equals("currencyCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currencyCode(null);
                } else {
                    objProxy.realmSet$currencyCode((String) reader.nextString());
                }
            } else if (name.equals("carType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$carType(null);
                } else {
                    objProxy.realmSet$carType((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("cityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cityId' to null.");
                } else {
                    // nextInt reads the number as an int for the integer columns.
                    objProxy.realmSet$cityId((int) reader.nextInt());
                }
            } else if (name.equals("freeWaitingTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'freeWaitingTime' to null.");
                } else {
                    objProxy.realmSet$freeWaitingTime((int) reader.nextInt());
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl(null);
                } else {
                    objProxy.realmSet$imageUrl((String) reader.nextString());
                }
            } else if (name.equals("isCommentRequired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCommentRequired' to null.");
                } else {
                    objProxy.realmSet$isCommentRequired((int) reader.nextInt());
                }
            } else if (name.equals("locale")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$locale(null);
                } else {
                    objProxy.realmSet$locale((String) reader.nextString());
                }
            } else if (name.equals("markerImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$markerImageUrl(null);
                } else {
                    objProxy.realmSet$markerImageUrl((String) reader.nextString());
                }
            } else if (name.equals("shortDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shortDesc(null);
                } else {
                    objProxy.realmSet$shortDesc((String) reader.nextString());
                }
            } else if (name.equals("thumbImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$thumbImageUrl(null);
                } else {
                    objProxy.realmSet$thumbImageUrl((String) reader.nextString());
                }
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discount' to null.");
                } else {
                    objProxy.realmSet$discount((float) reader.nextDouble());
                }
            } else if (name.equals("isPercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPercentage' to null.");
                } else {
                    // nextBoolean reads the only boolean field.
                    objProxy.realmSet$isPercentage((boolean) reader.nextBoolean());
                }
            } else {
                // Keys not in the model are consumed and ignored; skipValue also skips a nested
                // object or array as a whole.
                reader.skipValue();
            }
        }
        // Closes the object; the reader must be at its end, which the loop guarantees once hasNext
        // returns false.
        reader.endObject();
        // Checked after the whole object, so id may appear anywhere among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed copy produced by copyToRealm, not the plain object built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread's object context just before the
     * constructor and clearing it just after.
     */
    private static com_evdevo_model_TariffTypeEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.evdevo.model.TariffTypeEntity.class), false, Collections.<String>emptyList());
        io.realm.com_evdevo_model_TariffTypeEntityRealmProxy obj = new io.realm.com_evdevo_model_TariffTypeEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed TariffTypeEntity for object in realm. A live managed object from another
     * thread is rejected, one already in a Realm with the same path is returned as is, and one
     * already handled in this operation is taken from cache. With update true and a row holding
     * the same id, update overwrites that row; otherwise copy creates a new one.
     */
    public static com.evdevo.model.TariffTypeEntity copyOrUpdate(Realm realm, TariffTypeEntityColumnInfo columnInfo,
        com.evdevo.model.TariffTypeEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this thread check, because the condition requires a
        // non-frozen object with a Realm.
        if (object instanceof RealmObjectProxy &&
                !RealmObject.isFrozen(object) &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the same Realm file, so the object is already stored there and no copy
        // is made.
        if (object instanceof RealmObjectProxy &&
                !RealmObject.isFrozen(object) &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }

        // The cache maps source objects to their managed counterparts within one operation, so an
        // object reached twice is copied only once.
        @SuppressWarnings("unchecked")
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (com.evdevo.model.TariffTypeEntity) cachedRealmObject;
        }

        com.evdevo.model.TariffTypeEntity realmObject = null;
        // canUpdate falls back to false when no row has this id, which sends the call to copy and
        // creates the row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.evdevo.model.TariffTypeEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            // The lookup key is the source object's id. If a row with id 3 exists, rowIndex is
            // that row's key and the update path is taken.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$id());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is wrapped with the same set-and-clear-in-finally pattern used
                    // by the JSON update path.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evdevo_model_TariffTypeEntityRealmProxy();
                    // Cached before update runs, so a second reference to the same source in this
                    // operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes into the found row, while copy creates a row and passes update through
        // unchanged.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject unless the cache already holds its managed counterpart. All
     * 21 values, id included, are collected in an OsObjectBuilder and written together by
     * createNewObject; the new row is then wrapped by newProxyInstance and recorded in cache
     * against newObject.
     */
    public static com.evdevo.model.TariffTypeEntity copy(Realm realm, TariffTypeEntityColumnInfo columnInfo,
        com.evdevo.model.TariffTypeEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        @SuppressWarnings("unchecked")
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evdevo.model.TariffTypeEntity) cachedRealmObject;
        } else {
            // The source is read through the interface getters, so it may be a plain object or a
            // proxy of another Realm.
            com_evdevo_model_TariffTypeEntityRealmProxyInterface realmObjectSource = (com_evdevo_model_TariffTypeEntityRealmProxyInterface) newObject;
            Table table = realm.getTable(com.evdevo.model.TariffTypeEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
            // The builder collects values keyed by column; nothing reaches the table until
            // createNewObject.
            builder.addFloat(columnInfo.pricePerKmColKey, realmObjectSource.realmGet$pricePerKm());
            builder.addFloat(columnInfo.pricePerMinuteColKey, realmObjectSource.realmGet$pricePerMinute());
            builder.addFloat(columnInfo.priceMinimumColKey, realmObjectSource.realmGet$priceMinimum());
            builder.addFloat(columnInfo.kmMinimumColKey, realmObjectSource.realmGet$kmMinimum());
            builder.addFloat(columnInfo.minuteMinimumColKey, realmObjectSource.realmGet$minuteMinimum());
            builder.addFloat(columnInfo.pricePerKmOutCityColKey, realmObjectSource.realmGet$pricePerKmOutCity());
            // addString receives the value as returned, null included, because these columns are
            // nullable.
            builder.addString(columnInfo.currencySymbolColKey, realmObjectSource.realmGet$currencySymbol());
            builder.addString(columnInfo.currencyCodeColKey, realmObjectSource.realmGet$currencyCode());
            builder.addString(columnInfo.carTypeColKey, realmObjectSource.realmGet$carType());
            builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
            builder.addInteger(columnInfo.cityIdColKey, realmObjectSource.realmGet$cityId());
            builder.addInteger(columnInfo.freeWaitingTimeColKey, realmObjectSource.realmGet$freeWaitingTime());
            builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
            builder.addInteger(columnInfo.isCommentRequiredColKey, realmObjectSource.realmGet$isCommentRequired());
            builder.addString(columnInfo.localeColKey, realmObjectSource.realmGet$locale());
            builder.addString(columnInfo.markerImageUrlColKey, realmObjectSource.realmGet$markerImageUrl());
            builder.addString(columnInfo.shortDescColKey, realmObjectSource.realmGet$shortDesc());
            builder.addString(columnInfo.thumbImageUrlColKey, realmObjectSource.realmGet$thumbImageUrl());
            builder.addFloat(columnInfo.discountColKey, realmObjectSource.realmGet$discount());
            builder.addBoolean(columnInfo.isPercentageColKey, realmObjectSource.realmGet$isPercentage());

            // createNewObject inserts the row with every collected value, and newProxyInstance
            // wraps the returned row.
            io.realm.com_evdevo_model_TariffTypeEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Caching the result lets later references to newObject in the same operation reuse
            // this proxy.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes object as a new row through native table calls, without creating a proxy, and returns
     * the row's object key. An object already managed by a Realm with the same path just returns
     * its existing key. An id that already exists goes to Table.throwDuplicatePrimaryKeyException,
     * so this method does not overwrite rows.
     */
    public static long insert(Realm realm, com.evdevo.model.TariffTypeEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.evdevo.model.TariffTypeEntity.class);
        // The native pointer lets each column be set with one static call instead of going through
        // a Row object.
        long tableNativePtr = table.getNativePtr();
        TariffTypeEntityColumnInfo columnInfo = (TariffTypeEntityColumnInfo) realm.getSchema().getColumnInfo(com.evdevo.model.TariffTypeEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The id is boxed to Integer and kept for the duplicate-key message.
        Object primaryKeyValue = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with id already set and returns its key,
            // which every following write targets.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is mapped to its row key before the columns are filled.
        cache.put(object, rowIndex);
        // The trailing false marks each native write as an explicit value, not a default, unlike
        // the true used by the setters during construction.
        Table.nativeSetFloat(tableNativePtr, columnInfo.pricePerKmColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$pricePerKm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pricePerMinuteColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$pricePerMinute(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceMinimumColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$priceMinimum(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.kmMinimumColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$kmMinimum(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.minuteMinimumColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$minuteMinimum(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pricePerKmOutCityColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$pricePerKmOutCity(), false);
        String realmGet$currencySymbol = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$currencySymbol();
        // A null string writes nothing, leaving the freshly created row's column as it was
        // created.
        if (realmGet$currencySymbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, realmGet$currencySymbol, false);
        }
        String realmGet$currencyCode = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, realmGet$currencyCode, false);
        }
        String realmGet$carType = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$carType();
        if (realmGet$carType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carTypeColKey, rowIndex, realmGet$carType, false);
        }
        String realmGet$name = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        // Integer fields widen from int to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.cityIdColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$cityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.freeWaitingTimeColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$freeWaitingTime(), false);
        String realmGet$imageUrl = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isCommentRequiredColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$isCommentRequired(), false);
        String realmGet$locale = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$locale();
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeColKey, rowIndex, realmGet$locale, false);
        }
        String realmGet$markerImageUrl = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$markerImageUrl();
        if (realmGet$markerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.markerImageUrlColKey, rowIndex, realmGet$markerImageUrl, false);
        }
        String realmGet$shortDesc = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$shortDesc();
        if (realmGet$shortDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescColKey, rowIndex, realmGet$shortDesc, false);
        }
        String realmGet$thumbImageUrl = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$thumbImageUrl();
        if (realmGet$thumbImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbImageUrlColKey, rowIndex, realmGet$thumbImageUrl, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.discountColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$discount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPercentageColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$isPercentage(), false);
        // Returns the object key of the new row, the same key stored in cache.
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for every element, but resolves the table, native
     * pointer and column info once for the whole iterator. Elements already in cache are skipped,
     * so a repeated element is written once. A managed object from a Realm with the same path is
     * only cached with its key. A duplicate id still ends the loop, with earlier elements already
     * written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.evdevo.model.TariffTypeEntity.class);
        long tableNativePtr = table.getNativePtr();
        TariffTypeEntityColumnInfo columnInfo = (TariffTypeEntityColumnInfo) realm.getSchema().getColumnInfo(com.evdevo.model.TariffTypeEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        com.evdevo.model.TariffTypeEntity object = null;
        while (objects.hasNext()) {
            // The cast fails with ClassCastException if the iterator yields another model type.
            object = (com.evdevo.model.TariffTypeEntity) objects.next();
            // The cache check comes first, so an element seen earlier in this call or in an
            // earlier one sharing the map is never written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetFloat(tableNativePtr, columnInfo.pricePerKmColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$pricePerKm(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.pricePerMinuteColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$pricePerMinute(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.priceMinimumColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$priceMinimum(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.kmMinimumColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$kmMinimum(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.minuteMinimumColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$minuteMinimum(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.pricePerKmOutCityColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$pricePerKmOutCity(), false);
                String realmGet$currencySymbol = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$currencySymbol();
                if (realmGet$currencySymbol != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, realmGet$currencySymbol, false);
                }
                String realmGet$currencyCode = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$currencyCode();
                if (realmGet$currencyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, realmGet$currencyCode, false);
                }
                String realmGet$carType = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$carType();
                if (realmGet$carType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carTypeColKey, rowIndex, realmGet$carType, false);
                }
                String realmGet$name = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.cityIdColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$cityId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.freeWaitingTimeColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$freeWaitingTime(), false);
                String realmGet$imageUrl = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isCommentRequiredColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$isCommentRequired(), false);
                String realmGet$locale = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeColKey, rowIndex, realmGet$locale, false);
                }
                String realmGet$markerImageUrl = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$markerImageUrl();
                if (realmGet$markerImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.markerImageUrlColKey, rowIndex, realmGet$markerImageUrl, false);
                }
                String realmGet$shortDesc = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$shortDesc();
                if (realmGet$shortDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortDescColKey, rowIndex, realmGet$shortDesc, false);
                }
                String realmGet$thumbImageUrl = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$thumbImageUrl();
                if (realmGet$thumbImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbImageUrlColKey, rowIndex, realmGet$thumbImageUrl, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.discountColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$discount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPercentageColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$isPercentage(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the same id is reused and overwritten instead of
     * raising a duplicate-key error. Because such a row may hold old values, a null string is
     * written as an explicit null; for example, a source whose name is null clears a previously
     * stored name.
     */
    public static long insertOrUpdate(Realm realm, com.evdevo.model.TariffTypeEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.evdevo.model.TariffTypeEntity.class);
        long tableNativePtr = table.getNativePtr();
        TariffTypeEntityColumnInfo columnInfo = (TariffTypeEntityColumnInfo) realm.getSchema().getColumnInfo(com.evdevo.model.TariffTypeEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$id());
        }
        // A new row is created only when no row matched; otherwise rowIndex keeps the matching
        // row's key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        // Every column is written on both paths, so an existing row ends with exactly the source's
        // values.
        Table.nativeSetFloat(tableNativePtr, columnInfo.pricePerKmColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$pricePerKm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pricePerMinuteColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$pricePerMinute(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceMinimumColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$priceMinimum(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.kmMinimumColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$kmMinimum(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.minuteMinimumColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$minuteMinimum(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pricePerKmOutCityColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$pricePerKmOutCity(), false);
        String realmGet$currencySymbol = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$currencySymbol();
        if (realmGet$currencySymbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, realmGet$currencySymbol, false);
        } else {
            // Clears any value left from an earlier write of this id.
            Table.nativeSetNull(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, false);
        }
        String realmGet$currencyCode = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, realmGet$currencyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, false);
        }
        String realmGet$carType = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$carType();
        if (realmGet$carType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carTypeColKey, rowIndex, realmGet$carType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carTypeColKey, rowIndex, false);
        }
        String realmGet$name = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cityIdColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$cityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.freeWaitingTimeColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$freeWaitingTime(), false);
        String realmGet$imageUrl = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isCommentRequiredColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$isCommentRequired(), false);
        String realmGet$locale = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$locale();
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeColKey, rowIndex, realmGet$locale, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localeColKey, rowIndex, false);
        }
        String realmGet$markerImageUrl = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$markerImageUrl();
        if (realmGet$markerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.markerImageUrlColKey, rowIndex, realmGet$markerImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.markerImageUrlColKey, rowIndex, false);
        }
        String realmGet$shortDesc = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$shortDesc();
        if (realmGet$shortDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescColKey, rowIndex, realmGet$shortDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortDescColKey, rowIndex, false);
        }
        String realmGet$thumbImageUrl = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$thumbImageUrl();
        if (realmGet$thumbImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbImageUrlColKey, rowIndex, realmGet$thumbImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbImageUrlColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.discountColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$discount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPercentageColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$isPercentage(), false);
        // Returns the key of the row written, whether it was found or created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: resolves the table and column info once, skips elements already
     * in cache, only caches managed objects from a Realm with the same path, and creates or
     * overwrites each remaining row by id, writing nulls for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.evdevo.model.TariffTypeEntity.class);
        long tableNativePtr = table.getNativePtr();
        TariffTypeEntityColumnInfo columnInfo = (TariffTypeEntityColumnInfo) realm.getSchema().getColumnInfo(com.evdevo.model.TariffTypeEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        com.evdevo.model.TariffTypeEntity object = null;
        while (objects.hasNext()) {
            object = (com.evdevo.model.TariffTypeEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // With no row holding this id, one is created; otherwise the found row is
                    // overwritten by the writes below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetFloat(tableNativePtr, columnInfo.pricePerKmColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$pricePerKm(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.pricePerMinuteColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$pricePerMinute(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.priceMinimumColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$priceMinimum(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.kmMinimumColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$kmMinimum(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.minuteMinimumColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$minuteMinimum(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.pricePerKmOutCityColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$pricePerKmOutCity(), false);
                String realmGet$currencySymbol = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$currencySymbol();
                if (realmGet$currencySymbol != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, realmGet$currencySymbol, false);
                } else {
                    // As in the single-object version, the explicit null clears a value stored by
                    // an earlier write.
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, false);
                }
                String realmGet$currencyCode = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$currencyCode();
                if (realmGet$currencyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, realmGet$currencyCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, false);
                }
                String realmGet$carType = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$carType();
                if (realmGet$carType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carTypeColKey, rowIndex, realmGet$carType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carTypeColKey, rowIndex, false);
                }
                String realmGet$name = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.cityIdColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$cityId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.freeWaitingTimeColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$freeWaitingTime(), false);
                String realmGet$imageUrl = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isCommentRequiredColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$isCommentRequired(), false);
                String realmGet$locale = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeColKey, rowIndex, realmGet$locale, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localeColKey, rowIndex, false);
                }
                String realmGet$markerImageUrl = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$markerImageUrl();
                if (realmGet$markerImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.markerImageUrlColKey, rowIndex, realmGet$markerImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.markerImageUrlColKey, rowIndex, false);
                }
                String realmGet$shortDesc = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$shortDesc();
                if (realmGet$shortDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortDescColKey, rowIndex, realmGet$shortDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shortDescColKey, rowIndex, false);
                }
                String realmGet$thumbImageUrl = ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$thumbImageUrl();
                if (realmGet$thumbImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbImageUrlColKey, rowIndex, realmGet$thumbImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbImageUrlColKey, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.discountColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$discount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPercentageColKey, rowIndex, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) object).realmGet$isPercentage(), false);
            }
        }
    }

    /**
     * Builds an unmanaged TariffTypeEntity holding the values of realmObject. It returns null for
     * a null object or when currentDepth exceeds maxDepth. The cache records each copy with the
     * lowest depth at which it was seen. For example, with maxDepth 0 a call at depth 0 copies and
     * a call at depth 1 returns null.
     */
    public static com.evdevo.model.TariffTypeEntity createDetachedCopy(com.evdevo.model.TariffTypeEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source, so two calls for the same row return the same
        // plain instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.evdevo.model.TariffTypeEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.evdevo.model.TariffTypeEntity();
            // A new copy is recorded at the current depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at a depth equal to or deeper than before, the existing copy is
                // returned without rereading the row. For example, cached at depth 1 and met at
                // depth 3.
                return (com.evdevo.model.TariffTypeEntity) cachedObject.object;
            }
            // Met at a shallower depth, the same instance is refilled rather than replaced, so
            // references already handed out see the refreshed values, and minDepth drops to the
            // new depth.
            unmanagedObject = (com.evdevo.model.TariffTypeEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The copy is a plain object, so these setters are the model's own and not the row-writing
        // ones in this class; realmSet$id therefore does not hit the primary-key exception.
        com_evdevo_model_TariffTypeEntityRealmProxyInterface unmanagedCopy = (com_evdevo_model_TariffTypeEntityRealmProxyInterface) unmanagedObject;
        // Each getter below reads the row, so the source's Realm must still be usable or
        // checkIfValid fails.
        com_evdevo_model_TariffTypeEntityRealmProxyInterface realmSource = (com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$pricePerKm(realmSource.realmGet$pricePerKm());
        unmanagedCopy.realmSet$pricePerMinute(realmSource.realmGet$pricePerMinute());
        unmanagedCopy.realmSet$priceMinimum(realmSource.realmGet$priceMinimum());
        unmanagedCopy.realmSet$kmMinimum(realmSource.realmGet$kmMinimum());
        unmanagedCopy.realmSet$minuteMinimum(realmSource.realmGet$minuteMinimum());
        unmanagedCopy.realmSet$pricePerKmOutCity(realmSource.realmGet$pricePerKmOutCity());
        unmanagedCopy.realmSet$currencySymbol(realmSource.realmGet$currencySymbol());
        unmanagedCopy.realmSet$currencyCode(realmSource.realmGet$currencyCode());
        unmanagedCopy.realmSet$carType(realmSource.realmGet$carType());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$cityId(realmSource.realmGet$cityId());
        unmanagedCopy.realmSet$freeWaitingTime(realmSource.realmGet$freeWaitingTime());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$isCommentRequired(realmSource.realmGet$isCommentRequired());
        unmanagedCopy.realmSet$locale(realmSource.realmGet$locale());
        unmanagedCopy.realmSet$markerImageUrl(realmSource.realmGet$markerImageUrl());
        unmanagedCopy.realmSet$shortDesc(realmSource.realmGet$shortDesc());
        unmanagedCopy.realmSet$thumbImageUrl(realmSource.realmGet$thumbImageUrl());
        unmanagedCopy.realmSet$discount(realmSource.realmGet$discount());
        unmanagedCopy.realmSet$isPercentage(realmSource.realmGet$isPercentage());

        // Returns the plain object; the same instance is stored in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, id included, in one
     * updateExistingObject call, and returns realmObject. copyOrUpdate calls it only after finding
     * a row with the same id, so the id written equals the stored one.
     */
    static com.evdevo.model.TariffTypeEntity update(Realm realm, TariffTypeEntityColumnInfo columnInfo, com.evdevo.model.TariffTypeEntity realmObject, com.evdevo.model.TariffTypeEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_evdevo_model_TariffTypeEntityRealmProxyInterface realmObjectTarget = (com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObject;
        com_evdevo_model_TariffTypeEntityRealmProxyInterface realmObjectSource = (com_evdevo_model_TariffTypeEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(com.evdevo.model.TariffTypeEntity.class);
        // A fresh builder collects the source values; realmObjectTarget is not written field by
        // field.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$id());
        builder.addFloat(columnInfo.pricePerKmColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$pricePerKm());
        builder.addFloat(columnInfo.pricePerMinuteColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$pricePerMinute());
        builder.addFloat(columnInfo.priceMinimumColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$priceMinimum());
        builder.addFloat(columnInfo.kmMinimumColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$kmMinimum());
        builder.addFloat(columnInfo.minuteMinimumColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$minuteMinimum());
        builder.addFloat(columnInfo.pricePerKmOutCityColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$pricePerKmOutCity());
        // Null strings are passed on, so a null in the source replaces the stored value.
        builder.addString(columnInfo.currencySymbolColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$currencySymbol());
        builder.addString(columnInfo.currencyCodeColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$currencyCode());
        builder.addString(columnInfo.carTypeColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$carType());
        builder.addString(columnInfo.nameColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$name());
        builder.addInteger(columnInfo.cityIdColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$cityId());
        builder.addInteger(columnInfo.freeWaitingTimeColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$freeWaitingTime());
        builder.addString(columnInfo.imageUrlColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$imageUrl());
        builder.addInteger(columnInfo.isCommentRequiredColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$isCommentRequired());
        builder.addString(columnInfo.localeColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$locale());
        builder.addString(columnInfo.markerImageUrlColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$markerImageUrl());
        builder.addString(columnInfo.shortDescColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$shortDesc());
        builder.addString(columnInfo.thumbImageUrlColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$thumbImageUrl());
        builder.addFloat(columnInfo.discountColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$discount());
        builder.addBoolean(columnInfo.isPercentageColKey, ((com_evdevo_model_TariffTypeEntityRealmProxyInterface) realmObjectSource).realmGet$isPercentage());
        // updateExistingObject writes the collected values into the row that holds this id. The
        // target proxy already wraps that row, so it is returned as is.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Exposes the state the static helpers inspect: its Realm drives the same-path and thread
     * tests, and its row provides the object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key, the identity that equals also compares, so
     * equal proxies get equal hashes. Frozen state and version are left out, which keeps this
     * consistent because equals only adds conditions on top of these three.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 seeds the hash, and each part is folded in as 31 * result + part.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high and low halves. Key 4294967299 has
        // high half 1 and low half 3, so it contributes 1 XOR 3 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the exact class, Realm path, frozen state and
     * version, and point at the same table and object key. Field values are never compared, so a
     * plain TariffTypeEntity never equals a proxy, even with identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so only proxies of exactly this class can compare
        // equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_evdevo_model_TariffTypeEntityRealmProxy aTariffTypeEntity = (com_evdevo_model_TariffTypeEntityRealmProxy)o;

        BaseRealm otherRealm = aTariffTypeEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and a null against a non-null
        // path does not.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        // A frozen and a live view of the same row are unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same row are unequal; for example, frozen copies taken before
        // and after a write differ.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTariffTypeEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test compares object keys, so two proxies over the same row at the same
        // version are equal even if built separately.
        if (proxyState.getRow$realm().getObjectKey() != aTariffTypeEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
