/*
 * Fills CategoryActivity.presenter: injectMembers builds a new CategoryPresenter on each call and
 * stores it through injectPresenter, which can also set the field directly.
 */
package pl.zenteno.android.tabelakalorii.ui.category;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CategoryActivity_MembersInjector implements MembersInjector<CategoryActivity> {
  @Override
  public void injectMembers(CategoryActivity instance) {
    injectPresenter(instance, new CategoryPresenter());
  }

  @InjectedFieldSignature("pl.zenteno.android.tabelakalorii.ui.category.CategoryActivity.presenter")
  public static void injectPresenter(CategoryActivity instance,
      CategoryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
