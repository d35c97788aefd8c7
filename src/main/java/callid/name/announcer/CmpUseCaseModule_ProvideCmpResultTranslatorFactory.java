/*
 * Dagger factory for CMPResultTranslator that builds a new CMPResultTranslatorImpl on every get
 * call, since no scope keeps an instance.
 */
package callid.name.announcer;

import callid.name.announcer.cmp.data.cmp.CMPResultTranslatorImpl;
import callid.name.announcer.cmp.domain.repositories.cmp.CMPResultTranslator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpUseCaseModule_ProvideCmpResultTranslatorFactory implements Factory<CMPResultTranslator> {
  @Override
  public CMPResultTranslatorImpl get() {
    return provideCmpResultTranslator();
  }

  /**
   * Static entry point that needs no dependencies and returns a fresh translator on each call.
   */
  public static CMPResultTranslatorImpl provideCmpResultTranslator() {
    return new CMPResultTranslatorImpl();
  }

  public static final class InstanceHolder {
  }
}
