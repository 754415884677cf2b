/*
 * Supplies CategoryPresenter objects with no dependencies and no scoping: get and newInstance both
 * build a new presenter on every call, while InstanceHolder keeps one shared factory.
 */
package pl.zenteno.android.tabelakalorii.ui.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  @Override
  public CategoryPresenter get() {
    return newInstance();
  }

  public static CategoryPresenter newInstance() {
    return new CategoryPresenter();
  }

  public static final class InstanceHolder {
    public static final CategoryPresenter_Factory INSTANCE = new CategoryPresenter_Factory();
  }
}
