/*
 * Binds the ProfileEntity model to a Realm table of 31 columns. A managed instance wraps one row,
 * and each realmGet$/realmSet$ accessor reads or writes that row through a column key kept in
 * ProfileEntityColumnInfo. Every instance this class builds with new is made only after the
 * thread-local object context has been filled with realm, row and column info, which
 * realm$injectObjectContext then copies into proxyState. Static helpers declare the expected
 * schema, turn JSON into stored rows, copy or upsert plain objects through OsObjectBuilder or
 * direct native table writes, and copy rows back into detached objects. Equality compares realm
 * path, frozen state, version, table name and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdevo.model.ProfileEntity;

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

@SuppressWarnings("all")
public class com_evdevo_model_ProfileEntityRealmProxy extends ProfileEntity
    implements RealmObjectProxy, com_evdevo_model_ProfileEntityRealmProxyInterface {

    /**
     * Maps each of the 31 ProfileEntity properties to the long key of its column in the open
     * schema. Every accessor and bulk writer in this class takes its keys from one of these
     * objects, so the keys must belong to the same table as the row being accessed.
     */
    static final class ProfileEntityColumnInfo extends ColumnInfo {
        /**
         * Column keys come from the schema at runtime rather than being constants; each is set
         * either by addColumnDetails in the schema constructor or by copy from another instance.
         */
        long idColKey;
        long userIdColKey;
        long phoneNumberColKey;
        long photoColKey;
        long photoThumbColKey;
        long nameColKey;
        long emailColKey;
        long carColKey;
        long carNumberColKey;
        long carTypeColKey;
        long avarageRatingColKey;
        long countRatingColKey;
        long activeColKey;
        long workingColKey;
        long sessionTokenColKey;
        long currentBalanceColKey;
        long cityColKey;
        long todayOrdersCountColKey;
        long promoCodeColKey;
        long promoCodeURLColKey;
        long cityIdColKey;
        long currencySymbolColKey;
        long currencyCodeColKey;
        long referredFromColKey;
        long carColorColKey;
        long localeColKey;
        long radiusColKey;
        long feeColKey;
        long stateColKey;
        long driverLicenseNumberColKey;
        long cityCenterColKey;

        /**
         * Resolves every column key from the ProfileEntity entry of the given schema, one
         * addColumnDetails call per property. A new model property therefore needs a new field, a
         * line here and a line in copy.
         */
        ProfileEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 31 passed to the base class matches the number of addColumnDetails calls below
            // and the 31 properties declared in createExpectedObjectSchemaInfo.
            super(31);
            // Looks up the class by its internal name, which is the same string that
            // getSimpleClassName and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProfileEntity");
            // Each call passes the Java field name and the stored column name, which are identical
            // for every property here, and returns that column's key for the accessors.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.phoneNumberColKey = addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.photoColKey = addColumnDetails("photo", "photo", objectSchemaInfo);
            this.photoThumbColKey = addColumnDetails("photoThumb", "photoThumb", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.carColKey = addColumnDetails("car", "car", objectSchemaInfo);
            this.carNumberColKey = addColumnDetails("carNumber", "carNumber", objectSchemaInfo);
            this.carTypeColKey = addColumnDetails("carType", "carType", objectSchemaInfo);
            this.avarageRatingColKey = addColumnDetails("avarageRating", "avarageRating", objectSchemaInfo);
            this.countRatingColKey = addColumnDetails("countRating", "countRating", objectSchemaInfo);
            this.activeColKey = addColumnDetails("active", "active", objectSchemaInfo);
            this.workingColKey = addColumnDetails("working", "working", objectSchemaInfo);
            this.sessionTokenColKey = addColumnDetails("sessionToken", "sessionToken", objectSchemaInfo);
            this.currentBalanceColKey = addColumnDetails("currentBalance", "currentBalance", objectSchemaInfo);
            this.cityColKey = addColumnDetails("city", "city", objectSchemaInfo);
            this.todayOrdersCountColKey = addColumnDetails("todayOrdersCount", "todayOrdersCount", objectSchemaInfo);
            this.promoCodeColKey = addColumnDetails("promoCode", "promoCode", objectSchemaInfo);
            this.promoCodeURLColKey = addColumnDetails("promoCodeURL", "promoCodeURL", objectSchemaInfo);
            this.cityIdColKey = addColumnDetails("cityId", "cityId", objectSchemaInfo);
            this.currencySymbolColKey = addColumnDetails("currencySymbol", "currencySymbol", objectSchemaInfo);
            this.currencyCodeColKey = addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
            this.referredFromColKey = addColumnDetails("referredFrom", "referredFrom", objectSchemaInfo);
            this.carColorColKey = addColumnDetails("carColor", "carColor", objectSchemaInfo);
            this.localeColKey = addColumnDetails("locale", "locale", objectSchemaInfo);
            this.radiusColKey = addColumnDetails("radius", "radius", objectSchemaInfo);
            this.feeColKey = addColumnDetails("fee", "fee", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.driverLicenseNumberColKey = addColumnDetails("driverLicenseNumber", "driverLicenseNumber", objectSchemaInfo);
            this.cityCenterColKey = addColumnDetails("cityCenter", "cityCenter", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the requested mutability; copy(boolean) uses
         * this.
         */
        ProfileEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Carries the 31 keys over from src so the new instance points at the same columns as
            // the original.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProfileEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProfileEntityColumnInfo src = (ProfileEntityColumnInfo) rawSrc;
            final ProfileEntityColumnInfo dst = (ProfileEntityColumnInfo) rawDst;
            // One assignment per column. A key left out here would keep whatever value dst held
            // before, and that accessor would then address the wrong column.
            dst.idColKey = src.idColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.phoneNumberColKey = src.phoneNumberColKey;
            dst.photoColKey = src.photoColKey;
            dst.photoThumbColKey = src.photoThumbColKey;
            dst.nameColKey = src.nameColKey;
            dst.emailColKey = src.emailColKey;
            dst.carColKey = src.carColKey;
            dst.carNumberColKey = src.carNumberColKey;
            dst.carTypeColKey = src.carTypeColKey;
            dst.avarageRatingColKey = src.avarageRatingColKey;
            dst.countRatingColKey = src.countRatingColKey;
            dst.activeColKey = src.activeColKey;
            dst.workingColKey = src.workingColKey;
            dst.sessionTokenColKey = src.sessionTokenColKey;
            dst.currentBalanceColKey = src.currentBalanceColKey;
            dst.cityColKey = src.cityColKey;
            dst.todayOrdersCountColKey = src.todayOrdersCountColKey;
            dst.promoCodeColKey = src.promoCodeColKey;
            dst.promoCodeURLColKey = src.promoCodeURLColKey;
            dst.cityIdColKey = src.cityIdColKey;
            dst.currencySymbolColKey = src.currencySymbolColKey;
            dst.currencyCodeColKey = src.currencyCodeColKey;
            dst.referredFromColKey = src.referredFromColKey;
            dst.carColorColKey = src.carColorColKey;
            dst.localeColKey = src.localeColKey;
            dst.radiusColKey = src.radiusColKey;
            dst.feeColKey = src.feeColKey;
            dst.stateColKey = src.stateColKey;
            dst.driverLicenseNumberColKey = src.driverLicenseNumberColKey;
            dst.cityCenterColKey = src.cityCenterColKey;
        }
    }

    /**
     * Column keys for this row's table. The field stays null until realm$injectObjectContext runs,
     * so no accessor may be reached before that.
     */
    private ProfileEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields for this proxy.
     * Every accessor goes through it, and its construction flag decides how setters behave.
     */
    private ProxyState<ProfileEntity> proxyState;

    /**
     * Requires proxyState to have been set already by realm$injectObjectContext; if it is still
     * null, this line throws NullPointerException. Marking construction finished switches the
     * setters from default-value mode to direct writes on the row.
     */
    com_evdevo_model_ProfileEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must be filled on this same thread just before
        // construction. newProxyInstance and the lookup paths do this with objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries ProfileEntity column info; any other ColumnInfo
        // type throws ClassCastException here.
        this.columnInfo = (ProfileEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProfileEntity>(this);
        // Realm and row come from the context. These are what every accessor later validates and
        // reads from.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setters called before construction finishes write
        // anything. Lookups of existing rows pass false so that stored values are not overwritten.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names are carried over from the context; every objectContext.set call in
        // this class passes an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column, which is stored as a 64-bit integer, and narrows it to int.
     * Values that this class writes to the column come from int sources, so they fit.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Validation runs before every row access, so an unusable realm is reported before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Never writes the column. The key is fixed when the row is created by createObjectInternal,
     * OsObjectBuilder or createRowWithPrimaryKey, and update paths pass it through a builder
     * rather than through this setter.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        // The primary key can't be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        // This throws even when the value equals the stored id, so code updating a managed object
        // must not call this setter at all. createDetachedCopy calls it only on plain
        // ProfileEntity objects.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the userId column, narrowed from the stored 64-bit integer to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    /**
     * Writes userId either as a default during construction or directly to the row afterwards. The
     * column is required, so there is no null branch.
     */
    @Override
    public void realmSet$userId(int value) {
        // Construction mode ends when the constructor calls setConstructionFinished; until then, a
        // call here counts as setting a default.
        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, as it is for proxies over
            // existing rows, the default is dropped so the stored data survives.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Writes through the Table with the last argument true, which marks the value as a
            // default rather than an explicit change.
            row$realm.getTable().setLong(columnInfo.userIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // After construction the realm is validated and the value goes straight to the row. As
        // Realm requires for changes, the caller is expected to hold a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userIdColKey, value);
    }

    /**
     * Returns null when the nullable phoneNumber column holds null.
     */
    @Override
    public String realmGet$phoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneNumberColKey);
    }

    /**
     * Strings are nullable in this schema, so each branch turns a null argument into setNull
     * rather than passing null to setString.
     */
    @Override
    public void realmSet$phoneNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // A null default clears the column through setNull, with the default flag set.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.phoneNumberColKey, row$realm.getObjectKey(), true);
                return;
            }
            // A non-null default is stored through the Table, keyed by this row's object key.
            row$realm.getTable().setString(columnInfo.phoneNumberColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Example: realmSet$phoneNumber(null) on a managed object stores null, and a later
        // realmGet$phoneNumber returns null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneNumberColKey, value);
    }

    /**
     * Reads the nullable photo string from the row; null means no value is stored.
     */
    @Override
    public String realmGet$photo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.photoColKey);
    }

    /**
     * Uses the same two-mode write as the other nullable string setters: a default during
     * construction and a direct write afterwards, with null mapped to setNull in both modes.
     */
    @Override
    public void realmSet$photo(String value) {
        if (proxyState.isUnderConstruction()) {
            // Dropping the value when defaults are not accepted is what keeps a looked-up row's
            // stored photo intact.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // setString is never called with null; a null value takes this setNull branch instead.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.photoColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.photoColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Outside construction, the value becomes the row's photo immediately.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.photoColKey, value);
    }

    /**
     * Reads photoThumb, which may be null, after validating the realm.
     */
    @Override
    public String realmGet$photoThumb() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.photoThumbColKey);
    }

    /**
     * Writes photoThumb. A null argument clears the column rather than storing an empty string.
     */
    @Override
    public void realmSet$photoThumb(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // During construction, a null is stored as a default null.
                row$realm.getTable().setNull(columnInfo.photoThumbColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.photoThumbColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoThumbColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.photoThumbColKey, value);
    }

    /**
     * Returns the stored name, or null if the column holds no value.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes name to the row; after construction, each call is a separate change to the row.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returns without writing when the context turned defaults off.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.nameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Example: realmSet$name(null) followed by realmGet$name() yields null, while
        // realmSet$name("") stores an empty string, which is a different value from null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Reads email exactly as stored, with no conversion.
     */
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * Writes email with the same null and default handling as the other string columns.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.emailColKey, row$realm.getObjectKey(), true);
                return;
            }
            // A non-null default is written with the default flag set on the table.
            row$realm.getTable().setString(columnInfo.emailColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }

    /**
     * Returns the car string, or null when it is unset.
     */
    @Override
    public String realmGet$car() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.carColKey);
    }

    /**
     * Writes car. The construction branch goes through the Table with the row's object key, while
     * the later branch uses the Row itself.
     */
    @Override
    public void realmSet$car(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.carColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.carColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carColKey, value);
    }

    /**
     * Reads carNumber from the row.
     */
    @Override
    public String realmGet$carNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.carNumberColKey);
    }

    /**
     * Writes carNumber; null clears it in either mode.
     */
    @Override
    public void realmSet$carNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.carNumberColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.carNumberColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carNumberColKey, value);
    }

    /**
     * Reads carType, which is null when the column is empty.
     */
    @Override
    public String realmGet$carType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.carTypeColKey);
    }

    /**
     * Writes carType following the shared string-setter pattern, with null becoming setNull.
     */
    @Override
    public void realmSet$carType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.carTypeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.carTypeColKey, row$realm.getObjectKey(), value, true);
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
     * Reads the float column directly; the cast changes nothing because getFloat already yields a
     * float.
     */
    @Override
    public float realmGet$avarageRating() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.avarageRatingColKey);
    }

    /**
     * Writes the float rating. The column is required, so there is no null case to handle.
     */
    @Override
    public void realmSet$avarageRating(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // The value is stored as given, with the default flag on because construction is still
            // running.
            row$realm.getTable().setFloat(columnInfo.avarageRatingColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Example: realmSet$avarageRating(4.5f) stores 4.5 exactly, because 4.5 is representable
        // as a float.
        proxyState.getRow$realm().setFloat(columnInfo.avarageRatingColKey, value);
    }

    /**
     * Reads countRating as a 64-bit integer and narrows it to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$countRating() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countRatingColKey);
    }

    /**
     * Writes countRating. The int widens to long for setLong without change, so -1 stays -1.
     */
    @Override
    public void realmSet$countRating(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.countRatingColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countRatingColKey, value);
    }

    /**
     * Reads the required active flag.
     */
    @Override
    public boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.activeColKey);
    }

    /**
     * Writes the active flag, either as a default during construction or straight to the row
     * afterwards.
     */
    @Override
    public void realmSet$active(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.activeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.activeColKey, value);
    }

    /**
     * Reads the working flag from the row.
     */
    @Override
    public boolean realmGet$working() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.workingColKey);
    }

    /**
     * Writes working with the same two modes as active: a default before setConstructionFinished,
     * a direct write after it.
     */
    @Override
    public void realmSet$working(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.workingColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.workingColKey, value);
    }

    /**
     * Returns the sessionToken string, or null when none is stored.
     */
    @Override
    public String realmGet$sessionToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sessionTokenColKey);
    }

    /**
     * Writes sessionToken; null clears the column in both modes.
     */
    @Override
    public void realmSet$sessionToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.sessionTokenColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.sessionTokenColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionTokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionTokenColKey, value);
    }

    /**
     * Reads currentBalance as a double, unchanged.
     */
    @Override
    public double realmGet$currentBalance() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.currentBalanceColKey);
    }

    /**
     * Writes currentBalance. Doubles are stored without narrowing, unlike the float rating column.
     */
    @Override
    public void realmSet$currentBalance(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.currentBalanceColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.currentBalanceColKey, value);
    }

    /**
     * Returns the city string, or null when unset.
     */
    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityColKey);
    }

    /**
     * Writes city. During construction the value is kept only if defaults are accepted.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cityColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cityColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityColKey, value);
    }

    /**
     * Reads todayOrdersCount and narrows the stored 64-bit value to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$todayOrdersCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.todayOrdersCountColKey);
    }

    /**
     * Writes todayOrdersCount to its required integer column; zero is stored like any other value.
     */
    @Override
    public void realmSet$todayOrdersCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.todayOrdersCountColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.todayOrdersCountColKey, value);
    }

    /**
     * Reads promoCode, which may be null.
     */
    @Override
    public String realmGet$promoCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promoCodeColKey);
    }

    /**
     * Writes promoCode, mapping null to setNull.
     */
    @Override
    public void realmSet$promoCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.promoCodeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.promoCodeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promoCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promoCodeColKey, value);
    }

    /**
     * Reads promoCodeURL, which may be null.
     */
    @Override
    public String realmGet$promoCodeURL() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promoCodeURLColKey);
    }

    /**
     * Writes promoCodeURL with the shared default and null handling.
     */
    @Override
    public void realmSet$promoCodeURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.promoCodeURLColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.promoCodeURLColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promoCodeURLColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promoCodeURLColKey, value);
    }

    /**
     * Reads cityId, narrowed from the stored 64-bit integer to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$cityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cityIdColKey);
    }

    /**
     * Writes cityId; as an int it widens to long without loss.
     */
    @Override
    public void realmSet$cityId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.cityIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cityIdColKey, value);
    }

    /**
     * Reads currencySymbol, which is null when unset.
     */
    @Override
    public String realmGet$currencySymbol() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currencySymbolColKey);
    }

    /**
     * Writes currencySymbol; null clears the column.
     */
    @Override
    public void realmSet$currencySymbol(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.currencySymbolColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.currencySymbolColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencySymbolColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencySymbolColKey, value);
    }

    /**
     * Reads currencyCode from the row.
     */
    @Override
    public String realmGet$currencyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currencyCodeColKey);
    }

    /**
     * Writes currencyCode, as a default during construction and directly afterwards.
     */
    @Override
    public void realmSet$currencyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.currencyCodeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.currencyCodeColKey, row$realm.getObjectKey(), value, true);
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
     * Reads referredFrom, which may be null.
     */
    @Override
    public String realmGet$referredFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.referredFromColKey);
    }

    /**
     * Writes referredFrom; null becomes setNull rather than an empty string.
     */
    @Override
    public void realmSet$referredFrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.referredFromColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.referredFromColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referredFromColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.referredFromColKey, value);
    }

    /**
     * Reads carColor from the row.
     */
    @Override
    public String realmGet$carColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.carColorColKey);
    }

    /**
     * Writes carColor with the shared nullable string handling.
     */
    @Override
    public void realmSet$carColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.carColorColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.carColorColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carColorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carColorColKey, value);
    }

    /**
     * Reads locale as stored.
     */
    @Override
    public String realmGet$locale() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localeColKey);
    }

    /**
     * Writes locale; during construction it is dropped if the context refused defaults.
     */
    @Override
    public void realmSet$locale(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.localeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.localeColKey, row$realm.getObjectKey(), value, true);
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
     * Reads the required radius double.
     */
    @Override
    public double realmGet$radius() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.radiusColKey);
    }

    /**
     * Writes radius. The value is stored as a double with no narrowing, so 2.5 stays 2.5.
     */
    @Override
    public void realmSet$radius(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.radiusColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.radiusColKey, value);
    }

    /**
     * Reads the required fee double.
     */
    @Override
    public double realmGet$fee() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.feeColKey);
    }

    /**
     * Writes fee, either as a default during construction or directly to the row afterwards.
     */
    @Override
    public void realmSet$fee(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.feeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.feeColKey, value);
    }

    /**
     * Reads state and narrows the stored 64-bit value to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateColKey);
    }

    /**
     * Writes state to its required integer column.
     */
    @Override
    public void realmSet$state(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.stateColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stateColKey, value);
    }

    /**
     * Reads driverLicenseNumber, which is null when unset.
     */
    @Override
    public String realmGet$driverLicenseNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.driverLicenseNumberColKey);
    }

    /**
     * Writes driverLicenseNumber; null clears the column in both modes.
     */
    @Override
    public void realmSet$driverLicenseNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.driverLicenseNumberColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.driverLicenseNumberColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.driverLicenseNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.driverLicenseNumberColKey, value);
    }

    /**
     * Reads cityCenter as a string, which may be null.
     */
    @Override
    public String realmGet$cityCenter() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityCenterColKey);
    }

    /**
     * Writes cityCenter, the last of the 31 columns, with the same pattern as the other string
     * setters.
     */
    @Override
    public void realmSet$cityCenter(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cityCenterColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cityCenterColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityCenterColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityCenterColKey, value);
    }

    /**
     * Describes the table this proxy expects: 31 persisted properties and no computed ones, in the
     * same order as the column info fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is told to expect 31 persisted properties and 0 computed ones for the class
        // named ProfileEntity.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProfileEntity", 31, 0);
        // id is the primary key and is indexed and required, which is why the JSON, copy and
        // insert paths find rows by it.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // Integer, float, double and boolean properties are marked required, which matches the
        // JSON paths that refuse null for them.
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
        // String properties are not required, so their columns accept null.
        builder.addPersistedProperty("phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("photo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("photoThumb", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("car", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("carNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("carType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avarageRating", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("countRating", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("working", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("sessionToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currentBalance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("todayOrdersCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("promoCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("promoCodeURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cityId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("currencySymbol", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currencyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("referredFrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("carColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("locale", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("radius", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("fee", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("state", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("driverLicenseNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cityCenter", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Returns the shared schema description rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Factory for the column info; it resolves the keys from the given schema through the schema
     * constructor.
     */
    public static ProfileEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProfileEntityColumnInfo(schemaInfo);
    }

    /**
     * Internal class name, equal to the name used for the schema lookup in the column info
     * constructor.
     */
    public static String getSimpleClassName() {
        return "ProfileEntity";
    }

    /**
     * Holds the same internal name as a compile-time constant for code that needs it without a
     * method call.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProfileEntity";
    }

    /**
     * Creates a stored ProfileEntity from a JSONObject or, when update is true, refreshes an
     * existing one. Only keys present in the JSON are written, so absent keys leave an updated
     * row's values alone and a new row's values as created. Required columns reject JSON null with
     * IllegalArgumentException, which can leave earlier fields already written.
     */
    @SuppressWarnings("cast")
    public static ProfileEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // No fields are excluded when the object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_evdevo_model_ProfileEntityRealmProxy obj = null;
        // In update mode, the existing row with the same id is reused instead of creating one.
        if (update) {
            Table table = realm.getTable(ProfileEntity.class);
            // Column keys come from the realm's schema, because this entry point receives only the
            // realm.
            ProfileEntityColumnInfo columnInfo = (ProfileEntityColumnInfo) realm.getSchema().getColumnInfo(ProfileEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is missing, so a JSON object without id skips the
            // lookup and then fails the has check below.
            if (!json.isNull("id")) {
                // The id is looked up as a long. A match yields the row's key; otherwise NO_MATCH
                // keeps the create path.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false stops the proxy's construction from overwriting the
                    // found row with default field values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProfileEntity.class), false, Collections.<String> emptyList());
                    // The constructor picks up the realm, row and column info from the context set
                    // just above.
                    obj = new io.realm.com_evdevo_model_ProfileEntityRealmProxy();
                } finally {
                    // Clearing in finally stops this row from leaking into the next proxy built on
                    // this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row had this id; a new row is then created with the
        // id as primary key.
        if (obj == null) {
            // Example: {"name":"x"} fails here in both modes, because without an id there is
            // neither a row to find nor a key to create.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A JSON null id is passed on as a null primary key rather than rejected here.
                obj = (io.realm.com_evdevo_model_ProfileEntityRealmProxy) realm.createObjectInternal(ProfileEntity.class, null, true, excludeFields);
            } else {
                // getInt narrows the number, so a JSON 7.9 gives 7 as the key. The true argument
                // lets defaults set during construction land in the new row.
                obj = (io.realm.com_evdevo_model_ProfileEntityRealmProxy) realm.createObjectInternal(ProfileEntity.class, json.getInt("id"), true, excludeFields);
            }
        }
        // From here on, every write goes through the proxy's setters. Construction has finished,
        // so each one validates the realm and writes the row directly.
        final com_evdevo_model_ProfileEntityRealmProxyInterface objProxy = (com_evdevo_model_ProfileEntityRealmProxyInterface) obj;
        // Each key is handled only if present: has separates an absent key, which is skipped, from
        // an explicit null, which is checked next.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                // userId is a required integer column, so an explicit null is refused rather than
                // stored as 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                // getInt narrows a fractional number, so 12.9 becomes 12.
                objProxy.realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("phoneNumber")) {
            if (json.isNull("phoneNumber")) {
                // Nullable string columns accept JSON null, which clears the stored value.
                objProxy.realmSet$phoneNumber(null);
            } else {
                objProxy.realmSet$phoneNumber((String) json.getString("phoneNumber"));
            }
        }
        if (json.has("photo")) {
            if (json.isNull("photo")) {
                objProxy.realmSet$photo(null);
            } else {
                objProxy.realmSet$photo((String) json.getString("photo"));
            }
        }
        if (json.has("photoThumb")) {
            if (json.isNull("photoThumb")) {
                objProxy.realmSet$photoThumb(null);
            } else {
                objProxy.realmSet$photoThumb((String) json.getString("photoThumb"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("car")) {
            if (json.isNull("car")) {
                objProxy.realmSet$car(null);
            } else {
                objProxy.realmSet$car((String) json.getString("car"));
            }
        }
        if (json.has("carNumber")) {
            if (json.isNull("carNumber")) {
                objProxy.realmSet$carNumber(null);
            } else {
                objProxy.realmSet$carNumber((String) json.getString("carNumber"));
            }
        }
        if (json.has("carType")) {
            if (json.isNull("carType")) {
                objProxy.realmSet$carType(null);
            } else {
                objProxy.realmSet$carType((String) json.getString("carType"));
            }
        }
        if (json.has("avarageRating")) {
            if (json.isNull("avarageRating")) {
                // A null rating is refused. A number is read as a double and narrowed to float, so
                // 4.7 is stored as about 4.6999998.
                throw new IllegalArgumentException("Trying to set non-nullable field 'avarageRating' to null.");
            } else {
                objProxy.realmSet$avarageRating((float) json.getDouble("avarageRating"));
            }
        }
        if (json.has("countRating")) {
            if (json.isNull("countRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countRating' to null.");
            } else {
                // countRating is read with getInt, so the same narrowing as userId applies.
                objProxy.realmSet$countRating((int) json.getInt("countRating"));
            }
        }
        if (json.has("active")) {
            if (json.isNull("active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
            } else {
                // getBoolean reads the active flag; a null was refused just above because the
                // column is required.
                objProxy.realmSet$active((boolean) json.getBoolean("active"));
            }
        }
        if (json.has("working")) {
            if (json.isNull("working")) {
                // A null for working is refused for the same reason as active.
                throw new IllegalArgumentException("Trying to set non-nullable field 'working' to null.");
            } else {
                objProxy.realmSet$working((boolean) json.getBoolean("working"));
            }
        }
        if (json.has("sessionToken")) {
            if (json.isNull("sessionToken")) {
                // A JSON null sessionToken clears the column on the row.
                objProxy.realmSet$sessionToken(null);
            } else {
                objProxy.realmSet$sessionToken((String) json.getString("sessionToken"));
            }
        }
        if (json.has("currentBalance")) {
            if (json.isNull("currentBalance")) {
                // currentBalance is read as a double and stored with no narrowing.
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentBalance' to null.");
            } else {
                objProxy.realmSet$currentBalance((double) json.getDouble("currentBalance"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city(null);
            } else {
                objProxy.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("todayOrdersCount")) {
            if (json.isNull("todayOrdersCount")) {
                // A null todayOrdersCount is refused; the column cannot hold null.
                throw new IllegalArgumentException("Trying to set non-nullable field 'todayOrdersCount' to null.");
            } else {
                objProxy.realmSet$todayOrdersCount((int) json.getInt("todayOrdersCount"));
            }
        }
        if (json.has("promoCode")) {
            if (json.isNull("promoCode")) {
                objProxy.realmSet$promoCode(null);
            } else {
                objProxy.realmSet$promoCode((String) json.getString("promoCode"));
            }
        }
        if (json.has("promoCodeURL")) {
            if (json.isNull("promoCodeURL")) {
                objProxy.realmSet$promoCodeURL(null);
            } else {
                objProxy.realmSet$promoCodeURL((String) json.getString("promoCodeURL"));
            }
        }
        if (json.has("cityId")) {
            if (json.isNull("cityId")) {
                // cityId follows the required-integer rule: null throws, and a number is narrowed
                // by getInt.
                throw new IllegalArgumentException("Trying to set non-nullable field 'cityId' to null.");
            } else {
                objProxy.realmSet$cityId((int) json.getInt("cityId"));
            }
        }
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
        if (json.has("referredFrom")) {
            if (json.isNull("referredFrom")) {
                objProxy.realmSet$referredFrom(null);
            } else {
                objProxy.realmSet$referredFrom((String) json.getString("referredFrom"));
            }
        }
        if (json.has("carColor")) {
            if (json.isNull("carColor")) {
                objProxy.realmSet$carColor(null);
            } else {
                objProxy.realmSet$carColor((String) json.getString("carColor"));
            }
        }
        if (json.has("locale")) {
            if (json.isNull("locale")) {
                objProxy.realmSet$locale(null);
            } else {
                objProxy.realmSet$locale((String) json.getString("locale"));
            }
        }
        if (json.has("radius")) {
            if (json.isNull("radius")) {
                // radius is a required double; null throws before any write for this key.
                throw new IllegalArgumentException("Trying to set non-nullable field 'radius' to null.");
            } else {
                objProxy.realmSet$radius((double) json.getDouble("radius"));
            }
        }
        if (json.has("fee")) {
            if (json.isNull("fee")) {
                // fee is a required double, handled like radius.
                throw new IllegalArgumentException("Trying to set non-nullable field 'fee' to null.");
            } else {
                objProxy.realmSet$fee((double) json.getDouble("fee"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                // state is a required integer; null is refused and a number is narrowed to int.
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                objProxy.realmSet$state((int) json.getInt("state"));
            }
        }
        if (json.has("driverLicenseNumber")) {
            if (json.isNull("driverLicenseNumber")) {
                objProxy.realmSet$driverLicenseNumber(null);
            } else {
                objProxy.realmSet$driverLicenseNumber((String) json.getString("driverLicenseNumber"));
            }
        }
        if (json.has("cityCenter")) {
            if (json.isNull("cityCenter")) {
                // cityCenter accepts null like the other string columns.
                objProxy.realmSet$cityCenter(null);
            } else {
                objProxy.realmSet$cityCenter((String) json.getString("cityCenter"));
            }
        }
        // Returns the proxy for the found or newly created row, not a plain ProfileEntity.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain ProfileEntity and stores it with
     * copyToRealm, so nothing reaches the realm until the whole object has been read. Unknown keys
     * are skipped, and keys may come in any order.
     */
    @SuppressWarnings("cast")
    public static ProfileEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether id appeared. The check runs only after the object closes, because id may
        // come last.
        boolean jsonHasPrimaryKey = false;
        // An unmanaged ProfileEntity, not a proxy, collects the values before anything reaches the
        // realm.
        final ProfileEntity obj = new ProfileEntity();
        final com_evdevo_model_ProfileEntityRealmProxyInterface objProxy = (com_evdevo_model_ProfileEntityRealmProxyInterface) obj;
        // The stream must be positioned at the start of an object; beginObject throws if the next
        // token is anything else.
        reader.beginObject();
        // Loops over name/value pairs. Each branch must consume exactly one value so that the next
        // nextName lines up.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before throwing, so the reader is left
                // past the bad value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value such as 3.5 that is not an
                    // exact int.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set after a successful read. A repeated id key simply overwrites the earlier
                // value, and the flag stays true.
                jsonHasPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null userId is refused because the column is required.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    objProxy.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("phoneNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null phoneNumber is consumed and kept as null on the plain object.
                    objProxy.realmSet$phoneNumber(null);
                } else {
                    // nextString also accepts a bare number token and returns its text, so 123
                    // becomes "123".
                    objProxy.realmSet$phoneNumber((String) reader.nextString());
                }
            } else if (name.equals("photo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$photo(null);
                } else {
                    objProxy.realmSet$photo((String) reader.nextString());
                }
            } else if (name.equals("photoThumb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$photoThumb(null);
                } else {
                    objProxy.realmSet$photoThumb((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                } else {
                    objProxy.realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("car")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$car(null);
                } else {
                    objProxy.realmSet$car((String) reader.nextString());
                }
            } else if (name.equals("carNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$carNumber(null);
                } else {
                    objProxy.realmSet$carNumber((String) reader.nextString());
                }
            } else if (name.equals("carType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$carType(null);
                } else {
                    objProxy.realmSet$carType((String) reader.nextString());
                }
            } else if (name.equals("avarageRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'avarageRating' to null.");
                } else {
                    // nextDouble followed by a cast to float narrows the rating, so 4.7 becomes
                    // about 4.6999998.
                    objProxy.realmSet$avarageRating((float) reader.nextDouble());
                }
            } else if (name.equals("countRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countRating' to null.");
                } else {
                    // countRating must be an exact int in the stream, unlike the JSONObject path
                    // where getInt truncates.
                    objProxy.realmSet$countRating((int) reader.nextInt());
                }
            } else if (name.equals("active")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
                } else {
                    // nextBoolean requires a literal true or false here.
                    objProxy.realmSet$active((boolean) reader.nextBoolean());
                }
            } else if (name.equals("working")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'working' to null.");
                } else {
                    objProxy.realmSet$working((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sessionToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sessionToken(null);
                } else {
                    objProxy.realmSet$sessionToken((String) reader.nextString());
                }
            } else if (name.equals("currentBalance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentBalance' to null.");
                } else {
                    // currentBalance is read as a double and kept at full precision.
                    objProxy.realmSet$currentBalance((double) reader.nextDouble());
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$city(null);
                } else {
                    objProxy.realmSet$city((String) reader.nextString());
                }
            } else if (name.equals("todayOrdersCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'todayOrdersCount' to null.");
                } else {
                    // todayOrdersCount must be an exact int; null has already been refused.
                    objProxy.realmSet$todayOrdersCount((int) reader.nextInt());
                }
            } else if (name.equals("promoCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$promoCode(null);
                } else {
                    objProxy.realmSet$promoCode((String) reader.nextString());
                }
            } else if (name.equals("promoCodeURL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$promoCodeURL(null);
                } else {
                    objProxy.realmSet$promoCodeURL((String) reader.nextString());
                }
            } else if (name.equals("cityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cityId' to null.");
                } else {
                    // cityId is read the same way as the other required integers.
                    objProxy.realmSet$cityId((int) reader.nextInt());
                }
            } else if (name.equals("currencySymbol")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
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
            } else if (name.equals("referredFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$referredFrom(null);
                } else {
                    objProxy.realmSet$referredFrom((String) reader.nextString());
                }
            } else if (name.equals("carColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$carColor(null);
                } else {
                    objProxy.realmSet$carColor((String) reader.nextString());
                }
            } else if (name.equals("locale")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$locale(null);
                } else {
                    objProxy.realmSet$locale((String) reader.nextString());
                }
            } else if (name.equals("radius")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'radius' to null.");
                } else {
                    // radius is read as a double; a null radius throws before this line.
                    objProxy.realmSet$radius((double) reader.nextDouble());
                }
            } else if (name.equals("fee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fee' to null.");
                } else {
                    objProxy.realmSet$fee((double) reader.nextDouble());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
                } else {
                    // state must be an exact int value.
                    objProxy.realmSet$state((int) reader.nextInt());
                }
            } else if (name.equals("driverLicenseNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$driverLicenseNumber(null);
                } else {
                    objProxy.realmSet$driverLicenseNumber((String) reader.nextString());
                }
            } else if (name.equals("cityCenter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cityCenter(null);
                } else {
                    objProxy.realmSet$cityCenter((String) reader.nextString());
                }
            } else {
                // Unrecognised names have their whole value skipped, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        // Closes the object, leaving the reader after it for a caller that reads further tokens.
        reader.endObject();
        // Example: {"userId":5} gets through the loop but fails here, before anything is written
        // to the realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm stores the collected values and returns the managed copy, which is what the
        // caller receives instead of obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It fills the thread-local context, runs the
     * constructor, which reads that context, and then clears the context so later constructions on
     * this thread do not reuse this row.
     */
    private static com_evdevo_model_ProfileEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false means the row keeps the values it already holds while the proxy
        // is constructed.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProfileEntity.class), false, Collections.<String> emptyList());
        io.realm.com_evdevo_model_ProfileEntityRealmProxy obj = new io.realm.com_evdevo_model_ProfileEntityRealmProxy();
        // Cleared right after construction, because the context is meant only for this one
        // constructor call.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for storing a ProfileEntity. It returns the object unchanged when it already
     * belongs to this realm file, reuses a result from the cache, updates the row with the same id
     * when update is true and such a row exists, and otherwise creates a new row through copy.
     */
    public static ProfileEntity copyOrUpdate(Realm realm, ProfileEntityColumnInfo columnInfo, ProfileEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like plain ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object belonging to a realm on another thread is refused outright instead
                // of being read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object is already stored in this realm, so it is
                // returned with no copy made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results within one copy operation, so the same source
        // met twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileEntity) cachedRealmObject;
        }

        ProfileEntity realmObject = null;
        // canUpdate starts as the caller's request and is cleared when no row with this id exists.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProfileEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // The id is read through the proxy interface, which serves plain and managed sources
            // alike.
            rowIndex = table.findFirstLong(pkColumnKey, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // acceptDefaultValue false, so building the proxy does not reset the found
                    // row's values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evdevo_model_ProfileEntityRealmProxy();
                    // Cached before update runs, so the source maps to this proxy for the rest of
                    // the operation.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // Example: update is true but id 9 is not stored, so canUpdate turns false and
                // copy creates a row with id 9.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrites every column of the found row with the source's values.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // Creates a new row from the source's values.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy over it. The cache
     * check makes repeated sources within one operation map to a single row.
     */
    public static ProfileEntity copy(Realm realm, ProfileEntityColumnInfo columnInfo, ProfileEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProfileEntity) cachedRealmObject;
        }

        // Values are read through the interface, so both plain and managed sources can be copied.
        com_evdevo_model_ProfileEntityRealmProxyInterface realmObjectSource = (com_evdevo_model_ProfileEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(ProfileEntity.class);
        // The builder gathers all column values, together with the import flags, before the row is
        // created in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // String getters may return null; those values are handed to the builder unchanged.
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.phoneNumberColKey, realmObjectSource.realmGet$phoneNumber());
        builder.addString(columnInfo.photoColKey, realmObjectSource.realmGet$photo());
        builder.addString(columnInfo.photoThumbColKey, realmObjectSource.realmGet$photoThumb());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.carColKey, realmObjectSource.realmGet$car());
        builder.addString(columnInfo.carNumberColKey, realmObjectSource.realmGet$carNumber());
        builder.addString(columnInfo.carTypeColKey, realmObjectSource.realmGet$carType());
        // The rating goes in as a float and the balances below go in as doubles, each matching its
        // column type.
        builder.addFloat(columnInfo.avarageRatingColKey, realmObjectSource.realmGet$avarageRating());
        builder.addInteger(columnInfo.countRatingColKey, realmObjectSource.realmGet$countRating());
        builder.addBoolean(columnInfo.activeColKey, realmObjectSource.realmGet$active());
        builder.addBoolean(columnInfo.workingColKey, realmObjectSource.realmGet$working());
        builder.addString(columnInfo.sessionTokenColKey, realmObjectSource.realmGet$sessionToken());
        builder.addDouble(columnInfo.currentBalanceColKey, realmObjectSource.realmGet$currentBalance());
        builder.addString(columnInfo.cityColKey, realmObjectSource.realmGet$city());
        builder.addInteger(columnInfo.todayOrdersCountColKey, realmObjectSource.realmGet$todayOrdersCount());
        builder.addString(columnInfo.promoCodeColKey, realmObjectSource.realmGet$promoCode());
        builder.addString(columnInfo.promoCodeURLColKey, realmObjectSource.realmGet$promoCodeURL());
        builder.addInteger(columnInfo.cityIdColKey, realmObjectSource.realmGet$cityId());
        builder.addString(columnInfo.currencySymbolColKey, realmObjectSource.realmGet$currencySymbol());
        builder.addString(columnInfo.currencyCodeColKey, realmObjectSource.realmGet$currencyCode());
        builder.addString(columnInfo.referredFromColKey, realmObjectSource.realmGet$referredFrom());
        builder.addString(columnInfo.carColorColKey, realmObjectSource.realmGet$carColor());
        builder.addString(columnInfo.localeColKey, realmObjectSource.realmGet$locale());
        builder.addDouble(columnInfo.radiusColKey, realmObjectSource.realmGet$radius());
        builder.addDouble(columnInfo.feeColKey, realmObjectSource.realmGet$fee());
        builder.addInteger(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addString(columnInfo.driverLicenseNumberColKey, realmObjectSource.realmGet$driverLicenseNumber());
        builder.addString(columnInfo.cityCenterColKey, realmObjectSource.realmGet$cityCenter());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row. newProxyInstance binds the proxy to this row with defaults ignored.
        io.realm.com_evdevo_model_ProfileEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded so that a later copy of the same source in this operation returns this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds one ProfileEntity as a new row using direct native table writes and returns the row's
     * object key. An id that already exists raises a duplicate primary key error instead of
     * updating that row.
     */
    public static long insert(Realm realm, ProfileEntity object, Map<RealmModel, Long> cache) {
        // A live object already stored in this file is not inserted again; its own key is returned
        // instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProfileEntity.class);
        // The table's native pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema and match the table looked up above.
        ProfileEntityColumnInfo columnInfo = (ProfileEntityColumnInfo) realm.getSchema().getColumnInfo(ProfileEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The id is boxed into primaryKeyValue, which is also the value the duplicate-key error
        // reports.
        Object primaryKeyValue = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns the key of the row with this id, or NO_MATCH.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row has this id yet, so one is created with the key set; its other columns are
            // filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$id());
        } else {
            // Example: inserting id 3 when id 3 is already stored ends here with an exception,
            // before any column of the existing row changes.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the source-to-key mapping before the fields are written.
        cache.put(object, rowIndex);
        // The final false writes the value as an explicit change, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$userId(), false);
        String realmGet$phoneNumber = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$phoneNumber();
        // A null string is skipped, so the column keeps whatever the new row was created with.
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, realmGet$phoneNumber, false);
        }
        String realmGet$photo = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
        }
        String realmGet$photoThumb = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$photoThumb();
        if (realmGet$photoThumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoThumbColKey, rowIndex, realmGet$photoThumb, false);
        }
        String realmGet$name = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$email = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        }
        String realmGet$car = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$car();
        if (realmGet$car != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carColKey, rowIndex, realmGet$car, false);
        }
        String realmGet$carNumber = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$carNumber();
        if (realmGet$carNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carNumberColKey, rowIndex, realmGet$carNumber, false);
        }
        String realmGet$carType = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$carType();
        if (realmGet$carType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carTypeColKey, rowIndex, realmGet$carType, false);
        }
        // Numeric and boolean columns are required and always written, so 0 and false are stored
        // like any other value.
        Table.nativeSetFloat(tableNativePtr, columnInfo.avarageRatingColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$avarageRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countRatingColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$countRating(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$active(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.workingColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$working(), false);
        String realmGet$sessionToken = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$sessionToken();
        if (realmGet$sessionToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionTokenColKey, rowIndex, realmGet$sessionToken, false);
        }
        // currentBalance is written as a double without any narrowing.
        Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$currentBalance(), false);
        String realmGet$city = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.todayOrdersCountColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$todayOrdersCount(), false);
        String realmGet$promoCode = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$promoCode();
        if (realmGet$promoCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoCodeColKey, rowIndex, realmGet$promoCode, false);
        }
        String realmGet$promoCodeURL = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$promoCodeURL();
        if (realmGet$promoCodeURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoCodeURLColKey, rowIndex, realmGet$promoCodeURL, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cityIdColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$cityId(), false);
        String realmGet$currencySymbol = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$currencySymbol();
        if (realmGet$currencySymbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, realmGet$currencySymbol, false);
        }
        String realmGet$currencyCode = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, realmGet$currencyCode, false);
        }
        String realmGet$referredFrom = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$referredFrom();
        if (realmGet$referredFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referredFromColKey, rowIndex, realmGet$referredFrom, false);
        }
        String realmGet$carColor = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$carColor();
        if (realmGet$carColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carColorColKey, rowIndex, realmGet$carColor, false);
        }
        String realmGet$locale = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$locale();
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeColKey, rowIndex, realmGet$locale, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.radiusColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$radius(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.feeColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$fee(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$state(), false);
        String realmGet$driverLicenseNumber = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$driverLicenseNumber();
        if (realmGet$driverLicenseNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverLicenseNumberColKey, rowIndex, realmGet$driverLicenseNumber, false);
        }
        String realmGet$cityCenter = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$cityCenter();
        if (realmGet$cityCenter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityCenterColKey, rowIndex, realmGet$cityCenter, false);
        }
        // Returns the key of the row created above.
        return rowIndex;
    }

    /**
     * Inserts many objects under the same rules as the single insert, sharing one table pointer
     * and one column info across the loop. A duplicate id stops the loop with an exception after
     * the earlier objects have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProfileEntity.class);
        long tableNativePtr = table.getNativePtr();
        ProfileEntityColumnInfo columnInfo = (ProfileEntityColumnInfo) realm.getSchema().getColumnInfo(ProfileEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        ProfileEntity object = null;
        while (objects.hasNext()) {
            // Each element is cast to ProfileEntity, so any other model type in the iterator
            // throws ClassCastException.
            object = (ProfileEntity) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice is
            // inserted only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already stored in this file is only recorded with its existing
                        // key.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$id());
                } else {
                    // An id that already exists in the table stops the whole batch here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its columns are written, as in the single insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$userId(), false);
                String realmGet$phoneNumber = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$phoneNumber();
                // Null strings are skipped, leaving the new row's column as it was created.
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, realmGet$phoneNumber, false);
                }
                String realmGet$photo = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$photo();
                if (realmGet$photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
                }
                String realmGet$photoThumb = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$photoThumb();
                if (realmGet$photoThumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoThumbColKey, rowIndex, realmGet$photoThumb, false);
                }
                String realmGet$name = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$email = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                }
                String realmGet$car = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$car();
                if (realmGet$car != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carColKey, rowIndex, realmGet$car, false);
                }
                String realmGet$carNumber = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$carNumber();
                if (realmGet$carNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carNumberColKey, rowIndex, realmGet$carNumber, false);
                }
                String realmGet$carType = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$carType();
                if (realmGet$carType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carTypeColKey, rowIndex, realmGet$carType, false);
                }
                // Required numeric and boolean columns are written for every object.
                Table.nativeSetFloat(tableNativePtr, columnInfo.avarageRatingColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$avarageRating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.countRatingColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$countRating(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$active(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.workingColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$working(), false);
                String realmGet$sessionToken = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$sessionToken();
                if (realmGet$sessionToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionTokenColKey, rowIndex, realmGet$sessionToken, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$currentBalance(), false);
                String realmGet$city = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.todayOrdersCountColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$todayOrdersCount(), false);
                String realmGet$promoCode = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$promoCode();
                if (realmGet$promoCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promoCodeColKey, rowIndex, realmGet$promoCode, false);
                }
                String realmGet$promoCodeURL = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$promoCodeURL();
                if (realmGet$promoCodeURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promoCodeURLColKey, rowIndex, realmGet$promoCodeURL, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.cityIdColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$cityId(), false);
                String realmGet$currencySymbol = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$currencySymbol();
                if (realmGet$currencySymbol != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, realmGet$currencySymbol, false);
                }
                String realmGet$currencyCode = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$currencyCode();
                if (realmGet$currencyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, realmGet$currencyCode, false);
                }
                String realmGet$referredFrom = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$referredFrom();
                if (realmGet$referredFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referredFromColKey, rowIndex, realmGet$referredFrom, false);
                }
                String realmGet$carColor = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$carColor();
                if (realmGet$carColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carColorColKey, rowIndex, realmGet$carColor, false);
                }
                String realmGet$locale = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeColKey, rowIndex, realmGet$locale, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.radiusColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$radius(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.feeColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$fee(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$state(), false);
                String realmGet$driverLicenseNumber = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$driverLicenseNumber();
                if (realmGet$driverLicenseNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverLicenseNumberColKey, rowIndex, realmGet$driverLicenseNumber, false);
                }
                String realmGet$cityCenter = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$cityCenter();
                if (realmGet$cityCenter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityCenterColKey, rowIndex, realmGet$cityCenter, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row with the same id is overwritten rather than rejected, and
     * null strings are written as null so that stale values are cleared.
     */
    public static long insertOrUpdate(Realm realm, ProfileEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already stored in this file needs no write; its key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProfileEntity.class);
        long tableNativePtr = table.getNativePtr();
        ProfileEntityColumnInfo columnInfo = (ProfileEntityColumnInfo) realm.getSchema().getColumnInfo(ProfileEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a found row is reused and every column rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$id());
        }
        // The cache maps the source to its row key, whether the row was found or created.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$userId(), false);
        String realmGet$phoneNumber = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, realmGet$phoneNumber, false);
        } else {
            // Writing null explicitly clears a value left from earlier. insert can skip this step
            // because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, false);
        }
        String realmGet$photo = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoColKey, rowIndex, false);
        }
        String realmGet$photoThumb = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$photoThumb();
        if (realmGet$photoThumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoThumbColKey, rowIndex, realmGet$photoThumb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoThumbColKey, rowIndex, false);
        }
        String realmGet$name = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Example: the stored row has name "A" and the object's name is null, so nativeSetNull
            // clears it, whereas insert would have thrown on the existing id.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$email = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        String realmGet$car = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$car();
        if (realmGet$car != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carColKey, rowIndex, realmGet$car, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carColKey, rowIndex, false);
        }
        String realmGet$carNumber = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$carNumber();
        if (realmGet$carNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carNumberColKey, rowIndex, realmGet$carNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carNumberColKey, rowIndex, false);
        }
        String realmGet$carType = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$carType();
        if (realmGet$carType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carTypeColKey, rowIndex, realmGet$carType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carTypeColKey, rowIndex, false);
        }
        // Required columns are written unconditionally, replacing the old values.
        Table.nativeSetFloat(tableNativePtr, columnInfo.avarageRatingColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$avarageRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countRatingColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$countRating(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$active(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.workingColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$working(), false);
        String realmGet$sessionToken = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$sessionToken();
        if (realmGet$sessionToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionTokenColKey, rowIndex, realmGet$sessionToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionTokenColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$currentBalance(), false);
        String realmGet$city = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.todayOrdersCountColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$todayOrdersCount(), false);
        String realmGet$promoCode = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$promoCode();
        if (realmGet$promoCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoCodeColKey, rowIndex, realmGet$promoCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promoCodeColKey, rowIndex, false);
        }
        String realmGet$promoCodeURL = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$promoCodeURL();
        if (realmGet$promoCodeURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoCodeURLColKey, rowIndex, realmGet$promoCodeURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promoCodeURLColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cityIdColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$cityId(), false);
        String realmGet$currencySymbol = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$currencySymbol();
        if (realmGet$currencySymbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, realmGet$currencySymbol, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, false);
        }
        String realmGet$currencyCode = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, realmGet$currencyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, false);
        }
        String realmGet$referredFrom = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$referredFrom();
        if (realmGet$referredFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referredFromColKey, rowIndex, realmGet$referredFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referredFromColKey, rowIndex, false);
        }
        String realmGet$carColor = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$carColor();
        if (realmGet$carColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carColorColKey, rowIndex, realmGet$carColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carColorColKey, rowIndex, false);
        }
        String realmGet$locale = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$locale();
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeColKey, rowIndex, realmGet$locale, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localeColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.radiusColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$radius(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.feeColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$fee(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$state(), false);
        String realmGet$driverLicenseNumber = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$driverLicenseNumber();
        if (realmGet$driverLicenseNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverLicenseNumberColKey, rowIndex, realmGet$driverLicenseNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.driverLicenseNumberColKey, rowIndex, false);
        }
        String realmGet$cityCenter = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$cityCenter();
        if (realmGet$cityCenter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityCenterColKey, rowIndex, realmGet$cityCenter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityCenterColKey, rowIndex, false);
        }
        // Returns the key of the found or created row.
        return rowIndex;
    }

    /**
     * Upserts many objects under the single insertOrUpdate rules, skipping cached and already
     * stored ones. An existing id updates that row instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProfileEntity.class);
        long tableNativePtr = table.getNativePtr();
        ProfileEntityColumnInfo columnInfo = (ProfileEntityColumnInfo) realm.getSchema().getColumnInfo(ProfileEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        ProfileEntity object = null;
        while (objects.hasNext()) {
            object = (ProfileEntity) objects.next();
            // Cached objects are skipped, so duplicates in the iterator are written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already stored in this file is recorded with its own key and
                        // not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$id());
                }
                // A row is created only for an unseen id; otherwise the found row is overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$userId(), false);
                String realmGet$phoneNumber = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$phoneNumber();
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, realmGet$phoneNumber, false);
                } else {
                    // A null phoneNumber is written as null so the old value does not survive.
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, false);
                }
                String realmGet$photo = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$photo();
                if (realmGet$photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoColKey, rowIndex, false);
                }
                String realmGet$photoThumb = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$photoThumb();
                if (realmGet$photoThumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoThumbColKey, rowIndex, realmGet$photoThumb, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoThumbColKey, rowIndex, false);
                }
                String realmGet$name = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    // A null name clears any earlier name on the reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$email = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
                }
                String realmGet$car = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$car();
                if (realmGet$car != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carColKey, rowIndex, realmGet$car, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carColKey, rowIndex, false);
                }
                String realmGet$carNumber = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$carNumber();
                if (realmGet$carNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carNumberColKey, rowIndex, realmGet$carNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carNumberColKey, rowIndex, false);
                }
                String realmGet$carType = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$carType();
                if (realmGet$carType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carTypeColKey, rowIndex, realmGet$carType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carTypeColKey, rowIndex, false);
                }
                // Required numeric and boolean columns are overwritten for every object.
                Table.nativeSetFloat(tableNativePtr, columnInfo.avarageRatingColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$avarageRating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.countRatingColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$countRating(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$active(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.workingColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$working(), false);
                String realmGet$sessionToken = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$sessionToken();
                if (realmGet$sessionToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionTokenColKey, rowIndex, realmGet$sessionToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sessionTokenColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$currentBalance(), false);
                String realmGet$city = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.todayOrdersCountColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$todayOrdersCount(), false);
                String realmGet$promoCode = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$promoCode();
                if (realmGet$promoCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promoCodeColKey, rowIndex, realmGet$promoCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.promoCodeColKey, rowIndex, false);
                }
                String realmGet$promoCodeURL = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$promoCodeURL();
                if (realmGet$promoCodeURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promoCodeURLColKey, rowIndex, realmGet$promoCodeURL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.promoCodeURLColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.cityIdColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$cityId(), false);
                String realmGet$currencySymbol = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$currencySymbol();
                if (realmGet$currencySymbol != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, realmGet$currencySymbol, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, false);
                }
                String realmGet$currencyCode = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$currencyCode();
                if (realmGet$currencyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, realmGet$currencyCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, false);
                }
                String realmGet$referredFrom = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$referredFrom();
                if (realmGet$referredFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referredFromColKey, rowIndex, realmGet$referredFrom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.referredFromColKey, rowIndex, false);
                }
                String realmGet$carColor = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$carColor();
                if (realmGet$carColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carColorColKey, rowIndex, realmGet$carColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carColorColKey, rowIndex, false);
                }
                String realmGet$locale = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeColKey, rowIndex, realmGet$locale, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localeColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.radiusColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$radius(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.feeColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$fee(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$state(), false);
                String realmGet$driverLicenseNumber = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$driverLicenseNumber();
                if (realmGet$driverLicenseNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverLicenseNumberColKey, rowIndex, realmGet$driverLicenseNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.driverLicenseNumberColKey, rowIndex, false);
                }
                String realmGet$cityCenter = ((com_evdevo_model_ProfileEntityRealmProxyInterface) object).realmGet$cityCenter();
                if (realmGet$cityCenter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityCenterColKey, rowIndex, realmGet$cityCenter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityCenterColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed ProfileEntity into a plain object that the realm does not manage, reusing
     * copies through a cache keyed by the source. The schema has no link columns, so whenever a
     * copy is made, all 31 fields are filled.
     */
    public static ProfileEntity createDetachedCopy(ProfileEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null. A
        // null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileEntity unmanagedObject;
        // First time this source is seen: a new plain object is made and the depth at which it was
        // reached is recorded.
        if (cachedObject == null) {
            unmanagedObject = new ProfileEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the earlier copy is returned
                // as is.
                return (ProfileEntity) cachedObject.object;
            }
            // Seen before only at a greater depth, so the same plain object is filled again and
            // its minimum depth lowered. Example: first reached at depth 3 and now at depth 1, so
            // minDepth becomes 1.
            unmanagedObject = (ProfileEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evdevo_model_ProfileEntityRealmProxyInterface unmanagedCopy = (com_evdevo_model_ProfileEntityRealmProxyInterface) unmanagedObject;
        com_evdevo_model_ProfileEntityRealmProxyInterface realmSource = (com_evdevo_model_ProfileEntityRealmProxyInterface) realmObject;
        // Each getter validates the realm and reads the row, and each value is set on the plain
        // object, so the copy holds the row's current values.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$phoneNumber(realmSource.realmGet$phoneNumber());
        unmanagedCopy.realmSet$photo(realmSource.realmGet$photo());
        unmanagedCopy.realmSet$photoThumb(realmSource.realmGet$photoThumb());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$car(realmSource.realmGet$car());
        unmanagedCopy.realmSet$carNumber(realmSource.realmGet$carNumber());
        unmanagedCopy.realmSet$carType(realmSource.realmGet$carType());
        unmanagedCopy.realmSet$avarageRating(realmSource.realmGet$avarageRating());
        unmanagedCopy.realmSet$countRating(realmSource.realmGet$countRating());
        unmanagedCopy.realmSet$active(realmSource.realmGet$active());
        unmanagedCopy.realmSet$working(realmSource.realmGet$working());
        unmanagedCopy.realmSet$sessionToken(realmSource.realmGet$sessionToken());
        unmanagedCopy.realmSet$currentBalance(realmSource.realmGet$currentBalance());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$todayOrdersCount(realmSource.realmGet$todayOrdersCount());
        unmanagedCopy.realmSet$promoCode(realmSource.realmGet$promoCode());
        unmanagedCopy.realmSet$promoCodeURL(realmSource.realmGet$promoCodeURL());
        unmanagedCopy.realmSet$cityId(realmSource.realmGet$cityId());
        unmanagedCopy.realmSet$currencySymbol(realmSource.realmGet$currencySymbol());
        unmanagedCopy.realmSet$currencyCode(realmSource.realmGet$currencyCode());
        unmanagedCopy.realmSet$referredFrom(realmSource.realmGet$referredFrom());
        unmanagedCopy.realmSet$carColor(realmSource.realmGet$carColor());
        unmanagedCopy.realmSet$locale(realmSource.realmGet$locale());
        unmanagedCopy.realmSet$radius(realmSource.realmGet$radius());
        unmanagedCopy.realmSet$fee(realmSource.realmGet$fee());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$driverLicenseNumber(realmSource.realmGet$driverLicenseNumber());
        unmanagedCopy.realmSet$cityCenter(realmSource.realmGet$cityCenter());

        // Returns the plain copy; later changes to the row do not reach it.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row with the source's values in one builder write and
     * returns the same managed object. id is included and carries the value that matched in
     * copyOrUpdate.
     */
    static ProfileEntity update(Realm realm, ProfileEntityColumnInfo columnInfo, ProfileEntity realmObject, ProfileEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_evdevo_model_ProfileEntityRealmProxyInterface realmObjectTarget = (com_evdevo_model_ProfileEntityRealmProxyInterface) realmObject;
        com_evdevo_model_ProfileEntityRealmProxyInterface realmObjectSource = (com_evdevo_model_ProfileEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(ProfileEntity.class);
        // A new builder with the caller's import flags collects the values for the existing row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.phoneNumberColKey, realmObjectSource.realmGet$phoneNumber());
        builder.addString(columnInfo.photoColKey, realmObjectSource.realmGet$photo());
        builder.addString(columnInfo.photoThumbColKey, realmObjectSource.realmGet$photoThumb());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.carColKey, realmObjectSource.realmGet$car());
        builder.addString(columnInfo.carNumberColKey, realmObjectSource.realmGet$carNumber());
        builder.addString(columnInfo.carTypeColKey, realmObjectSource.realmGet$carType());
        builder.addFloat(columnInfo.avarageRatingColKey, realmObjectSource.realmGet$avarageRating());
        builder.addInteger(columnInfo.countRatingColKey, realmObjectSource.realmGet$countRating());
        builder.addBoolean(columnInfo.activeColKey, realmObjectSource.realmGet$active());
        builder.addBoolean(columnInfo.workingColKey, realmObjectSource.realmGet$working());
        builder.addString(columnInfo.sessionTokenColKey, realmObjectSource.realmGet$sessionToken());
        builder.addDouble(columnInfo.currentBalanceColKey, realmObjectSource.realmGet$currentBalance());
        builder.addString(columnInfo.cityColKey, realmObjectSource.realmGet$city());
        builder.addInteger(columnInfo.todayOrdersCountColKey, realmObjectSource.realmGet$todayOrdersCount());
        builder.addString(columnInfo.promoCodeColKey, realmObjectSource.realmGet$promoCode());
        builder.addString(columnInfo.promoCodeURLColKey, realmObjectSource.realmGet$promoCodeURL());
        builder.addInteger(columnInfo.cityIdColKey, realmObjectSource.realmGet$cityId());
        builder.addString(columnInfo.currencySymbolColKey, realmObjectSource.realmGet$currencySymbol());
        builder.addString(columnInfo.currencyCodeColKey, realmObjectSource.realmGet$currencyCode());
        builder.addString(columnInfo.referredFromColKey, realmObjectSource.realmGet$referredFrom());
        builder.addString(columnInfo.carColorColKey, realmObjectSource.realmGet$carColor());
        builder.addString(columnInfo.localeColKey, realmObjectSource.realmGet$locale());
        builder.addDouble(columnInfo.radiusColKey, realmObjectSource.realmGet$radius());
        builder.addDouble(columnInfo.feeColKey, realmObjectSource.realmGet$fee());
        builder.addInteger(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addString(columnInfo.driverLicenseNumberColKey, realmObjectSource.realmGet$driverLicenseNumber());
        builder.addString(columnInfo.cityCenterColKey, realmObjectSource.realmGet$cityCenter());

        // Applies all the gathered values to the stored object at once, rather than one setter
        // call per field.
        builder.updateExistingObject();
        // Returns the proxy found in copyOrUpdate, not the source object.
        return realmObject;
    }

    /**
     * Exposes the per-proxy state; the static methods above read it from other proxies to reach
     * their realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, all of which equals also compares, so
     * equal proxies hash alike. Example: object key 4294967297 folds to (int)(4294967297 ^ 1),
     * which is 0.
     */
    @Override
    public int hashCode() {
        // A null path or table name contributes 0 instead of throwing.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts from 17 and folds in each part with a multiplier of 31.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Mixes the high and low 32 bits of the 64-bit key before narrowing to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are this exact class and point at the same object key
     * in the same table, in the same realm file, with the same frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means a plain ProfileEntity never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_evdevo_model_ProfileEntityRealmProxy aProfileEntity = (com_evdevo_model_ProfileEntityRealmProxy)o;

        BaseRealm otherRealm = aProfileEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison of the two file paths.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen view and a live view of the same row are treated as different.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Snapshots at different versions compare unequal, even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProfileEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The last check requires identical object keys within that table.
        if (proxyState.getRow$realm().getObjectKey() != aProfileEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
