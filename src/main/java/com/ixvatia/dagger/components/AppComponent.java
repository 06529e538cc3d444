/*
 * Declares the app-wide Dagger graph: a singleton-scoped component built from four modules, with
 * one inject method per class that receives field injection. A caller passes an instance to the
 * matching inject method, and Dagger fills its @Inject fields from the module bindings. Bindings
 * scoped @Singleton share one instance for the life of the component. Every @Inject field of each
 * listed class must be satisfiable by these modules, or the component fails to build.
 */
package com.ixvatia.dagger.components;

import com.ixvatia.App;
import com.ixvatia.activity.AuthActivity;
import com.ixvatia.activity.BaseActivity;
import com.ixvatia.activity.BaseWebViewActivity;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.activity.RegistrationActivity;
import com.ixvatia.activity.SettingsActivity;
import com.ixvatia.activity.WelcomeActivity;
import com.ixvatia.activity.ad.AdDebugActivity;
import com.ixvatia.activity.ad.AdmobNativeAdActivity;
import com.ixvatia.activity.ad.FacebookNativeAdActivity;
import com.ixvatia.activity.ad.MaxNativeAdActivity;
import com.ixvatia.activity.ad.MyTargetNativeAdActivity;
import com.ixvatia.activity.ad.PangleNativeAdActivity;
import com.ixvatia.activity.ad.YandexNativeAppInstallActivity;
import com.ixvatia.activity.ad.YandexNativeBaseActivity;
import com.ixvatia.activity.ad.YandexNativeContentActivity;
import com.ixvatia.activity.ad.YandexNativeImageActivity;
import com.ixvatia.dagger.modules.AppModule;
import com.ixvatia.dagger.modules.FsModule;
import com.ixvatia.dagger.modules.NetworkModule;
import com.ixvatia.dagger.mvvm.ViewModelModule;
import com.ixvatia.fragments.registration.AgeFragment;
import com.ixvatia.fragments.registration.GenderFragment;
import com.ixvatia.fragments.registration.GeoFragment;
import com.ixvatia.fragments.registration.NicknameFragment;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdTestActivity;
import com.ixvatia.fsAd.providers.FsAdmobCommonProvider;
import com.ixvatia.fsAd.providers.FsMaxRewardProvider;
import com.ixvatia.fsAd.providers.FsPangleInterstitialProvider;
import com.ixvatia.fsWebView.FsWebViewClient;
import com.ixvatia.fsWebView.methods.AdvShowConsent;
import com.ixvatia.fsWebView.methods.Buy;
import com.ixvatia.fsWebView.methods.BuyIAP;
import com.ixvatia.fsWebView.methods.CanBuy;
import com.ixvatia.fsWebView.methods.DisableStatistics;
import com.ixvatia.fsWebView.methods.GetApiHost;
import com.ixvatia.fsWebView.methods.GetLocation;
import com.ixvatia.fsWebView.methods.GetPrices;
import com.ixvatia.fsWebView.methods.GetRegistrationParams;
import com.ixvatia.fsWebView.methods.IntentAd;
import com.ixvatia.fsWebView.methods.LoadAd;
import com.ixvatia.fsWebView.methods.Logout;
import com.ixvatia.fsWebView.methods.PresentAd;
import com.ixvatia.fsWebView.methods.ReportPndProperties;
import com.ixvatia.fsWebView.methods.ReportStatisticsUserProperty;
import com.ixvatia.fsWebView.methods.SetAbTest;
import com.ixvatia.fsWebView.methods.SetCredentials;
import com.ixvatia.fsWebView.methods.SetHost;
import com.ixvatia.fsWebView.methods.Sign;
import com.ixvatia.fsWebView.methods.SuppressedIntentAd;
import com.ixvatia.fsWebView.methods.TrackAppsflyerEvent;
import com.ixvatia.fsWebView.methods.TrackClickhouseEvent;
import com.ixvatia.fsWebView.methods.TrackFacebookEvent;
import com.ixvatia.fsWebView.methods.TrackFirebaseEvent;
import com.ixvatia.fsWebView.methods.TrackPndEvent;
import com.ixvatia.fsWebView.methods.TrackStatisticsEvent;
import com.ixvatia.fsWebView.methods.UpdateAccessToken;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.CookieManagerWrapper;
import com.ixvatia.managers.FsAdManager;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.network.FCMReceiver;
import com.ixvatia.views.InlineAdView;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
		modules = {
				FsModule.class,
				AppModule.class,
				ViewModelModule.class,
				NetworkModule.class
		}
)
public interface AppComponent {
	// Overloads are picked by the declared type of the argument, so an object passed through a
	// supertype reference only gets the fields that supertype declares.
	void inject(App app);

