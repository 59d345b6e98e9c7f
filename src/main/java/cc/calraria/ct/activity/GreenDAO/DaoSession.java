/*
 * Builds one DAO per entity type over a single database and registers each one with greenDAO's
 * session base class. Each DAO gets its own cloned config, whose identity scope caches loaded
 * entity instances. The clear method empties those caches.
 */
package cc.calraria.ct.activity.GreenDAO;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig collectEntityDaoConfig;
    private final DaoConfig readNewsDaoConfig;

    private final CollectEntityDao collectEntityDao;
    private final ReadNewsDao readNewsDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope is separate from the template in
        // daoConfigMap. initIdentityScope then sets it up with the requested scope type.
        collectEntityDaoConfig = daoConfigMap.get(CollectEntityDao.class).clone();
        collectEntityDaoConfig.initIdentityScope(type);

        readNewsDaoConfig = daoConfigMap.get(ReadNewsDao.class).clone();
        readNewsDaoConfig.initIdentityScope(type);

        collectEntityDao = new CollectEntityDao(collectEntityDaoConfig, this);
        readNewsDao = new ReadNewsDao(readNewsDaoConfig, this);

        // Registration links each entity class to its DAO for the session's class-based calls.
        registerDao(CollectEntity.class, collectEntityDao);
        registerDao(ReadNews.class, readNewsDao);
    }
    
    /**
     * Empties both identity scopes, dropping cached instances, so later loads build fresh objects
     * from the database.
     */
    public void clear() {
        collectEntityDaoConfig.clearIdentityScope();
        readNewsDaoConfig.clearIdentityScope();
    }

    public CollectEntityDao getCollectEntityDao() {
        return collectEntityDao;
    }

    public ReadNewsDao getReadNewsDao() {
        return readNewsDao;
    }

}
