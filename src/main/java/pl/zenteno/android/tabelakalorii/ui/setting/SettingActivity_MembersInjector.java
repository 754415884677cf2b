/*
 * Fills the presenter field of a SettingActivity. injectMembers builds a fresh SettingPresenter on
 * every call and passes it to injectPresenter, which writes the field directly, so each injected
 * activity gets its own presenter.
 */
package pl.zenteno.android.tabelakalorii.ui.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  @Override
  public void injectMembers(SettingActivity instance) {
    injectPresenter(instance, new SettingPresenter());
  }

  @InjectedFieldSignature("pl.zenteno.android.tabelakalorii.ui.setting.SettingActivity.presenter")
  public static void injectPresenter(SettingActivity instance, SettingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
