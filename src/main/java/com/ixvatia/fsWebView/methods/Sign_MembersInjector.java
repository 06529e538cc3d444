/*
 * Assigns the pndSign field of Sign from a stored provider. injectMembers calls get() once and
 * passes the value to the static injectPndSign, which writes the package-private field directly.
 * Both create overloads return the same injector type; the javax.inject overload wraps its
 * provider with Providers.asDaggerProvider first.
 */
package com.ixvatia.fsWebView.methods;

import com.panda.signapp.PNDSign;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class Sign_MembersInjector implements MembersInjector<Sign> {
  private final Provider<PNDSign> pndSignProvider;

  public Sign_MembersInjector(Provider<PNDSign> pndSignProvider) {
    this.pndSignProvider = pndSignProvider;
  }

  public static MembersInjector<Sign> create(Provider<PNDSign> pndSignProvider) {
    return new Sign_MembersInjector(pndSignProvider);
  }

  // Lets callers holding a javax.inject provider create the injector without converting the
  // provider themselves.
  public static MembersInjector<Sign> create(javax.inject.Provider<PNDSign> pndSignProvider) {
    return new Sign_MembersInjector(Providers.asDaggerProvider(pndSignProvider));
  }

  @Override
  public void injectMembers(Sign instance) {
    injectPndSign(instance, pndSignProvider.get());
  }

  @InjectedFieldSignature("com.ixvatia.fsWebView.methods.Sign.pndSign")
  public static void injectPndSign(Sign instance, PNDSign pndSign) {
    instance.pndSign = pndSign;
  }
}
