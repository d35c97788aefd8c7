package callid.name.announcer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector for Application.
 */
@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface CNAApplication_GeneratedInjector {
}
