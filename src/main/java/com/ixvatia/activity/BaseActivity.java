/*
 * Base activity whose subclasses share the injected ad manager field.
 */
package com.ixvatia.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvatia.managers.FsAdManager;

import javax.inject.Inject;

public class BaseActivity extends AppCompatActivity {

    @Inject
    FsAdManager mAdManager;
}
