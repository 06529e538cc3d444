/*
 * Supplies the AppDatabase by resolving the Context provider when get() is called and passing it
 * to AppModule.provideDB, which builds the Room database. Both create overloads end in the same
 * constructor; one first wraps a javax.inject provider into a Dagger provider.
 */
package com.ixvatia.dagger.modules;

import android.content.Context;

import com.ixvatia.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideDBFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDBFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call runs Room's builder again, so having one shared database depends on the binding's
    // @Singleton scope rather than on this class.
    return provideDB(module, contextProvider.get());
  }

  public static AppModule_ProvideDBFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideDBFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ProvideDBFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDBFactory(module, contextProvider);
  }

  public static AppDatabase provideDB(AppModule instance, Context context) {
    // A null database from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDB(context));
  }
}
