/*
 * Fills the presenter field of a DetailsActivity. injectMembers builds a fresh DetailsPresenter on
 * every call and passes it to injectPresenter, which writes the field directly, so each injected
 * activity gets its own presenter.
 */
package pl.zenteno.android.tabelakalorii.ui.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DetailsActivity_MembersInjector implements MembersInjector<DetailsActivity> {
  @Override
  public void injectMembers(DetailsActivity instance) {
    injectPresenter(instance, new DetailsPresenter());
  }

  @InjectedFieldSignature("pl.zenteno.android.tabelakalorii.ui.details.DetailsActivity.presenter")
  public static void injectPresenter(DetailsActivity instance, DetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
