package callid.name.announcer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector for Application.
 */
@OriginatingElement(
    topLevelClass = CNAApplication.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface CNAApplication_GeneratedInjector {
}
