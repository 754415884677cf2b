/*
 * Dagger factory for MainPresenter: get() and newInstance() each build a new presenter with the
 * no-argument constructor, and InstanceHolder supplies one shared factory.
 */
package pl.zenteno.android.tabelakalorii.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  @Override
  public MainPresenter get() {
    return newInstance();
  }

  public static MainPresenter newInstance() {
    return new MainPresenter();
  }

  /**
   * The holder class creates the shared factory the first time INSTANCE is read.
   */
  public static final class InstanceHolder {
    public static final MainPresenter_Factory INSTANCE = new MainPresenter_Factory();
  }
}
