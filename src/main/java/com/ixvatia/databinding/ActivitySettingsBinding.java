/*
 * Gives typed, non-null access to the twenty child views of the activity_settings layout: buttons,
 * a check box, text inputs, radio buttons, spinners and text labels under a RelativeLayout root.
 * Both inflate overloads inflate the layout and pass its root to bind, which is also usable on a
 * root inflated elsewhere. bind resolves the children by id one at a time and constructs the
 * binding only when all twenty are found. Otherwise it throws an exception naming the first
 * missing id. The binding only holds references and keeps no settings values of its own.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.R;

/**
 * Once an instance exists, every public field refers to a view found under the root, since bind
 * never calls the constructor with a null lookup.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four Button fields carry no listeners from this class; whoever holds the binding attaches
   * click handling.
   */
  @NonNull
  public final Button btnApplovinSettings;

  @NonNull
  public final Button btnLdapLogin;

  @NonNull
  public final Button btnOpenAdvDebug;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox chbJsDebug;

  /**
   * The six EditText fields are live widget references, so reading them gives whatever text is on
   * screen at that moment, not a value captured at bind time.
   */
  @NonNull
  public final EditText etApiHost;

  @NonNull
  public final EditText etLdapLogin;

  @NonNull
  public final EditText etLdapPassword;

  @NonNull
  public final EditText etPreregEuHost;

  @NonNull
  public final EditText etPreregUsHost;

  @NonNull
  public final EditText etWebViewHost;

  /**
   * Each of the four RadioButton fields is looked up on its own; the binding tracks no checked
   * state, so callers query the widgets directly.
   */
  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbLocal;

  @NonNull
  public final RadioButton rbProd;

  @NonNull
  public final RadioButton rbStage;

  /**
   * These are platform Spinner widgets, so their entries come from an adapter that the caller must
   * set; the binding provides none.
   */
  @NonNull
  public final Spinner spinBackend;

  @NonNull
  public final Spinner spinStageNumber;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvStageToken;

  /**
   * Private, so bind is the only constructor caller; it performs no checks and relies on bind
   * having rejected null lookups and cast the root.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnApplovinSettings, @NonNull Button btnLdapLogin,
      @NonNull Button btnOpenAdvDebug, @NonNull Button btnSave, @NonNull CheckBox chbJsDebug,
      @NonNull EditText etApiHost, @NonNull EditText etLdapLogin, @NonNull EditText etLdapPassword,
      @NonNull EditText etPreregEuHost, @NonNull EditText etPreregUsHost,
      @NonNull EditText etWebViewHost, @NonNull RadioButton rbCustom, @NonNull RadioButton rbLocal,
      @NonNull RadioButton rbProd, @NonNull RadioButton rbStage, @NonNull Spinner spinBackend,
      @NonNull Spinner spinStageNumber, @NonNull TextView tvAppVersion, @NonNull TextView tvConfig,
      @NonNull TextView tvStageToken) {
    this.rootView = rootView;
    this.btnApplovinSettings = btnApplovinSettings;
    this.btnLdapLogin = btnLdapLogin;
    this.btnOpenAdvDebug = btnOpenAdvDebug;
    this.btnSave = btnSave;
    this.chbJsDebug = chbJsDebug;
    this.etApiHost = etApiHost;
    this.etLdapLogin = etLdapLogin;
    this.etLdapPassword = etLdapPassword;
    this.etPreregEuHost = etPreregEuHost;
    this.etPreregUsHost = etPreregUsHost;
    this.etWebViewHost = etWebViewHost;
    this.rbCustom = rbCustom;
    this.rbLocal = rbLocal;
    this.rbProd = rbProd;
    this.rbStage = rbStage;
    this.spinBackend = spinBackend;
    this.spinStageNumber = spinStageNumber;
    this.tvAppVersion = tvAppVersion;
    this.tvConfig = tvConfig;
    this.tvStageToken = tvStageToken;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes yield no LayoutParams and the root is not
   * attached anywhere; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when the caller asks for attachment, because inflate with attach true
    // returns the parent and bind must receive the inflated root itself.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException
    // before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all twenty ids somewhere beneath it, each on a view
   * of the declared class or a subclass.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the throw, leaving id set to the id just
    // tried; success leaves only through the return.
    missingId: {
      id = R.id.btnApplovinSettings;
      Button btnApplovinSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnApplovinSettings == null) {
        break missingId;
      }

      id = R.id.btnLdapLogin;
      Button btnLdapLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLdapLogin == null) {
        break missingId;
      }

      id = R.id.btnOpenAdvDebug;
      Button btnOpenAdvDebug = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAdvDebug == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chbJsDebug;
      CheckBox chbJsDebug = ViewBindings.findChildViewById(rootView, id);
      if (chbJsDebug == null) {
        break missingId;
      }

      id = R.id.etApiHost;
      EditText etApiHost = ViewBindings.findChildViewById(rootView, id);
      if (etApiHost == null) {
        break missingId;
      }

      id = R.id.etLdapLogin;
      EditText etLdapLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLdapLogin == null) {
        break missingId;
      }

      id = R.id.etLdapPassword;
      EditText etLdapPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLdapPassword == null) {
        break missingId;
      }

      id = R.id.etPreregEuHost;
      EditText etPreregEuHost = ViewBindings.findChildViewById(rootView, id);
      if (etPreregEuHost == null) {
        break missingId;
      }

      id = R.id.etPreregUsHost;
      EditText etPreregUsHost = ViewBindings.findChildViewById(rootView, id);
      if (etPreregUsHost == null) {
        break missingId;
      }

      id = R.id.etWebViewHost;
      EditText etWebViewHost = ViewBindings.findChildViewById(rootView, id);
      if (etWebViewHost == null) {
        break missingId;
      }

      id = R.id.rbCustom;
      RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rbLocal;
      RadioButton rbLocal = ViewBindings.findChildViewById(rootView, id);
      if (rbLocal == null) {
        break missingId;
      }

      id = R.id.rbProd;
      RadioButton rbProd = ViewBindings.findChildViewById(rootView, id);
      if (rbProd == null) {
        break missingId;
      }

      id = R.id.rbStage;
      RadioButton rbStage = ViewBindings.findChildViewById(rootView, id);
      if (rbStage == null) {
        break missingId;
      }

      id = R.id.spinBackend;
      Spinner spinBackend = ViewBindings.findChildViewById(rootView, id);
      if (spinBackend == null) {
        break missingId;
      }

      id = R.id.spinStageNumber;
      Spinner spinStageNumber = ViewBindings.findChildViewById(rootView, id);
      if (spinStageNumber == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvConfig;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tvStageToken;
      TextView tvStageToken = ViewBindings.findChildViewById(rootView, id);
      if (tvStageToken == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of another type that contains all twenty
      // children fails here with ClassCastException rather than with the missing-view message.
      return new ActivitySettingsBinding((RelativeLayout) rootView, btnApplovinSettings,
          btnLdapLogin, btnOpenAdvDebug, btnSave, chbJsDebug, etApiHost, etLdapLogin,
          etLdapPassword, etPreregEuHost, etPreregUsHost, etWebViewHost, rbCustom, rbLocal, rbProd,
          rbStage, spinBackend, spinStageNumber, tvAppVersion, tvConfig, tvStageToken);
    }
    // Only reached via a break. For example, if spinBackend is absent, the fifteen lookups from
    // btnApplovinSettings to rbStage succeed, id is R.id.spinBackend, and the remaining four
    // lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
