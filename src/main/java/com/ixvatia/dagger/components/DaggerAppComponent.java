/*
 * Builds and holds the app's object graph, then fills the dependency fields of activities,
 * fragments, managers, web-view method handlers, ad providers and views. The Builder collects
 * three module instances and hands them to AppComponentImpl, whose constructor turns the modules'
 * factory methods into Provider fields in a fixed order. Each public inject overload then copies
 * provider outputs into the target's fields through that type's MembersInjector helpers. Providers
 * wrapped in DoubleCheck create their object on the first get() and return that same object
 * afterwards, so those managers are shared by every injection from one component. The main
 * Retrofit, AppApi, Api, FacebookManager, both repositories and the registration view model are
 * not wrapped, so no caching for them happens in this class. Callers must go through builder(),
 * supply an AppModule and call build() before any inject call.
 */
package com.ixvatia.dagger.components;

import android.content.Context;

import com.galbelio.GalbeLioManagerExtended;
import com.ixvatia.App;
import com.ixvatia.App_MembersInjector;
import com.ixvatia.activity.AuthActivity;
import com.ixvatia.activity.AuthActivity_MembersInjector;
import com.ixvatia.activity.BaseActivity;
import com.ixvatia.activity.BaseActivity_MembersInjector;
import com.ixvatia.activity.BaseWebViewActivity;
import com.ixvatia.activity.BaseWebViewActivity_MembersInjector;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.activity.MainActivity_MembersInjector;
import com.ixvatia.activity.RegistrationActivity;
import com.ixvatia.activity.RegistrationActivity_MembersInjector;
import com.ixvatia.activity.SettingsActivity;
import com.ixvatia.activity.SettingsActivity_MembersInjector;
import com.ixvatia.activity.WelcomeActivity;
import com.ixvatia.activity.WelcomeActivity_MembersInjector;
import com.ixvatia.activity.ad.AdDebugActivity;
import com.ixvatia.activity.ad.AdDebugActivity_MembersInjector;
import com.ixvatia.activity.ad.AdmobNativeAdActivity;
import com.ixvatia.activity.ad.AdmobNativeAdActivity_MembersInjector;
import com.ixvatia.activity.ad.FacebookNativeAdActivity;
import com.ixvatia.activity.ad.FacebookNativeAdActivity_MembersInjector;
import com.ixvatia.activity.ad.MaxNativeAdActivity;
import com.ixvatia.activity.ad.MaxNativeAdActivity_MembersInjector;
import com.ixvatia.activity.ad.MyTargetNativeAdActivity;
import com.ixvatia.activity.ad.MyTargetNativeAdActivity_MembersInjector;
import com.ixvatia.activity.ad.PangleNativeAdActivity;
import com.ixvatia.activity.ad.PangleNativeAdActivity_MembersInjector;
import com.ixvatia.activity.ad.YandexNativeAppInstallActivity;
import com.ixvatia.activity.ad.YandexNativeAppInstallActivity_MembersInjector;
import com.ixvatia.activity.ad.YandexNativeBaseActivity;
import com.ixvatia.activity.ad.YandexNativeBaseActivity_MembersInjector;
import com.ixvatia.activity.ad.YandexNativeContentActivity;
import com.ixvatia.activity.ad.YandexNativeContentActivity_MembersInjector;
import com.ixvatia.activity.ad.YandexNativeImageActivity;
import com.ixvatia.activity.ad.YandexNativeImageActivity_MembersInjector;
import com.ixvatia.dagger.modules.AppModule;
import com.ixvatia.dagger.modules.AppModule_ProvideAnalyticsManagerFactory;
import com.ixvatia.dagger.modules.AppModule_ProvideContextFactory;
import com.ixvatia.dagger.modules.AppModule_ProvideCookieManagerFactory;
import com.ixvatia.dagger.modules.AppModule_ProvideDBFactory;
import com.ixvatia.dagger.modules.AppModule_ProvideDBUtilsFactory;
import com.ixvatia.dagger.modules.AppModule_ProvideForwardStatManagerFactory;
import com.ixvatia.dagger.modules.AppModule_ProvideGeoManagerFactory;
import com.ixvatia.dagger.modules.AppModule_ProvidePNDSignFactory;
import com.ixvatia.dagger.modules.AppModule_ProvideRegistrationManagerFactory;
import com.ixvatia.dagger.modules.AppModule_ProvideServiceNetworkManagerFactory;
import com.ixvatia.dagger.modules.FsModule;
import com.ixvatia.dagger.modules.FsModule_ProvideAdManagerFactory;
import com.ixvatia.dagger.modules.FsModule_ProvideAuthManagerFactory;
import com.ixvatia.dagger.modules.FsModule_ProvideGalbeLioLibFactory;
import com.ixvatia.dagger.modules.FsModule_ProvideRoutingManagerFactory;
import com.ixvatia.dagger.modules.NetworkModule;
import com.ixvatia.dagger.modules.NetworkModule_ProvideApiFactory;
import com.ixvatia.dagger.modules.NetworkModule_ProvideAppApiFactory;
import com.ixvatia.dagger.modules.NetworkModule_ProvideClickhouseApiFactory;
import com.ixvatia.dagger.modules.NetworkModule_ProvideOkHttpFactory;
import com.ixvatia.dagger.modules.NetworkModule_ProvidePreregAppApiFactory;
import com.ixvatia.dagger.modules.NetworkModule_ProvidePreregOkHttpFactory;
import com.ixvatia.dagger.modules.NetworkModule_ProvidePreregRetrofitFactory;
import com.ixvatia.dagger.modules.NetworkModule_ProvideRetrofitFactory;
import com.ixvatia.dagger.mvvm.ViewModelFactory;
import com.ixvatia.dagger.mvvm.ViewModelFactory_Factory;
import com.ixvatia.db.AppDatabase;
import com.ixvatia.fragments.registration.AgeFragment;
import com.ixvatia.fragments.registration.AgeFragment_MembersInjector;
import com.ixvatia.fragments.registration.GenderFragment;
import com.ixvatia.fragments.registration.GenderFragment_MembersInjector;
import com.ixvatia.fragments.registration.GeoFragment;
import com.ixvatia.fragments.registration.GeoFragment_MembersInjector;
import com.ixvatia.fragments.registration.NicknameFragment;
import com.ixvatia.fragments.registration.NicknameFragment_MembersInjector;
import com.ixvatia.fragments.registration.repository.GetCityByCoordsRepository;
import com.ixvatia.fragments.registration.repository.GetCityByCoordsRepository_Factory;
import com.ixvatia.fragments.registration.repository.RegisterRepository;
import com.ixvatia.fragments.registration.repository.RegisterRepository_Factory;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdPlace_MembersInjector;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdProvider_MembersInjector;
import com.ixvatia.fsAd.FsAdTestActivity;
import com.ixvatia.fsAd.providers.FsAdmobCommonProvider;
import com.ixvatia.fsAd.providers.FsAdmobCommonProvider_MembersInjector;
import com.ixvatia.fsAd.providers.FsMaxRewardProvider;
import com.ixvatia.fsAd.providers.FsMaxRewardProvider_MembersInjector;
import com.ixvatia.fsAd.providers.FsPangleInterstitialProvider;
import com.ixvatia.fsAd.providers.FsPangleInterstitialProvider_MembersInjector;
import com.ixvatia.fsWebView.FsWebViewClient;
import com.ixvatia.fsWebView.FsWebViewClient_MembersInjector;
import com.ixvatia.fsWebView.methods.AdvShowConsent;
import com.ixvatia.fsWebView.methods.AdvShowConsent_MembersInjector;
import com.ixvatia.fsWebView.methods.Buy;
import com.ixvatia.fsWebView.methods.BuyIAP;
import com.ixvatia.fsWebView.methods.BuyIAP_MembersInjector;
import com.ixvatia.fsWebView.methods.Buy_MembersInjector;
import com.ixvatia.fsWebView.methods.CanBuy;
import com.ixvatia.fsWebView.methods.CanBuy_MembersInjector;
import com.ixvatia.fsWebView.methods.DisableStatistics;
import com.ixvatia.fsWebView.methods.GetApiHost;
import com.ixvatia.fsWebView.methods.GetApiHost_MembersInjector;
import com.ixvatia.fsWebView.methods.GetLocation;
import com.ixvatia.fsWebView.methods.GetLocation_MembersInjector;
import com.ixvatia.fsWebView.methods.GetPrices;
import com.ixvatia.fsWebView.methods.GetPrices_MembersInjector;
import com.ixvatia.fsWebView.methods.GetRegistrationParams;
import com.ixvatia.fsWebView.methods.GetRegistrationParams_MembersInjector;
import com.ixvatia.fsWebView.methods.IntentAd;
import com.ixvatia.fsWebView.methods.IntentAd_MembersInjector;
import com.ixvatia.fsWebView.methods.LoadAd;
import com.ixvatia.fsWebView.methods.LoadAd_MembersInjector;
import com.ixvatia.fsWebView.methods.Logout;
import com.ixvatia.fsWebView.methods.Logout_MembersInjector;
import com.ixvatia.fsWebView.methods.PresentAd;
import com.ixvatia.fsWebView.methods.PresentAd_MembersInjector;
import com.ixvatia.fsWebView.methods.ReportPndProperties;
import com.ixvatia.fsWebView.methods.ReportPndProperties_MembersInjector;
import com.ixvatia.fsWebView.methods.ReportStatisticsUserProperty;
import com.ixvatia.fsWebView.methods.ReportStatisticsUserProperty_MembersInjector;
import com.ixvatia.fsWebView.methods.SetAbTest;
import com.ixvatia.fsWebView.methods.SetAbTest_MembersInjector;
import com.ixvatia.fsWebView.methods.SetCredentials;
import com.ixvatia.fsWebView.methods.SetCredentials_MembersInjector;
import com.ixvatia.fsWebView.methods.SetHost;
import com.ixvatia.fsWebView.methods.SetHost_MembersInjector;
import com.ixvatia.fsWebView.methods.Sign;
import com.ixvatia.fsWebView.methods.Sign_MembersInjector;
import com.ixvatia.fsWebView.methods.SuppressedIntentAd;
import com.ixvatia.fsWebView.methods.SuppressedIntentAd_MembersInjector;
import com.ixvatia.fsWebView.methods.TrackAppsflyerEvent;
import com.ixvatia.fsWebView.methods.TrackAppsflyerEvent_MembersInjector;
import com.ixvatia.fsWebView.methods.TrackClickhouseEvent;
import com.ixvatia.fsWebView.methods.TrackClickhouseEvent_MembersInjector;
import com.ixvatia.fsWebView.methods.TrackFacebookEvent;
import com.ixvatia.fsWebView.methods.TrackFacebookEvent_MembersInjector;
import com.ixvatia.fsWebView.methods.TrackFirebaseEvent;
import com.ixvatia.fsWebView.methods.TrackFirebaseEvent_MembersInjector;
import com.ixvatia.fsWebView.methods.TrackPndEvent;
import com.ixvatia.fsWebView.methods.TrackPndEvent_MembersInjector;
import com.ixvatia.fsWebView.methods.TrackStatisticsEvent;
import com.ixvatia.fsWebView.methods.TrackStatisticsEvent_MembersInjector;
import com.ixvatia.fsWebView.methods.UpdateAccessToken;
import com.ixvatia.fsWebView.methods.UpdateAccessToken_MembersInjector;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.CookieManagerWrapper;
import com.ixvatia.managers.FsAdManager;
import com.ixvatia.managers.FsAdManager_MembersInjector;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsAuthManager_MembersInjector;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.managers.GeoManager;
import com.ixvatia.managers.RegistrationManager;
import com.ixvatia.managers.ServiceNetworkManager;
import com.ixvatia.network.Api;
import com.ixvatia.network.AppApi;
import com.ixvatia.network.ClickHouseApi;
import com.ixvatia.network.FCMReceiver;
import com.ixvatia.network.FCMReceiver_MembersInjector;
import com.ixvatia.network.PreregApi;
import com.ixvatia.utils.FacebookManager;
import com.ixvatia.utils.ForwardStatManager;
import com.ixvatia.utils.NotificationsDbUtils;
import com.ixvatia.viewmodel.registration.RegistrationGeoViewModule;
import com.ixvatia.viewmodel.registration.RegistrationGeoViewModule_Factory;
import com.ixvatia.viewmodel.registration.RegistrationViewModule;
import com.ixvatia.viewmodel.registration.RegistrationViewModule_Factory;
import com.ixvatia.views.InlineAdView;
import com.ixvatia.views.InlineAdView_MembersInjector;
import com.panda.signapp.PNDSign;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Has no public constructor, so the static builder() is the only way to get a component from this
 * class.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  /**
   * Each call returns a fresh Builder, so two builds give two separate graphs, each with its own
   * memoized managers, clients and database.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the graph is built; every field stays null until its setter
   * runs or build() fills in a default.
   */
  public static final class Builder {
    /**
     * Required: build() supplies no default for this module and refuses to proceed without it.
     */
    private AppModule appModule;

    /**
     * Optional: build() creates a NetworkModule with its no-argument constructor when none was
     * set.
     */
    private NetworkModule networkModule;

    /**
     * Optional: build() creates an FsModule with its no-argument constructor when none was set.
     */
    private FsModule fsModule;

    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull, which throws NullPointerException, so a null
     * module can't be stored. A second call replaces the first value, and returning this allows
     * chained setters.
     */
    public Builder fsModule(FsModule fsModule) {
      this.fsModule = Preconditions.checkNotNull(fsModule);
      return this;
    }

    /**
     * Same null rule as the other setters; this is the one module build() will not create on its
     * own.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rule; leaving this unset makes build() use a default NetworkModule.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Fills in the optional modules, checks the required one, then constructs the implementation.
     * Example: builder().appModule(m).build() yields default FsModule and NetworkModule plus m,
     * while builder().build() throws before any object graph exists.
     */
    public AppComponent build() {
      if (fsModule == null) {
        this.fsModule = new FsModule();
      }
      // Throws IllegalStateException when appModule was never set; the FsModule default created
      // just above is simply dropped in that case.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Argument order is FsModule, AppModule, NetworkModule, matching the private constructor
      // below.
      return new AppComponentImpl(fsModule, appModule, networkModule);
    }
  }

  /**
   * Holds one Provider per dependency and implements every inject overload; all provider fields
   * are assigned once in initialize and never reassigned afterwards.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept as a field because the helper methods below call NetworkModule's factory methods
     * directly on every use instead of going through a stored provider.
     */
    private final NetworkModule networkModule;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Memoized routing manager; it feeds both OkHttp clients, both Retrofit instances, the cookie
     * manager, the service network manager and the GalbeLio library, and is injected into many
     * screens and web-view methods.
     */
    private Provider<FsRoutingManager> provideRoutingManagerProvider;

    /**
     * Memoized signer, shared by both OkHttp clients, the service network manager and the Sign
     * web-view method.
     */
    private Provider<PNDSign> providePNDSignProvider;

    private Provider<Api> provideApiProvider;

    /**
     * Memoized main HTTP client; every Retrofit built for the main API, including those made by
     * the helper methods, uses this same client.
     */
    private Provider<OkHttpClient> provideOkHttpProvider;

    /**
     * Not memoized, so each get() asks the module for a Retrofit again; it feeds
     * provideApiProvider and the memoized ClickHouse API provider.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<RegisterRepository> registerRepositoryProvider;

    /**
     * Memoized API for the separate pre-registration stack, built from its own client and Retrofit
     * held in the next two fields.
     */
    private Provider<PreregApi> providePreregAppApiProvider;

    private Provider<OkHttpClient> providePreregOkHttpProvider;

    private Provider<Retrofit> providePreregRetrofitProvider;

    /**
     * Not memoized; depends on the pre-registration API, while RegisterRepository depends on the
     * main API.
     */
    private Provider<GetCityByCoordsRepository> getCityByCoordsRepositoryProvider;

    private Provider<RegistrationViewModule> registrationViewModuleProvider;

    /**
     * Raw Provider of a map from view-model class to that view model's provider; the raw type is
     * why the map entries are cast in initialize.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Memoized, so every registration screen receives the same ViewModelFactory and therefore the
     * same class-to-provider map.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<ClickHouseApi> provideClickhouseApiProvider;

    private Provider<ForwardStatManager> provideForwardStatManagerProvider;

    private Provider<CookieManagerWrapper> provideCookieManagerProvider;

    private Provider<FsAuthManager> provideAuthManagerProvider;

    /**
     * Memoized application context from AppModule; the analytics manager, GalbeLio library and
     * database all take it as input.
     */
    private Provider<Context> provideContextProvider;

    private Provider<GeoManager> provideGeoManagerProvider;

    private Provider<FsAdManager> provideAdManagerProvider;

    private Provider<ServiceNetworkManager> provideServiceNetworkManagerProvider;

    /**
     * Memoized GalbeLio library instance; it is injected under billing-manager and billing-client
     * field names.
     */
    private Provider<GalbeLioManagerExtended> provideGalbeLioLibProvider;

    private Provider<RegistrationManager> provideRegistrationManagerProvider;

    /**
     * Memoized database, so every use of the notification DB utils shares one database instance.
     */
    private Provider<AppDatabase> provideDBProvider;

    private Provider<NotificationsDbUtils> provideDBUtilsProvider;

    /**
     * Stores only the network module; the other two modules are used once while providers are
     * built and are not kept afterwards.
     */
    private AppComponentImpl(FsModule fsModule, AppModule appModule,
        NetworkModule networkModuleParam) {
      this.networkModule = networkModuleParam;

      // Must run inside the constructor: every provider field is null until initialize assigns it,
      // and each inject method dereferences those fields.
      initialize(fsModule, appModule, networkModuleParam);
    }

    /**
     * Calls provideRetrofit on every invocation, passing the shared OkHttp client and routing
     * manager, instead of reading provideRetrofitProvider. Two calls therefore make two separate
     * provideRetrofit calls, while both receive the same client.
     */
    private Retrofit registeredOkHttpRetrofit() {
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, provideOkHttpProvider.get(), provideRoutingManagerProvider.get());
    }

    /**
     * Each call runs registeredOkHttpRetrofit again and asks the module for an AppApi from that
     * result, so every injected object that receives appApi() gets the value of its own module
     * call.
     */
    private AppApi appApi() {
      return NetworkModule_ProvideAppApiFactory.provideAppApi(networkModule, registeredOkHttpRetrofit());
    }

    /**
     * Follows the same path as appApi() but asks for Api; it is used only for App, while the
     * repositories receive Api through provideApiProvider.
     */
    private Api api() {
      return NetworkModule_ProvideApiFactory.provideApi(networkModule, registeredOkHttpRetrofit());
    }

    /**
     * Builds a new FacebookManager on every call, from a fresh appApi() result and the shared
     * analytics manager; FsAdPlace injection is its only caller here.
     */
    private FacebookManager facebookManager() {
      return new FacebookManager(appApi(), provideAnalyticsManagerProvider.get());
    }

    /**
     * Providers are assigned in dependency order, because each factory's create call captures the
     * provider objects it is given. Routing and signing come first since the HTTP stacks need
     * them; the context comes before analytics, GalbeLio and the database.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FsModule fsModule, final AppModule appModule,
        final NetworkModule networkModuleParam) {
      // Created first because almost every later provider captures it.
      this.provideRoutingManagerProvider = DoubleCheck.provider(FsModule_ProvideRoutingManagerFactory.create(fsModule));
      this.providePNDSignProvider = DoubleCheck.provider(AppModule_ProvidePNDSignFactory.create(appModule));
      // The nested assignments run innermost first: the memoized OkHttp provider is stored, then
      // the unmemoized Retrofit provider built on it, then the Api provider. The Retrofit provider
      // is kept in a field because the ClickHouse API provider below reuses it.
      this.provideApiProvider = NetworkModule_ProvideApiFactory.create(networkModuleParam, provideRetrofitProvider = NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpFactory.create(networkModuleParam, provideRoutingManagerProvider, providePNDSignProvider)), provideRoutingManagerProvider));
      this.registerRepositoryProvider = RegisterRepository_Factory.create(provideApiProvider);
      // Mirrors the main stack with its own client, Retrofit and API, all three memoized, while
      // still sharing the routing manager and signer with the main client.
      this.providePreregAppApiProvider = DoubleCheck.provider(NetworkModule_ProvidePreregAppApiFactory.create(networkModuleParam, providePreregRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidePreregRetrofitFactory.create(networkModuleParam, providePreregOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvidePreregOkHttpFactory.create(networkModuleParam, provideRoutingManagerProvider, providePNDSignProvider)), provideRoutingManagerProvider))));
      this.getCityByCoordsRepositoryProvider = GetCityByCoordsRepository_Factory.create(providePreregAppApiProvider);
      // Receives the two repository providers rather than instances, so each view model the
      // factory builds asks them for its repositories at that moment.
      this.registrationViewModuleProvider = RegistrationViewModule_Factory.create(registerRepositoryProvider, getCityByCoordsRepositoryProvider);
      // The initial capacity of 2 matches the two entries added; the casts store the typed
      // providers under the raw Provider values the map expects.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(2)
          .put(RegistrationViewModule.class, (Provider) registrationViewModuleProvider)
          .put(RegistrationGeoViewModule.class, (Provider) RegistrationGeoViewModule_Factory.create())
          .build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
      // Memoized on top of the unmemoized Retrofit provider, so Retrofit is requested only once,
      // when the first ClickHouse API is made.
      this.provideClickhouseApiProvider = DoubleCheck.provider(NetworkModule_ProvideClickhouseApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideForwardStatManagerProvider = DoubleCheck.provider(AppModule_ProvideForwardStatManagerFactory.create(appModule, provideApiProvider));
      // Comes after the context, ClickHouse API and forward-stat providers, which it captures; its
      // first get() pulls in the main HTTP stack through the last two.
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsManagerFactory.create(appModule, provideContextProvider, provideClickhouseApiProvider, provideForwardStatManagerProvider));
      this.provideCookieManagerProvider = DoubleCheck.provider(AppModule_ProvideCookieManagerFactory.create(appModule, provideRoutingManagerProvider));
      // Built from FsModule with no other dependencies; the fields of an FsAuthManager are set
      // only by inject(FsAuthManager) on whatever instance the caller passes in.
      this.provideAuthManagerProvider = DoubleCheck.provider(FsModule_ProvideAuthManagerFactory.create(fsModule));
      // Placed after the analytics provider, which it captures together with the Api provider.
      this.provideGeoManagerProvider = DoubleCheck.provider(AppModule_ProvideGeoManagerFactory.create(appModule, provideAnalyticsManagerProvider, provideApiProvider));
      this.provideAdManagerProvider = DoubleCheck.provider(FsModule_ProvideAdManagerFactory.create(fsModule));
      this.provideServiceNetworkManagerProvider = DoubleCheck.provider(AppModule_ProvideServiceNetworkManagerFactory.create(appModule, provideRoutingManagerProvider, providePNDSignProvider));
      // Needs the context and routing manager, both assigned earlier in this method.
      this.provideGalbeLioLibProvider = DoubleCheck.provider(FsModule_ProvideGalbeLioLibFactory.create(fsModule, provideContextProvider, provideRoutingManagerProvider));
      this.provideRegistrationManagerProvider = DoubleCheck.provider(AppModule_ProvideRegistrationManagerFactory.create(appModule));
      this.provideDBProvider = DoubleCheck.provider(AppModule_ProvideDBFactory.create(appModule, provideContextProvider));
      // Database first, then the utils that wrap it; the first get() here also creates the
      // database.
      this.provideDBUtilsProvider = DoubleCheck.provider(AppModule_ProvideDBUtilsFactory.create(appModule, provideDBProvider));
    }

    @Override
    public void inject(RegistrationActivity activity) {
      injectRegistrationActivity(activity);
    }

    @Override
    public void inject(AgeFragment activity) {
      injectAgeFragment(activity);
    }

    @Override
    public void inject(GeoFragment activity) {
      injectGeoFragment(activity);
    }

    @Override
    public void inject(NicknameFragment activity) {
      injectNicknameFragment(activity);
    }

    @Override
    public void inject(GenderFragment activity) {
      injectGenderFragment(activity);
    }

    /**
     * Java picks the inject overload from the argument's static type, so a MainActivity passed as
     * a BaseActivity would run this overload and receive only the ad manager.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(PangleNativeAdActivity activity) {
      injectPangleNativeAdActivity(activity);
    }

    @Override
    public void inject(AnalyticsManager manager) {
      
    }

    @Override
    public void inject(FsAuthManager manager) {
      injectFsAuthManager(manager);
    }

    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }

    @Override
    public void inject(AuthActivity activity) {
      injectAuthActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Called with a web-view client; the helper fills in the auth, routing and analytics managers.
     */
    @Override
    public void inject(FsWebViewClient webViewClient) {
      injectFsWebViewClient(webViewClient);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(BaseWebViewActivity activity) {
      injectBaseWebViewActivity(activity);
    }

    @Override
    public void inject(FsAdTestActivity activity) {
      injectFsAdTestActivity(activity);
    }

    @Override
    public void inject(TrackStatisticsEvent method) {
      injectTrackStatisticsEvent(method);
    }

    @Override
    public void inject(DisableStatistics method) {
      
    }

    @Override
    public void inject(TrackFirebaseEvent method) {
      injectTrackFirebaseEvent(method);
    }

    @Override
    public void inject(TrackAppsflyerEvent method) {
      injectTrackAppsflyerEvent(method);
    }

    @Override
    public void inject(ReportStatisticsUserProperty method) {
      injectReportStatisticsUserProperty(method);
    }

    @Override
    public void inject(GetPrices method) {
      injectGetPrices(method);
    }

    @Override
    public void inject(Buy method) {
      injectBuy(method);
    }

    /**
     * The first call here also creates the database, through the DB utils provider.
     */
    @Override
    public void inject(FCMReceiver receiver) {
      injectFCMReceiver(receiver);
    }

    @Override
    public void inject(FsAdManager manager) {
      injectFsAdManager(manager);
    }

    @Override
    public void inject(FacebookNativeAdActivity activity) {
      injectFacebookNativeAdActivity(activity);
    }

    @Override
    public void inject(YandexNativeBaseActivity activity) {
      injectYandexNativeBaseActivity(activity);
    }

    @Override
    public void inject(YandexNativeAppInstallActivity activity) {
      injectYandexNativeAppInstallActivity(activity);
    }

    @Override
    public void inject(YandexNativeContentActivity activity) {
      injectYandexNativeContentActivity(activity);
    }

    @Override
    public void inject(YandexNativeImageActivity activity) {
      injectYandexNativeImageActivity(activity);
    }

    @Override
    public void inject(MyTargetNativeAdActivity activity) {
      injectMyTargetNativeAdActivity(activity);
    }

    @Override
    public void inject(MaxNativeAdActivity activity) {
      injectMaxNativeAdActivity(activity);
    }

    @Override
    public void inject(LoadAd method) {
      injectLoadAd(method);
    }

    @Override
    public void inject(PresentAd method) {
      injectPresentAd(method);
    }

    @Override
    public void inject(Logout method) {
      injectLogout(method);
    }

    @Override
    public void inject(IntentAd method) {
      injectIntentAd(method);
    }

    @Override
    public void inject(GetRegistrationParams method) {
      injectGetRegistrationParams(method);
    }

    @Override
    public void inject(AdDebugActivity activity) {
      injectAdDebugActivity(activity);
    }

    @Override
    public void inject(GetApiHost method) {
      injectGetApiHost(method);
    }

    /**
     * Done inline with a single injector call; the first geo manager get() also builds the
     * analytics manager and the main API chain behind it.
     */
    @Override
    public void inject(GetLocation method) {
      GetLocation_MembersInjector.injectGeoManager(method, provideGeoManagerProvider.get());
    }

    @Override
    public void inject(SetCredentials method) {
      injectSetCredentials(method);
    }

    @Override
    public void inject(UpdateAccessToken method) {
      injectUpdateAccessToken(method);
    }

    @Override
    public void inject(TrackFacebookEvent method) {
      injectTrackFacebookEvent(method);
    }

    /**
     * Fills the application object; it receives both an AppApi and an Api, each from its own
     * Retrofit request.
     */
    @Override
    public void inject(App application) {
      injectApp(application);
    }

    @Override
    public void inject(InlineAdView view) {
      injectInlineAdView(view);
    }

    @Override
    public void inject(AdmobNativeAdActivity activity) {
      injectAdmobNativeAdActivity(activity);
    }

    @Override
    public void inject(SetHost method) {
      injectSetHost(method);
    }

    @Override
    public void inject(BuyIAP method) {
      injectBuyIAP(method);
    }

    @Override
    public void inject(CanBuy method) {
      injectCanBuy(method);
    }

    @Override
    public void inject(TrackPndEvent method) {
      injectTrackPndEvent(method);
    }

    @Override
    public void inject(ReportPndProperties method) {
      injectReportPndProperties(method);
    }

    @Override
    public void inject(Sign method) {
      injectSign(method);
    }

    @Override
    public void inject(TrackClickhouseEvent method) {
      injectTrackClickhouseEvent(method);
    }

    @Override
    public void inject(SetAbTest method) {
      injectSetAbTest(method);
    }

    @Override
    public void inject(SuppressedIntentAd method) {
      injectSuppressedIntentAd(method);
    }

    @Override
    public void inject(FsAdPlace fsAdPlace) {
      injectFsAdPlace(fsAdPlace);
    }

    @Override
    public void inject(FsAdProvider provider) {
      injectFsAdProvider(provider);
    }

    @Override
    public void inject(FsAdmobCommonProvider provider) {
      injectFsAdmobCommonProvider(provider);
    }

    @Override
    public void inject(FsMaxRewardProvider provider) {
      injectFsMaxRewardProvider(provider);
    }

    @Override
    public void inject(FsPangleInterstitialProvider provider) {
      injectFsPangleInterstitialProvider(provider);
    }

    @Override
    public void inject(AdvShowConsent advShowConsent) {
      injectAdvShowConsent(advShowConsent);
    }

    @Override
    public void inject(CookieManagerWrapper manager) {
      
    }

    /**
     * The activity gets the shared ViewModelFactory and an AppApi from its own appApi() call.
     */
    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      RegistrationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RegistrationActivity_MembersInjector.injectAppApi(instance, appApi());
      return instance;
    }

    private AgeFragment injectAgeFragment(AgeFragment instance) {
      AgeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AgeFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Sets seven fields; any memoized manager not yet created, such as the geo manager, is created
     * during this call and then shared with later injections.
     */
    private GeoFragment injectGeoFragment(GeoFragment instance) {
      GeoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      GeoFragment_MembersInjector.injectCookieManagerWrapper(instance, provideCookieManagerProvider.get());
      GeoFragment_MembersInjector.injectFsAuthManager(instance, provideAuthManagerProvider.get());
      GeoFragment_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      GeoFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      GeoFragment_MembersInjector.injectMAppApi(instance, appApi());
      GeoFragment_MembersInjector.injectGeoManager(instance, provideGeoManagerProvider.get());
      return instance;
    }

    private NicknameFragment injectNicknameFragment(NicknameFragment instance) {
      NicknameFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      NicknameFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private GenderFragment injectGenderFragment(GenderFragment instance) {
      GenderFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      GenderFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * BaseActivity gets only the shared ad manager; subclass helpers repeat this step before
     * setting their own fields.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private PangleNativeAdActivity injectPangleNativeAdActivity(PangleNativeAdActivity instance) {
      PangleNativeAdActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Sets four collaborators on the instance passed in, which gets a fresh AppApi and the shared
     * analytics, routing and cookie managers.
     */
    private FsAuthManager injectFsAuthManager(FsAuthManager instance) {
      FsAuthManager_MembersInjector.injectMAppApi(instance, appApi());
      FsAuthManager_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      FsAuthManager_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      FsAuthManager_MembersInjector.injectMCookieManager(instance, provideCookieManagerProvider.get());
      return instance;
    }

    /**
     * The superclass injector runs first so the inherited ad-manager field is set. The activity
     * then gets both the main AppApi and the pre-registration API, plus the service network
     * manager, which shares the signer with both clients.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      BaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      WelcomeActivity_MembersInjector.injectServiceNetworkManager(instance, provideServiceNetworkManagerProvider.get());
      WelcomeActivity_MembersInjector.injectAppApi(instance, appApi());
      WelcomeActivity_MembersInjector.injectPreregApi(instance, providePreregAppApiProvider.get());
      WelcomeActivity_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      WelcomeActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      WelcomeActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Injectors run from BaseActivity through BaseWebViewActivity to AuthActivity. Fields such as
     * the ad, routing and auth managers are set more than once, but each value comes from a
     * memoized provider and is the same instance every time.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      BaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMBillingManager(instance, provideGalbeLioLibProvider.get());
      BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, provideCookieManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      AuthActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      AuthActivity_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      AuthActivity_MembersInjector.injectMRegistrationManager(instance, provideRegistrationManagerProvider.get());
      AuthActivity_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
      return instance;
    }

    /**
     * Uses the same three-layer order as AuthActivity, then adds its own routing, ad, analytics
     * and auth managers, an AppApi from its own call and the geo manager.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMBillingManager(instance, provideGalbeLioLibProvider.get());
      BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, provideCookieManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      MainActivity_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      MainActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      MainActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      MainActivity_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
      MainActivity_MembersInjector.injectMAppApi(instance, appApi());
      MainActivity_MembersInjector.injectGeoManager(instance, provideGeoManagerProvider.get());
      return instance;
    }

    /**
     * The web-view client shares the auth, routing and analytics managers with the activities that
     * host it.
     */
    private FsWebViewClient injectFsWebViewClient(FsWebViewClient instance) {
      FsWebViewClient_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
      FsWebViewClient_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      FsWebViewClient_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * After the base ad-manager field, the activity gets routing, auth, cookie, analytics and ad
     * managers plus an AppApi from its own call.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      SettingsActivity_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      SettingsActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      SettingsActivity_MembersInjector.injectMAppApi(instance, appApi());
      SettingsActivity_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());
      SettingsActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      SettingsActivity_MembersInjector.injectAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Sets the base and web-view fields only; the subclass helpers above call these same injectors
     * before their own.
     */
    private BaseWebViewActivity injectBaseWebViewActivity(BaseWebViewActivity instance) {
      BaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMBillingManager(instance, provideGalbeLioLibProvider.get());
      BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, provideCookieManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Goes through the BaseActivity and BaseWebViewActivity injectors only, the same sequence as
     * for a plain BaseWebViewActivity.
     */
    private FsAdTestActivity injectFsAdTestActivity(FsAdTestActivity instance) {
      BaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMBillingManager(instance, provideGalbeLioLibProvider.get());
      BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, provideCookieManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Each statistics or analytics web-view method gets the one shared analytics manager, so
     * events from every handler go through the same object.
     */
    private TrackStatisticsEvent injectTrackStatisticsEvent(TrackStatisticsEvent instance) {
      TrackStatisticsEvent_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private TrackFirebaseEvent injectTrackFirebaseEvent(TrackFirebaseEvent instance) {
      TrackFirebaseEvent_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private TrackAppsflyerEvent injectTrackAppsflyerEvent(TrackAppsflyerEvent instance) {
      TrackAppsflyerEvent_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private ReportStatisticsUserProperty injectReportStatisticsUserProperty(ReportStatisticsUserProperty instance) {
      ReportStatisticsUserProperty_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Gets the shared GalbeLio instance as its billing manager; the first such get() creates it
     * from the context and routing manager.
     */
    private GetPrices injectGetPrices(GetPrices instance) {
      GetPrices_MembersInjector.injectMBillingManager(instance, provideGalbeLioLibProvider.get());
      return instance;
    }

    private Buy injectBuy(Buy instance) {
      Buy_MembersInjector.injectMBillingManager(instance, provideGalbeLioLibProvider.get());
      return instance;
    }

    /**
     * Gets analytics plus the DB utils, so the first receiver injected here also opens the shared
     * database.
     */
    private FCMReceiver injectFCMReceiver(FCMReceiver instance) {
      FCMReceiver_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      FCMReceiver_MembersInjector.injectDbUtils(instance, provideDBUtilsProvider.get());
      return instance;
    }

    /**
     * Fills the analytics and auth fields of whatever ad-manager instance is passed in.
     */
    private FsAdManager injectFsAdManager(FsAdManager instance) {
      FsAdManager_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      FsAdManager_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
      return instance;
    }

    private FacebookNativeAdActivity injectFacebookNativeAdActivity(FacebookNativeAdActivity instance) {
      FacebookNativeAdActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private YandexNativeBaseActivity injectYandexNativeBaseActivity(YandexNativeBaseActivity instance) {
      YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * The Yandex subclasses set the ad manager through both the base and their own injector; the
     * memoized provider gives the same instance to both.
     */
    private YandexNativeAppInstallActivity injectYandexNativeAppInstallActivity(YandexNativeAppInstallActivity instance) {
      YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      YandexNativeAppInstallActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private YandexNativeContentActivity injectYandexNativeContentActivity(YandexNativeContentActivity instance) {
      YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      YandexNativeContentActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private YandexNativeImageActivity injectYandexNativeImageActivity(YandexNativeImageActivity instance) {
      YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      YandexNativeImageActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private MyTargetNativeAdActivity injectMyTargetNativeAdActivity(MyTargetNativeAdActivity instance) {
      MyTargetNativeAdActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private MaxNativeAdActivity injectMaxNativeAdActivity(MaxNativeAdActivity instance) {
      MaxNativeAdActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Gets the shared ad and routing managers.
     */
    private LoadAd injectLoadAd(LoadAd instance) {
      LoadAd_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      LoadAd_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      return instance;
    }

    private PresentAd injectPresentAd(PresentAd instance) {
      PresentAd_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Gets the shared auth and routing managers plus an AppApi from its own appApi() call.
     */
    private Logout injectLogout(Logout instance) {
      Logout_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
      Logout_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      Logout_MembersInjector.injectMAppApi(instance, appApi());
      return instance;
    }

    private IntentAd injectIntentAd(IntentAd instance) {
      IntentAd_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Receives the registration manager, which AppModule builds with no other inputs.
     */
    private GetRegistrationParams injectGetRegistrationParams(GetRegistrationParams instance) {
      GetRegistrationParams_MembersInjector.injectMRegistrationManager(instance, provideRegistrationManagerProvider.get());
      return instance;
    }

    private AdDebugActivity injectAdDebugActivity(AdDebugActivity instance) {
      AdDebugActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private GetApiHost injectGetApiHost(GetApiHost instance) {
      GetApiHost_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      return instance;
    }

    /**
     * Gets the shared auth, cookie, routing and analytics managers, the same instances the
     * web-view activities receive.
     */
    private SetCredentials injectSetCredentials(SetCredentials instance) {
      SetCredentials_MembersInjector.injectFsAuthManager(instance, provideAuthManagerProvider.get());
      SetCredentials_MembersInjector.injectCookieManagerWrapper(instance, provideCookieManagerProvider.get());
      SetCredentials_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      SetCredentials_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Like SetCredentials, but also gets an AppApi from its own appApi() call.
     */
    private UpdateAccessToken injectUpdateAccessToken(UpdateAccessToken instance) {
      UpdateAccessToken_MembersInjector.injectMAppApi(instance, appApi());
      UpdateAccessToken_MembersInjector.injectCookieManagerWrapper(instance, provideCookieManagerProvider.get());
      UpdateAccessToken_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      UpdateAccessToken_MembersInjector.injectFsAuthManager(instance, provideAuthManagerProvider.get());
      UpdateAccessToken_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private TrackFacebookEvent injectTrackFacebookEvent(TrackFacebookEvent instance) {
      TrackFacebookEvent_MembersInjector.injectRegistrationManager(instance, provideRegistrationManagerProvider.get());
      TrackFacebookEvent_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * appApi() and api() each call provideRetrofit separately, so the application's two API fields
     * come from two Retrofit requests that share one OkHttp client.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      App_MembersInjector.injectAppApi(instance, appApi());
      App_MembersInjector.injectApi(instance, api());
      App_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      return instance;
    }

    private InlineAdView injectInlineAdView(InlineAdView instance) {
      InlineAdView_MembersInjector.injectFsAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private AdmobNativeAdActivity injectAdmobNativeAdActivity(AdmobNativeAdActivity instance) {
      AdmobNativeAdActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private SetHost injectSetHost(SetHost instance) {
      SetHost_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      return instance;
    }

    private BuyIAP injectBuyIAP(BuyIAP instance) {
      BuyIAP_MembersInjector.injectMBillingManager(instance, provideGalbeLioLibProvider.get());
      return instance;
    }

    /**
     * The GalbeLio instance is injected under a billing-client name here; it is the same memoized
     * object that GetPrices, Buy and BuyIAP receive.
     */
    private CanBuy injectCanBuy(CanBuy instance) {
      CanBuy_MembersInjector.injectBillingClient(instance, provideGalbeLioLibProvider.get());
      CanBuy_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      return instance;
    }

    private TrackPndEvent injectTrackPndEvent(TrackPndEvent instance) {
      TrackPndEvent_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private ReportPndProperties injectReportPndProperties(ReportPndProperties instance) {
      ReportPndProperties_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Gets the memoized signer that is also passed to both OkHttp clients.
     */
    private Sign injectSign(Sign instance) {
      Sign_MembersInjector.injectPndSign(instance, providePNDSignProvider.get());
      return instance;
    }

    private TrackClickhouseEvent injectTrackClickhouseEvent(TrackClickhouseEvent instance) {
      TrackClickhouseEvent_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private SetAbTest injectSetAbTest(SetAbTest instance) {
      SetAbTest_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      return instance;
    }

    private SuppressedIntentAd injectSuppressedIntentAd(SuppressedIntentAd instance) {
      SuppressedIntentAd_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Each ad place gets its own FacebookManager from facebookManager(), while the analytics
     * manager is shared.
     */
    private FsAdPlace injectFsAdPlace(FsAdPlace instance) {
      FsAdPlace_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      FsAdPlace_MembersInjector.injectFacebookManager(instance, facebookManager());
      return instance;
    }

    /**
     * Sets the base ad-provider fields; the provider subclasses below repeat this step first.
     */
    private FsAdProvider injectFsAdProvider(FsAdProvider instance) {
      FsAdProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      FsAdProvider_MembersInjector.injectFsAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Base FsAdProvider fields first, then the subclass's own analytics field, which gets the same
     * memoized analytics manager.
     */
    private FsAdmobCommonProvider injectFsAdmobCommonProvider(FsAdmobCommonProvider instance) {
      FsAdProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      FsAdProvider_MembersInjector.injectFsAdManager(instance, provideAdManagerProvider.get());
      FsAdmobCommonProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Same two-step order as the AdMob provider: base provider fields, then the subclass analytics
     * field.
     */
    private FsMaxRewardProvider injectFsMaxRewardProvider(FsMaxRewardProvider instance) {
      FsAdProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      FsAdProvider_MembersInjector.injectFsAdManager(instance, provideAdManagerProvider.get());
      FsMaxRewardProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Same order again; the subclass field takes the same analytics instance already set on the
     * base fields.
     */
    private FsPangleInterstitialProvider injectFsPangleInterstitialProvider(FsPangleInterstitialProvider instance) {
      FsAdProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      FsAdProvider_MembersInjector.injectFsAdManager(instance, provideAdManagerProvider.get());
      FsPangleInterstitialProvider_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * The consent handler gets only the shared analytics manager.
     */
    private AdvShowConsent injectAdvShowConsent(AdvShowConsent instance) {
      AdvShowConsent_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }
  }
}
