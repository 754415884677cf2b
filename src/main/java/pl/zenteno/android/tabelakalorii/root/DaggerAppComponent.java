/*
 * Builds the app's Dagger component: a Builder collects an AndroidModule, and build() passes it to
 * AppComponentImpl, which wraps the module's Context provision in a caching provider. Each
 * activity's inject method delegates to a helper that places a newly constructed presenter into
 * that activity through its generated members injector. Builder.setModule must be called before
 * build().
 */
package pl.zenteno.android.tabelakalorii.root;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zenteno.android.tabelakalorii.root.modules.AndroidModule;
import pl.zenteno.android.tabelakalorii.root.modules.AndroidModule_ProvideContextFactory;
import pl.zenteno.android.tabelakalorii.ui.category.CategoryActivity;
import pl.zenteno.android.tabelakalorii.ui.category.CategoryActivity_MembersInjector;
import pl.zenteno.android.tabelakalorii.ui.category.CategoryPresenter;
import pl.zenteno.android.tabelakalorii.ui.details.DetailsActivity;
import pl.zenteno.android.tabelakalorii.ui.details.DetailsActivity_MembersInjector;
import pl.zenteno.android.tabelakalorii.ui.details.DetailsPresenter;
import pl.zenteno.android.tabelakalorii.ui.main.MainActivity;
import pl.zenteno.android.tabelakalorii.ui.main.MainActivity_MembersInjector;
import pl.zenteno.android.tabelakalorii.ui.main.MainPresenter;
import pl.zenteno.android.tabelakalorii.ui.own_dish.OwnDishActivity;
import pl.zenteno.android.tabelakalorii.ui.own_dish.OwnDishActivity_MembersInjector;
import pl.zenteno.android.tabelakalorii.ui.own_dish.OwnDishPresenter;
import pl.zenteno.android.tabelakalorii.ui.setting.SettingActivity;
import pl.zenteno.android.tabelakalorii.ui.setting.SettingActivity_MembersInjector;
import pl.zenteno.android.tabelakalorii.ui.setting.SettingPresenter;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Entry point for creating the component; each call returns a fresh Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AndroidModule module;

    public Builder() {
    }

    public Builder setModule(AndroidModule module) {
      // Rejects a null module right away by throwing NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if setModule was never called, so build() cannot produce a
      // component without a module.
      Preconditions.checkBuilderRequirement(module, AndroidModule.class);
      return new AppComponentImpl(module);
    }
  }

  /**
   * Component implementation created only through Builder.build(), holding the context provider
   * for the component's lifetime.
   */
  public static final class AppComponentImpl implements AppComponent {
    public final AppComponentImpl appComponent = this;

    public Provider<Context> contextProvider;

    public AppComponentImpl(AndroidModule module) {

      initialize(module);

    }

    public final void initialize(final AndroidModule module) {
      // DoubleCheck memoizes the factory: the first get() calls the module's provideContext, and
      // later calls return that same Context, with locking so concurrent first calls still produce
      // one instance.
      this.contextProvider = DoubleCheck.provider(AndroidModule_ProvideContextFactory.create(module));
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      // Each public inject method forwards to its helper; the helper returns the instance for
      // chaining, which callers may ignore.
      injectMainActivity2(activity);
    }

    @Override
    public void injectOwnDishActivity(OwnDishActivity activity) {
      injectOwnDishActivity2(activity);
    }

    @Override
    public void injectSettingActivity(SettingActivity activity) {
      injectSettingActivity2(activity);
    }

    @Override
    public void injectDetailsActivity(DetailsActivity activity) {
      injectDetailsActivity2(activity);
    }

    @Override
    public void injectCategoryActivity(CategoryActivity activity) {
      injectCategoryActivity2(activity);
    }

    @CanIgnoreReturnValue
    public final MainActivity injectMainActivity2(MainActivity instance) {
      // A new presenter is created on every call, so injecting two MainActivity instances, or the
      // same one twice, gives each call its own presenter.
      MainActivity_MembersInjector.injectPresenter(instance, new MainPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OwnDishActivity injectOwnDishActivity2(OwnDishActivity instance) {
      OwnDishActivity_MembersInjector.injectPresenter(instance, new OwnDishPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingActivity injectSettingActivity2(SettingActivity instance) {
      SettingActivity_MembersInjector.injectPresenter(instance, new SettingPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DetailsActivity injectDetailsActivity2(DetailsActivity instance) {
      DetailsActivity_MembersInjector.injectPresenter(instance, new DetailsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CategoryActivity injectCategoryActivity2(CategoryActivity instance) {
      CategoryActivity_MembersInjector.injectPresenter(instance, new CategoryPresenter());
      return instance;
    }
  }
}
