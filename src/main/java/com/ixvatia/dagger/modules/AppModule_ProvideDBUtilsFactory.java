/*
 * Builds NotificationsDbUtils on demand. get() first obtains the AppDatabase from its provider and
 * then hands it to AppModule.provideDBUtils. The two create overloads accept either provider type
 * and end in the same constructor.
 */
package com.ixvatia.dagger.modules;

import com.ixvatia.db.AppDatabase;
import com.ixvatia.utils.NotificationsDbUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideDBUtilsFactory implements Factory<NotificationsDbUtils> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideDBUtilsFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationsDbUtils get() {
    // The database provider is asked on every call, and this class keeps no instance of its own.
    return provideDBUtils(module, dbProvider.get());
  }

  public static AppModule_ProvideDBUtilsFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideDBUtilsFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static AppModule_ProvideDBUtilsFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideDBUtilsFactory(module, dbProvider);
  }

  public static NotificationsDbUtils provideDBUtils(AppModule instance, AppDatabase db) {
    // A null from the module method is turned into a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDBUtils(db));
  }
}
