package app.data;

/**
 * What WilayahSyncTask needs of the region sync that runs it.
 */
public final class SyncRepository {
    private SyncRepository() {
    }

    /** The repository, the TPS being synced and whether to store it as the signed-in user's. */
    public static final class SyncParent {
        public final SirekapRepositoryImpl repository;
        public final String kodeTps;
        public final boolean saveUserId;

        public SyncParent(SirekapRepositoryImpl repository, String kodeTps, boolean saveUserId) {
            this.repository = repository;
            this.kodeTps = kodeTps;
            this.saveUserId = saveUserId;
        }
    }
}
