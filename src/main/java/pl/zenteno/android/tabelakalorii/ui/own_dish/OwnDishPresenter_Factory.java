/*
 * Supplies presenters for injection. get and newInstance each build a new OwnDishPresenter, which
 * needs no dependencies. InstanceHolder keeps one shared factory object.
 */
package pl.zenteno.android.tabelakalorii.ui.own_dish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OwnDishPresenter_Factory implements Factory<OwnDishPresenter> {
  @Override
  public OwnDishPresenter get() {
    return newInstance();
  }

  public static OwnDishPresenter newInstance() {
    return new OwnDishPresenter();
  }

  public static final class InstanceHolder {
    public static final OwnDishPresenter_Factory INSTANCE = new OwnDishPresenter_Factory();
  }
}
