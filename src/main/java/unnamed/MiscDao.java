package unnamed;

/**
 * The third DAO AppDatabase_Impl registers (MiscDaoImpl). No caller asks anything of it yet.
 */
public interface MiscDao {
}
