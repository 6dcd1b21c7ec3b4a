/*
 * A Dagger factory for DefaultFirebaseRepository, which takes no dependencies. create returns one
 * shared factory, while get builds a new repository on each call.
 */
package hu.brivira.data.respostories;

import dagger.internal.Factory;

public final class DefaultFirebaseRepository_Factory implements Factory<DefaultFirebaseRepository> {
    @Override
    public DefaultFirebaseRepository get() {
        return newInstance();
    }

    public static DefaultFirebaseRepository_Factory create() {
        return DefaultFirebaseRepository_Factory.InstanceHolder.INSTANCE;
    }

    public static DefaultFirebaseRepository newInstance() {
        return new DefaultFirebaseRepository();
    }

    /**
     * The holder class is initialized only the first time create reads INSTANCE. The factory has
     * no fields, so a single instance can serve every caller.
     */
    private static final class InstanceHolder {
        private static final DefaultFirebaseRepository_Factory INSTANCE = new DefaultFirebaseRepository_Factory();
    }
}
