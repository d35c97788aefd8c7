/*
 * Base Application that owns the Hilt application component. Its ApplicationComponentManager gets
 * a supplier that builds the Dagger singleton component around an ApplicationContextModule
 * wrapping this application, and generatedComponent hands that component out. onCreate obtains the
 * component once, guarded by injected, before the platform's onCreate runs.
 */
package callid.name.announcer;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CNAApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * The manager calls this supplier when the component is first requested.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
      public Object get() {
        ApplicationContextModule module = new ApplicationContextModule(Hilt_CNAApplication.this);
        return new DaggerCNAApplication_HiltComponents_SingletonC.SingletonCImpl(module);
      }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            CNAApplication_GeneratedInjector injector = (CNAApplication_GeneratedInjector) generatedComponent();
        }
        super.onCreate();
    }
}
