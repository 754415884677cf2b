/*
 * When injection runs, assigns a newly created presenter to the activity's presenter field, so
 * each activity instance gets its own presenter and none is shared between them.
 */
package pl.zenteno.android.tabelakalorii.ui.own_dish;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OwnDishActivity_MembersInjector implements MembersInjector<OwnDishActivity> {
  @Override
  public void injectMembers(OwnDishActivity instance) {
    injectPresenter(instance, OwnDishPresenter_Factory.newInstance());
  }

  @InjectedFieldSignature("pl.zenteno.android.tabelakalorii.ui.own_dish.OwnDishActivity.presenter")
  public static void injectPresenter(OwnDishActivity instance, OwnDishContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