	void inject(AuthActivity activity);

	// Fills only fields declared in BaseActivity and its supertypes; a listed subclass should go
	// through its own method to get its own fields too.
	void inject(BaseActivity activity);

	void inject(BaseWebViewActivity activity);

	void inject(MainActivity activity);

	void inject (RegistrationActivity activity);

	void inject(SettingsActivity activity);

	void inject(WelcomeActivity activity);

	void inject(AdDebugActivity activity);

	void inject(AdmobNativeAdActivity activity);

	void inject(FacebookNativeAdActivity activity);

	void inject(MaxNativeAdActivity activity);

	void inject(MyTargetNativeAdActivity activity);

	void inject(PangleNativeAdActivity activity);

	// Each Yandex subclass has its own method so that both its fields and the base activity's
	// fields are set. The image activity, for example, sets the base FsAdManager field first and
	// then its own.
	void inject(YandexNativeAppInstallActivity activity);

	void inject(YandexNativeBaseActivity activity);

	void inject(YandexNativeContentActivity activity);

	void inject(YandexNativeImageActivity activity);

	// Fragments of the registration flow; like the activities, they receive fields from the graph
	// only when passed to inject.
	void inject(AgeFragment fragment);

	void inject(GenderFragment fragment);

	void inject(GeoFragment fragment);

	void inject(NicknameFragment fragment);

	// Plain classes are listed too; an instance only receives its @Inject fields once it is passed
	// to its method here.
	void inject(FsAdPlace fsAdPlace);

	void inject(FsAdProvider fsAdProvider);

	void inject(FsAdTestActivity fsAdTestActivity);

	void inject(FsAdmobCommonProvider fsAdmobCommonProvider);

	void inject(FsMaxRewardProvider fsMaxRewardProvider);

	void inject(FsPangleInterstitialProvider fsPangleInterstitialProvider);

	// The web view client and the bridge method classes below each take their dependencies from
	// this graph through a separate inject call.
	void inject(FsWebViewClient fsWebViewClient);

	void inject(AdvShowConsent advShowConsent);

	void inject(Buy buy);

	void inject(BuyIAP buyIAP);

	void inject(CanBuy canBuy);

	void inject(DisableStatistics disableStatistics);

	void inject(GetApiHost getApiHost);

	void inject(GetLocation getLocation);

	void inject(GetPrices getPrices);

	void inject(GetRegistrationParams getRegistrationParams);

	void inject(IntentAd intentAd);

	void inject(LoadAd loadAd);

	void inject(Logout logout);

	void inject(PresentAd presentAd);

	void inject(ReportPndProperties reportPndProperties);

	void inject(ReportStatisticsUserProperty reportStatisticsUserProperty);

	void inject(SetAbTest setAbTest);

	void inject(SetCredentials setCredentials);

	void inject(SetHost setHost);

	void inject(Sign sign);

	void inject(SuppressedIntentAd suppressedIntentAd);

	void inject(TrackAppsflyerEvent trackAppsflyerEvent);

	void inject(TrackClickhouseEvent trackClickhouseEvent);

	void inject(TrackFacebookEvent trackFacebookEvent);

	void inject(TrackFirebaseEvent trackFirebaseEvent);

	void inject(TrackPndEvent trackPndEvent);

	void inject(TrackStatisticsEvent trackStatisticsEvent);

	void inject(UpdateAccessToken updateAccessToken);

	// Managers take their fields here as well; adding a new class that needs field injection means
	// adding a method with its exact type.
	void inject(AnalyticsManager analyticsManager);

	void inject(CookieManagerWrapper cookieManagerWrapper);

	void inject(FsAdManager fsAdManager);

	void inject(FsAuthManager fsAuthManager);

	void inject(FCMReceiver fcmReceiver);

	// Custom view; like the rest, it is listed by exact type, so a subclass would need its own
	// method to have its own fields set.
	void inject(InlineAdView inlineAdView);
}
