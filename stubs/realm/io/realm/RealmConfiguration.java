// Stand-in for io.realm.RealmConfiguration: names the Realm file (default.realm in the files folder of
// the context given to Realm.init); every Realm of one file shares one in-memory store.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    private final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    String getPath() {
        return path;
    }

    public static class Builder {
        private final File directory;

        public Builder() {
            directory = Realm.filesDir();
        }

        /** Kept for the caller; an in-memory store has no schema to migrate. */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        /** Kept for the caller; an in-memory store never needs a migration. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, "default.realm").getAbsolutePath());
        }
    }
}
