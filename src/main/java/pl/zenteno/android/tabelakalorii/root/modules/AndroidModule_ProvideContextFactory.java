/*
 * Dagger factory that supplies a Context from an AndroidModule: get() and the static
 * provideContext both call the module's provideContext on every call, and checkNotNullFromProvides
 * throws NullPointerException if the module returns null.
 */
package pl.zenteno.android.tabelakalorii.root.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AndroidModule_ProvideContextFactory implements Factory<Context> {
  public final AndroidModule module;

  public AndroidModule_ProvideContextFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  /**
   * Only wraps the module; caching comes from the DoubleCheck wrapper applied in the component.
   */
  public static AndroidModule_ProvideContextFactory create(AndroidModule module) {
    return new AndroidModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
